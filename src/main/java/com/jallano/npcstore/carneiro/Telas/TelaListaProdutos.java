/*
 * Builds a ranking of the products sold in the current month for one store. It reads
 * "VendasFinalizadas" for the store once, filtered by "dataLista" between the month bounds that
 * FormatData derives from DataHora.getDataLista(). In each sale, every product is split by colour
 * and size. The loop merges these into one ProdutoCarrinhoGrade per product id, adding up the size
 * quantities and the product total. The merged products are sorted by total in ascending order and
 * shown in a reversed list. The store id comes either from the saved automatic-login preferences
 * or from the logged-in user, depending on Logado.admin.
 */
package com.jallano.npcstore.carneiro.Telas;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.Adapter.AdapterProdutosMaisVendidos;
import com.jallano.npcstore.carneiro.R;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.ProdutoCarrinhoGrade;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.entidades.Vendas;
import com.jallano.npcstore.carneiro.util.DataHora;
import com.jallano.npcstore.carneiro.util.FormatData;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class TelaListaProdutos extends AppCompatActivity {

    private RecyclerView recycler;
    private AdapterProdutosMaisVendidos produtosMaisVendidos;
    /**
     * After each load it holds one merged entry per product id, sorted by ascending qnt.
     */
    private List<ProdutoCarrinhoGrade> imgListMaisVendidos;
    private LinearLayoutManager linearLayoutManager;
    private Toolbar toolbar;
    private String idUsuario;
    private String idLoja;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_lista_produtos);

        recycler = findViewById(R.id.rcvTelaListaProdutos);
        toolbar = findViewById(R.id.toolbarTelaListaProdutos);
        setSupportActionBar(toolbar);
        setTitle("Lista de produtos mais vendidos");

        imgListMaisVendidos = new ArrayList<>();
        // When Logado.admin is null, the ids come from the "INFORMACOES_LOGIN_AUTOMATICO"
        // preferences. Otherwise they come from Logado.usuarios and its company.
        if (Logado.admin == null) {
            SharedPreferences sharedPreferences = getSharedPreferences("INFORMACOES_LOGIN_AUTOMATICO", MODE_PRIVATE);
            idUsuario = sharedPreferences.getString("id", null);
            idLoja = sharedPreferences.getString("idLoja", null);
        } else {
            idUsuario = Logado.usuarios.getId();
            idLoja = Logado.usuarios.getEmpresas().getId();
        }

        chamaListaMaisVendidos();
    }

    private void chamaListaMaisVendidos() {
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(linearLayoutManager);
        // Both flags are set before the data arrives, so the layout is ready when the sorted
        // adapter is attached.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        // Vendas finalizadas do mês atual
        FirebaseDatabase.getInstance().getReference()
                .child("VendasFinalizadas").child(idLoja).orderByChild("dataLista").startAt(FormatData.gerarMesInicial(DataHora.getDataLista())).endAt(FormatData.gerarMesFinal(DataHora.getDataLista()))
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // Clearing the list first means only this read's totals are shown.
                        imgListMaisVendidos.clear();
                        // Agrupa por produto, cor e tamanho somando as quantidades vendidas
                        Map<String,ProdutoCarrinhoGrade> produtoCarrinhoGradeMap = new ArrayMap<>();
                        // Each child is one finished sale, which is turned into a Vendas object.
                        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                            Vendas vendas = snapshot.getValue(Vendas.class);
                            // The merge works on the objects read from the sale. The first object
                            // seen for a product, colour or size becomes the stored one, and later
                            // sales add their quantities into it in place.
                            for (ProdutoCarrinhoGrade produtoCarrinhoGrade : vendas.getCarrinhoGrade().values()) {
                                for (Cor cor : produtoCarrinhoGrade.getCor().values()) {
                                    for (Tamanho tamanho : cor.getTamanho().values()) {
                                        // Comparing by reference tells apart a product already
                                        // stored from another sale and the very object from this
                                        // sale that is still being walked through.
                                        if (produtoCarrinhoGradeMap.get(produtoCarrinhoGrade.getId()) != null && produtoCarrinhoGradeMap.get(produtoCarrinhoGrade.getId()) != produtoCarrinhoGrade) {
                                            // The same check at colour level: another sale's Cor
                                            // with this id is merged into, but this sale's own Cor
                                            // is not.
                                            if (produtoCarrinhoGradeMap.get(produtoCarrinhoGrade.getId()).getCor().get(cor.getId()) != null && produtoCarrinhoGradeMap.get(produtoCarrinhoGrade.getId()).getCor().get(cor.getId()) != cor) {
                                                if (produtoCarrinhoGradeMap.get(produtoCarrinhoGrade.getId()).getCor().get(cor.getId()).getTamanho().get(tamanho.getId()) != null) {
                                                    // If a size already totals 2 and this sale has 3,
                                                    // the size becomes 5 and the product's qnt grows
                                                    // by 3.
                                                    int qntEstoque = produtoCarrinhoGradeMap.get(produtoCarrinhoGrade.getId()).getCor().get(cor.getId()).getTamanho().get(tamanho.getId()).getQnt();
                                                    produtoCarrinhoGradeMap.get(produtoCarrinhoGrade.getId()).getCor().get(cor.getId()).getTamanho().get(tamanho.getId()).setQnt(qntEstoque+tamanho.getQnt());
                                                    produtoCarrinhoGradeMap.get(produtoCarrinhoGrade.getId()).setQnt(produtoCarrinhoGradeMap.get(produtoCarrinhoGrade.getId()).getQnt()+tamanho.getQnt());
                                                } else {
                                                    // This is a new size under a known colour: it stores
                                                    // this sale's Tamanho object, and the product qnt
                                                    // grows by that size's quantity.
                                                    produtoCarrinhoGradeMap.get(produtoCarrinhoGrade.getId()).getCor().get(cor.getId()).getTamanho().put(tamanho.getId(),tamanho);
                                                    produtoCarrinhoGradeMap.get(produtoCarrinhoGrade.getId()).setQnt(produtoCarrinhoGradeMap.get(produtoCarrinhoGrade.getId()).getQnt()+tamanho.getQnt());
                                                }
                                            } else {
                                                // A colour that was missing, or that is this very
                                                // object, is stored as it is, with its whole size
                                                // map. Later sizes of that colour come back here,
                                                // because the stored colour is now this same object,
                                                // so a new colour with sizes of 1 and 4 adds 1 and
                                                // then 4, 5 in all, to the product.
                                                produtoCarrinhoGradeMap.get(produtoCarrinhoGrade.getId()).getCor().put(cor.getId(),cor);
                                                produtoCarrinhoGradeMap.get(produtoCarrinhoGrade.getId()).setQnt(produtoCarrinhoGradeMap.get(produtoCarrinhoGrade.getId()).getQnt()+tamanho.getQnt());
                                            }
                                        } else {
                                            // This is a product not seen yet, or one stored from this
                                            // same sale: the sale's own object is stored, and its qnt
                                            // adds the current size's quantity.
                                            if (produtoCarrinhoGradeMap.get(produtoCarrinhoGrade.getId()) == null) {
                                                produtoCarrinhoGradeMap.put(produtoCarrinhoGrade.getId(), produtoCarrinhoGrade);
                                                // The qnt the sale held for the product is cleared
                                                // to 0, so the total is rebuilt only from size
                                                // quantities. For sizes of 2 and 3, it becomes 0,
                                                // then 2, then 5.
                                                produtoCarrinhoGrade.setQnt(0);
                                            }
                                            // This adds the current size's quantity to the product
                                            // total, whether the product was just stored or is
                                            // this sale's own object.
                                            produtoCarrinhoGradeMap.get(produtoCarrinhoGrade.getId()).setQnt(produtoCarrinhoGradeMap.get(produtoCarrinhoGrade.getId()).getQnt()+tamanho.getQnt());
                                        }
                                    }
                                }
                            }
                        }
                        // ArrayMap gives no ranking order, so the sort below is what decides the
                        // order on screen.
                        for (ProdutoCarrinhoGrade caValue : produtoCarrinhoGradeMap.values()){
                            imgListMaisVendidos.add(caValue);
                        }
                        if (TelaListaProdutos.this != null) {
                            // Ordem crescente; o layout invertido mostra os mais vendidos no topo
                            Collections.sort(imgListMaisVendidos, new Comparator<ProdutoCarrinhoGrade>() {
                                @Override
                                public int compare(ProdutoCarrinhoGrade obj1, ProdutoCarrinhoGrade obj2) {
                                    // Higher qnt sorts later and equal totals return 0.
                                    // Collections.sort keeps equal items in their current order.
                                    if (obj1.getQnt() > obj2.getQnt()) {
                                        return 1;
                                    } else if (obj1.getQnt() < obj2.getQnt()) {
                                        return -1;
                                    }
                                    return 0;
                                }
                            });
                            // A new adapter is built for each load, using the sorted list.
                            produtosMaisVendidos = new AdapterProdutosMaisVendidos(imgListMaisVendidos, TelaListaProdutos.this);
                            recycler.setAdapter(produtosMaisVendidos);
                        }
                    }

                    // A cancelled read changes nothing, so the screen keeps its current adapter,
                    // which on first load means an empty list.
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                    }
                });
    }
}
