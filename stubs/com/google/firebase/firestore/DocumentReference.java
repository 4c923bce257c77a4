/*
 * Stand-in for com.google.firebase.firestore.DocumentReference (Cloud Firestore, not served here).
 * set replaces the document with the bean's properties (npcstore.local.Mapeador); update changes
 * one field of an existing document and fails when there is none; delete removes the document
 * (not its subcollections). Each returns a completed Task of the real play-services-tasks.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import npcstore.local.Arvore;
import npcstore.local.BaseLocal;
import npcstore.local.Mapeador;

public class DocumentReference {

    private final String caminho;

    DocumentReference(String caminho) {
        this.caminho = caminho;
    }

    public String getId() {
        return caminho.substring(caminho.lastIndexOf('/') + 1);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(caminho + "/" + collectionPath);
    }

    public Task<Void> set(Object data) {
        Object dados = Mapeador.paraArvore(data);
        BaseLocal.firestore().gravar(chave(), dados == null ? Mapeador.novoNo() : dados);
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value) {
        Arvore arvore = BaseLocal.firestore();
        synchronized (arvore) {
            Object atual = arvore.ler(chave());
            if (atual == null) {
                return Tasks.forException(new FirebaseFirestoreException("NOT_FOUND: No document to update: " + caminho));
            }
            TreeMap<String, Object> dados = Mapeador.copia(atual);
            Object v = Mapeador.paraArvore(value);
            if (v == null) dados.remove(field);
            else dados.put(field, v);
            arvore.gravar(chave(), dados);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        BaseLocal.firestore().gravar(chave(), null);
        return Tasks.forResult(null);
    }

    private List<String> chave() {
        return Collections.singletonList(caminho);
    }
}
