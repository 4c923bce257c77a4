/*
 * Holds one color variant of a product as a mutable bean: three photo strings, the product and
 * cart ids it belongs to, a date and hour kept as text, and a map of Tamanho entries keyed by
 * String. Every field starts null after the no-arg constructor. Setters store values as given,
 * without checks.
 */
package com.jallano.npcstore.carneiro.entidades;

import java.util.HashMap;

public class Cor {

    private String data;
    private String foto1;
    private String foto2;
    private String foto3;
    private String hora;
    private String id;
    private String idCarrinho;
    private String idProduto;
    private String nome;
    /**
     * Starts null, not empty, so callers must null-check before iterating or putting sizes.
     */
    private HashMap<String,Tamanho> tamanho;

    public Cor() {
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getFoto1() {
        return foto1;
    }

    public void setFoto1(String foto1) {
        this.foto1 = foto1;
    }

    public String getFoto2() {
        return foto2;
    }

    public void setFoto2(String foto2) {
        this.foto2 = foto2;
    }

    public String getFoto3() {
        return foto3;
    }

    public void setFoto3(String foto3) {
        this.foto3 = foto3;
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

    public String getIdCarrinho() {
        return idCarrinho;
    }

    public void setIdCarrinho(String idCarrinho) {
        this.idCarrinho = idCarrinho;
    }

    public String getIdProduto() {
        return idProduto;
    }

    public void setIdProduto(String idProduto) {
        this.idProduto = idProduto;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    /**
     * Returns the stored map itself, so entries a caller adds or removes change this Cor.
     */
    public HashMap<String,Tamanho> getTamanho() {
        return tamanho;
    }

    public void setTamanho(HashMap<String,Tamanho> tamanho) {
        this.tamanho = tamanho;
    }
}
