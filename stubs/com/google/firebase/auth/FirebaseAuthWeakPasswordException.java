/*
 * Stand-in for com.google.firebase.auth.FirebaseAuthWeakPasswordException (Firebase Authentication, not served here).
 */
package com.google.firebase.auth;

public class FirebaseAuthWeakPasswordException extends FirebaseAuthInvalidCredentialsException {

    public FirebaseAuthWeakPasswordException(String message) {
        super(message);
    }
}
