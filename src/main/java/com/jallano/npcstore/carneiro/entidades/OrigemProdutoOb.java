/*
 * Pairs a codigo string with a descricao string, both null after the no-arg constructor and stored
 * unchanged by their setters.
 */
package com.jallano.npcstore.carneiro.entidades;

public class OrigemProdutoOb {

    private String codigo;
    private String descricao;

    public OrigemProdutoOb() {
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
