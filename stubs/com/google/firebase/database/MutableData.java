/*
 * Stand-in for com.google.firebase.database.MutableData (Firebase Realtime Database, not served
 * here): the value of a node inside a transaction.
 */
package com.google.firebase.database;

import npcstore.local.Mapeador;

public class MutableData {

    Object valor;

    MutableData(Object valor) {
        this.valor = valor;
    }

    public <T> T getValue(Class<T> valueType) {
        return Mapeador.converter(valor, valueType);
    }

    public void setValue(Object value) {
        valor = Mapeador.paraArvore(value);
    }
}
