/*
 * Plain record for one cart line: the product, its colour and size by id and by name, quantity,
 * cost and price, order number, status and the customer. It has no behavior beyond getter and
 * setter pairs.
 */
package com.jallano.npcstore.carneiro.entidades;

public class Carrinho {

    /**
     * The customer is held both as a nested Clientes object and as idCliente; the class does not
     * keep the two in step.
     */
    private Clientes clientes;
    private String cor;
    /**
     * Cost and price are doubles, so sums of them carry binary rounding; for example, 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    private double custo;
    private int dataLista;
    private String id;
    private String idCliente;
    private String idCor;
    private String idProduto;
    private String idTamanho;
    private String imagen1;
    private String nome;
    private String numeroPedido;
    /**
     * qnt is an int and no setter limits it, so zero or negative values are stored as given.
     */
    private int qnt;
    private String status;
    private String tamanho;
    private double valorProduto;

    /**
     * Public no-argument constructor, which the Firebase Realtime Database mapper needs to create
     * the object before setting its properties.
     */
    public Carrinho() {
    }

    public Clientes getClientes() {
        return clientes;
    }

    public void setClientes(Clientes clientes) {
        this.clientes = clientes;
    }

    public String getCor() {
        return cor;
    }

    public void setCor(String cor) {
        this.cor = cor;
    }

    public double getCusto() {
        return custo;
    }

    public void setCusto(double custo) {
        this.custo = custo;
    }

    public int getDataLista() {
        return dataLista;
    }

    public void setDataLista(int dataLista) {
        this.dataLista = dataLista;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdCliente() {
        return idCliente;
    }

    public void setIdCliente(String idCliente) {
        this.idCliente = idCliente;
    }

    public String getIdCor() {
        return idCor;
    }

    public void setIdCor(String idCor) {
        this.idCor = idCor;
    }

    public String getIdProduto() {
        return idProduto;
    }

    public void setIdProduto(String idProduto) {
        this.idProduto = idProduto;
    }

    public String getIdTamanho() {
        return idTamanho;
    }

    public void setIdTamanho(String idTamanho) {
        this.idTamanho = idTamanho;
    }

    public String getImagen1() {
        return imagen1;
    }

    public void setImagen1(String imagen1) {
        this.imagen1 = imagen1;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getNumeroPedido() {
        return numeroPedido;
    }

    public void setNumeroPedido(String numeroPedido) {
        this.numeroPedido = numeroPedido;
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

    public String getTamanho() {
        return tamanho;
    }

    public void setTamanho(String tamanho) {
        this.tamanho = tamanho;
    }

    public double getValorProduto() {
        return valorProduto;
    }

    public void setValorProduto(double valorProduto) {
        this.valorProduto = valorProduto;
    }
}
