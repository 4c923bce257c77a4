/*
 * Plain record for a banner, holding an id and an image string that are read and written through
 * getter and setter pairs.
 */
package com.jallano.npcstore.carneiro.entidades;

public class Banners {

    private String id;
    private String imagen;

    public Banners() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImagen() {
        return imagen;
    }

    public void setImagen(String imagen) {
        this.imagen = imagen;
    }
}
