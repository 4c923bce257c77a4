/*
 * Holds just a name and a company phone, both null until set. There is no equals override, so two
 * instances with equal values remain unequal.
 */
package com.jallano.npcstore.carneiro.entidades;

public class Fornecedores {

    private String foneEmpresa;
    private String nome;

    public Fornecedores() {
    }

    public String getFoneEmpresa() {
        return foneEmpresa;
    }

    public void setFoneEmpresa(String foneEmpresa) {
        this.foneEmpresa = foneEmpresa;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }
}
