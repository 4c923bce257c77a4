/*
 * Describes one step of work: its name, an observation, the Usuarios who performed it, a
 * Fornecedores company, a Tempo, a date and hour as text, and a long timeStamp. Everything starts
 * null or zero after the no-arg constructor. Setters keep the objects passed in and getters return
 * them directly, so the same Fornecedores or Tempo may be shared by several steps.
 */
package com.jallano.npcstore.carneiro.entidades;

public class Processo {

    private String data;
    private Fornecedores empresa;
    private String hora;
    private String id;
    private String nome;
    private String observacao;
    /**
     * Null until setTempo runs; nothing here derives it from data, hora or timeStamp.
     */
    private Tempo tempo;
    private long timeStamp;
    private Usuarios usuario;

    public Processo() {
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Fornecedores getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Fornecedores empresa) {
        this.empresa = empresa;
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

    public Tempo getTempo() {
        return tempo;
    }

    public void setTempo(Tempo tempo) {
        this.tempo = tempo;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public Usuarios getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuarios usuario) {
        this.usuario = usuario;
    }
}
