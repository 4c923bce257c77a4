/*
 * Plain record of a product quantity change with its ids, colour and size names, two company
 * references, the user, date, time and timestamp. It has no logic: every field is set and read
 * through a getter and setter pair, and nothing checks or derives one field from another.
 */
package com.jallano.npcstore.carneiro.entidades;

public class AlteracaoProduto {

    private String categoria;
    private String data;
    /**
     * dataLista is an int here, while Clientes keeps a field of the same name as a String.
     */
    private int dataLista;
    /**
     * Two separate Empresas references; nothing here relates them or requires either to be set.
     */
    private Empresas empresaI;
    private Empresas empresaR;
    private String hora;
    private String id;
    private String idC;
    private String idP;
    private String idProduto;
    private String idT;
    private String idV;
    private String nomeCor;
    private String nomeTamanho;
    /**
     * The three quantities are stored as set; no setter computes qntAlterada from qntAnterior and
     * qntAtual or checks that they agree.
     */
    private int qntAlterada;
    private int qntAnterior;
    private int qntAtual;
    /**
     * Kept as a long, which is wide enough for a millisecond epoch count; an int is not.
     */
    private long timeStamp;
    private Usuarios usuarios;

    /**
     * The public no-argument constructor and the bean accessors are what the Firebase Realtime
     * Database mapper needs to build the object from a snapshot. Each stored key follows a getter
     * name, so renaming getIdProduto would move the value to a new key.
     */
    public AlteracaoProduto() {
    }

    public String getCategoria() {
        return categoria;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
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

    public Empresas getEmpresaI() {
        return empresaI;
    }

    public void setEmpresaI(Empresas empresaI) {
        this.empresaI = empresaI;
    }

    public Empresas getEmpresaR() {
        return empresaR;
    }

    public void setEmpresaR(Empresas empresaR) {
        this.empresaR = empresaR;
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

    public String getIdP() {
        return idP;
    }

    public void setIdP(String idP) {
        this.idP = idP;
    }

    public String getIdProduto() {
        return idProduto;
    }

    public void setIdProduto(String idProduto) {
        this.idProduto = idProduto;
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

    public String getNomeCor() {
        return nomeCor;
    }

    public void setNomeCor(String nomeCor) {
        this.nomeCor = nomeCor;
    }

    public String getNomeTamanho() {
        return nomeTamanho;
    }

    public void setNomeTamanho(String nomeTamanho) {
        this.nomeTamanho = nomeTamanho;
    }

    public int getQntAlterada() {
        return qntAlterada;
    }

    public void setQntAlterada(int qntAlterada) {
        this.qntAlterada = qntAlterada;
    }

    public int getQntAnterior() {
        return qntAnterior;
    }

    public void setQntAnterior(int qntAnterior) {
        this.qntAnterior = qntAnterior;
    }

    public int getQntAtual() {
        return qntAtual;
    }

    public void setQntAtual(int qntAtual) {
        this.qntAtual = qntAtual;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public Usuarios getUsuarios() {
        return usuarios;
    }

    public void setUsuarios(Usuarios usuarios) {
        this.usuarios = usuarios;
    }
}
