/*
 * Panel for the Npc user. It shows how many companies are active and the sum of their monthly
 * fees, kept up to date from the Empresas node, and offers links to two company list screens plus
 * a logout button. chamaEmpresa registers a listener stored in empresasListener, and onDestroyView
 * removes that same instance from the same path.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaListaEmpresaFinal;
import com.jallano.npcstore.carneiro.Telas.adminempresas.TelaListaAdminEmpresas;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.util.Dinheiro;

public class PainelNpcFragment extends Fragment {
    private FloatingActionButton btnSair;
    private CardView crvEmpresas, crvAdminEmpresas;
    private TextView txtEmpresas, txtMensalidades;
    private ValueEventListener empresasListener;
    public PainelNpcFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_painel_npc, container, false);
        btnSair = v.findViewById(R.id.btnFragmentPainelNpcSair);
        crvAdminEmpresas =v.findViewById(R.id.crvFragmentPainelNpcAdminEmpresas);
        crvEmpresas =v.findViewById(R.id.crvFragmentPainelNpcEmpresas);
        txtEmpresas = v.findViewById(R.id.txtPainelNpcEmpresas);
        txtMensalidades = v.findViewById(R.id.txtPainelNpcMensalidades);

        chamaEmpresa();
        crvEmpresas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getContext(), TelaListaEmpresaFinal.class);
                startActivity(intent);


            }
        });
        crvAdminEmpresas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getContext(), TelaListaAdminEmpresas.class);
                startActivity(intent);


            }
        });

        btnSair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Logout clears the same preferences file that LoginFragment writes, signs out of
                // FirebaseAuth and finishes the hosting activity.
                SharedPreferences.Editor apagar = getActivity().getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE).edit();
                apagar.clear();
                apagar.commit();
                FirebaseAuth.getInstance().signOut();
                getActivity().finish();
            }
        });
        return v;
    }
    private void chamaEmpresa(){
        empresasListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // The totals restart from zero on every change, so they always reflect the whole
                // current Empresas node.
                double total = 0;
                int empresas = 0;
                for (DataSnapshot snapshot1 : dataSnapshot.getChildren()) {
                    Empresas empresa = snapshot1.getValue(Empresas.class);
                    System.out.println("Empresa: "+ empresa.getId());
                    // Only a status of exactly "Ativa" counts. For example, companies that are
                    // Ativa at 100 and at 50.5, plus one other at 80, give a total of 150.5 and a
                    // count of 2.
                    if(empresa.getStatus().equals("Ativa")){
                        total = total+empresa.getValorMensalidade();
                        empresas = empresas+1;
                    }else{
                        System.out.println("Empresa: "+ empresa.getNomeEmpresa());
                    }
                    // The texts are set inside the loop, so they end up showing the values after
                    // the last child; with no companies they keep their layout values.
                    txtMensalidades.setText(Dinheiro.getDinheiro(total));
                    txtEmpresas.setText(String.valueOf(empresas));
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        };
        // The listener covers the whole Empresas node, so it fires once now and again on any
        // change to any company.
        FirebaseDatabase.getInstance().getReference("Empresas").addValueEventListener(empresasListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removal needs the same listener instance on the same path; clearing the field prevents a
        // second removal.
        if (empresasListener != null) {
            FirebaseDatabase.getInstance().getReference("Empresas").removeEventListener(empresasListener);
            empresasListener = null;
        }
    }

}
