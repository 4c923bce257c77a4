/*
 * Plain data holder for a single record: string ids linking it to color, product, store and cart
 * records, a name, two quantities, a barcode, a flag, two prices, a timestamp and a color name.
 * Each field is reached only through its getter/setter pair, and nothing is checked or computed in
 * the class. A fresh instance has null strings, zero numbers and estoque false, so callers must
 * set the ids they rely on.
 */
package com.jallano.npcstore.carneiro.entidades;

public class Tamanho {

    private String id;
    private String idCor;
    private String idProduto;
    private String idLoja;
    private String nomeTamanho;
    /**
     * Separate from qntBanco; the class never compares or syncs the two counts, so any rule
     * between them is kept by callers.
     */
    private int qnt;
    private String codigoBarras;
    private boolean estoque;
    private String idCarrinho;
    /**
     * Prices are doubles stored without rounding, so sums of them carry normal floating-point
     * error.
     */
    private double valorAtacado;
    private double valorVarejo;
    /**
     * A raw long whose unit and clock are chosen by whoever sets it; nothing here fills it in.
     */
    private long timeStamp;
    private String nomeCor;
    /**
     * Independent of qnt; setting one never changes the other.
     */
    private int qntBanco;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getIdLoja() {
        return idLoja;
    }

    public void setIdLoja(String idLoja) {
        this.idLoja = idLoja;
    }

    public String getNomeTamanho() {
        return nomeTamanho;
    }

    public void setNomeTamanho(String nomeTamanho) {
        this.nomeTamanho = nomeTamanho;
    }

    public int getQnt() {
        return qnt;
    }

    public void setQnt(int qnt) {
        this.qnt = qnt;
    }

    public String getCodigoBarras() {
        return codigoBarras;
    }

    public void setCodigoBarras(String codigoBarras) {
        this.codigoBarras = codigoBarras;
    }

    public String getIdCarrinho() {
        return idCarrinho;
    }

    public void setIdCarrinho(String idCarrinho) {
        this.idCarrinho = idCarrinho;
    }

    public boolean isEstoque() {
        return estoque;
    }

    public void setEstoque(boolean estoque) {
        this.estoque = estoque;
    }

    public double getValorAtacado() {
        return valorAtacado;
    }

    public void setValorAtacado(double valorAtacado) {
        this.valorAtacado = valorAtacado;
    }

    public double getValorVarejo() {
        return valorVarejo;
    }

    public void setValorVarejo(double valorVarejo) {
        this.valorVarejo = valorVarejo;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getNomeCor() {
        return nomeCor;
    }

    public void setNomeCor(String nomeCor) {
        this.nomeCor = nomeCor;
    }

    public int getQntBanco() {
        return qntBanco;
    }

    public void setQntBanco(int qntBanco) {
        this.qntBanco = qntBanco;
    }
}
