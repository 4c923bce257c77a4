/*
 * Holds a mutable record, referenced from Vendas.separacao, that combines a Usuarios, a Tempo, a
 * text status and date fields. It has no logic: setters store references as given.
 */
package com.jallano.npcstore.carneiro.entidades;

public class Separacao {

    private String data;
    private int dataLista;
    private String hora;
    /**
     * Holds the Usuarios object by reference, so changes made to that object through another
     * holder are visible here.
     */
    private Usuarios separador;
    private String status;
    private Tempo tempo;
    /**
     * timeStamp is a String here, not the long used in Vendas and Servico, so ordering by it is by
     * text: "9" sorts after "10".
     */
    private String timeStamp;

    public Separacao() {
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

    public Usuarios getSeparador() {
        return separador;
    }

    public void setSeparador(Usuarios separador) {
        this.separador = separador;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Tempo getTempo() {
        return tempo;
    }

    public void setTempo(Tempo tempo) {
        this.tempo = tempo;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
