/*
 * Stand-in for com.google.firebase.auth.FirebaseAuthInvalidCredentialsException (Firebase Authentication, not served here).
 */
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {

    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
