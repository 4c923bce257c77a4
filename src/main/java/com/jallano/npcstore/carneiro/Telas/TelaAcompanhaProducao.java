/*
 * Shows a live production dashboard for the logged-in user's company. It is a grid of cards, one
 * per production process, each showing the number of orders and the sum of pieces now in that
 * process, plus a label with the total piece count. buscaDash registers a Firebase listener on
 * Producao/<company id> that rebuilds the list and the adapter on every change, and onDestroy
 * detaches it. Users with the "Producao" permission see only the card for their own process, while
 * other users see every process. Tapping a card opens TelaListaOrdemProducao for that process, and
 * the floating button logs the user out.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaDashProducao;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.databinding.TelaAcompanhaProducaoBinding;
import com.jallano.npcstore.carneiro.entidades.DashProducao;
import com.jallano.npcstore.carneiro.entidades.OrdemProducao;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TelaAcompanhaProducao extends AppCompatActivity implements RecycleViewOnClickListenerHackInicial {

    private RecyclerView recycler;
    private GridLayoutManager gridLayoutManager;
    private TextView txtQnPcsTotal;
    private AdapterListaDashProducao adapterListaDashProducao;
    private TelaAcompanhaProducaoBinding binding;
    private FloatingActionButton fltSair;
    /**
     * Cards shown in the grid. The list is cleared and refilled on each database change, and click
     * positions index into it.
     */
    private List<DashProducao> listDash = new ArrayList<>();
    /**
     * Pieces across all orders of the company, including orders that are left out of the cards for
     * "Producao" users.
     */
    private int qntPcsTotal = 0;
    private DatabaseReference refDash;
    private ValueEventListener listenerDash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = TelaAcompanhaProducaoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        recycler = binding.rcvTelaAcompanhaProducao;
        txtQnPcsTotal = binding.txtTelaAcompanhaProducaoQntpcsTotal;

        fltSair = binding.fltTelaAcompanhaProducaoSair;

        fltSair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout runs in this order: remove the token node keyed by the logged-in user's
                // id, wipe the auto-login preferences, sign out of Firebase Auth, then close the
                // screen.
                ConfiguracaoFirebase.getFirebase().child("TokenUsuarios").child(Logado.usuarios.getId()).removeValue();
                SharedPreferences prefs = getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", Context.MODE_PRIVATE);
                SharedPreferences.Editor editprefs = prefs.edit();
                editprefs.clear();
                // commit writes the cleared preferences synchronously, so they are empty before
                // signOut and finish run.
                editprefs.commit();
                FirebaseAuth.getInstance().signOut();
                finish();
            }
        });
        buscaDash();
    }

    private void buscaDash() {
        // Two columns, scrolling vertically.
        gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(gridLayoutManager);
        // The listener stays registered until onDestroy and onDataChange reruns on every change under
        // Producao/<company id>, so all derived state is rebuilt each time.
        refDash = FirebaseDatabase.getInstance().getReference()
                .child("Producao")
                .child(Logado.usuarios.getEmpresas().getId());
        listenerDash = refDash
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        listDash.clear();
                        // Reset before summing. Without it, each update would add on top of the
                        // previous total.
                        qntPcsTotal = 0;

                        // Groups the orders by their current process
                        Map<String, DashProducao> mapDash = new HashMap<>();

                        for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                            OrdemProducao objeto = snapshot1.getValue(OrdemProducao.class);
                            // Every order counts toward the total before the permission filter.
                            // The label is refreshed on each pass, so after the loop it shows the
                            // full sum.
                            qntPcsTotal += objeto.getQnt();
                            txtQnPcsTotal.setText(qntPcsTotal + " Pçs");
                            // "Producao" users are matched to an order's current process by name,
                            // while the cards are keyed by process id.
                            if (Logado.usuarios.getPermicao().equals("Producao")) {
                                if (Logado.usuarios.getProcesso().getNome().equals(objeto.getProcessoAtual().getNome())) {
                                    // The first order seen for a process creates its card with one
                                    // order and that order's pieces, and later orders add to it.
                                    // For example, orders of 5 and 3 pieces in the same process
                                    // give a card with 2 orders and 8 pieces.
                                    if (mapDash.get(objeto.getProcessoAtual().getId()) == null) {
                                        DashProducao dash = new DashProducao();
                                        dash.setTitulo(objeto.getProcessoAtual().getNome());
                                        dash.setQntPcs(objeto.getQnt());
                                        dash.setQntOP(1);
                                        dash.setId(objeto.getProcessoAtual().getId());
                                        mapDash.put(objeto.getProcessoAtual().getId(), dash);
                                    } else {
                                        int opvalor = mapDash.get(objeto.getProcessoAtual().getId()).getQntOP();
                                        int pcsvalor = mapDash.get(objeto.getProcessoAtual().getId()).getQntPcs();
                                        mapDash.get(objeto.getProcessoAtual().getId()).setQntOP(opvalor + 1);
                                        mapDash.get(objeto.getProcessoAtual().getId()).setQntPcs(pcsvalor + objeto.getQnt());

                                    }
                                }
                            } else {
                                // Other permissions group every order by its current process id,
                                // with the same counting as the branch above.
                                if (mapDash.get(objeto.getProcessoAtual().getId()) == null) {
                                    DashProducao dash = new DashProducao();
                                    dash.setTitulo(objeto.getProcessoAtual().getNome());
                                    dash.setQntPcs(objeto.getQnt());
                                    dash.setQntOP(1);
                                    dash.setId(objeto.getProcessoAtual().getId());
                                    mapDash.put(objeto.getProcessoAtual().getId(), dash);
                                } else {
                                    int opvalor = mapDash.get(objeto.getProcessoAtual().getId()).getQntOP();
                                    int pcsvalor = mapDash.get(objeto.getProcessoAtual().getId()).getQntPcs();
                                    mapDash.get(objeto.getProcessoAtual().getId()).setQntOP(opvalor + 1);
                                    mapDash.get(objeto.getProcessoAtual().getId()).setQntPcs(pcsvalor + objeto.getQnt());

                                }
                            }


                        }

                        // Card order follows HashMap iteration, not the order the orders have in
                        // the database.
                        for (DashProducao dashProducao : mapDash.values()) {
                            listDash.add(dashProducao);

                        }


                        if (recycler != null) {
                            // A new adapter is built on each update, so chamaClick attaches the
                            // click listener again before the adapter is set.
                            adapterListaDashProducao = new AdapterListaDashProducao(listDash, TelaAcompanhaProducao.this);
                            chamaClick();
                            recycler.setAdapter(adapterListaDashProducao);
                        }

                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });

    }


    @Override
    protected void onDestroy() {
        // Removing the listener stops later updates from touching the views of a destroyed
        // activity.
        if (refDash != null && listenerDash != null) {
            refDash.removeEventListener(listenerDash);
        }
        super.onDestroy();
    }

    @Override
    public void onClickListener(View view, int position) {
        System.out.println(listDash.get(position).getId());
        Intent it = new Intent(this, TelaListaOrdemProducao.class);
        // Passes the process id of the tapped card under the key "p".
        it.putExtra("p", listDash.get(position).getId());
        startActivity(it);
    }


    private void chamaClick() {
        // Routes adapter clicks to onClickListener here. It needs adapterListaDashProducao to
        // exist already.
        adapterListaDashProducao.setRecycleViewOnClickListenerHack3(this);

    }


}
