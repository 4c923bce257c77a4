/*
 * Stand-in for com.google.firebase.firestore.Query (Cloud Firestore, not served here): the
 * documents of one collection, ordered by id, or, with range filters, by the filtered field and
 * then id. Filters compare numbers with numbers and strings with strings only; a document whose
 * field is missing or of another type does not match. A snapshot listener is called later on
 * the main thread at once and again whenever a write changes the result.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import npcstore.local.Arvore;
import npcstore.local.BaseLocal;
import npcstore.local.Mapeador;

/**
 * Serves reads from the in-memory store rather than a server, so get() hands back a Task that is
 * already complete, and a snapshot listener is only ever given a snapshot with a null error.
 * Firestore, by contrast, fetches asynchronously and can report a failure to the listener.
 */
public class Query {

    final String colecao;
    private final List<Object[]> filtros;

    Query(String colecao, List<Object[]> filtros) {
        this.colecao = colecao;
        this.filtros = filtros;
    }

    public Query whereGreaterThanOrEqualTo(String field, Object value) {
        return onde(field, 1, value);
    }

    public Query whereLessThanOrEqualTo(String field, Object value) {
        return onde(field, -1, value);
    }

    private Query onde(String campo, int sentido, Object valor) {
        List<Object[]> f = new ArrayList<>(filtros);
        f.add(new Object[]{campo, sentido, Mapeador.paraArvore(valor)});
        return new Query(colecao, f);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(new QuerySnapshot(resultado()));
    }

    public ListenerRegistration addSnapshotListener(final EventListener<QuerySnapshot> listener) {
        final Arvore arvore = BaseLocal.firestore();
        synchronized (arvore) {
            final List<Map<String, Object>> ultimo = new ArrayList<>();
            ultimo.add(resultado());
            entregar(listener, ultimo.get(0));
            arvore.observar(listener, new Arvore.Observador() {
                @Override
                public void mudou(List<String> escrito) {
                    String doc = escrito.get(0);
                    if (!doc.startsWith(colecao + "/") || doc.indexOf('/', colecao.length() + 1) >= 0) return;
                    Map<String, Object> novo = resultado();
                    if (novo.equals(ultimo.get(0))) return;
                    ultimo.set(0, novo);
                    entregar(listener, novo);
                }
            });
        }
        return () -> arvore.esquecer(listener);
    }

    private static void entregar(final EventListener<QuerySnapshot> listener, Map<String, Object> documentos) {
        final QuerySnapshot snapshot = new QuerySnapshot(documentos);
        BaseLocal.postar(new Runnable() {
            @Override
            public void run() {
                if (!BaseLocal.firestore().observa(listener)) return;
                listener.onEvent(snapshot, null);
            }
        });
    }

    /** Matching documents by id, in the query's order. */
    Map<String, Object> resultado() {
        Object todos = BaseLocal.firestore().ler(Collections.<String>emptyList());
        List<Map.Entry<String, Object>> itens = new ArrayList<>();
        if (todos instanceof Map) {
            String prefixo = colecao + "/";
            for (Map.Entry<?, ?> e : ((Map<?, ?>) todos).entrySet()) {
                String caminho = (String) e.getKey();
                if (!caminho.startsWith(prefixo) || caminho.indexOf('/', prefixo.length()) >= 0) continue;
                if (!atende(e.getValue())) continue;
                itens.add(new AbstractMap.SimpleEntry<>(caminho.substring(prefixo.length()), e.getValue()));
            }
        }
        Collections.sort(itens, (a, b) -> {
            if (!filtros.isEmpty()) {
                int c = comparar(campo(a.getValue(), (String) filtros.get(0)[0]), campo(b.getValue(), (String) filtros.get(0)[0]));
                if (c != 0) return c;
            }
            return a.getKey().compareTo(b.getKey());
        });
        Map<String, Object> r = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : itens) r.put(e.getKey(), e.getValue());
        return r;
    }

    private boolean atende(Object documento) {
        for (Object[] f : filtros) {
            Object v = campo(documento, (String) f[0]);
            boolean numeros = v instanceof Number && f[2] instanceof Number;
            boolean textos = v instanceof String && f[2] instanceof String;
            if (!numeros && !textos) return false;
            if (comparar(v, f[2]) * (Integer) f[1] < 0) return false;
        }
        return true;
    }

    private static Object campo(Object documento, String caminho) {
        Object v = documento;
        for (String k : caminho.split("\\.")) v = v instanceof Map ? ((Map<?, ?>) v).get(k) : null;
        return v;
    }

    private static int comparar(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String && b instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }
}
