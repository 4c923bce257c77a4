/*
 * Exposes, as LiveData, the users whose "permicao" child equals "AdminEmpresas" in the Firebase
 * "Usuarios" node. The first call to getListaUsuarios creates the holder and starts a one-time
 * read, and later calls return the same holder without querying again. Observers get an empty list
 * when no user is logged in, when the query matches nothing or when the read is cancelled.
 */
package com.jallano.npcstore.carneiro.Telas.estoqueadminempresas;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.jallano.npcstore.carneiro.entidades.Usuarios;
import com.jallano.npcstore.carneiro.util.Logado;

import java.util.ArrayList;
import java.util.List;

public class ListaEstoqueAdminEmpresaViewModel extends ViewModel {

    private MutableLiveData<List<Usuarios>> listUsuarios;

    public LiveData<List<Usuarios>> getListaUsuarios(){
        // The null check makes loading happen once per view model instance. Data stays stale until
        // a new instance is created.
        if (listUsuarios == null){
            listUsuarios = new MutableLiveData<List<Usuarios>>();

            // The holder must already exist here, because loadAdminEmpresas sets its value on
            // every path.
            loadAdminEmpresas();
        }
        return listUsuarios;
    }

    private void loadAdminEmpresas() {

        if(Logado.usuarios != null) {

            DatabaseReference reference = FirebaseDatabase.getInstance().getReference("Usuarios");

            // Filtering happens in the database by ordering on the "permicao" child and keeping
            // exact "AdminEmpresas" matches.
            Query query = reference.orderByChild("permicao").equalTo("AdminEmpresas");

            // A single-value listener reads the matching users once and then detaches, so later
            // database changes do not update the list.
            query.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    if (!snapshot.exists()) {
                        listUsuarios.setValue(new ArrayList<Usuarios>());
                    } else {
                        List<Usuarios> usuarios = new ArrayList<>();
                        // Each matching child becomes one Usuarios entry, in the order the query
                        // returns them.
                        for (DataSnapshot ds : snapshot.getChildren()) {
                            Usuarios usuario = ds.getValue(Usuarios.class);
                            usuarios.add(usuario);
                        }

                        listUsuarios.setValue(usuarios);
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    listUsuarios.setValue(new ArrayList<Usuarios>());

                }
            });

        }else{
            listUsuarios.setValue(new ArrayList<Usuarios>());
        }
    }
}
