/*
 * Stand-in for com.google.firebase.auth.GetTokenResult (Firebase Authentication, not served
 * here). The token is opaque; npcstore.local.BaseLocal.uidDoToken gives back its user's uid.
 */
package com.google.firebase.auth;

public class GetTokenResult {

    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
