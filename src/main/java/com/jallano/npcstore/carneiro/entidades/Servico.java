/*
 * Holds a mutable record with a name, a description, two double amounts and date fields. It stores
 * each value as given and derives nothing, so any difference between valor and custo must be
 * computed by the caller.
 */
package com.jallano.npcstore.carneiro.entidades;

public class Servico {

    /**
     * custo and valor are independent doubles; setting one never adjusts the other, and neither is
     * checked for sign.
     */
    private double custo;
    private String data;
    /**
     * dataLita is an int, unlike the long timeStamp below, so the two fields hold different ranges
     * and this class never relates them.
     */
    private int dataLita;
    private String descricao;
    private String hora;
    private String id;
    private String nome;
    /**
     * A long with no unit fixed by this class; it defaults to 0 until set.
     */
    private long timeStamp;
    private double valor;

    public Servico() {
    }

    public double getCusto() {
        return custo;
    }

    public void setCusto(double custo) {
        this.custo = custo;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getDataLita() {
        return dataLita;
    }

    public void setDataLita(int dataLita) {
        this.dataLita = dataLita;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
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

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public double getValor() {
        return valor;
    }

    public void setValor(double valor) {
        this.valor = valor;
    }
}
