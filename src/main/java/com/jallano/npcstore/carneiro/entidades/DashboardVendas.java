/*
 * Groups sales dashboard figures: two int counts and six double amounts, all zero after the no-arg
 * constructor. Each figure is stored exactly as set, and the class computes none of them from the
 * others.
 */
package com.jallano.npcstore.carneiro.entidades;

public class DashboardVendas {

    private int qntProduto;
    private int qntVendas;
    private double valorAcrescimo;
    private double valorCusto;
    private double valorDesconto;
    /**
     * Stored independently; it is not derived here from valorVendas, valorCusto or the discount
     * and surcharge fields, so whoever fills the object must keep them consistent.
     */
    private double valorLucro;
    /**
     * A plain double with no rounding, so a sum of amounts such as 0.1 + 0.2 can arrive here as
     * 0.30000000000000004.
     */
    private double valorTotal;
    private double valorVendas;

    public DashboardVendas() {
    }

    public int getQntProduto() {
        return qntProduto;
    }

    public void setQntProduto(int qntProduto) {
        this.qntProduto = qntProduto;
    }

    public int getQntVendas() {
        return qntVendas;
    }

    public void setQntVendas(int qntVendas) {
        this.qntVendas = qntVendas;
    }

    public double getValorAcrescimo() {
        return valorAcrescimo;
    }

    public void setValorAcrescimo(double valorAcrescimo) {
        this.valorAcrescimo = valorAcrescimo;
    }

    public double getValorCusto() {
        return valorCusto;
    }

    public void setValorCusto(double valorCusto) {
        this.valorCusto = valorCusto;
    }

    public double getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(double valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public double getValorLucro() {
        return valorLucro;
    }

    public void setValorLucro(double valorLucro) {
        this.valorLucro = valorLucro;
    }

    public double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(double valorTotal) {
        this.valorTotal = valorTotal;
    }

    public double getValorVendas() {
        return valorVendas;
    }

    public void setValorVendas(double valorVendas) {
        this.valorVendas = valorVendas;
    }
}
