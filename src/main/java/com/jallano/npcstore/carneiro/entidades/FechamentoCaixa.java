/*
 * Holds a cash-register closing record: its id, the user id, a date string and a double total.
 * Every reference starts null and the total starts at zero; setters store values unchanged,
 * without checking them.
 */
package com.jallano.npcstore.carneiro.entidades;

public class FechamentoCaixa {

    private String data;
    private String id;
    private String idUsuario;
    private double valorTotal;

    public FechamentoCaixa() {
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(String idUsuario) {
        this.idUsuario = idUsuario;
    }

    public double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(double valorTotal) {
        this.valorTotal = valorTotal;
    }
}
