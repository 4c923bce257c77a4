/*
 * Groups text fields for one Ncm entry: the ncm code, category, description, ipi and three uTrib
 * values. All are strings, null after the no-arg constructor, and each setter stores its argument
 * unchanged.
 */
package com.jallano.npcstore.carneiro.entidades;

public class Ncm {

    private String categoria;
    private String descricao;
    /**
     * Stored as a String, so any numeric use needs parsing.
     */
    private String ipi;
    private String ncm;
    private String uTrib;
    private String uTribDescricao;
    private String uTribSEFAZ;

    public Ncm() {
    }

    public String getCategoria() {
        return categoria;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getIpi() {
        return ipi;
    }

    public void setIpi(String ipi) {
        this.ipi = ipi;
    }

    public String getNcm() {
        return ncm;
    }

    public void setNcm(String ncm) {
        this.ncm = ncm;
    }

    /**
     * The accessors keep the field's lowercase u after get and set, giving getuTrib rather than
     * getUTrib; the two uTrib fields below follow the same pattern.
     */
    public String getuTrib() {
        return uTrib;
    }

    public void setuTrib(String uTrib) {
        this.uTrib = uTrib;
    }

    public String getuTribDescricao() {
        return uTribDescricao;
    }

    public void setuTribDescricao(String uTribDescricao) {
        this.uTribDescricao = uTribDescricao;
    }

    public String getuTribSEFAZ() {
        return uTribSEFAZ;
    }

    public void setuTribSEFAZ(String uTribSEFAZ) {
        this.uTribSEFAZ = uTribSEFAZ;
    }
}
