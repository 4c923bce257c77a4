/*
 * Atomically increments a per-company counter in the Firebase Realtime Database and prints the
 * resulting value. The path is keyed by the logged-in user's company id, so Logado.usuarios and
 * its company must be set before calling.
 */
package com.jallano.npcstore.carneiro.util;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.jallano.npcstore.carneiro.dao.ConfiguracaoFirebase;

public class GerarReferenciaPedido {

    public static void gerrrar() {

        final DatabaseReference databaseReference = ConfiguracaoFirebase.getFirebase().child("ReferenciaOrcamento/" + Logado.usuarios.getEmpresas().getId() + "/numero");

        databaseReference.runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {
                // Firebase may run doTransaction more than once, starting from a cached or null
                // value and retrying when the server value differs. For that reason it only
                // computes the next number: absent becomes 1, otherwise the value plus one.
                Integer currentValue = mutableData.getValue(Integer.class);
                if (currentValue == null) {
                    mutableData.setValue(1);
                } else {
                    mutableData.setValue(currentValue + 1);
                }

                return Transaction.success(mutableData);
            }

            @Override
            public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {
                // On an error or an empty snapshot, it prints the message and stops; otherwise it
                // prints the stored number.
                if (databaseError != null || dataSnapshot == null) {
                    System.out.println("Erro: " + (databaseError != null ? databaseError.getMessage() : "sem dados"));
                    return;
                }
                System.out.println("Numero: " + dataSnapshot.getValue());
            }
        });
    }
}
