/*
 * Loads the pending quotes stored under OrcamentoEsperaEmpresa for the logged user's company once
 * at creation and shows them in a RecyclerView. Each child is read as a Vendas, collected into
 * imgList and handed to a new adapter that has this activity as its row-click callback. The search
 * listener is attached, but its callback has no body.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaPedidosUsuarios;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.ArrayList;
import java.util.List;

public class TelaListaPedidosUsuarios extends AppCompatActivity implements RecycleViewOnClickListenerHackInicial {
    private FloatingSearchView mSearchView;
    private RecyclerView recycler;
    /**
     * Holds the Vendas read from the snapshot; the adapter is given this same list.
     */
    private List<Vendas> imgList;
    private LinearLayoutManager linearLayoutManager;
    private AdapterListaPedidosUsuarios adapterListaPedidosUsuarios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_lista_pedidos_usuarios);
        mSearchView = findViewById(R.id.floating_search_viewListaPedidosUsuarios);
        recycler = findViewById(R.id.rcvTelaListaUsuarios);
        imgList = new ArrayList<>();
        setarSearch();
        // The search listener is attached before the data loads.
        chamaPedidos();
    }

    private void setarSearch() {
        mSearchView.setOnQueryChangeListener(new FloatingSearchView.OnQueryChangeListener() {
            @Override
            public void onSearchTextChanged(String oldQuery, String newQuery) {

            }
        });
    }

    private void chamaPedidos() {
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(linearLayoutManager);
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference("OrcamentoEsperaEmpresa")
                .child(Logado.usuarios.getEmpresas().getId());
        // A single read, so quotes added or changed later do not appear until this activity is
        // created again.
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Cleared before filling so the list reflects only this snapshot.
                imgList.clear();
                for (DataSnapshot snap:snapshot.getChildren()){
                    Vendas orcamento = snap.getValue(Vendas.class);
                    imgList.add(orcamento);
                }
                if (TelaListaPedidosUsuarios.this!=null){
                    adapterListaPedidosUsuarios = new AdapterListaPedidosUsuarios(imgList, TelaListaPedidosUsuarios.this);
                    // Replaces the layout manager set before the read;
                    // LinearLayoutManager(context) is vertical by default, so the orientation
                    // stays the same.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(TelaListaPedidosUsuarios.this);
                    recycler.setLayoutManager(layoutManager);
                    // The click callback is registered before the adapter is attached to the
                    // RecyclerView.
                    chamaClick();
                    recycler.setAdapter(adapterListaPedidosUsuarios);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // A failed or denied read shows the database error message in a long toast.
                Toast.makeText(TelaListaPedidosUsuarios.this, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
    private void chamaClick(){
        // Makes this activity the adapter's row-click callback; chamaPedidos must create
        // adapterListaPedidosUsuarios before this runs.
        adapterListaPedidosUsuarios.setRecycleViewOnClickListenerHack3(this);
    }

    @Override
    public void onClickListener(View view, int position) {

    }
}
