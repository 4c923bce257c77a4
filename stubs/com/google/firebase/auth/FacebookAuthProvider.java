/*
 * Stand-in for com.google.firebase.auth.FacebookAuthProvider (Firebase Authentication, not served
 * here). The credential only carries the access token: no Facebook sign-in service is rebuilt, so
 * FirebaseAuth.signInWithCredential signs it in as a local account keyed by that token.
 */
package com.google.firebase.auth;

public class FacebookAuthProvider {

    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential("facebook.com", accessToken);
    }
}
