/*
 * Plain record for one seller's commission: a date, the seller's name, the commission value and
 * the sales value.
 */
package com.jallano.npcstore.carneiro.entidades;

/**
 * No constructor is declared, so Java supplies the public no-argument one that a bean mapper
 * needs.
 */
public class ComissaoVendedor {

    private String data;
    private String nomeVendedor;
    private double valorComissao;
    private double valorVendas;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getNomeVendedor() {
        return nomeVendedor;
    }

    public void setNomeVendedor(String nomeVendedor) {
        this.nomeVendedor = nomeVendedor;
    }

    public double getValorComissao() {
        return valorComissao;
    }

    public void setValorComissao(double valorComissao) {
        this.valorComissao = valorComissao;
    }

    public double getValorVendas() {
        return valorVendas;
    }

    public void setValorVendas(double valorVendas) {
        this.valorVendas = valorVendas;
    }
}
