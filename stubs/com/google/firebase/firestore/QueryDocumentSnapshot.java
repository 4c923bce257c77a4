/*
 * Stand-in for com.google.firebase.firestore.QueryDocumentSnapshot (Cloud Firestore, not served
 * here): one document of a query result.
 */
package com.google.firebase.firestore;

import npcstore.local.Mapeador;

public class QueryDocumentSnapshot {

    private final String id;
    private final Object dados;

    QueryDocumentSnapshot(String id, Object dados) {
        this.id = id;
        this.dados = dados;
    }

    public String getId() {
        return id;
    }

    public <T> T toObject(Class<T> valueType) {
        return Mapeador.converter(dados, valueType);
    }
}
