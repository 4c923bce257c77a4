/*
 * Holds a mutable record of a money amount with a reason, a user id, and date and time kept as
 * Strings plus an int dataLista. Setters store values unchecked, so a zero or negative valor is
 * kept as given.
 */
package com.jallano.npcstore.carneiro.entidades;

public class Sangria {

    private String data;
    /**
     * dataLista is an int here, so it holds values only up to 2,147,483,647, whereas
     * ProdutoCarrinhoGrade and Produtos declare the same-named field as a long.
     */
    private int dataLista;
    private String hora;
    private String id;
    private String idUsuario;
    private String motivo;
    /**
     * A binary double, so decimal amounts are held only approximately.
     */
    private double valor;

    public Sangria() {
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getDataLista() {
        return dataLista;
    }

    public void setDataLista(int dataLista) {
        this.dataLista = dataLista;
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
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

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public double getValor() {
        return valor;
    }

    public void setValor(double valor) {
        this.valor = valor;
    }
}
