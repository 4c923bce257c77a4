/*
 * Shows the logged-in company's finalized sales for the day returned by DataHora.getData(), lets
 * the user switch to a client-name search, and puts a manager-password dialog in front of the two
 * actions on each sale. onCreate starts a live listener on the manager password, then a live query
 * on today's sales, then wires the search view. Both sales queries clear the shared imgListVendas
 * and build a fresh adapter on every change, so the position given to onClickListener indexes
 * whatever list was loaded last. Tapping the trash icon moves the sale to the deleted-sales node
 * and sends its items to the stock API. Any other tap copies the sale's items into
 * EditarVenda.troca and opens TelaTroca. onDestroy detaches both listeners.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.Adapter.AdapterCompartilharOrcamento;
import com.jallano.npcstore.carneiro.Adapter.AdapterListaVendasFinalizadas;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.Carrinho;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.ProdutoCarrinhoGrade;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.interfaces.RecycleViewOnClickListenerHackInicial;
import com.jallano.npcstore.carneiro.util.ApiNpc;
import com.jallano.npcstore.carneiro.util.ConverterProduto;
import com.jallano.npcstore.carneiro.util.DataHora;
import com.jallano.npcstore.carneiro.util.EditarVenda;
import com.jallano.npcstore.carneiro.util.Logado;
import com.jallano.npcstore.carneiro.util.RemoveDash;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TelaListaVendasDashboardVendedor extends AppCompatActivity implements RecycleViewOnClickListenerHackInicial {

    private RecyclerView recycler;
    private List<Carrinho> imgListCompartilhar = new ArrayList<>();
    /**
     * Shared by chamaVendas and buscaVendasNome: each snapshot clears and refills it, and taps
     * read from it by adapter position.
     */
    private List<Vendas> imgListVendas;
    private AdapterCompartilharOrcamento adapterCompartilharOrcamento;
    private AdapterListaVendasFinalizadas adapterListaVendasFinalizadas;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Filled by the chamaSenha listener. It stays null until the first snapshot arrives, and also
     * when the "senha" child is missing; equals(null) is then false, so every typed password gets
     * "Senha incorreta!!!".
     */
    private String senhaGerente;
    private Dialog dialogSenhaGerente;
    private FloatingSearchView mSearchView;
    /**
     * Search mode chosen from the search view menu. Only "Nome" triggers a query when the text
     * changes.
     */
    private String statusVenda = "Nome";
    /**
     * queryVendas and listenerVendas hold the single active sales listener, so
     * removerListenerVendas can detach it before another query is attached.
     */
    private Query queryVendas;
    private ValueEventListener listenerVendas;
    private DatabaseReference refSenha;
    private ValueEventListener listenerSenha;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_lista_vendas_dashboard_vendedor);
        recycler = findViewById(R.id.rcvTelaListaVendasDashboardVendedor);
        mSearchView = findViewById(R.id.floating_search_viewTelaListaDahsboardVendedor);
        imgListVendas = new ArrayList<>();
        // The password listener is attached first so the value has time to load before a dialog
        // can be confirmed.
        chamaSenha();
        chamaVendas();
        setarSearch();
    }

    private void setarSearch() {
        mSearchView.setOnMenuItemClickListener(new FloatingSearchView.OnMenuItemClickListener() {
            @Override
            public void onActionMenuItemSelected(MenuItem item) {
                // Menu titles are matched literally. Choosing "Nome" also reloads today's list,
                // which replaces any name-search results on screen.
                if (item.getTitle().equals("Nome")){
                    statusVenda = "Nome";
                    chamaVendas();
                }else if (item.getTitle().equals("Numero Pedido")){
                    statusVenda = "Numero Pedido";
                }
            }
        });

        mSearchView.setOnQueryChangeListener(new FloatingSearchView.OnQueryChangeListener() {
            @Override
            public void onSearchTextChanged(String oldQuery, String newQuery) {
                // In "Nome" mode, every text change replaces the active listener with a new prefix
                // query.
                if (newQuery != null){
                    if (statusVenda.equals("Nome")){
                        buscaVendasNome(newQuery);
                    }else if (statusVenda.equals("Numero Pedido")){

                    }
                }
            }
        });
    }

    private void buscaVendasNome(String newQuery) {
        linearLayoutManager = new LinearLayoutManager(this, linearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(linearLayoutManager);
        DatabaseReference firebaseRef = FirebaseDatabase.getInstance().getReference().child("VendasFinalizadas")
                .child(Logado.usuarios.getEmpresas().getId());
        // Detaching the previous listener first keeps one query writing to imgListVendas. Without
        // it, today's list and the search results would overwrite each other on every change.
        removerListenerVendas();
        Query pesquisa = firebaseRef.orderByChild("clientes/nome").startAt(newQuery).endAt(newQuery + "\uf8ff").limitToLast(200);
        queryVendas = pesquisa;
        listenerVendas = pesquisa.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                imgListVendas.clear();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    Vendas vendas = snapshot.getValue(Vendas.class);
                    // With orcamentoIndividual on, only sales whose vendedor id equals the
                    // logged-in user's id are kept, and sales without a vendedor are dropped. With
                    // the setting off or no configuration at all, every sale is kept.
                    if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null && Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isOrcamentoIndividual()){
                        if (vendas.getVendedor() != null && Logado.usuarios.getId().equals(vendas.getVendedor().getId()))
                            imgListVendas.add(vendas);
                    }
                    else
                        imgListVendas.add(vendas);
                }

                if (TelaListaVendasDashboardVendedor.this != null) {
                    // A new adapter is created on each snapshot. chamaClick has to register this
                    // activity on it before setAdapter, or taps would not reach onClickListener.
                    adapterListaVendasFinalizadas = new AdapterListaVendasFinalizadas(imgListVendas, TelaListaVendasDashboardVendedor.this);
                    chamaClick();
                    recycler.setAdapter(adapterListaVendasFinalizadas);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    private void chamaVendas() {
        linearLayoutManager = new LinearLayoutManager(this, linearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(linearLayoutManager);
        DatabaseReference firebaseRef = FirebaseDatabase.getInstance().getReference().child("VendasFinalizadas").child(Logado.usuarios.getEmpresas().getId());
        removerListenerVendas();
        // Exact string match on the sale's "data" field, so only sales stored with the same value
        // DataHora.getData() returns are listed.
        Query pesquisa = firebaseRef.orderByChild("data").equalTo(DataHora.getData());
        queryVendas = pesquisa;
        listenerVendas = pesquisa.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                imgListVendas.clear();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    System.out.println(snapshot.getKey());
                    Vendas vendas = snapshot.getValue(Vendas.class);
                    System.out.println("snapshot.getKey()");
                    if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null && Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isOrcamentoIndividual()){
                        if (vendas.getVendedor() != null && Logado.usuarios.getId().equals(vendas.getVendedor().getId()))
                            imgListVendas.add(vendas);
                    }
                    else
                        imgListVendas.add(vendas);
                }

                if (TelaListaVendasDashboardVendedor.this != null) {
                    adapterListaVendasFinalizadas = new AdapterListaVendasFinalizadas(imgListVendas, TelaListaVendasDashboardVendedor.this);
                    chamaClick();
                    recycler.setAdapter(adapterListaVendasFinalizadas);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    @Override
    public void onClickListener(View view, int position) {
        // The trash icon in a row leads to deletion. Any other clicked view in the row leads to
        // the exchange screen.
        if (view.getId() == R.id.imvLayoutListaFinalizarVendasimagenLixeira)
            senhaExcluir(imgListVendas.get(position));
        else
            caixaSenhaGerente(imgListVendas.get(position));
    }

    /**
     * Both actions go through the same password dialog. An empty field shows a toast, and a wrong
     * password shows a toast but keeps the dialog open for another try. Only a match runs the
     * action and dismisses the dialog.
     */
    private void senhaExcluir(final Vendas venda) {
        dialogSenhaGerente = new Dialog(this);
        dialogSenhaGerente.setContentView(R.layout.layout_caixa_senha);
        dialogSenhaGerente.setTitle("");
        final EditText txtSenha = dialogSenhaGerente.findViewById(R.id.txtLayoutCaixaSenha);
        Button button = dialogSenhaGerente.findViewById(R.id.btnLayoutCaixaOk);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (txtSenha.getText().toString().isEmpty()) {
                    if (TelaListaVendasDashboardVendedor.this != null) {
                        Toast.makeText(TelaListaVendasDashboardVendedor.this, "Digite a senha!!!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (txtSenha.getText().toString().equals(senhaGerente)) {
                        // The deleting user is stored on the sale before it is copied, so the
                        // record under VendasFinalizadasExcluidos carries it.
                        venda.setUsuarioExcluiu(Logado.usuarios);
                        DatabaseReference firebaseRef = ConfiguracaoFirebase.getFirebase();
                        // The copy is written before the original is removed under the same sale
                        // id. Removing it fires the live sales listener, which rebuilds the list
                        // without this sale.
                        firebaseRef.child("VendasFinalizadasExcluidos").child(Logado.usuarios.getEmpresas().getId()).child(venda.getId()).setValue(venda);
                        firebaseRef.child("VendasFinalizadas").child(Logado.usuarios.getEmpresas().getId()).child(venda.getId()).removeValue();
                        /**
                         * Monta a lista de itens da venda para a API de estoque
                         */
                        JSONArray jsonArray = new JSONArray();
                        // Flattens the product → color → size tree into one JSON object per size
                        // entry. For example, a product with 2 colors of 3 sizes each yields 6
                        // objects. If a put throws, that entry is skipped, because jsonArray.put
                        // runs after the puts.
                        for (ProdutoCarrinhoGrade carrinhoGrade : venda.getCarrinhoGrade().values()) {
                            for (Cor cor : carrinhoGrade.getCor().values()) {
                                for (Tamanho tamanho : cor.getTamanho().values()) {
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("idP", carrinhoGrade.getId());
                                        jsonObject.put("idC", cor.getId());
                                        jsonObject.put("idT", tamanho.getId());
                                        jsonObject.put("qnt", tamanho.getQnt());
                                        jsonObject.put("nomeTamanho", tamanho.getNomeTamanho());
                                        jsonObject.put("nomeCor", cor.getNome());
                                        jsonArray.put(jsonObject);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        // The whole array goes to ApiNpc.baixarEstoqueApi in one call, with the
                        // label "Pedido Cancelado". The company id is passed both as the second id
                        // argument and as the last argument.
                        ApiNpc.baixarEstoqueApi(jsonArray, Logado.usuarios.getId(), Logado.usuarios.getEmpresas().getId(), TelaListaVendasDashboardVendedor.this, "Pedido Cancelado", true, Logado.usuarios.getEmpresas().getId());
                        RemoveDash.removerVendaLite(venda, 0);
                        dialogSenhaGerente.dismiss();
                    } else {
                        if (TelaListaVendasDashboardVendedor.this != null) {
                            Toast.makeText(TelaListaVendasDashboardVendedor.this, "Senha incorreta!!!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
        dialogSenhaGerente.show();
    }


    private void chamaClick() {
        adapterListaVendasFinalizadas.setRecycleViewOnClickListenerHack3(this);
    }

    /**
     * On a correct password, EditarVenda.troca is set to the same Vendas object shown in the list,
     * and its carrinhoGradeOriginal is rebuilt from carrinhoGrade before TelaTroca starts.
     */
    private void caixaSenhaGerente(final Vendas venda) {
        dialogSenhaGerente = new Dialog(this);
        dialogSenhaGerente.setContentView(R.layout.layout_caixa_senha);
        dialogSenhaGerente.setTitle("");
        final EditText txtSenha = dialogSenhaGerente.findViewById(R.id.txtLayoutCaixaSenha);
        Button button = dialogSenhaGerente.findViewById(R.id.btnLayoutCaixaOk);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (txtSenha.getText().toString().isEmpty()) {
                    if (TelaListaVendasDashboardVendedor.this != null) {
                        Toast.makeText(TelaListaVendasDashboardVendedor.this, "Digite a senha!!!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (txtSenha.getText().toString().equals(senhaGerente)) {
                        EditarVenda.troca = venda;
                        // Clearing first drops entries from an earlier run for products no longer
                        // in carrinhoGrade. Entries with the same id would be overwritten by put
                        // anyway.
                        EditarVenda.troca.getCarrinhoGradeOriginal().clear();
                        for (ProdutoCarrinhoGrade carrinhoGrade : EditarVenda.troca.getCarrinhoGrade().values()) {
                            // Each level is copied with a fresh map: a new color map per product
                            // and a new size map per color. Adding or removing entries in
                            // carrinhoGrade's maps later therefore leaves carrinhoGradeOriginal's
                            // maps unchanged.
                            ProdutoCarrinhoGrade carrinhoGradeOriginal = ConverterProduto.copiarProdutos(carrinhoGrade, carrinhoGrade.getValor(), carrinhoGrade.getQnt());
                            // The copies are tied back to this sale and to their parent product
                            // and color ids.
                            carrinhoGradeOriginal.setIdCarrinho(EditarVenda.troca.getId());
                            carrinhoGradeOriginal.setCor(new HashMap<String, Cor>());
                            for (Cor cor : carrinhoGrade.getCor().values()) {
                                Cor corOriginal = ConverterProduto.copiarCor(cor);
                                corOriginal.setIdCarrinho(EditarVenda.troca.getId());
                                corOriginal.setIdProduto(carrinhoGradeOriginal.getId());
                                corOriginal.setTamanho(new HashMap<String, Tamanho>());
                                carrinhoGradeOriginal.getCor().put(corOriginal.getId(), corOriginal);
                                for (Tamanho tamanho : cor.getTamanho().values()) {
                                    Tamanho tamanhoOriginal = ConverterProduto.copiarTamanho(tamanho);
                                    tamanhoOriginal.setIdCarrinho(EditarVenda.troca.getId());
                                    tamanhoOriginal.setIdProduto(carrinhoGradeOriginal.getId());
                                    tamanhoOriginal.setIdCor(corOriginal.getId());
                                    // The lookup by corOriginal.getId() returns the corOriginal
                                    // put into the map just above, so each size lands under its
                                    // copied color.
                                    carrinhoGradeOriginal.getCor().get(corOriginal.getId()).getTamanho().put(tamanhoOriginal.getId(), tamanhoOriginal);
                                }
                            }
                            EditarVenda.troca.getCarrinhoGradeOriginal().put(carrinhoGradeOriginal.getId(), carrinhoGradeOriginal);
                        }
                        Intent intent = new Intent(TelaListaVendasDashboardVendedor.this, TelaTroca.class);
                        startActivity(intent);
                        dialogSenhaGerente.dismiss();
                    } else {
                        if (TelaListaVendasDashboardVendedor.this != null) {
                            Toast.makeText(TelaListaVendasDashboardVendedor.this, "Senha incorreta!!!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
        dialogSenhaGerente.show();
    }

    /**
     * A live listener, not a single read, so a password changed while the screen is open takes
     * effect on the next confirmation. The stored value is the "senha" child turned to a string
     * with toString.
     */
    private void chamaSenha() {
        FirebaseDatabase firebaseRef = FirebaseDatabase.getInstance();
        DatabaseReference refSenhaGerente = firebaseRef.getReference().child("Senhas").child(Logado.usuarios.getEmpresas().getId()).child("Gerente");
        refSenha = refSenhaGerente;
        listenerSenha = refSenhaGerente.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Object senha = dataSnapshot.child("senha").getValue();
                TelaListaVendasDashboardVendedor.this.senhaGerente = senha != null ? senha.toString() : null;
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Nulling listenerVendas makes a second call a no-op. queryVendas keeps its old value until
     * the next query replaces it.
     */
    private void removerListenerVendas() {
        if (queryVendas != null && listenerVendas != null) {
            queryVendas.removeEventListener(listenerVendas);
            listenerVendas = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Both live listeners are detached so their callbacks stop touching this activity's list
        // and views after it is destroyed.
        removerListenerVendas();
        if (refSenha != null && listenerSenha != null)
            refSenha.removeEventListener(listenerSenha);
        super.onDestroy();
    }

}
