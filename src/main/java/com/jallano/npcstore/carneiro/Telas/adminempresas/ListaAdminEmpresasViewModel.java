/*
 * ViewModel that loads two lists from Firebase on first request and publishes them through
 * LiveData. The first getListaUsuarios call starts two single reads that fill one shared list:
 * users whose permicao is "AdminEmpresas", and every company under "Empresas" turned into a
 * Usuarios entry. getListaEmpresas reads "Empresas" as plain Empresas objects. Later getter calls
 * return the same LiveData without reloading. With no user in Logado, each getter publishes an
 * empty list at once.
 */
package com.jallano.npcstore.carneiro.Telas.adminempresas;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.entidades.Empresas;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.ArrayList;
import java.util.List;

public class ListaAdminEmpresasViewModel extends ViewModel {

    /**
     * Null until getListaUsuarios is first called. That call creates it and starts the load, so
     * the load runs once per ViewModel.
     */
    private MutableLiveData<List<Usuarios>> listUsuarios;
    private MutableLiveData<List<Empresas>> listEmpresas;

    public LiveData<List<Usuarios>> getListaUsuarios() {
        if(listUsuarios == null){
            listUsuarios = new MutableLiveData<>();
            loadAdminEmpresas();
        }
        return listUsuarios;
    }

    private void loadAdminEmpresas() {
        if(Logado.usuarios != null){
            // Both reads append to this one list and each publishes it, so observers usually get
            // two values: first whichever query answers first, then the combined list. For
            // example, 2 admins and 3 companies give a first value of 2 or 3 entries and a second
            // of 5, in arrival order.
            List<Usuarios> list = new ArrayList<>();
            FirebaseDatabase
                    .getInstance()
                    .getReference("Usuarios")
                    .orderByChild("permicao")
                    .equalTo("AdminEmpresas")
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {

                            if(!snapshot.exists()){
                                // No matching users still publishes the list, which may already
                                // hold companies added by the other read.
                                listUsuarios.setValue(list);
                            } else {
                                for(DataSnapshot dados : snapshot.getChildren()){
                                    Usuarios usuarios = dados.getValue(Usuarios.class);
                                    list.add(usuarios);
                                }
                                listUsuarios.setValue(list);
                            }
                        }

                        // A cancelled read publishes the list as it stands, so observers still
                        // receive a value from this query.
                        @Override
                        public void onCancelled(DatabaseError error) {
                            listUsuarios.setValue(list);
                        }
                    });

            FirebaseDatabase
                    .getInstance()
                    .getReference("Empresas")
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {

                            if(!snapshot.exists()){
                                listUsuarios.setValue(list);
                            } else {
                                for(DataSnapshot dados : snapshot.getChildren()){
                                    Empresas empresas = dados.getValue(Empresas.class);
                                    // Each company is wrapped as a Usuarios with its id, name and
                                    // photo and the permission "Empresa", so one list can hold
                                    // both kinds of entry.
                                    Usuarios usuarios = new Usuarios();
                                    usuarios.setId(empresas.getId());
                                    usuarios.setNome(empresas.getNomeEmpresa());
                                    usuarios.setPermicao("Empresa");
                                    usuarios.setFoto(empresas.getFoto());
                                    list.add(usuarios);
                                }
                                listUsuarios.setValue(list);
                            }

                        }

                        @Override
                        public void onCancelled(DatabaseError error) {
                            listUsuarios.setValue(list);
                        }
                    });
        } else {
            // With no user in Logado, the empty list is set before the getter returns, so the
            // first observer receives it right away.
            ArrayList<Usuarios> list = new ArrayList<>();
            listUsuarios.setValue(list);
        }
    }

    public LiveData<List<Empresas>> getListaEmpresas(){
        if(listEmpresas == null){
            listEmpresas = new MutableLiveData<>();
            loadEmpresas();
        }
        return listEmpresas;
    }

    /**
     * Makes one read of all companies. Each result builds a new list and replaces the published
     * value rather than adding to it.
     */
    private void loadEmpresas(){
        if(Logado.usuarios != null){

            FirebaseDatabase.getInstance()
                    .getReference("Empresas")
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {
                            if(!snapshot.exists()){
                                List<Empresas> list = new ArrayList<>();
                                listEmpresas.setValue(list);
                            } else {
                                List<Empresas> list = new ArrayList<>();
                                for(DataSnapshot dados : snapshot.getChildren()){
                                    Empresas empresas = dados.getValue(Empresas.class);
                                    list.add(empresas);
                                }
                                listEmpresas.setValue(list);
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError error) {
                            // A cancelled read publishes an empty list, whereas the users query
                            // republishes whatever it has gathered.
                            listEmpresas.setValue(new ArrayList<Empresas>());
                        }
                    });
        } else {
            ArrayList<Empresas> list = new ArrayList<>();
            listEmpresas.setValue(list);
        }
    }
}
