/*
 * Holds one product line as mutable state, with a get and set pair for each field and no logic of
 * its own. Each setter stores exactly the value it receives, with no check or conversion. Each
 * getter hands back that stored value, so a map or object read out is the same instance this one
 * holds. Troca and Vendas keep instances of this class in String-keyed maps. Fields that are never
 * set keep Java defaults: null for references and 0 for numbers.
 */
package com.jallano.npcstore.carneiro.entidades;

import java.util.HashMap;

/**
 * The public no-argument constructor plus a get/set pair for every field follows the JavaBeans
 * pattern. Reflection-based mappers rely on that pattern to create an empty instance first and
 * then fill in its fields one by one.
 */
public class ProdutoCarrinhoGrade {

    private String categoria;
    /**
     * Starts null, unlike the same field in Produtos, so code that calls getCor() on a fresh
     * instance must check for null before iterating or calling put.
     */
    private HashMap<String,Cor> cor;
    /**
     * custo and valor are binary doubles, so decimal amounts such as 0.1 are held only
     * approximately, and adding 0.1 to 0.2 gives 0.30000000000000004.
     */
    private double custo;
    private String data;
    /**
     * dataLista is a long while data is a String, and nothing in this class keeps the two
     * consistent with each other.
     */
    private long dataLista;
    private String descricao;
    private String id;
    private String idCarrinho;
    private String imagen1;
    private String imagen2;
    private String imagen3;
    /**
     * The three measures, like peso below, are Strings, so this class enforces no numeric format
     * or unit; any parsing happens wherever they are read.
     */
    private String medidaAltura;
    private String medidaLargura;
    private String medidaProfundidade;
    private Ncm ncm;
    private String nome;
    private String observacao;
    private OrigemProdutoOb origemProduto;
    private String peso;
    /**
     * qnt and qntKit are plain ints with no range check, so a zero or negative count is stored as
     * given.
     */
    private int qnt;
    private int qntKit;
    private String referencia;
    private String subCategoria;
    private long timeStamp;
    private UnidadeMedidas unidadeMedidas;
    private double valor;

    public ProdutoCarrinhoGrade() {
    }

    public String getCategoria() {
        return categoria;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    /**
     * Returns the stored map itself, not a copy, so a put on the result changes this object's
     * entries directly.
     */
    public HashMap<String,Cor> getCor() {
        return cor;
    }

    /**
     * Keeps the caller's map reference, so later changes the caller makes to that map show up
     * here; passing null makes getCor() return null.
     */
    public void setCor(HashMap<String,Cor> cor) {
        this.cor = cor;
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

    public long getDataLista() {
        return dataLista;
    }

    public void setDataLista(long dataLista) {
        this.dataLista = dataLista;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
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

    public String getImagen1() {
        return imagen1;
    }

    public void setImagen1(String imagen1) {
        this.imagen1 = imagen1;
    }

    public String getImagen2() {
        return imagen2;
    }

    public void setImagen2(String imagen2) {
        this.imagen2 = imagen2;
    }

    public String getImagen3() {
        return imagen3;
    }

    public void setImagen3(String imagen3) {
        this.imagen3 = imagen3;
    }

    public String getMedidaAltura() {
        return medidaAltura;
    }

    public void setMedidaAltura(String medidaAltura) {
        this.medidaAltura = medidaAltura;
    }

    public String getMedidaLargura() {
        return medidaLargura;
    }

    public void setMedidaLargura(String medidaLargura) {
        this.medidaLargura = medidaLargura;
    }

    public String getMedidaProfundidade() {
        return medidaProfundidade;
    }

    public void setMedidaProfundidade(String medidaProfundidade) {
        this.medidaProfundidade = medidaProfundidade;
    }

    public Ncm getNcm() {
        return ncm;
    }

    public void setNcm(Ncm ncm) {
        this.ncm = ncm;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public OrigemProdutoOb getOrigemProduto() {
        return origemProduto;
    }

    public void setOrigemProduto(OrigemProdutoOb origemProduto) {
        this.origemProduto = origemProduto;
    }

    public String getPeso() {
        return peso;
    }

    public void setPeso(String peso) {
        this.peso = peso;
    }

    public int getQnt() {
        return qnt;
    }

    public void setQnt(int qnt) {
        this.qnt = qnt;
    }

    public int getQntKit() {
        return qntKit;
    }

    public void setQntKit(int qntKit) {
        this.qntKit = qntKit;
    }

    public String getReferencia() {
        return referencia;
    }

    public void setReferencia(String referencia) {
        this.referencia = referencia;
    }

    public String getSubCategoria() {
        return subCategoria;
    }

    public void setSubCategoria(String subCategoria) {
        this.subCategoria = subCategoria;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public UnidadeMedidas getUnidadeMedidas() {
        return unidadeMedidas;
    }

    public void setUnidadeMedidas(UnidadeMedidas unidadeMedidas) {
        this.unidadeMedidas = unidadeMedidas;
    }

    public double getValor() {
        return valor;
    }

    public void setValor(double valor) {
        this.valor = valor;
    }
}
