/*
 * Holds a mutable four-field record that pairs a double amount and an int count with two String
 * ids. It computes nothing, so dinheiro and qnt hold whatever totals the caller sets, starting at
 * 0.
 */
package com.jallano.npcstore.carneiro.entidades;

public class RelatorioCuponVendas {

    private double dinheiro;
    private String id;
    private String idCliente;
    private int qnt;

    public RelatorioCuponVendas() {
    }

    public double getDinheiro() {
        return dinheiro;
    }

    public void setDinheiro(double dinheiro) {
        this.dinheiro = dinheiro;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdCliente() {
        return idCliente;
    }

    public void setIdCliente(String idCliente) {
        this.idCliente = idCliente;
    }

    public int getQnt() {
        return qnt;
    }

    public void setQnt(int qnt) {
        this.qnt = qnt;
    }
}
