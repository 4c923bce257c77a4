/*
 * Holds a description and a unit string; fields start with capitals, but bean-style property names
 * come from getDescricao and getUnidade.
 */
package com.jallano.npcstore.carneiro.entidades;

public class UnidadeMedidas {

    private String Descricao;
    private String Unidade;

    public String getDescricao() {
        return Descricao;
    }

    public void setDescricao(String descricao) {
        Descricao = descricao;
    }

    public String getUnidade() {
        return Unidade;
    }

    public void setUnidade(String unidade) {
        Unidade = unidade;
    }
}
