/*
 * Subtracts one sale from the Firebase Realtime Database dashboard totals that SalvaDash builds
 * up, deletes the sale's VendasLite record and lowers a grouped product's sales totals. Every path
 * starts from the company id in the static Logado.usuarios, and the dated paths add month and day
 * keys from DataHora. The vendedor month, vendedor day and admin day nodes all go through
 * removerVenda, while the admin month node has its own transaction with two extra totals. Calls
 * are asynchronous and none waits for another; only the admin month and VendasLite removals retry,
 * then park the sale under an error node.
 */
package com.jallano.npcstore.carneiro.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.Carrinho;
import com.jallano.npcstore.carneiro.entidades.DashboardVendas;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.entidades.Vendas;

public class RemoveDash {

    public static void removerVendaVendedorMes(Vendas vendas){
        removerVenda("Relatorios/" + Logado.usuarios.getEmpresas().getId() + "/Dashboard/Vendedor/" + vendas.getVendedor().getId() + "/Mes/" + DataHora.getMes(), vendas);
    }
    /**
     * The month and day keys come from DataHora at call time, not from the sale, so this subtracts
     * from whatever day node DataHora names when it runs. A null Logado.usuarios or vendedor
     * throws NullPointerException before anything is written.
     */
    public static void removerVendaVendedorDia(Vendas vendas){
        removerVenda("Relatorios/" + Logado.usuarios.getEmpresas().getId() + "/Dashboard/Vendedor/" + vendas.getVendedor().getId() + "/dia/" + DataHora.getMes() + "/" + DataHora.getDia(), vendas);
    }

    /**
     * Takes one sale off the vendedor or admin-day node at caminho: the same totals SalvaDash adds
     * there.
     */
    private static void removerVenda(String caminho, Vendas vendas){
        ConfiguracaoFirebase.getFirebase().child(caminho).runTransaction(new Transaction.Handler() {
            @NonNull
            @Override
            public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                // Firebase may run doTransaction more than once, first with a cached or null value
                // and again with the server value, so the new value is built only from currentData
                // and the sale.
                DashboardVendas dados = currentData.getValue(DashboardVendas.class);
                if (dados == null){
                    // A missing node starts from zero, so the removal leaves it negative.
                    dados = new DashboardVendas();
                }
                dados.setQntProduto(dados.getQntProduto() - vendas.getQnt());//todo: quantidade de produto do vendedor -
                dados.setValorCusto(dados.getValorCusto() - vendas.getCusto());//todo: quantidade de custo do produto do vendedor -
                // Profit is valorVenda minus custo, the figure SalvaDash adds to these nodes;
                // valorVenda 95 and custo 60 take 35 off valorLucro, while valorVendas loses
                // valorTotal.
                double valorLucro = vendas.getValorVenda() - vendas.getCusto();
                dados.setValorLucro(dados.getValorLucro() - valorLucro);//todo: quantidade de lucro do produto do vendedor -
                dados.setValorVendas(dados.getValorVendas() - vendas.getValorTotal());//todo: quantidade total de dinheiro vendido pelo vendedor -
                dados.setValorDesconto(dados.getValorDesconto() - vendas.getValorDesconto());

                dados.setQntVendas(dados.getQntVendas() - 1);
                currentData.setValue(dados);

                return Transaction.success(currentData);
            }

            // The result is ignored, so a failed transaction on these nodes is not retried.
            @Override
            public void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData) {

            }
        });
    }
    /**
     * The admin month node sits under RelatoriosNovos, unlike the Relatorios nodes above, and also
     * tracks valorTotal and valorAcrescimo.
     */
    public static void removerVendaAdminMes(Vendas vendas, int tentativas){
        ConfiguracaoFirebase.getFirebase().child("RelatoriosNovos/" + Logado.usuarios.getEmpresas().getId() + "/Dashboard/Admin/" + DataHora.getMes()).runTransaction(new Transaction.Handler() {
            @NonNull
            @Override
            public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                DashboardVendas dados = currentData.getValue(DashboardVendas.class);
                // When the node is absent the data is returned unchanged, so nothing is written.
                if (dados != null){
                    dados.setQntProduto(dados.getQntProduto() - vendas.getQnt());
                    dados.setValorCusto(dados.getValorCusto() - vendas.getCusto());
                    // Profit here is valorTotal minus desconto minus custo, as
                    // adicionarVendaAdminMes adds it; valorTotal 100, desconto 10 and custo 60
                    // take 30 off.
                    double valorLucro = vendas.getValorTotal() - vendas.getValorDesconto() - vendas.getCusto();
                    dados.setValorLucro(dados.getValorLucro() - valorLucro);
                    dados.setValorVendas(dados.getValorVendas() - vendas.getValorVenda());
                    dados.setValorTotal(dados.getValorTotal() - vendas.getValorTotal());
                    dados.setValorAcrescimo(dados.getValorAcrescimo() - vendas.getAcrescimo());
                    dados.setValorDesconto(dados.getValorDesconto() - vendas.getValorDesconto());
                    dados.setQntVendas(dados.getQntVendas() - 1);
                    currentData.setValue(dados);
                }

                return Transaction.success(currentData);
            }

            @Override
            public void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData) {
                // retries a few times, then stores the sale under an error node
                if (!committed ){
                    // Counting from 0, attempts run with tentativas 0 through 5, six in all. Only
                    // when the one with 5 fails is the sale stored under
                    // ERROVENDASDASHBOARDVOLTAR/<empresa>/<venda id>, so a repeat overwrites that
                    // entry.
                    if (tentativas <= 4){
                        removerVendaAdminMes(vendas, tentativas + 1);
                    }else{
                        ConfiguracaoFirebase.getFirebase().child("ERROVENDASDASHBOARDVOLTAR").child(Logado.usuarios.getEmpresas().getId()).child(vendas.getId()).setValue(vendas);
                    }
                }

            }
        });

    }
    /**
     * Goes through the shared removerVenda, so this node loses the same totals as the vendedor
     * nodes and has no retry.
     */
    public static void removerVendaAdminDia(Vendas vendas){
        removerVenda("Relatorios/" + Logado.usuarios.getEmpresas().getId() + "/Dashboard/Admin/dia/" + DataHora.getMes() + "/" + DataHora.getDia(), vendas);
    }
    /**
     * Reads the grouped product once and hands the read object to removerProduto. A missing node
     * or a cancelled read does nothing. The transaction path uses the read object's getId(), not
     * idProduto.
     */
    public static void removerProdutoMaisVendido(String idProduto, final Carrinho carrinho){
        FirebaseDatabase.getInstance().getReference("ProdutosAgrupados").child(Logado.usuarios.getEmpresas().getId()).child(idProduto).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                Produtos prod = snapshot.getValue(Produtos.class);
                if (prod != null){
                    removerProduto(prod, carrinho);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });


    }
    /**
     * Subtracts the cart's qnt from qntTotalVendas and the cart's custo from valorTotalVendas
     * under ProdutosAgrupados/<empresa>/<produto id>; the outcome is not checked.
     */
    public static void removerProduto(Produtos produtos, final Carrinho carrinho){
        ConfiguracaoFirebase.getFirebase().child("ProdutosAgrupados/" + Logado.usuarios.getEmpresas().getId() + "/" + produtos.getId()).runTransaction(new Transaction.Handler() {
            @NonNull
            @Override
            public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                Produtos pro = currentData.getValue(Produtos.class);
                if (pro == null){
                    pro = new Produtos();
                    currentData.setValue(null);
                }else{

                    pro.setQntTotalVendas(pro.getQntTotalVendas() - carrinho.getQnt());
                    pro.setValorTotalVendas(pro.getValorTotalVendas() - carrinho.getCusto());
                    currentData.setValue(pro);
                }

                return Transaction.success(currentData);
            }

            @Override
            public void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData) {

            }
        });
    }


    /**
     * Deletes the VendasLite key that adicionarVendaLite writes. It retries with the same count as
     * removerVendaAdminMes, six attempts from 0, then falls back to ERROVENDASDASHBOARDVENDAS.
     */
    public static void removerVendaLite(final Vendas venda, int tentativas){
        ConfiguracaoFirebase.getFirebase().child("RelatoriosNovos").child(Logado.usuarios.getEmpresas().getId()).child("VendasLite").child(venda.getId()).removeValue().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                // retries a few times, then stores the sale under an error node
                if (!task.isSuccessful()){
                    if (tentativas <= 4){
                        removerVendaLite(venda, tentativas + 1);
                    }else{
                        ConfiguracaoFirebase.getFirebase().child("ERROVENDASDASHBOARDVENDAS").child(Logado.usuarios.getEmpresas().getId()).child(venda.getId()).setValue(venda);
                    }
                }
            }
        });
    }


}
