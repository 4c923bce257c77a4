/*
 * Holds a cash-register float entry: the user id, the date and hour as separate strings, and the
 * amount as a double. References start null and the value zero until their setters run, and
 * nothing combines data and hora.
 */
package com.jallano.npcstore.carneiro.entidades;

public class FundoCaixa {

    private String data;
    private String hora;
    private String idUsuario;
    private double valor;

    public FundoCaixa() {
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    public String getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(String idUsuario) {
        this.idUsuario = idUsuario;
    }

    public double getValor() {
        return valor;
    }

    public void setValor(double valor) {
        this.valor = valor;
    }
}
