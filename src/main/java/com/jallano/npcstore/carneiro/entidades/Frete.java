/*
 * Describes one freight option: name, phone, address, city and state strings, a term and a price.
 * Strings start null and numbers zero after the no-arg constructor, and each setter stores what it
 * gets without checks.
 */
package com.jallano.npcstore.carneiro.entidades;

public class Frete {

    private String cidade;
    private String endereco;
    private String estado;
    private String fone;
    private String nome;
    /**
     * An int, so only whole units fit; a term of 2.5 must be rounded before it is passed to
     * setPrazo.
     */
    private int prazo;
    private double valor;

    public Frete() {
    }

    public String getCidade() {
        return cidade;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public String getEndereco() {
        return endereco;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getFone() {
        return fone;
    }

    public void setFone(String fone) {
        this.fone = fone;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public int getPrazo() {
        return prazo;
    }

    public void setPrazo(int prazo) {
        this.prazo = prazo;
    }

    public double getValor() {
        return valor;
    }

    public void setValor(double valor) {
        this.valor = valor;
    }
}
