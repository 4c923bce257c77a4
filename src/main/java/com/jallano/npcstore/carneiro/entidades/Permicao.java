/*
 * Holds one String label, a set of independent boolean flags and one double, each read and written
 * only through a getter/setter pair following the JavaBean pattern, with no logic or validation of
 * its own. Booleans use "is" getters, so bean-style property names come out as, for example,
 * editEstoque. With only the implicit no-arg constructor, a new instance starts with permicao
 * null, every flag false and valorPocentagen at 0.0 until setters fill them.
 */
package com.jallano.npcstore.carneiro.entidades;

public class Permicao {

    private String permicao;
    private boolean editEstoque;
    private boolean editOrcamento;
    private boolean relVendas;
    private boolean relCompras;
    private boolean finalizarVendaMobile;
    private boolean ganharPorcentagen;
    /**
     * Stored exactly as given, with no range check, so whether it is a fraction or a whole
     * percentage is set by the code that calls the setter.
     */
    private double valorPocentagen;
    private boolean criarContatoTelaFinalizar;
    private boolean venderWeb;
    private boolean verContatos;
    /**
     * Kept apart from venderWeb: nothing here ties the two, so both may be true or both false at
     * once.
     */
    private boolean naovenderweb;

    public String getPermicao() {
        return permicao;
    }

    public void setPermicao(String permicao) {
        this.permicao = permicao;
    }

    public boolean isEditEstoque() {
        return editEstoque;
    }

    public void setEditEstoque(boolean editEstoque) {
        this.editEstoque = editEstoque;
    }

    public boolean isEditOrcamento() {
        return editOrcamento;
    }

    public void setEditOrcamento(boolean editOrcamento) {
        this.editOrcamento = editOrcamento;
    }

    public boolean isRelVendas() {
        return relVendas;
    }

    public void setRelVendas(boolean relVendas) {
        this.relVendas = relVendas;
    }

    public boolean isRelCompras() {
        return relCompras;
    }

    public void setRelCompras(boolean relCompras) {
        this.relCompras = relCompras;
    }

    public boolean isFinalizarVendaMobile() {
        return finalizarVendaMobile;
    }

    public void setFinalizarVendaMobile(boolean finalizarVendaMobile) {
        this.finalizarVendaMobile = finalizarVendaMobile;
    }

    public boolean isGanharPorcentagen() {
        return ganharPorcentagen;
    }

    public void setGanharPorcentagen(boolean ganharPorcentagen) {
        this.ganharPorcentagen = ganharPorcentagen;
    }

    public double getValorPocentagen() {
        return valorPocentagen;
    }

    public void setValorPocentagen(double valorPocentagen) {
        this.valorPocentagen = valorPocentagen;
    }

    public boolean isCriarContatoTelaFinalizar() {
        return criarContatoTelaFinalizar;
    }

    public void setCriarContatoTelaFinalizar(boolean criarContatoTelaFinalizar) {
        this.criarContatoTelaFinalizar = criarContatoTelaFinalizar;
    }

    public boolean isVenderWeb() {
        return venderWeb;
    }

    public void setVenderWeb(boolean venderWeb) {
        this.venderWeb = venderWeb;
    }

    public boolean isVerContatos() {
        return verContatos;
    }

    public void setVerContatos(boolean verContatos) {
        this.verContatos = verContatos;
    }

    public boolean isNaovenderweb() {
        return naovenderweb;
    }

    public void setNaovenderweb(boolean naovenderweb) {
        this.naovenderweb = naovenderweb;
    }
}
