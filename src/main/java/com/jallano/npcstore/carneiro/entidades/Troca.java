/*
 * Holds one exchange as mutable state: who made it, when it happened as date and time Strings, and
 * two String-keyed maps of ProdutoCarrinhoGrade lines. It has no logic; the caller decides what
 * goes into each map.
 */
package com.jallano.npcstore.carneiro.entidades;

import java.util.HashMap;

public class Troca {

    private String data;
    private String hora;
    /**
     * Both maps start empty and non-null, so a fresh Troca can be filled through the getters; only
     * calling a setter with null makes a map null.
     */
    private HashMap<String,ProdutoCarrinhoGrade> produtosAdicionados = new HashMap<>();
    private HashMap<String,ProdutoCarrinhoGrade> produtosRemovidos = new HashMap<>();
    private Usuarios usuarios;

    public Troca() {
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    /**
     * Returns the live map, so a put on the result changes this Troca directly.
     */
    public HashMap<String,ProdutoCarrinhoGrade> getProdutosAdicionados() {
        return produtosAdicionados;
    }

    /**
     * Stores the caller's map as is, so the caller and this object share the same entries from
     * then on.
     */
    public void setProdutosAdicionados(HashMap<String,ProdutoCarrinhoGrade> produtosAdicionados) {
        this.produtosAdicionados = produtosAdicionados;
    }

    public HashMap<String,ProdutoCarrinhoGrade> getProdutosRemovidos() {
        return produtosRemovidos;
    }

    public void setProdutosRemovidos(HashMap<String,ProdutoCarrinhoGrade> produtosRemovidos) {
        this.produtosRemovidos = produtosRemovidos;
    }

    public Usuarios getUsuarios() {
        return usuarios;
    }

    public void setUsuarios(Usuarios usuarios) {
        this.usuarios = usuarios;
    }
}
