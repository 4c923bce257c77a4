/*
 * Adds one sale to the Firebase Realtime Database dashboard totals and writes a slim copy of it to
 * the VendasLite list. Each method builds its path from the company id in the static
 * Logado.usuarios, adding the vendedor id and the DataHora month and day keys where needed. It
 * then runs a transaction that either seeds a new DashboardVendas from the sale or adds the sale
 * to the stored one. The vendedor month, vendedor day and admin day nodes share one set of
 * formulas, while the admin month node, under RelatoriosNovos, uses another and keeps two more
 * totals. RemoveDash mirrors each method to undo it, and only adicionarVendaAdminMes and
 * adicionarVendaLite retry before writing to an error node.
 */
package com.jallano.npcstore.carneiro.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.DashboardVendas;
import com.jallano.npcstore.carneiro.entidades.Vendas;

public class SalvaDash {

    /**
     * The month total per vendedor lives at Relatorios/<empresa>/Dashboard/Vendedor/<vendedor
     * id>/Mes/<mes>, the same path RemoveDash.removerVendaVendedorMes subtracts from using the
     * same formulas. A null vendedor or Logado.usuarios throws NullPointerException first.
     */
    public static void adicionarVendaVendedorMes(Vendas vendas){
        ConfiguracaoFirebase.getFirebase().child("Relatorios/" + Logado.usuarios.getEmpresas().getId() + "/Dashboard/Vendedor/" + vendas.getVendedor().getId() + "/Mes/" + DataHora.getMes()).runTransaction(new Transaction.Handler() {
            @NonNull
            @Override
            public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                // Firebase may call doTransaction first with a null cached value and again with
                // the server value, so both branches derive the result only from currentData and
                // the sale.
                DashboardVendas dados = currentData.getValue(DashboardVendas.class);
                // On the first sale for this node, every total starts at the sale's own figures
                // and qntVendas starts at 1.
                if (dados == null){
                    dados = new DashboardVendas();

                    dados.setQntProduto(vendas.getQnt());//todo: quantidade de produto do vendedor +
                    dados.setValorCusto(vendas.getCusto());//todo: quantidade de custo do produto do vendedor +
                    // Profit is valorVenda minus custo, so valorVenda 95 and custo 60 store 35;
                    // valorVendas collects valorTotal, not valorVenda.
                    dados.setValorLucro(vendas.getValorVenda() - vendas.getCusto());//todo: quantidade de lucro do produto do vendedor +
                    dados.setValorVendas(vendas.getValorTotal());//todo: quantidade total de dinheiro vendido pelo vendedor +
                    dados.setValorDesconto(vendas.getValorDesconto());
                    dados.setQntVendas(1);//todo: quantita de vendas + 1
                    currentData.setValue(dados);
                }else{

                    // On an existing node each total grows by the sale's figure; qntProduto 10
                    // plus qnt 3 gives 13, and qntVendas goes from 4 to 5.
                    dados.setQntProduto(dados.getQntProduto() + vendas.getQnt());//todo: quantidade de produto do vendedor +
                    dados.setValorCusto(dados.getValorCusto() + vendas.getCusto());//todo: quantidade de custo do produto do vendedor +
                    double valorLucro = vendas.getValorVenda() - vendas.getCusto();
                    dados.setValorLucro(dados.getValorLucro() + valorLucro);//todo: quantidade de lucro do produto do vendedor +
                    dados.setValorVendas(dados.getValorVendas() + vendas.getValorTotal());//todo: quantidade total de dinheiro vendido pelo vendedor +
                    dados.setValorDesconto(dados.getValorDesconto() + vendas.getValorDesconto());
                    dados.setQntVendas(dados.getQntVendas() + 1);//todo: quantita de vendas + 1
                    currentData.setValue(dados);
                }

                return Transaction.success(currentData);
            }

            // The outcome is ignored, so if the transaction fails the month total lacks this sale
            // and nothing retries it.
            @Override
            public void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData) {

            }
        });
    }
    /**
     * Keeps the same totals and formulas as the month method, but under .../dia/<mes>/<dia>, with
     * keys taken from DataHora at call time. RemoveDash.removerVendaVendedorDia builds the
     * identical path.
     */
    public static void adicionarVendaVendedorDia(Vendas vendas){
        ConfiguracaoFirebase.getFirebase().child("Relatorios/" + Logado.usuarios.getEmpresas().getId() + "/Dashboard/Vendedor/" + vendas.getVendedor().getId() + "/dia/" + DataHora.getMes() + "/" + DataHora.getDia()).runTransaction(new Transaction.Handler() {
            @NonNull
            @Override
            public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                DashboardVendas dados = currentData.getValue(DashboardVendas.class);
                if (dados == null){
                    dados = new DashboardVendas();

                    dados.setQntProduto(vendas.getQnt());//todo: quantidade de produto do vendedor +
                    dados.setValorCusto(vendas.getCusto());//todo: quantidade de custo do produto do vendedor +
                    dados.setValorLucro(vendas.getValorVenda() - vendas.getCusto());//todo: quantidade de lucro do produto do vendedor +
                    dados.setValorVendas(vendas.getValorTotal());//todo: quantidade total de dinheiro vendido pelo vendedor +
                    dados.setValorDesconto(vendas.getValorDesconto());
                    dados.setQntVendas(1);//todo: quantita de vendas + 1
                    currentData.setValue(dados);
                }else{
                    dados.setQntProduto(dados.getQntProduto() + vendas.getQnt());//todo: quantidade de produto do vendedor +
                    dados.setValorCusto(dados.getValorCusto() + vendas.getCusto());//todo: quantidade de custo do produto do vendedor +
                    double valorLucro = vendas.getValorVenda() - vendas.getCusto();
                    dados.setValorLucro(dados.getValorLucro() + valorLucro);//todo: quantidade de lucro do produto do vendedor +
                    dados.setValorVendas(dados.getValorVendas() + vendas.getValorTotal());//todo: quantidade total de dinheiro vendido pelo vendedor +
                    dados.setValorDesconto(dados.getValorDesconto() + vendas.getValorDesconto());
                    dados.setQntVendas(dados.getQntVendas() + 1);//todo: quantita de vendas + 1
                    currentData.setValue(dados);
                }

                return Transaction.success(currentData);
            }

            @Override
            public void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData) {

            }
        });

    }
    /**
     * The admin month node under RelatoriosNovos also keeps valorTotal and valorAcrescimo;
     * tentativas counts the attempts made so far.
     */
    public static void adicionarVendaAdminMes(final Vendas vendas, int tentativas){
        ConfiguracaoFirebase.getFirebase().child("RelatoriosNovos/" + Logado.usuarios.getEmpresas().getId() + "/Dashboard/Admin/" + DataHora.getMes())
                .runTransaction(new Transaction.Handler() {
            @NonNull
            @Override
            public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                DashboardVendas dados = currentData.getValue(DashboardVendas.class);
                if (dados == null){

                    dados = new DashboardVendas();

                    dados.setQntProduto(vendas.getQnt());
                    dados.setValorCusto(vendas.getCusto());
                    // Profit here is valorTotal minus desconto minus custo. With valorTotal 100,
                    // desconto 10 and custo 60 it stores 30, where the vendedor formula with
                    // valorVenda 95 would give 35.
                    double valorLucro = vendas.getValorTotal() - vendas.getValorDesconto() - vendas.getCusto();
                    dados.setValorLucro(valorLucro);
                    // Unlike the vendedor nodes, valorVendas takes valorVenda here and valorTotal
                    // holds the valorTotal sum.
                    dados.setValorVendas(vendas.getValorVenda());
                    dados.setValorTotal(vendas.getValorTotal());
                    dados.setValorAcrescimo(vendas.getAcrescimo());
                    dados.setValorDesconto(vendas.getValorDesconto());
                    dados.setQntVendas(1);
                    currentData.setValue(dados);
                }else{
                    dados.setQntProduto(dados.getQntProduto() + vendas.getQnt());
                    dados.setValorCusto(dados.getValorCusto() + vendas.getCusto());
                    // Uses the same profit formula as the new-node branch, which
                    // RemoveDash.removerVendaAdminMes also uses to subtract.
                    double valorLucro = vendas.getValorTotal() - vendas.getValorDesconto() - vendas.getCusto();
                    dados.setValorLucro(dados.getValorLucro() + valorLucro);
                    dados.setValorVendas(dados.getValorVendas() + vendas.getValorVenda());
                    dados.setValorTotal(dados.getValorTotal() + vendas.getValorTotal());
                    dados.setValorAcrescimo(dados.getValorAcrescimo() + vendas.getAcrescimo());
                    dados.setValorDesconto(dados.getValorDesconto() + vendas.getValorDesconto());
                    dados.setQntVendas(dados.getQntVendas() + 1);
                    currentData.setValue(dados);
                }

                return Transaction.success(currentData);
            }

            @Override
            public void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData) {
                // retries a few times, then stores the sale under an error node
                if (!committed ){
                    // Each failed attempt with tentativas 0 through 4 starts another with the
                    // count raised by one, so counting from 0 there are six attempts. When the
                    // last one fails, the full sale goes to ERROVENDASDASHBOARD/<empresa>/<venda
                    // id>.
                    if (tentativas <= 4){
                        adicionarVendaAdminMes(vendas, tentativas + 1);
                    }else{
                        ConfiguracaoFirebase.getFirebase().child("ERROVENDASDASHBOARD").child(Logado.usuarios.getEmpresas().getId()).child(vendas.getId()).setValue(vendas);
                    }
                }
            }
        });
    }
    /**
     * The admin day node uses the vendedor formulas, has no valorTotal or acrescimo total, and is
     * reversed by RemoveDash.removerVendaAdminDia through removerVenda.
     */
    public static void adicionarVendaAdminDia(final Vendas vendas){
        ConfiguracaoFirebase.getFirebase().child("Relatorios/" + Logado.usuarios.getEmpresas().getId() + "/Dashboard/Admin/dia/" + DataHora.getMes() + "/" + DataHora.getDia()).runTransaction(new Transaction.Handler() {
            @NonNull
            @Override
            public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                DashboardVendas dados = currentData.getValue(DashboardVendas.class);
                if (dados == null){
                    dados = new DashboardVendas();
                    dados.setQntProduto(vendas.getQnt());
                    dados.setValorCusto(vendas.getCusto());
                    dados.setValorLucro(vendas.getValorVenda() - vendas.getCusto());
                    dados.setValorVendas(vendas.getValorTotal());
                    dados.setValorDesconto(vendas.getValorDesconto());
                    dados.setQntVendas(1);
                    currentData.setValue(dados);
                }else{
                    dados.setQntProduto(dados.getQntProduto() + vendas.getQnt());
                    dados.setValorCusto(dados.getValorCusto() + vendas.getCusto());
                    double valorLucro = vendas.getValorVenda() - vendas.getCusto();
                    dados.setValorLucro(dados.getValorLucro() + valorLucro);
                    dados.setValorVendas(dados.getValorVendas() + vendas.getValorTotal());
                    dados.setValorDesconto(dados.getValorDesconto() + vendas.getValorDesconto());
                    dados.setQntVendas(dados.getQntVendas() + 1);
                    currentData.setValue(dados);
                }

                return Transaction.success(currentData);
            }

            // The result is dropped and there is no retry for the day node.
            @Override
            public void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData) {

            }
        });

    }
    /**
     * Writes a flattened copy of the sale to RelatoriosNovos/<empresa>/VendasLite/<venda id>.
     * Vendedor and cliente are reduced to their ids and names, so a null getVendedor() or
     * getClientes() throws NullPointerException before any write.
     */
    public static void adicionarVendaLite(final Vendas vendaOriginal, int tentativas){
        // A fresh object is built, so only the fields copied below reach the VendasLite node.
        Vendas venda = new Vendas();
        venda.setId(vendaOriginal.getId());
        venda.setIdVendedor(vendaOriginal.getVendedor().getId());
        venda.setIdCliente(vendaOriginal.getClientes().getId());
        venda.setValorVenda(vendaOriginal.getValorVenda());
        venda.setValorTotal(vendaOriginal.getValorTotal());
        venda.setValorDesconto(vendaOriginal.getValorDesconto());
        venda.setAcrescimo(vendaOriginal.getAcrescimo());
        venda.setTipoPagamento(vendaOriginal.getTipoPagamento());
        venda.setDataLista(vendaOriginal.getDataLista());
        venda.setCusto(vendaOriginal.getCusto());
        venda.setQnt(vendaOriginal.getQnt());
        venda.setNomeVendedor(vendaOriginal.getVendedor().getNome());
        venda.setImagen(vendaOriginal.getImagen());
        venda.setNomeComprador(vendaOriginal.getClientes().getNome());
        venda.setReferenciaPedido(vendaOriginal.getReferenciaPedido());
        venda.setData(vendaOriginal.getData());
        venda.setTimeStamp(vendaOriginal.getTimeStamp());
        venda.setVendaParcelada(vendaOriginal.isVendaParcelada());

        // setValue replaces any earlier entry under this id, so a repeated call still leaves one
        // entry, the key RemoveDash.removerVendaLite deletes.
        ConfiguracaoFirebase.getFirebase().child("RelatoriosNovos").child(Logado.usuarios.getEmpresas().getId()).child("VendasLite").child(venda.getId()).setValue(venda).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                // retries a few times, then stores the sale under an error node
                if (!task.isSuccessful()){
                    if (tentativas <= 4){
                        // The retry passes vendaOriginal, so the slim copy is rebuilt on each of
                        // the up to six attempts counted from 0.
                        adicionarVendaLite(vendaOriginal, tentativas + 1);
                    }else{
                        // The fallback stores the full original sale, not the slim copy, under the
                        // error node RemoveDash.removerVendaLite also uses.
                        ConfiguracaoFirebase.getFirebase().child("ERROVENDASDASHBOARDVENDAS").child(Logado.usuarios.getEmpresas().getId()).child(vendaOriginal.getId()).setValue(vendaOriginal);
                    }
                }
            }
        });
    }


}
