/*
 * Stand-in for com.google.firebase.database.DataSnapshot (Firebase Realtime Database, not served
 * here): an unchangeable view of a node, or of a query's result with its children in the query's
 * order.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import npcstore.local.Mapeador;

public class DataSnapshot {

    private final String chave;
    private final Object valor;

    DataSnapshot(String chave, Object valor) {
        this.chave = chave;
        this.valor = valor;
    }

    public <T> T getValue(Class<T> valueType) {
        return Mapeador.converter(valor, valueType);
    }

    public Object getValue() {
        return Mapeador.cru(valor);
    }

    public DataSnapshot child(String path) {
        String chaveFilho = chave;
        Object no = valor;
        for (String k : Query.segmentos(path)) {
            no = no instanceof Map ? ((Map<?, ?>) no).get(k) : null;
            chaveFilho = k;
        }
        return new DataSnapshot(chaveFilho, no);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> filhos = new ArrayList<>();
        if (valor instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) valor).entrySet()) {
                filhos.add(new DataSnapshot((String) e.getKey(), e.getValue()));
            }
        }
        return filhos;
    }

    public long getChildrenCount() {
        return valor instanceof Map ? ((Map<?, ?>) valor).size() : 0;
    }

    public String getKey() {
        return chave;
    }

    public boolean exists() {
        return valor != null;
    }
}
