/*
 * Edits a sale's cart in the Firebase Realtime Database and adjusts product stock to match. Each
 * removal runs a transaction on the sale node at caminho and takes a size, a color or a whole
 * product out of the nested product, color and size map. It lowers the sale's quantity, cost and
 * total by the removed units times the product's unit cost and price, and deletes the whole sale
 * node when the cart ends up empty. reservarProduto changes one size's stock quantity in a
 * transaction, retries on failure, then writes an audit record or, after repeated failures, an
 * error record. Only removerProduto's completion calls reservarProduto, to put removed units back
 * in stock when the company settings ask for it.
 */
package com.jallano.npcstore.carneiro.util;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.AlteracaoProduto;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.ErroBaixaEstoque;
import com.jallano.npcstore.carneiro.entidades.ProdutoCarrinhoGrade;
import com.jallano.npcstore.carneiro.entidades.Tamanho;
import com.jallano.npcstore.carneiro.entidades.Vendas;

public class AdicionarCarrinhoGrade {

    /**
     * Takes one unit of one size out of the cart, and the product, color and size must already be
     * in the cart. doTransaction can run more than once, first against a possibly empty local
     * copy, so each run rebuilds the sale from mutableData alone. Nothing runs after the
     * transaction ends, whatever its outcome.
     */
    public void remover(final String idProduto, final String idCor,final  String idTamanho,final  String nomeCor,final  String nomeTamanho,String caminho){
        DatabaseReference firebaseDatabase = ConfiguracaoFirebase.getFirebase();
        final DatabaseReference referencia = firebaseDatabase.child(caminho);
        referencia.runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {

                Vendas venda = mutableData.getValue(Vendas.class);

                // No sale at the path, or no locally cached copy yet: writing null keeps the node
                // absent, and the transaction still reports success.
                if (venda == null) {
                    mutableData.setValue(null);
                } else {

                    // New quantity after taking one unit off: a size at 3 becomes 2 and stays,
                    // while a size at 1 becomes 0 and is removed in the else branch.
                    int qnt =  venda.getCarrinhoGrade().get(idProduto).getCor().get(idCor).getTamanho().get(idTamanho).getQnt()-1;

                    // Both branches lower the sale by exactly one unit: quantity by 1, cost by the
                    // product's unit cost and total by its unit price, so a unit price of 25 takes
                    // a total of 200 to 175.
                    if(qnt >= 1) {
                        venda.getCarrinhoGrade().get(idProduto).getCor().get(idCor).getTamanho().get(idTamanho).setQnt(qnt);
                        venda.setQnt(venda.getQnt()-1);
                        venda.setCusto(venda.getCusto() - venda.getCarrinhoGrade().get(idProduto).getCusto());
                        venda.setValorTotal(venda.getValorTotal() - venda.getCarrinhoGrade().get(idProduto).getValor());
                    }else{
                        venda.getCarrinhoGrade().get(idProduto).getCor().get(idCor).getTamanho().remove(idTamanho);
                        venda.setQnt(venda.getQnt()-1);
                        venda.setCusto(venda.getCusto() - venda.getCarrinhoGrade().get(idProduto).getCusto());
                        venda.setValorTotal(venda.getValorTotal() - venda.getCarrinhoGrade().get(idProduto).getValor());
                    }

                    // Prunes upward: a color with no sizes left is dropped, then a product with no
                    // colors left, so the cart keeps no empty branches.
                    if(venda.getCarrinhoGrade().get(idProduto).getCor().get(idCor).getTamanho().size() < 1){
                        venda.getCarrinhoGrade().get(idProduto).getCor().remove(idCor);
                    }
                    if(venda.getCarrinhoGrade().get(idProduto).getCor().size() < 1){
                        venda.getCarrinhoGrade().remove(idProduto);
                    }

                    // An empty cart deletes the whole sale node rather than saving a sale with no
                    // items.
                    if(venda.getCarrinhoGrade().size() < 1) {
                        mutableData.setValue(null);
                    }else {
                        mutableData.setValue(venda);
                    }
                }
                return Transaction.success(mutableData);
            }
            @Override
            public void onComplete(DatabaseError firebaseError, boolean committed, DataSnapshot dataSnapshot) {
            }
        });
    }

    /**
     * Takes a whole product out of the cart in one transaction and, once that commits, may return
     * its units to stock through reservarProduto.
     */
    public void removerProduto(final String idProduto, final String nomeProduto,final  String nomeLoja,String caminho, final ProdutoCarrinhoGrade produtoCarrinho){
        DatabaseReference firebaseDatabase = ConfiguracaoFirebase.getFirebase();
        final DatabaseReference referencia = firebaseDatabase.child(caminho);
        referencia.runTransaction(new Transaction.Handler() {
            // Set on every run of doTransaction, so onComplete sees the result of the last run:
            // true only when a sale existed and the product was taken out.
            private boolean removido;
            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {

                Vendas venda = mutableData.getValue(Vendas.class);

                if (venda == null) {
                    removido = false;
                    mutableData.setValue(null);
                } else {
                    removido = true;

                    // Total units of the product across all its colors and sizes, so sizes holding
                    // 2 and 3 give 5.
                    int qnt =  0;

                    for(Cor c : venda.getCarrinhoGrade().get(idProduto).getCor().values()) {

                        for(Tamanho t : c.getTamanho().values()) {

                            qnt = qnt+t.getQnt();
                        }
                    }

                    double valBaixar = venda.getCarrinhoGrade().get(idProduto).getValor();
                    double qntBaixar = qnt;
                    // Amounts to take off the sale: 5 units at unit price 10 and unit cost 6 lower
                    // the total by 50 and the cost by 30.
                    double valorTotalBaixa = (1*valBaixar*qntBaixar);
                    double custoBaixa = (1*venda.getCarrinhoGrade().get(idProduto).getCusto()*qntBaixar);

                    venda.setQnt(venda.getQnt()- qnt);
                    venda.setCusto(venda.getCusto() - custoBaixa);
                    venda.setValorTotal(venda.getValorTotal() - valorTotalBaixa);
                    // The product entry is removed only after its price and cost were read from it
                    // above.
                    venda.getCarrinhoGrade().remove(idProduto);

                    if(venda.getCarrinhoGrade().size() < 1) {
                        mutableData.setValue(null);
                    }else {
                        mutableData.setValue(venda);
                    }

                }
                return Transaction.success(mutableData);
            }
            @Override
            public void onComplete(DatabaseError firebaseError, boolean committed, final DataSnapshot dataSnapshot) {
                // Stock is returned from the produtoCarrinho passed in by the caller, not from the
                // transaction data. Stock is returned only when the product was removed and committed.
                if(firebaseError == null && committed && removido && Logado.usuarios.getEmpresas().getConfiguracoesEmpresa() != null) {
                    // If isAtualizarEstoqueAoAdicionar holds, each size of the removed product is
                    // added back to stock with sinal "mais", starting at retry count 0.
                    if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isAtualizarEstoqueAoAdicionar()) {


                        for(Cor c : produtoCarrinho.getCor().values()) {

                            for(Tamanho t : c.getTamanho().values()) {
                                reservarProduto(produtoCarrinho.getId(), c.getId(), t.getId(), t.getQnt(), "mais", 0, "vendasgetId", c.getNome(), t.getNomeTamanho());

                            }
                        }

                    }else if (Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isNaoVenderSemEstoqueOnline() && Logado.web) {

                        // Otherwise the same return to stock happens only when
                        // isNaoVenderSemEstoqueOnline holds and Logado.web is set.
                        for(Cor c : produtoCarrinho.getCor().values()) {

                            for(Tamanho t : c.getTamanho().values()) {
                                if(!Logado.usuarios.getEmpresas().getConfiguracoesEmpresa().isAtualizarEstoqueAoAdicionar()) {
                                    reservarProduto(produtoCarrinho.getId(), c.getId(), t.getId(), t.getQnt(), "mais", 0, "vendasgetId", c.getNome(), t.getNomeTamanho());
                                }
                            }
                        }

                    }
                }
            }
        });
    }

    /**
     * Takes one color, with all its sizes, out of a product in the cart and lowers the sale by the
     * units it held. Stock is not touched here.
     */
    public void removerCor(final String idProduto, final String nomeProduto,final  String nomeLoja, final String idCor,String caminho){
        DatabaseReference firebaseDatabase = ConfiguracaoFirebase.getFirebase();
        final DatabaseReference referencia = firebaseDatabase.child(caminho);
        referencia.runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {

                Vendas venda = mutableData.getValue(Vendas.class);

                if (venda == null) {
                    mutableData.setValue(null);
                } else {

                    // Units in the color: sizes holding 1 and 4 give 5, so at unit cost 8 and
                    // price 20 the cost drops by 40 and the total by 100.
                    int qnt =  0;
                    for(Tamanho t : venda.getCarrinhoGrade().get(idProduto).getCor().get(idCor).getTamanho().values()) {
                        qnt = qnt+t.getQnt();
                    }

                    double custoBaixar = venda.getCarrinhoGrade().get(idProduto).getCusto();
                    double qntBaixar = qnt;
                    double custoTotalBaixa = (1*custoBaixar*qntBaixar);
                    double valBaixar = venda.getCarrinhoGrade().get(idProduto).getValor();
                    double valorTotalBaixa = (1*valBaixar*qntBaixar);

                    venda.getCarrinhoGrade().get(idProduto).getCor().remove(idCor);
                    venda.setQnt(venda.getQnt() - qnt);
                    venda.setCusto(venda.getCusto() - custoTotalBaixa);
                    venda.setValorTotal(venda.getValorTotal() - valorTotalBaixa);

                    // A product left with no colors is removed, and an empty cart then deletes the
                    // sale node below.
                    if(venda.getCarrinhoGrade().get(idProduto).getCor().size() < 1){
                        venda.getCarrinhoGrade().remove(idProduto);
                    }


                    if(venda.getCarrinhoGrade().size() < 1) {
                        mutableData.setValue(null);
                    }else {
                        mutableData.setValue(venda);
                    }
                }
                return Transaction.success(mutableData);
            }
            @Override
            public void onComplete(DatabaseError firebaseError, boolean committed, DataSnapshot dataSnapshot) {
            }
        });
    }

    /**
     * Adds qnt to one size's stock quantity under ProdutosAgrupados for the logged-in user's
     * company, or subtracts it when sinal is "menos". count is the number of failed attempts so
     * far: calls with 0 to 3 run the transaction, and a call that reaches 4 writes an
     * ErroBaixaEstoque record instead. So at most four transactions are tried for one change when
     * callers start at 0.
     */
    public void reservarProduto(String idProduto, String idCor, String idTamanho, int qnt, String sinal, final int count, final String vendasgetId, final String nomeCor, final String nomeTamanho){

        if(count >= 4 ) {

            // The error record keeps the ids, quantity, direction and attempt count of the change
            // that could not be applied, filed under company id, then vendasgetId, then its own
            // key.
            ErroBaixaEstoque erroBaixaEstoque = new ErroBaixaEstoque();
            erroBaixaEstoque.setData(DataHora.getData());
            erroBaixaEstoque.setHora(DataHora.getHora());
            // Integer.parseInt throws NumberFormatException if DataHora.getDataLista() does not
            // return a whole number.
            erroBaixaEstoque.setDataLista(Integer.parseInt(DataHora.getDataLista()));
            erroBaixaEstoque.setIdP(idProduto);
            erroBaixaEstoque.setIdC(idCor);
            erroBaixaEstoque.setIdT(idTamanho);
            erroBaixaEstoque.setIdV(vendasgetId);
            erroBaixaEstoque.setIdLoja(Logado.usuarios.getEmpresas().getId());
            erroBaixaEstoque.setQnt(qnt);
            erroBaixaEstoque.setStatus(sinal);
            erroBaixaEstoque.setCount(count);

            DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();
            // push().getKey() only generates a unique key on the client; nothing is written until
            // setValue below.
            erroBaixaEstoque.setId(firebase.push().getKey());
            firebase.child("ErroBaixaEstoque").child(Logado.usuarios.getEmpresas().getId()).child(vendasgetId).child(erroBaixaEstoque.getId()).setValue(erroBaixaEstoque);
        }else{

            DatabaseReference firebaseDatabase = ConfiguracaoFirebase.getFirebase();
            final DatabaseReference referencia = firebaseDatabase.child("ProdutosAgrupados/" + Logado.usuarios.getEmpresas().getId() + "/" + idProduto + "/cor/" + idCor + "/tamanho/" +  idTamanho + "/qnt");
            referencia.runTransaction(new Transaction.Handler() {
                @Override
                public Transaction.Result doTransaction(MutableData mutableData) {

                    Integer qntEstoque = mutableData.getValue(Integer.class);

                    // No stock value at that size: it stays absent and the transaction still
                    // commits, so onComplete then finds null and writes no audit record.
                    if (qntEstoque == null) {
                        mutableData.setValue(null);
                    } else {

                        // Any sinal other than "menos" adds: stock 7 with qnt 2 becomes 5 for
                        // "menos" and 9 otherwise.
                        if (sinal.equals("menos")) {
                            mutableData.setValue(qntEstoque - qnt);
                        } else {
                            mutableData.setValue(qntEstoque + qnt);
                        }
                    }


                    return Transaction.success(mutableData);
                }

                @Override
                public void onComplete(DatabaseError firebaseError, boolean committed, DataSnapshot dataSnapshot) {

                    // Retries the transaction until the error threshold is reached
                    if(!committed){
                        // count+1 moves toward the limit; after a failure at count 3 the next call
                        // writes the error record and stops.
                        reservarProduto(idProduto, idCor, idTamanho, qnt, sinal, count+1, vendasgetId, nomeCor, nomeTamanho );
                    }else{

                        DatabaseReference firebase = ConfiguracaoFirebase.getFirebase();
                        // dataSnapshot holds the committed value, so this is the stock after the
                        // change.
                        Integer valorAtual = dataSnapshot.getValue(Integer.class);
                        if (valorAtual == null) {
                            return;
                        }
                        int qntAtual = valorAtual;

                        // Audit record of the change, filed under RegistroAlteracoesProdutos by
                        // company and product, with the quantities before and after and the
                        // logged-in user.
                        AlteracaoProduto alteracaoProduto = new AlteracaoProduto();

                        alteracaoProduto.setIdProduto(idProduto);
                        alteracaoProduto.setData(DataHora.getData());
                        alteracaoProduto.setHora(DataHora.getHora());
                        alteracaoProduto.setDataLista(Integer.parseInt(DataHora.getDataLista()));
                        alteracaoProduto.setTimeStamp(Long.parseLong(DataHora.getTimeStamp()));

                        // Example: subtracting qnt 2 to reach qntAtual 5 gives a previous quantity of 7.
                        int qtntAnterior = sinal.equals("menos") ? qnt + qntAtual : qntAtual - qnt;
                        alteracaoProduto.setQntAnterior(qtntAnterior);
                        alteracaoProduto.setQntAtual(qntAtual);
                        if (sinal.equals("menos")) {
                            alteracaoProduto.setQntAlterada(qnt);
                        } else {
                            alteracaoProduto.setQntAlterada(qnt);
                        }



                        alteracaoProduto.setId(firebase.push().getKey());
                        alteracaoProduto.setUsuarios(Logado.usuarios);
                        alteracaoProduto.setIdP(idProduto);
                        alteracaoProduto.setIdC(idCor);
                        alteracaoProduto.setIdT(idTamanho);

                        alteracaoProduto.setNomeCor(nomeCor);
                        alteracaoProduto.setNomeTamanho(nomeTamanho);
                        alteracaoProduto.setIdV(vendasgetId);
                        alteracaoProduto.setCategoria("Vendas");
                        firebase.child("RegistroAlteracoesProdutos").child(Logado.usuarios.getEmpresas().getId()).child(idProduto).child(alteracaoProduto.getId()).setValue(alteracaoProduto);
                    }
                }
            });
        }
    }
}
