/*
 * Assigns sales waiting in OrcamentoEsperaEmpresa for the logged user's company to a picker user,
 * one sale at a time. separador keeps online users with permission "Separador", verificarOrcamento
 * checks them one by one for sales they are already separating, and setSeparador picks a random
 * free one and writes the separacao record and the "Separando" status. With no free picker the
 * sale gets status "Espera". atualizarOrcamento loads every waiting sale into filaVendas, and
 * every completion path of a chain calls proximaVenda to start the next one. This is needed
 * because the sale, context and user lists live in shared static fields that a parallel chain
 * would overwrite.
 */
package com.jallano.npcstore.carneiro.util;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;
import com.jallano.npcstore.carneiro.entidades.Separacao;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.entidades.Vendas;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class SetSeparador {
    /**
     * Sale and context of the chain in progress; separador sets them and the later asynchronous
     * steps read them.
     */
    public static Vendas vendas;
    public static Context ctx;
    /**
     * listUsuarios holds the online pickers of the current run, and listUsuarios02 holds the
     * subset with no sale in "Separando"; both are cleared at the start of each run.
     */
    public static List<Usuarios> listUsuarios = new ArrayList<>();
    public static List<Usuarios> listUsuarios02 = new ArrayList<>();
    private static List<Vendas> filaVendas = new ArrayList<>();

    private static void proximaVenda() {
        if (!filaVendas.isEmpty()) {
            separador(filaVendas.remove(0), ctx);
        }
    }

    public static void separador(Vendas v, Context context) {
        vendas = v;
        ctx = context;

        DatabaseReference usuariosRef = FirebaseDatabase.getInstance().getReference("Usuarios");
        Query query = usuariosRef.orderByChild("empresas/id").equalTo(Logado.usuarios.getEmpresas().getId());
        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                listUsuarios.clear();
                listUsuarios02.clear();
                for (DataSnapshot ds: dataSnapshot.getChildren()) {
                    Usuarios usu = ds.getValue(Usuarios.class);
                    // Only the exact permission string "Separador" qualifies, and offline users
                    // are skipped.
                    if (usu.getPermicao().equals(("Separador")) && !usu.isOffline()) {
                        listUsuarios.add(usu);
                    }
                }

                if (listUsuarios.size() > 0) {
                    verificarOrcamento(0);
                } else {
                    // Nenhum separador disponível: pedido fica em espera
                    DatabaseReference referenciaFirebase = ConfiguracaoFirebase.getFirebase();
                    referenciaFirebase.child("OrcamentoEsperaEmpresa").child(Logado.usuarios.getEmpresas().getId()).child(vendas.getId()).child("status").setValue("Espera");
                    proximaVenda();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                proximaVenda();
            }
        });
    }

    /**
     * Recurses through listUsuarios by index, issuing the next query only after the previous
     * answer arrives. For example, with pickers [A, B, C] where B has a sale in "Separando", the
     * walk ends with listUsuarios02 = [A, C].
     */
    public static void verificarOrcamento(int posicao){
        final int pos = posicao;
        //Recuperar um select query firebase
        DatabaseReference vendasFirebase = FirebaseDatabase.getInstance().getReference("OrcamentoEsperaEmpresa").child(Logado.usuarios.getEmpresas().getId());
        Query query = vendasFirebase.orderByChild("separacao/separador/id").equalTo(listUsuarios.get(pos).getId());
        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                int qntSeparando = 0;
                for (DataSnapshot ds: dataSnapshot.getChildren()) {
                    Vendas u = ds.getValue(Vendas.class);
                    if(u.getStatus().equals("Separando")){
                        qntSeparando += 1;
                    }
                }

                // A picker counts as free only with zero sales in "Separando"; sales in other
                // statuses assigned to them do not count.
                if(!dataSnapshot.exists() || qntSeparando < 1){
                    listUsuarios02.add(listUsuarios.get(pos));
                }

                int proximaPosicao = pos + 1;
                if(proximaPosicao < listUsuarios.size()){
                    verificarOrcamento(proximaPosicao);
                }else{
                    if(listUsuarios02.size() > 0){
                        setSeparador();
                    }else{
                        DatabaseReference referenciaFirebase = ConfiguracaoFirebase.getFirebase();
                        referenciaFirebase.child("OrcamentoEsperaEmpresa").child(Logado.usuarios.getEmpresas().getId()).child(vendas.getId()).child("status").setValue("Espera");
                        proximaVenda();
                    }
                }
            }
            @Override
            public void onCancelled(DatabaseError error) {
                proximaVenda();
            }
        });
    }

    public static Usuarios getSeparador(List<Usuarios> li) {
        // nextInt(size) gives an index from 0 to size - 1 and throws for an empty list, so this is
        // called only after listUsuarios02 is known to be non-empty.
        return li.get(new Random().nextInt(li.size()));
    }

    public static void setSeparador() {
        final DatabaseReference referenciaFirebase = ConfiguracaoFirebase.getFirebase();

        Separacao separacao = new Separacao();
        separacao.setData(DataHora.getData());
        // Integer.parseInt throws NumberFormatException if DataHora.getDataLista returns anything
        // but an integer string.
        separacao.setDataLista(Integer.parseInt(DataHora.getDataLista()));
        separacao.setHora(DataHora.getHora());
        separacao.setSeparador(getSeparador(listUsuarios02));
        separacao.setStatus("Iniciado");
        separacao.setTimeStamp(DataHora.getTimeStamp());

        referenciaFirebase.child("OrcamentoEsperaEmpresa").child(Logado.usuarios.getEmpresas().getId()).child(vendas.getId()).child("separacao").setValue(separacao).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                // Status becomes "Separando" only after the separacao record is written, so a
                // failed write leaves the sale's status unchanged and shows a toast when a context
                // exists.
                if (task.isSuccessful()){
                    referenciaFirebase.child("OrcamentoEsperaEmpresa").child(Logado.usuarios.getEmpresas().getId()).child(vendas.getId()).child("status").setValue("Separando");
                    proximaVenda();
                } else {
                    if(ctx != null) {
                        Toast.makeText(ctx, "Erro!!!", Toast.LENGTH_SHORT).show();
                    }
                    proximaVenda();
                }
            }
        });
    }

    public static void atualizarOrcamento(){
        //Recuperar um select query firebase
        DatabaseReference vendasFirebase = FirebaseDatabase.getInstance().getReference("OrcamentoEsperaEmpresa").child(Logado.usuarios.getEmpresas().getId());
        vendasFirebase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                List<Vendas> listVendas = new ArrayList<>();

                for (DataSnapshot ds: dataSnapshot.getChildren()) {
                    Vendas u = ds.getValue(Vendas.class);
                    if(u.getStatus().equals("Espera")){
                        listVendas.add(u);
                    }
                }

                // Without an orderBy, children arrive sorted by key, so the queue is processed
                // from the last key to the first.
                Collections.reverse(listVendas);

                // The queue is replaced, not appended to, and proximaVenda takes one sale; the
                // rest are taken as each chain finishes.
                filaVendas = listVendas;
                proximaVenda();
            }
            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }
}
