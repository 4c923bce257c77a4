/*
 * Records one entry about a stock write-off: a count and a quantity, a date and hour as text plus
 * an int dataLista, a status string and five ids. No constructor is declared, so all strings start
 * null and the three ints start at zero. Every setter stores its argument as given; nothing ties
 * qnt to count or checks any id.
 */
package com.jallano.npcstore.carneiro.entidades;

public class ErroBaixaEstoque {

    private int count;
    private String data;
    private int dataLista;
    private String hora;
    private String id;
    /**
     * idC, idP, idT and idV are independent strings; the class does not check that they refer to
     * existing records or to one another.
     */
    private String idC;
    private String idLoja;
    private String idP;
    private String idT;
    private String idV;
    private int qnt;
    private String status;

    /**
     * Returns the stored count unchanged; this class never alters it except through setCount.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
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

    public String getIdC() {
        return idC;
    }

    public void setIdC(String idC) {
        this.idC = idC;
    }

    public String getIdLoja() {
        return idLoja;
    }

    public void setIdLoja(String idLoja) {
        this.idLoja = idLoja;
    }

    public String getIdP() {
        return idP;
    }

    public void setIdP(String idP) {
        this.idP = idP;
    }

    public String getIdT() {
        return idT;
    }

    public void setIdT(String idT) {
        this.idT = idT;
    }

    public String getIdV() {
        return idV;
    }

    public void setIdV(String idV) {
        this.idV = idV;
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
}
