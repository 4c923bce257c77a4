/*
 * Saves and deletes a product under one company's ProdutosAgrupados node in Firebase, showing a
 * toast with the company name as the result. salvar runs a transaction on the product's path. A
 * first save stores the product with every size quantity reset to zero, while a later save keeps
 * the stored colours, sizes and stock and refreshes only catalogue fields and colour photos.
 * excluir reads the path once, copies the product into ProdutosAgrupadosExcluidos, and removes the
 * original only after that copy succeeds.
 */
package com.jallano.npcstore.carneiro.util;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.Cor;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.entidades.Produtos;
import com.jallano.npcstore.carneiro.entidades.Tamanho;

import java.util.Iterator;

public class SalvarProduto {
    public static void salvar(Empresas emp, Produtos p, Context ctx){
        DatabaseReference dbRef = ConfiguracaoFirebase.getFirebase();
        // A transaction merges the update into whatever is stored. The Firebase client may call
        // doTransaction more than once, first with a cached value that can be null and then with
        // the server value, so each branch must build a correct result from scratch.
        dbRef.child("ProdutosAgrupados/" + emp.getId() + "/" + p.getId()).runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData currentData) {
                Produtos produtos = currentData.getValue(Produtos.class);
                // When nothing is stored, the quantities on p's sizes are set to 0 before writing,
                // so a new product never starts with stock; for example, a size sent with qnt 5 is
                // saved as 0.
                if(produtos == null){
                    Iterator<Cor> it = p.getCor().values().iterator();
                    while (it.hasNext())
                    {
                        Cor c = it.next();

                        Iterator<Tamanho> it2 = c.getTamanho().values().iterator();
                        while (it2.hasNext())
                        {
                            Tamanho t = it2.next();
                            t.setQnt(0);
                        }
                    }

                    currentData.setValue(p);
                }else {
                    // Only colours already stored are visited, so a colour present in p but not
                    // stored is not added, and stored sizes and quantities stay as they are.
                    for (Cor c : produtos.getCor().values()) {

                        if(p.getCor().get(c.getId()) != null){
                            // Foto1 is copied whenever p has the colour, even when the value is
                            // null, whereas Foto2 and Foto3 below are copied only when p gives a
                            // non-null value.
                            c.setFoto1(p.getCor().get(c.getId()).getFoto1());
                        }
                        if(p.getCor().get(c.getId()) != null && p.getCor().get(c.getId()).getFoto2() != null){
                            c.setFoto2(p.getCor().get(c.getId()).getFoto2());
                        }
                        if(p.getCor().get(c.getId()) != null && p.getCor().get(c.getId()).getFoto3() != null){
                            c.setFoto3(p.getCor().get(c.getId()).getFoto3());
                        }
                    }

                    produtos.setNome(p.getNome());
                    produtos.setDescricao(p.getDescricao());
                    produtos.setReferencia(p.getReferencia());
                    produtos.setCusto(p.getCusto());
                    produtos.setOrigemProduto(p.getOrigemProduto());
                    produtos.setImagen1(p.getImagen1());
                    produtos.setValorVarejo(p.getValorVarejo());
                    produtos.setValorAtacado(p.getValorAtacado());

                    produtos.setNcm(p.getNcm());
                    produtos.setUnidadeMedidas(p.getUnidadeMedidas());
                    produtos.setMedidaLargura(p.getMedidaLargura());
                    produtos.setMedidaAltura(p.getMedidaAltura());
                    produtos.setMedidaProfundidade(p.getMedidaProfundidade());
                    produtos.setPeso(p.getPeso());

                    produtos.setTirarWeb(p.isTirarWeb());
                    produtos.setFavoritoWeb(p.isFavoritoWeb());

                    produtos.setCategoria(p.getCategoria());
                    produtos.setSubCategoria(p.getSubCategoria());

                    currentData.setValue(produtos);
                }
                // Both branches return success, so the handler never aborts the transaction
                // itself; the error toast shows only when Firebase fails to commit.
                return Transaction.success(currentData);
            }

            @Override
            public void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
                if(committed){
                    Toast.makeText(ctx,"Produto salvo na " + emp.getNomeEmpresa(), Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(ctx,"Erro ao salvar na " + emp.getNomeEmpresa(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public static void excluir(Empresas emp, Produtos p, Context ctx){
        DatabaseReference dbRef = ConfiguracaoFirebase.getFirebase();

        dbRef.child("ProdutosAgrupados/" + emp.getId() + "/" + p.getId()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if(dataSnapshot.exists()){
                    // The copy is written from p as passed, not from the stored snapshot, and
                    // removal waits for it, so a failed copy leaves the product in place without
                    // any toast.
                    dbRef.child("ProdutosAgrupadosExcluidos/" + emp.getId() + "/" + p.getId()).setValue(p).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            if (task.isSuccessful()){
                                dbRef.child("ProdutosAgrupados/" + emp.getId() + "/" + p.getId()).removeValue();

                                Toast.makeText(ctx,"Excluido na " + emp.getNomeEmpresa(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }else{
                    // A missing path writes nothing, and onCancelled ignores a cancelled read.
                    Toast.makeText(ctx,"Esse produto não existe na " + emp.getNomeEmpresa(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }
}
