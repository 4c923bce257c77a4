/*
 * Represents one production order: it links a client, a product, a quantity and a map of Processo
 * steps, with a separate current step, a total time, a status, and cost and value figures. The
 * no-arg constructor leaves every reference null, the processos map included, and the numbers
 * zero. Setters store objects as given and getters return them directly, so edits made through a
 * returned map or Processo alter this order.
 */
package com.jallano.npcstore.carneiro.entidades;

import java.util.HashMap;

public class OrdemProducao {

    private Clientes cliente;
    private double custo;
    private String id;
    private int op;
    /**
     * Held apart from processos: setting it does not add it to the map, and changing the map does
     * not update it.
     */
    private Processo processoAtual;
    /**
     * Null until setProcessos runs, so code adding steps must first supply a map.
     */
    private HashMap<String,Processo> processos;
    private Produtos produto;
    private int qnt;
    private String status;
    private Tempo tempoTotal;
    private long timeStamp;
    /**
     * Stored alongside custo and qnt but not computed from them here.
     */
    private double valorTotal;

    public OrdemProducao() {
    }

    public Clientes getCliente() {
        return cliente;
    }

    public void setCliente(Clientes cliente) {
        this.cliente = cliente;
    }

    public double getCusto() {
        return custo;
    }

    public void setCusto(double custo) {
        this.custo = custo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getOp() {
        return op;
    }

    public void setOp(int op) {
        this.op = op;
    }

    public Processo getProcessoAtual() {
        return processoAtual;
    }

    public void setProcessoAtual(Processo processoAtual) {
        this.processoAtual = processoAtual;
    }

    public HashMap<String,Processo> getProcessos() {
        return processos;
    }

    public void setProcessos(HashMap<String,Processo> processos) {
        this.processos = processos;
    }

    public Produtos getProduto() {
        return produto;
    }

    public void setProduto(Produtos produto) {
        this.produto = produto;
    }

    public int getQnt() {
        return qnt;
    }

    public void setQnt(int qnt) {
        this.qnt = qnt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Tempo getTempoTotal() {
        return tempoTotal;
    }

    public void setTempoTotal(Tempo tempoTotal) {
        this.tempoTotal = tempoTotal;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(double valorTotal) {
        this.valorTotal = valorTotal;
    }
}
