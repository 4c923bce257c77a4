/*
 * Describes one recurring expense: name, category, description, value, the user it belongs to, and
 * several date fields of mixed types. No constructor is declared, so the implicit one leaves the
 * strings and usuario null and the numbers zero. Setters store what they receive, with no
 * validation of dates or amounts.
 */
package com.jallano.npcstore.carneiro.entidades;

public class DespesasRecorrentes {

    private String categoria;
    /**
     * The field and its accessors are all spelled dataInical; renaming one without the others
     * breaks the getDataInical/setDataInical pairing.
     */
    private String dataInical;
    /**
     * An int, unlike the String date fields beside it, so it can be compared numerically.
     */
    private int dataLista;
    private String dataVencimento;
    private String descricao;
    /**
     * Kept as a String even though it names a day, so values such as "05" and "5" are distinct
     * here.
     */
    private String diaVencimento;
    private String id;
    private String nome;
    private long timeStamp;
    private Usuarios usuario;
    private double valor;

    public String getCategoria() {
        return categoria;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public String getDataInical() {
        return dataInical;
    }

    public void setDataInical(String dataInical) {
        this.dataInical = dataInical;
    }

    public int getDataLista() {
        return dataLista;
    }

    public void setDataLista(int dataLista) {
        this.dataLista = dataLista;
    }

    public String getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento(String dataVencimento) {
        this.dataVencimento = dataVencimento;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getDiaVencimento() {
        return diaVencimento;
    }

    public void setDiaVencimento(String diaVencimento) {
        this.diaVencimento = diaVencimento;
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

    public double getValor() {
        return valor;
    }

    public void setValor(double valor) {
        this.valor = valor;
    }
}
