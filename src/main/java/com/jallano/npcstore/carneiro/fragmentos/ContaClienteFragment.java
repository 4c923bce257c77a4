/*
 * Shows the signed-in customer's photo and offers two actions: opening the TelaListaOrcamento
 * screen and logging out. Everything about the user is read from the static Logado.usuarios, so it
 * must be populated before this view is created. Logging out undoes the stored session in a fixed
 * order: it removes the user's token entry from the database, empties the login preference file,
 * signs out of Firebase Auth and then finishes the host activity.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.Telas.TelaListaOrcamento;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.util.Logado;

public class ContaClienteFragment extends Fragment {


    private ImageView imageView;
    private TextView txtSair, txtPedidos;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conta_cliente, container, false);
        imageView = view.findViewById(R.id.imgFragmentContaCliente);
        txtSair = view.findViewById(R.id.txtFragmentContaClienteSair);
        txtPedidos = view.findViewById(R.id.txtFragmentContaClientePedidos);
        // The photo is only requested while the fragment has a context; Glide.with(this) ties the
        // request to the fragment's lifecycle, shows fotopadrao4 while loading and
        // add_picture_placeholder if the load fails.
        if (getContext() != null) {

            Glide.with(this).load(Logado.usuarios.getFoto())
                    .apply(new RequestOptions().placeholder(R.drawable.fotopadrao4)
                            .error(R.drawable.add_picture_placeholder))
                    .into(imageView);
        }

        txtSair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token node is keyed by the user's id, so it has to be removed while
                // Logado.usuarios is still available, before sign-out and before the activity is
                // finished.
                ConfiguracaoFirebase.getFirebase().child("TokenUsuarios").child(Logado.usuarios.getId()).removeValue();
                // This is the same preference file the seller screen reads "id" and "idLoja" from,
                // so clearing it leaves no stored login data behind for the next start.
                SharedPreferences preferences = getActivity().getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.clear();
                // commit() writes synchronously, so the file is already empty on disk when
                // finish() runs below.
                editor.commit();
                FirebaseAuth.getInstance().signOut();
                getActivity().finish();
            }
        });

        txtPedidos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses getContext() from the click, which is only reachable while the view is
                // attached.
                Intent intent = new Intent(getContext(), TelaListaOrcamento.class);
                startActivity(intent);
            }
        });


        return view;
    }


}
