/*
 * Stand-in for com.google.firebase.database.DatabaseError (Firebase Realtime Database, not served
 * here): handed to Transaction.Handler.onComplete when doTransaction threw.
 */
package com.google.firebase.database;

public class DatabaseError {

    private final String mensagem;

    DatabaseError(String mensagem) {
        this.mensagem = mensagem;
    }

    public String getMessage() {
        return mensagem;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + mensagem;
    }
}
