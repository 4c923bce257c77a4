/*
 * Holds a two-String record with no declared constructor, so Java supplies the public no-argument
 * one; both fields start null.
 */
package com.jallano.npcstore.carneiro.entidades;

public class Sugestao {

    private String foto;
    private String titulo;

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }
}
