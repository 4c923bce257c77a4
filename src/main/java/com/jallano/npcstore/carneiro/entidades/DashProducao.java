/*
 * Carries one production dashboard entry: an id and a title plus two int counters, qntOP and
 * qntPcs. The class declares no constructor, so Java's default one leaves the counters at zero and
 * the strings null.
 */
package com.jallano.npcstore.carneiro.entidades;

public class DashProducao {

    private String id;
    private int qntOP;
    private int qntPcs;
    private String titulo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getQntOP() {
        return qntOP;
    }

    public void setQntOP(int qntOP) {
        this.qntOP = qntOP;
    }

    public int getQntPcs() {
        return qntPcs;
    }

    public void setQntPcs(int qntPcs) {
        this.qntPcs = qntPcs;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }
}
