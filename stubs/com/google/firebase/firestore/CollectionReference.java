/*
 * Stand-in for com.google.firebase.firestore.CollectionReference (Cloud Firestore, not served
 * here). document() makes a new random 20-character id and writes nothing.
 */
package com.google.firebase.firestore;

import java.util.Collections;

import npcstore.local.Contas;

public class CollectionReference extends Query {

    CollectionReference(String caminho) {
        super(caminho, Collections.<Object[]>emptyList());
    }

    public DocumentReference document() {
        return document(Contas.aleatorio(20));
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(colecao + "/" + documentPath);
    }
}
