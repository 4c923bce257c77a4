/*
 * Stand-in for com.google.firebase.firestore.FirebaseFirestore (Cloud Firestore, not served
 * here): documents kept in memory beside the Realtime Database stand-in (npcstore.local), one
 * entry per document path such as "Servicos/<empresa>/data/<id>".
 */
package com.google.firebase.firestore;

import npcstore.local.BaseLocal;

public class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCIA = new FirebaseFirestore();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        BaseLocal.firestore();
        return INSTANCIA;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
