/*
 * Shows a one-time list of the sales orders whose separation was done by the user held in
 * EditarUsuario.usuarios, read from the OrcamentoEsperaEmpresa node of the logged-in user's
 * company. onCreateView inflates the layout and calls chamaOrcamentos. That method sets up a
 * reversed layout manager and runs a single-value query, and its callback refills imgList, builds
 * the adapter and registers this fragment as the click handler. Both Logado.usuarios and
 * EditarUsuario.usuarios must be set before the view is created, because the query path and filter
 * read them directly.
 */
package com.jallano.npcstore.carneiro.fragmentos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaSeparacaoUsuarioAdmin;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.EditarUsuario;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.ArrayList;
import java.util.List;

public class ListaSeparacaoUsuarioAdminFragment extends Fragment implements RecycleViewOnClickListenerHackInicial{
    private RecyclerView recycler;
    private FloatingSearchView mSearchView;
    private List<Vendas> imgList;
    private LinearLayoutManager linearLayoutManager;
    private AdapterListaSeparacaoUsuarioAdmin adapterListaPedidosUsuarios;
    public ListaSeparacaoUsuarioAdminFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_lista_separacao_usuario_admin, container, false);
        recycler = v.findViewById(R.id.rcvFragmentSeparacaoUsuarioAdmin);
        // A new list is made each time the view is created, and the query callback also clears it
        // before refilling, so rows are never duplicated.
        imgList = new ArrayList<Vendas>();

        chamaOrcamentos();
        return v;
    }
    private void chamaOrcamentos(){
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(linearLayoutManager);



        // With reverse layout and stack-from-end, the last child returned by the query is drawn at
        // the top and the list opens scrolled to it.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        DatabaseReference orcamentoRef = FirebaseDatabase.getInstance().getReference("OrcamentoEsperaEmpresa").child(Logado.usuarios.getEmpresas().getId());
        // All matching entries share the same separator id, so ties are ordered by key, and
        // limitToLast(200) keeps at most the 200 highest keys among the matches.
        Query requete = orcamentoRef.orderByChild("separacao/separador/id").equalTo(EditarUsuario.usuarios.getId()).limitToLast(200);

        requete.addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                imgList.clear();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    Vendas cl = snapshot.getValue(Vendas.class);
                    // Entries whose separation has no tempo value are left out of the list.
                    if(cl.getSeparacao().getTempo() != null) {
                        imgList.add(cl);
                    }
                }
                // The single-value callback can arrive after the fragment has detached, when
                // getContext returns null; views are only touched while it is attached.
                if(getContext() != null) {
                    adapterListaPedidosUsuarios = new AdapterListaSeparacaoUsuarioAdmin(imgList, getContext());
                    // chamaClick dereferences adapterListaPedidosUsuarios, so it has to run after
                    // the adapter is assigned.
                    chamaClick();
                    recycler.setAdapter(adapterListaPedidosUsuarios);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                if(getContext() != null) {
                    // A failed query ends with only this message; the list stays empty and no
                    // retry is made.
                    Toast.makeText(getContext(), "Erro ao carregar separações: " + databaseError.getMessage(), Toast.LENGTH_LONG).show();
                }

            }
        });
    }
    private void chamaClick(){
        adapterListaPedidosUsuarios.setRecycleViewOnClickListenerHack3(this);
    }
    /**
     * Row taps reach this handler through the adapter, but nothing is done with them.
     */
    @Override
    public void onClickListener(View view, int posicao) {

    }

}
