/*
 * Stand-in for com.google.firebase.database.Query (Firebase Realtime Database, not served here):
 * ordering, filtering and limiting the children of a node of the in-memory tree, and the
 * listeners on the result.
 *
 * Order as Firebase's: by key when no orderByChild is given (32-bit integer keys first, then the
 * rest as strings); by the value at the child path otherwise, null < false < true < numbers <
 * strings < objects, ties by key. startAt / endAt / equalTo are inclusive and compare in that
 * same order, so a number never equals a string. Listeners are called later on the main thread:
 * a single-event listener once; a value listener at once and again whenever a write at, above or
 * below its location changes its result; a child listener once per child, then for each child
 * added, changed or removed.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import npcstore.local.Arvore;
import npcstore.local.BaseLocal;
import npcstore.local.Mapeador;

public class Query {

    final List<String> caminho;
    private List<String> ordem;
    private Object inicio;
    private Object fim;
    private boolean temInicio;
    private boolean temFim;
    private int limite;
    private boolean ultimos;

    Query(List<String> caminho) {
        this.caminho = caminho;
    }

    private Query copia() {
        Query q = new Query(caminho);
        q.ordem = ordem;
        q.inicio = inicio;
        q.fim = fim;
        q.temInicio = temInicio;
        q.temFim = temFim;
        q.limite = limite;
        q.ultimos = ultimos;
        return q;
    }

    /**
     * A second orderByChild replaces the earlier order here, whereas Firebase throws
     * IllegalArgumentException when an orderBy is already set.
     */
    public Query orderByChild(String path) {
        Query q = copia();
        q.ordem = segmentos(path);
        return q;
    }

    public Query startAt(String value) {
        return inicio(value);
    }

    public Query startAt(double value) {
        return inicio(value);
    }

    public Query endAt(String value) {
        return fim(value);
    }

    public Query endAt(double value) {
        return fim(value);
    }

    public Query equalTo(String value) {
        return inicio(value).fim(value);
    }

    public Query equalTo(double value) {
        return inicio(value).fim(value);
    }

    /**
     * A limit of zero or less leaves the query unlimited here, and a later limit replaces an
     * earlier one. Firebase throws IllegalArgumentException for a limit that is not positive, or
     * when a limit is already set.
     */
    public Query limitToFirst(int limit) {
        Query q = copia();
        q.limite = limit;
        q.ultimos = false;
        return q;
    }

    public Query limitToLast(int limit) {
        Query q = copia();
        q.limite = limit;
        q.ultimos = true;
        return q;
    }

    /**
     * Setting a start bound twice, as startAt after equalTo, replaces the first one here, and fim
     * does the same for end bounds. Firebase throws IllegalArgumentException instead.
     */
    private Query inicio(Object v) {
        Query q = copia();
        q.inicio = v;
        q.temInicio = true;
        return q;
    }

    private Query fim(Object v) {
        Query q = copia();
        q.fim = v;
        q.temFim = true;
        return q;
    }

    // ---------------------------------------------------------------- listeners

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        entregar(listener, resultado(), false);
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        final Arvore arvore = BaseLocal.banco();
        synchronized (arvore) {
            final Object[] ultimo = {resultado()};
            entregar(listener, ultimo[0], true);
            arvore.observar(listener, new Arvore.Observador() {
                @Override
                public void mudou(List<String> escrito) {
                    if (!Arvore.relacionados(escrito, caminho)) return;
                    Object novo = resultado();
                    if (Objects.equals(novo, ultimo[0])) return;
                    ultimo[0] = novo;
                    entregar(listener, novo, true);
                }
            });
        }
        return listener;
    }

    public ChildEventListener addChildEventListener(final ChildEventListener listener) {
        final Arvore arvore = BaseLocal.banco();
        synchronized (arvore) {
            final List<Map<String, Object>> ultimo = new ArrayList<>();
            ultimo.add(filhos(resultado()));
            entregarFilhos(listener, Collections.<String, Object>emptyMap(), ultimo.get(0));
            arvore.observar(listener, new Arvore.Observador() {
                @Override
                public void mudou(List<String> escrito) {
                    if (!Arvore.relacionados(escrito, caminho)) return;
                    Map<String, Object> novo = filhos(resultado());
                    if (novo.equals(ultimo.get(0))) return;
                    entregarFilhos(listener, ultimo.get(0), novo);
                    ultimo.set(0, novo);
                }
            });
        }
        return listener;
    }

    /** Stops a listener added here; what it had not yet been handed, it is not handed. */
    public void removeEventListener(ValueEventListener listener) {
        BaseLocal.banco().esquecer(listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        BaseLocal.banco().esquecer(listener);
    }

    private void entregar(final ValueEventListener listener, Object valor, final boolean observado) {
        final DataSnapshot snapshot = new DataSnapshot(chave(), valor);
        BaseLocal.postar(new Runnable() {
            @Override
            public void run() {
                if (observado && !BaseLocal.banco().observa(listener)) return;
                listener.onDataChange(snapshot);
            }
        });
    }

    private static void entregarFilhos(final ChildEventListener listener, final Map<String, Object> antes,
                                       final Map<String, Object> depois) {
        BaseLocal.postar(new Runnable() {
            @Override
            public void run() {
                if (!BaseLocal.banco().observa(listener)) return;
                for (Map.Entry<String, Object> e : antes.entrySet()) {
                    if (!depois.containsKey(e.getKey())) listener.onChildRemoved(new DataSnapshot(e.getKey(), e.getValue()));
                }
                String anterior = null;
                for (Map.Entry<String, Object> e : depois.entrySet()) {
                    DataSnapshot s = new DataSnapshot(e.getKey(), e.getValue());
                    if (!antes.containsKey(e.getKey())) listener.onChildAdded(s, anterior);
                    else if (!antes.get(e.getKey()).equals(e.getValue())) listener.onChildChanged(s, anterior);
                    anterior = e.getKey();
                }
            }
        });
    }

    private static Map<String, Object> filhos(Object resultado) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (resultado instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) resultado).entrySet()) m.put((String) e.getKey(), e.getValue());
        }
        return m;
    }

    // ---------------------------------------------------------------- result

    String chave() {
        return caminho.isEmpty() ? null : caminho.get(caminho.size() - 1);
    }

    /** The node at this location, or for a query its matching children in order (null when none). */
    Object resultado() {
        Object no = BaseLocal.banco().ler(caminho);
        if (ordem == null && !temInicio && !temFim && limite == 0) return no;
        if (!(no instanceof Map)) return null;
        List<Map.Entry<String, Object>> itens = new ArrayList<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) no).entrySet()) {
            @SuppressWarnings("unchecked")
            Map.Entry<String, Object> item = (Map.Entry<String, Object>) e;
            if (temInicio && limiteDe(item, inicio) < 0) continue;
            if (temFim && limiteDe(item, fim) > 0) continue;
            itens.add(item);
        }
        if (ordem != null) {
            Collections.sort(itens, (a, b) -> {
                int c = comparar(valorDe(a), valorDe(b));
                return c != 0 ? c : Mapeador.ORDEM_CHAVES.compare(a.getKey(), b.getKey());
            });
        }
        if (limite > 0 && itens.size() > limite) {
            itens = ultimos ? itens.subList(itens.size() - limite, itens.size()) : itens.subList(0, limite);
        }
        Map<String, Object> r = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : itens) r.put(e.getKey(), e.getValue());
        return r.isEmpty() ? null : r;
    }

    private int limiteDe(Map.Entry<String, Object> item, Object limite) {
        if (ordem == null) return Mapeador.ORDEM_CHAVES.compare(item.getKey(), limite.toString());
        return comparar(valorDe(item), limite);
    }

    private Object valorDe(Map.Entry<String, Object> item) {
        Object v = item.getValue();
        for (String k : ordem) v = v instanceof Map ? ((Map<?, ?>) v).get(k) : null;
        return v;
    }

    private static int comparar(Object a, Object b) {
        int c = Integer.compare(classe(a), classe(b));
        if (c != 0) return c;
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int classe(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return (Boolean) v ? 2 : 1;
        if (v instanceof Number) return 3;
        if (v instanceof String) return 4;
        return 5;
    }

    static List<String> segmentos(String path) {
        List<String> s = new ArrayList<>();
        for (String k : path.split("/")) {
            if (!k.isEmpty()) s.add(k);
        }
        return s;
    }
}
