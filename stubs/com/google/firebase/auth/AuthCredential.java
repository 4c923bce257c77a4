/*
 * Stand-in for com.google.firebase.auth.AuthCredential (Firebase Authentication, not served here).
 */
package com.google.firebase.auth;

public class AuthCredential {

    final String provedor;
    final String token;

    AuthCredential(String provedor, String token) {
        this.provedor = provedor;
        this.token = token;
    }
}
