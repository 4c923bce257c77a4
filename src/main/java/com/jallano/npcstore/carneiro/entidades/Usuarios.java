/*
 * Holds a user record as mutable state: contact and address text, bank and payment text, flags, a
 * salary amount, and links to Empresas, Permicao and Processo objects. Each setter stores its
 * value unchecked, and each getter returns the stored reference. Values that look related live in
 * separate fields, and no code here keeps them consistent.
 */
package com.jallano.npcstore.carneiro.entidades;

import java.util.HashMap;

/**
 * Its public no-argument constructor and bean-style accessors let reflection-based mappers build
 * an empty instance and then fill it field by field.
 */
public class Usuarios {

    private String agencia;
    private String cep;
    private String cidade;
    private String complemento;
    private String conta;
    private String cpf;
    /**
     * desativado and offline are independent booleans that default to false; the accessors are
     * isDesativado and isOffline.
     */
    private boolean desativado;
    private String email;
    /**
     * empresas holds a single Empresas, separate from the listeEmpresas map; setting one never
     * adds to or removes from the other.
     */
    private Empresas empresas;
    private String endereco;
    private String estado;
    private String fone;
    private String foto;
    private String id;
    private String linkVendedor;
    /**
     * Starts as an empty map, so getListeEmpresas() on a fresh instance is non-null until
     * setListeEmpresas(null) is called.
     */
    private HashMap<String,Empresas> listeEmpresas = new HashMap<>();
    private String nome;
    private String numeroBanco;
    /**
     * obPermicao, an object, and permicao, a String, are stored separately; changing one leaves
     * the other as it was.
     */
    private Permicao obPermicao;
    private boolean offline;
    private String permicao;
    private String pix;
    /**
     * Starts null and holds the Processo by reference once set.
     */
    private Processo processo;
    private String senha;
    /**
     * A binary double with no range check, so zero or negative values are stored as given.
     */
    private double valorSalario;

    public Usuarios() {
    }

    public String getAgencia() {
        return agencia;
    }

    public void setAgencia(String agencia) {
        this.agencia = agencia;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getCidade() {
        return cidade;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public String getConta() {
        return conta;
    }

    public void setConta(String conta) {
        this.conta = conta;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public boolean isDesativado() {
        return desativado;
    }

    public void setDesativado(boolean desativado) {
        this.desativado = desativado;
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

    public String getEndereco() {
        return endereco;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLinkVendedor() {
        return linkVendedor;
    }

    public void setLinkVendedor(String linkVendedor) {
        this.linkVendedor = linkVendedor;
    }

    /**
     * Returns the live map, so entries put into the result become part of this user.
     */
    public HashMap<String,Empresas> getListeEmpresas() {
        return listeEmpresas;
    }

    /**
     * Replaces the map with the caller's reference, without copying it.
     */
    public void setListeEmpresas(HashMap<String,Empresas> listeEmpresas) {
        this.listeEmpresas = listeEmpresas;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getNumeroBanco() {
        return numeroBanco;
    }

    public void setNumeroBanco(String numeroBanco) {
        this.numeroBanco = numeroBanco;
    }

    public Permicao getObPermicao() {
        return obPermicao;
    }

    public void setObPermicao(Permicao obPermicao) {
        this.obPermicao = obPermicao;
    }

    public boolean isOffline() {
        return offline;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public String getPermicao() {
        return permicao;
    }

    public void setPermicao(String permicao) {
        this.permicao = permicao;
    }

    public String getPix() {
        return pix;
    }

    public void setPix(String pix) {
        this.pix = pix;
    }

    public Processo getProcesso() {
        return processo;
    }

    public void setProcesso(Processo processo) {
        this.processo = processo;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public double getValorSalario() {
        return valorSalario;
    }

    public void setValorSalario(double valorSalario) {
        this.valorSalario = valorSalario;
    }
}
