/*
 * Describes one payment entry: its id, number, type, payment string, status, a date as text, an
 * int dataRecebimentoLista, a percentage and a double value. Fields start null or zero after the
 * no-arg constructor, and setters store values without checks.
 */
package com.jallano.npcstore.carneiro.entidades;

public class Pagamentos {

    private String data;
    /**
     * An int, separate from the String data and not derived from it.
     */
    private int dataRecebimentoLista;
    private String id;
    private int numero;
    private String pagamento;
    /**
     * An int, so a rate such as 12.5 cannot be held; this class also never applies it to valor.
     */
    private int porcentagem;
    private String status;
    private String tipo;
    private double valor;

    public Pagamentos() {
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getDataRecebimentoLista() {
        return dataRecebimentoLista;
    }

    public void setDataRecebimentoLista(int dataRecebimentoLista) {
        this.dataRecebimentoLista = dataRecebimentoLista;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNumero() {
        return numero;
    }

    public void setNumero(int numero) {
        this.numero = numero;
    }

    public String getPagamento() {
        return pagamento;
    }

    public void setPagamento(String pagamento) {
        this.pagamento = pagamento;
    }

    public int getPorcentagem() {
        return porcentagem;
    }

    public void setPorcentagem(int porcentagem) {
        this.porcentagem = porcentagem;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public double getValor() {
        return valor;
    }

    public void setValor(double valor) {
        this.valor = valor;
    }
}
