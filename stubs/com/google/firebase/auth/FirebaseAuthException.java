/*
 * Stand-in for com.google.firebase.auth.FirebaseAuthException (Firebase Authentication, not served here).
 */
package com.google.firebase.auth;

public class FirebaseAuthException extends com.google.firebase.FirebaseException {

    public FirebaseAuthException(String message) {
        super(message);
    }
}
