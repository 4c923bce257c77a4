/*
 * Stand-in for com.google.firebase.auth.UserProfileChangeRequest (Firebase Authentication, not
 * served here), with its Builder.
 */
package com.google.firebase.auth;

public class UserProfileChangeRequest {

    final String nome;

    UserProfileChangeRequest(String nome) {
        this.nome = nome;
    }

    /**
     * Unlike Firebase's Builder, there is no setPhotoUri: only the display name is carried.
     */
    public static class Builder {

        private String nome;

        public Builder setDisplayName(String displayName) {
            nome = displayName;
            return this;
        }

        public UserProfileChangeRequest build() {
            return new UserProfileChangeRequest(nome);
        }
    }
}
