/*
 * Stand-in for com.google.firebase.firestore.QuerySnapshot (Cloud Firestore, not served here):
 * the documents of a query result, in the query's order.
 */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {

    private final List<QueryDocumentSnapshot> documentos = new ArrayList<>();

    QuerySnapshot(Map<String, Object> porId) {
        for (Map.Entry<String, Object> e : porId.entrySet()) documentos.add(new QueryDocumentSnapshot(e.getKey(), e.getValue()));
    }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        return documentos.iterator();
    }
}
