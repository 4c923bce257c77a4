/*
 * Stand-in for com.google.firebase.auth.AuthResult (Firebase Authentication, not served here).
 */
package com.google.firebase.auth;

public interface AuthResult {

    FirebaseUser getUser();
}
