/*
 * Pairs a quantity with a value. Both start at zero and are set independently, so nothing here
 * multiplies or totals them.
 */
package com.jallano.npcstore.carneiro.entidades;

public class CustosProducao {

    private int qnt;
    private double valor;

    public CustosProducao() {
    }

    public int getQnt() {
        return qnt;
    }

    public void setQnt(int qnt) {
        this.qnt = qnt;
    }

    public double getValor() {
        return valor;
    }

    public void setValor(double valor) {
        this.valor = valor;
    }
}
