/*
 * Wraps a single stock quantity as a long, zero until setQntd is called.
 */
package com.jallano.npcstore.carneiro.entidades;

public class EstoqueProduto {

    private long qntd;

    public EstoqueProduto() {
    }

    public long getQntd() {
        return qntd;
    }

    public void setQntd(long qntd) {
        this.qntd = qntd;
    }
}
