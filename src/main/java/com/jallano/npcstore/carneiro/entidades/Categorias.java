/*
 * Plain record for a category with its sub-category, image and company id; all five fields are
 * strings held in getter and setter pairs.
 */
package com.jallano.npcstore.carneiro.entidades;

public class Categorias {

    private String categoria;
    private String id;
    /**
     * Links the category to a company by id only, not by a nested Empresas object.
     */
    private String idEmpresa;
    private String imagen;
    private String subCategoria;

    public Categorias() {
    }

    public String getCategoria() {
        return categoria;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(String idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public String getImagen() {
        return imagen;
    }

    public void setImagen(String imagen) {
        this.imagen = imagen;
    }

    public String getSubCategoria() {
        return subCategoria;
    }

    public void setSubCategoria(String subCategoria) {
        this.subCategoria = subCategoria;
    }
}
