package com.jallano.npcstore.carneiro.entidades;

public class MunicipioBrasil {

    private String codigoMunicipioCompleto;
    private String nomeMunicipio;

    public MunicipioBrasil() {
    }

    public String getCodigoMunicipioCompleto() {
        return codigoMunicipioCompleto;
    }

    public void setCodigoMunicipioCompleto(String codigoMunicipioCompleto) {
        this.codigoMunicipioCompleto = codigoMunicipioCompleto;
    }

    public String getNomeMunicipio() {
        return nomeMunicipio;
    }

    public void setNomeMunicipio(String nomeMunicipio) {
        this.nomeMunicipio = nomeMunicipio;
    }
}
