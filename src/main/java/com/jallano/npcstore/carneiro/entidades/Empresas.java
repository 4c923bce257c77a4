/*
 * Models a company record with registration data, address, contact, plan and billing fields, plus
 * a nested ConfiguracoesEmpresa and a MunicipioBrasil. Unlike the other fields,
 * configuracoesEmpresa and listEmpresas are created at construction, so a fresh object returns
 * non-null values for those two. Every other reference starts null, the numbers start at zero and
 * selecionado starts false. listEmpresas maps String keys to further Empresas, letting one record
 * hold others of its own type. Getters return the stored objects directly, so changes made through
 * them alter this instance.
 */
package com.jallano.npcstore.carneiro.entidades;

import java.util.HashMap;

public class Empresas {

    private String bairro;
    private String categoria;
    private String cep;
    private String cnae;
    private String cnpj;
    private String complemento;
    /**
     * Created eagerly, so getConfiguracoesEmpresa never returns null on a new object;
     * setConfiguracoesEmpresa(null) removes that guarantee.
     */
    private ConfiguracoesEmpresa configuracoesEmpresa = new ConfiguracoesEmpresa();
    private String dataInicio;
    /**
     * An int kept alongside the String dataInicio; the two are set separately and nothing keeps
     * them in step.
     */
    private int dataLista;
    /**
     * Stored as an int here, while DespesasRecorrentes keeps its diaVencimento as a String, so
     * callers must convert between the two.
     */
    private int diaVencimento;
    private String email;
    /**
     * The identifier contains a non-ASCII letter, and the accessors getEndereço and setEndereço
     * use it too, so source files must be compiled with an encoding that reads it correctly.
     */
    private String endereço;
    private String foneEmpresa;
    /**
     * Spelled Propietario here and in the nomePropietario field; the accessors use the same
     * spelling.
     */
    private String fonePropietario;
    private String foto;
    private String id;
    private String inscricaoEstadual;
    private String inscricaoMunicipal;
    private String link;
    /**
     * Starts as an empty HashMap, so a new object can take companies at once. Each value is itself
     * an Empresas with its own listEmpresas, so nesting can go several levels deep.
     */
    private HashMap<String,Empresas> listEmpresas = new HashMap<>();
    private String logradouro;
    private String municipio;
    /**
     * Starts null. The plain String municipio beside it is kept as well, and the two are set
     * independently.
     */
    private MunicipioBrasil municipioBrasil;
    private String nomeEmpresa;
    private String nomePropietario;
    private String numero;
    private String plano;
    /**
     * An int count that defaults to zero; nothing here checks that it is positive.
     */
    private int qntAtacado;
    private String razaoSocial;
    /**
     * A primitive boolean, so it reads false until setSelecionado(true) is called.
     */
    private boolean selecionado;
    private String senha;
    private String status;
    private String tipoVendas;
    private String uf;
    /**
     * A double with no rounding, so a monthly fee of 49.90 is stored as the nearest binary value.
     */
    private double valorMensalidade;

    public Empresas() {
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getCategoria() {
        return categoria;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getCnae() {
        return cnae;
    }

    public void setCnae(String cnae) {
        this.cnae = cnae;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public ConfiguracoesEmpresa getConfiguracoesEmpresa() {
        return configuracoesEmpresa;
    }

    public void setConfiguracoesEmpresa(ConfiguracoesEmpresa configuracoesEmpresa) {
        this.configuracoesEmpresa = configuracoesEmpresa;
    }

    public String getDataInicio() {
        return dataInicio;
    }

    public void setDataInicio(String dataInicio) {
        this.dataInicio = dataInicio;
    }

    public int getDataLista() {
        return dataLista;
    }

    public void setDataLista(int dataLista) {
        this.dataLista = dataLista;
    }

    public int getDiaVencimento() {
        return diaVencimento;
    }

    public void setDiaVencimento(int diaVencimento) {
        this.diaVencimento = diaVencimento;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEndereço() {
        return endereço;
    }

    public void setEndereço(String endereço) {
        this.endereço = endereço;
    }

    public String getFoneEmpresa() {
        return foneEmpresa;
    }

    public void setFoneEmpresa(String foneEmpresa) {
        this.foneEmpresa = foneEmpresa;
    }

    public String getFonePropietario() {
        return fonePropietario;
    }

    public void setFonePropietario(String fonePropietario) {
        this.fonePropietario = fonePropietario;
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

    public String getInscricaoEstadual() {
        return inscricaoEstadual;
    }

    public void setInscricaoEstadual(String inscricaoEstadual) {
        this.inscricaoEstadual = inscricaoEstadual;
    }

    public String getInscricaoMunicipal() {
        return inscricaoMunicipal;
    }

    public void setInscricaoMunicipal(String inscricaoMunicipal) {
        this.inscricaoMunicipal = inscricaoMunicipal;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Returns the live map, so callers adding or removing entries change this Empresas directly.
     */
    public HashMap<String,Empresas> getListEmpresas() {
        return listEmpresas;
    }

    /**
     * Replaces the map reference as given; passing null makes later getListEmpresas calls return
     * null.
     */
    public void setListEmpresas(HashMap<String,Empresas> listEmpresas) {
        this.listEmpresas = listEmpresas;
    }

    public String getLogradouro() {
        return logradouro;
    }

    public void setLogradouro(String logradouro) {
        this.logradouro = logradouro;
    }

    public String getMunicipio() {
        return municipio;
    }

    public void setMunicipio(String municipio) {
        this.municipio = municipio;
    }

    public MunicipioBrasil getMunicipioBrasil() {
        return municipioBrasil;
    }

    public void setMunicipioBrasil(MunicipioBrasil municipioBrasil) {
        this.municipioBrasil = municipioBrasil;
    }

    public String getNomeEmpresa() {
        return nomeEmpresa;
    }

    public void setNomeEmpresa(String nomeEmpresa) {
        this.nomeEmpresa = nomeEmpresa;
    }

    public String getNomePropietario() {
        return nomePropietario;
    }

    public void setNomePropietario(String nomePropietario) {
        this.nomePropietario = nomePropietario;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getPlano() {
        return plano;
    }

    public void setPlano(String plano) {
        this.plano = plano;
    }

    public int getQntAtacado() {
        return qntAtacado;
    }

    public void setQntAtacado(int qntAtacado) {
        this.qntAtacado = qntAtacado;
    }

    public String getRazaoSocial() {
        return razaoSocial;
    }

    public void setRazaoSocial(String razaoSocial) {
        this.razaoSocial = razaoSocial;
    }

    /**
     * The boolean getter uses the is- prefix, so the accessor is isSelecionado rather than
     * getSelecionado.
     */
    public boolean isSelecionado() {
        return selecionado;
    }

    public void setSelecionado(boolean selecionado) {
        this.selecionado = selecionado;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTipoVendas() {
        return tipoVendas;
    }

    public void setTipoVendas(String tipoVendas) {
        this.tipoVendas = tipoVendas;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }

    public double getValorMensalidade() {
        return valorMensalidade;
    }

    public void setValorMensalidade(double valorMensalidade) {
        this.valorMensalidade = valorMensalidade;
    }
}
