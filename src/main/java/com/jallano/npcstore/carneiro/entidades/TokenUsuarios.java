/*
 * Holds a plain pair of String fields, id and token, each stored and returned unchanged; both
 * start null.
 */
package com.jallano.npcstore.carneiro.entidades;

public class TokenUsuarios {

    private String id;
    private String token;

    public TokenUsuarios() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
