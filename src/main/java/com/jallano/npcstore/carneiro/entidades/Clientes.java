/*
 * Plain record for a customer: contact and identity strings, dates, a photo, a permission string,
 * a quantity, a value and the company it belongs to, all read and written through getter and
 * setter pairs.
 */
package com.jallano.npcstore.carneiro.entidades;

public class Clientes {

    private String cep;
    private String cpf;
    private String data;
    /**
     * dataLista is a String here, while Carrinho and AlteracaoProduto keep it as an int.
     */
    private String dataLista;
    private String dataNacimento;
    private String email;
    /**
     * The company is nested as a full Empresas object rather than as an id.
     */
    private Empresas empresas;
    private String fone;
    private String foto;
    private String hora;
    private String id;
    private String nome;
    /**
     * permicao is a free string; the class does not limit it to any set of values.
     */
    private String permicao;
    /**
     * qnt and valor default to 0 and 0.0 when never set, as do all primitive fields; string fields
     * default to null.
     */
    private int qnt;
    private String senha;
    private double valor;

    /**
     * Public no-argument constructor for the Firebase Realtime Database mapper. Stored keys follow
     * the getter names, so getPermicao maps to permicao.
     */
    public Clientes() {
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getDataLista() {
        return dataLista;
    }

    public void setDataLista(String dataLista) {
        this.dataLista = dataLista;
    }

    public String getDataNacimento() {
        return dataNacimento;
    }

    public void setDataNacimento(String dataNacimento) {
        this.dataNacimento = dataNacimento;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Empresas getEmpresas() {
        return empresas;
    }

    public void setEmpresas(Empresas empresas) {
        this.empresas = empresas;
    }

    public String getFone() {
        return fone;
    }

    public void setFone(String fone) {
        this.fone = fone;
    }

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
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

    public String getPermicao() {
        return permicao;
    }

    public void setPermicao(String permicao) {
        this.permicao = permicao;
    }

    public int getQnt() {
        return qnt;
    }

    public void setQnt(int qnt) {
        this.qnt = qnt;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public double getValor() {
        return valor;
    }

    public void setValor(double valor) {
        this.valor = valor;
    }
}
