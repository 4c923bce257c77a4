/*
 * Holds a municipality code and name as strings, both null until set. The fields begin with
 * capital letters, while their getters and setters use standard camel-case names.
 */
package com.jallano.npcstore.carneiro.entidades;

public class MunicipioBrasil {

    private String CodigoMunicipioCompleto;
    private String NomeMunicipio;

    public MunicipioBrasil() {
    }

    public String getCodigoMunicipioCompleto() {
        return CodigoMunicipioCompleto;
    }

    public void setCodigoMunicipioCompleto(String codigoMunicipioCompleto) {
        CodigoMunicipioCompleto = codigoMunicipioCompleto;
    }

    public String getNomeMunicipio() {
        return NomeMunicipio;
    }

    public void setNomeMunicipio(String nomeMunicipio) {
        NomeMunicipio = nomeMunicipio;
    }
}
