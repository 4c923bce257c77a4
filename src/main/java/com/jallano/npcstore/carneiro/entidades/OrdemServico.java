/*
 * Represents one service order: client, technician and seller, a description and an image, a map
 * of Servico entries, quantity, payment type, status, dates and several money fields. The no-arg
 * constructor leaves every reference null, the servico map included, and the numbers zero. Getters
 * return stored objects directly and setters keep the reference passed in, so a map or user
 * changed elsewhere changes this order too. None of the values are computed or checked here.
 */
package com.jallano.npcstore.carneiro.entidades;

import java.util.Map;

public class OrdemServico {

    /**
     * Named in the plural but holds a single Clientes reference, exposed through getClientes and
     * setClientes.
     */
    private Clientes clientes;
    private double custo;
    private String data;
    private int dataLista;
    /**
     * An int, unlike the String data field, so it can be compared or sorted numerically.
     */
    private int dataPrevisao;
    private String descricao;
    private String hora;
    private String id;
    private String imagen;
    private int qnt;
    /**
     * Declared as the Map interface, so setServico accepts any Map implementation; it stays null
     * until set.
     */
    private Map<String,Servico> servico;
    private String status;
    /**
     * tecnico and vendedor are separate Usuarios references, and the same user may be passed to
     * both.
     */
    private Usuarios tecnico;
    private long timeStamp;
    private String tipoPagamento;
    /**
     * Stored independently of valorVenda, custo and qnt; no total is derived from them here.
     */
    private double valorTotal;
    private double valorVenda;
    private Usuarios vendedor;

    public OrdemServico() {
    }

    public Clientes getClientes() {
        return clientes;
    }

    public void setClientes(Clientes clientes) {
        this.clientes = clientes;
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

    public int getDataLista() {
        return dataLista;
    }

    public void setDataLista(int dataLista) {
        this.dataLista = dataLista;
    }

    public int getDataPrevisao() {
        return dataPrevisao;
    }

    public void setDataPrevisao(int dataPrevisao) {
        this.dataPrevisao = dataPrevisao;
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

    public String getImagen() {
        return imagen;
    }

    public void setImagen(String imagen) {
        this.imagen = imagen;
    }

    public int getQnt() {
        return qnt;
    }

    public void setQnt(int qnt) {
        this.qnt = qnt;
    }

    public Map<String,Servico> getServico() {
        return servico;
    }

    public void setServico(Map<String,Servico> servico) {
        this.servico = servico;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Usuarios getTecnico() {
        return tecnico;
    }

    public void setTecnico(Usuarios tecnico) {
        this.tecnico = tecnico;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getTipoPagamento() {
        return tipoPagamento;
    }

    public void setTipoPagamento(String tipoPagamento) {
        this.tipoPagamento = tipoPagamento;
    }

    public double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(double valorTotal) {
        this.valorTotal = valorTotal;
    }

    public double getValorVenda() {
        return valorVenda;
    }

    public void setValorVenda(double valorVenda) {
        this.valorVenda = valorVenda;
    }

    public Usuarios getVendedor() {
        return vendedor;
    }

    public void setVendedor(Usuarios vendedor) {
        this.vendedor = vendedor;
    }
}
