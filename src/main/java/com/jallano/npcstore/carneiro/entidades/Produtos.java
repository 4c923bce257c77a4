/*
 * Holds a product record as mutable state, with one get/set pair per field (is/set for the two
 * booleans) and no computation. It shares most field names with ProdutoCarrinhoGrade but has no
 * observacao or valor field; instead it carries four separate double amounts plus sales counters.
 * Nothing in either class converts one into the other, so any mapping between them is done by the
 * caller, field by field. Setters store values unchecked, and getters return the stored references
 * unchanged.
 */
package com.jallano.npcstore.carneiro.entidades;

import java.util.HashMap;

/**
 * A public no-argument constructor and bean-style accessors let reflection-based mappers build an
 * empty instance and then set each field by name.
 */
public class Produtos {

    private String categoria;
    /**
     * Starts as an empty map, so getCor() on a fresh instance can be iterated or added to without
     * a null check; only setCor(null) makes it null.
     */
    private HashMap<String,Cor> cor = new HashMap<>();
    private double custo;
    /**
     * custoList, unlike cor, starts null and stays null until setCustoList is called, so readers
     * must check it before use.
     */
    private HashMap<String,CustosProducao> custoList;
    private String data;
    /**
     * dataLista is a long, separate from the String data and hora fields; nothing here derives one
     * from another.
     */
    private long dataLista;
    private String descricao;
    /**
     * favoritoWeb and tirarWeb are independent booleans that default to false; setting one never
     * changes the other.
     */
    private boolean favoritoWeb;
    private String genero;
    private String hora;
    /**
     * id, objectID, idCarrinho, idLoja and idUsuario are separate Strings; this class does not
     * check them against each other or for uniqueness.
     */
    private String id;
    private String idCarrinho;
    private String idLoja;
    private String idUsuario;
    private String imagen1;
    private String imagen2;
    private String imagen3;
    private String link;
    private String medidaAltura;
    private String medidaLargura;
    private String medidaProfundidade;
    private Ncm ncm;
    private String nome;
    /**
     * numeroOp is an int with no range check, so it defaults to 0 and keeps any value given.
     */
    private int numeroOp;
    private String objectID;
    private OrigemProdutoOb origemProduto;
    private String peso;
    /**
     * porcentagem is an int, so it holds whole numbers only: 12.5 cannot be stored, and 150 or -10
     * are kept without complaint.
     */
    private int porcentagem;
    private int qnt;
    private int qntKit;
    /**
     * qntMinima is only stored here; nothing in this class compares it with qnt.
     */
    private int qntMinima;
    /**
     * qntTotalVendas and valorTotalVendas are stored totals, not computed from anything here, so
     * updating one leaves the other unchanged unless the caller sets both.
     */
    private int qntTotalVendas;
    private String referencia;
    private String subCategoria;
    private long timeStamp;
    private boolean tirarWeb;
    private UnidadeMedidas unidadeMedidas;
    /**
     * valorAtacado, valorExtra and valorVarejo are independent doubles; no code here derives one
     * from custo or from another.
     */
    private double valorAtacado;
    private double valorExtra;
    private double valorTotalVendas;
    private double valorVarejo;

    public Produtos() {
    }

    public String getCategoria() {
        return categoria;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    /**
     * Returns the live map, so entries put into the result become part of this product.
     */
    public HashMap<String,Cor> getCor() {
        return cor;
    }

    /**
     * Replaces the map with the caller's reference, without copying it and without checking it for
     * null.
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

    /**
     * Returns the live map or null, depending on whether setCustoList was called.
     */
    public HashMap<String,CustosProducao> getCustoList() {
        return custoList;
    }

    public void setCustoList(HashMap<String,CustosProducao> custoList) {
        this.custoList = custoList;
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

    public boolean isFavoritoWeb() {
        return favoritoWeb;
    }

    public void setFavoritoWeb(boolean favoritoWeb) {
        this.favoritoWeb = favoritoWeb;
    }

    public String getGenero() {
        return genero;
    }

    public void setGenero(String genero) {
        this.genero = genero;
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

    public String getIdLoja() {
        return idLoja;
    }

    public void setIdLoja(String idLoja) {
        this.idLoja = idLoja;
    }

    public String getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(String idUsuario) {
        this.idUsuario = idUsuario;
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

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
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

    public int getNumeroOp() {
        return numeroOp;
    }

    public void setNumeroOp(int numeroOp) {
        this.numeroOp = numeroOp;
    }

    public String getObjectID() {
        return objectID;
    }

    public void setObjectID(String objectID) {
        this.objectID = objectID;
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

    public int getPorcentagem() {
        return porcentagem;
    }

    public void setPorcentagem(int porcentagem) {
        this.porcentagem = porcentagem;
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

    public int getQntMinima() {
        return qntMinima;
    }

    public void setQntMinima(int qntMinima) {
        this.qntMinima = qntMinima;
    }

    public int getQntTotalVendas() {
        return qntTotalVendas;
    }

    public void setQntTotalVendas(int qntTotalVendas) {
        this.qntTotalVendas = qntTotalVendas;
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

    public boolean isTirarWeb() {
        return tirarWeb;
    }

    public void setTirarWeb(boolean tirarWeb) {
        this.tirarWeb = tirarWeb;
    }

    public UnidadeMedidas getUnidadeMedidas() {
        return unidadeMedidas;
    }

    public void setUnidadeMedidas(UnidadeMedidas unidadeMedidas) {
        this.unidadeMedidas = unidadeMedidas;
    }

    public double getValorAtacado() {
        return valorAtacado;
    }

    public void setValorAtacado(double valorAtacado) {
        this.valorAtacado = valorAtacado;
    }

    public double getValorExtra() {
        return valorExtra;
    }

    public void setValorExtra(double valorExtra) {
        this.valorExtra = valorExtra;
    }

    public double getValorTotalVendas() {
        return valorTotalVendas;
    }

    public void setValorTotalVendas(double valorTotalVendas) {
        this.valorTotalVendas = valorTotalVendas;
    }

    public double getValorVarejo() {
        return valorVarejo;
    }

    public void setValorVarejo(double valorVarejo) {
        this.valorVarejo = valorVarejo;
    }
}
