/*
 * Lists up to the last 50 cash-register closings of one user, read once from
 * "FechamentoCaixa/<company id of the logged-in user>" and filtered by idUsuario equal to the id
 * in EditarUsuario.usuarios. Results fill imgList, which the adapter displays, and a tap stores
 * the chosen closing in the static EditarUsuario.fechamentoCaixa before starting
 * TelaFechamentocaixa. Both Logado.usuarios and EditarUsuario.usuarios must be set before the view
 * is created, since the query dereferences them.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaFechamentoCaixa;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaFechamentocaixa;
import com.jallano.npcstore.carneiro.entidades.FechamentoCaixa;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.EditarUsuario;
import com.jallano.npcstore.carneiro.util.Logado;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class CaixaVendedorAdminFragment extends Fragment implements RecycleViewOnClickListenerHackInicial {

    private RecyclerView recycler;
    private AdapterListaFechamentoCaixa recyclerAdapter;
    /**
     * The same list instance is handed to the adapter, so tap positions index directly into it and
     * it must keep the adapter's order.
     */
    private List<FechamentoCaixa> imgList;
    private LinearLayoutManager mLinearLayoutManager;

    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_caixa_vendedor_admin, container, false);
        imgList = new ArrayList<>();
        recycler = view.findViewById(R.id.rcvFragmentListaCaixa);

        chamaBuscaProdutos();

        return view;
    }


    private void chamaBuscaProdutos(){

        mLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(mLinearLayoutManager);

        DatabaseReference firebase = FirebaseDatabase.getInstance().getReference("FechamentoCaixa");

         // Since every match has the same idUsuario, ties are ordered by key, so limitToLast(50)
         // keeps the 50 matching closings with the greatest keys.
         firebase.child(Logado.usuarios.getEmpresas().getId())
                 .orderByChild("idUsuario")
                 .equalTo(EditarUsuario.usuarios.getId())
                 .limitToLast(50)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // Cleared before refilling so a repeated callback cannot duplicate rows.
                        imgList.clear();
                        for (DataSnapshot ds :snapshot.getChildren()) {

                            FechamentoCaixa fechamentoCaixa = ds.getValue(FechamentoCaixa.class);

                            imgList.add(fechamentoCaixa);
                        }
                        /*
                         *  Aqui você certifica a existência da activity
                         * antes de fazer uso do contexto
                         */
                        if ( getActivity() != null ) {
                            recyclerAdapter = new AdapterListaFechamentoCaixa(imgList, getContext());

                            // Sets a fresh vertical layout manager, replacing the one installed in
                            // chamaBuscaProdutos.
                            RecyclerView.LayoutManager layoutManager;
                            layoutManager = new LinearLayoutManager(getContext());
                            recycler.setLayoutManager(layoutManager);

                            // Must run after recyclerAdapter is assigned on the line above,
                            // because chamaClick dereferences it.
                            chamaClick();
                            recycler.setAdapter(recyclerAdapter);
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull @NotNull DatabaseError error) {
                        if ( getContext() != null ) {
                            Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });


    }

    /**
     * Invoked by the adapter through the listener interface; position indexes imgList, which backs
     * the adapter.
     */
    @Override
    public void onClickListener(View view, int position) {

        EditarUsuario.fechamentoCaixa = imgList.get(position);

        Intent intent = new Intent(getContext(), TelaFechamentocaixa.class);
        startActivity(intent);
    }



    /**
     * Registers this fragment as the adapter's row-click listener so taps reach onClickListener.
     */
    private void chamaClick() {

        recyclerAdapter.setRecycleViewOnClickListenerHack3(this);
    }
}
