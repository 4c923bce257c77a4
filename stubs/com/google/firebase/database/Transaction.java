/*
 * Stand-in for com.google.firebase.database.Transaction (Firebase Realtime Database, not served
 * here), with its Handler and Result.
 */
package com.google.firebase.database;

public class Transaction {

    public interface Handler {

        Result doTransaction(MutableData currentData);

        void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData);
    }

    public static class Result {

        final MutableData dados;

        Result(MutableData dados) {
            this.dados = dados;
        }
    }

    public static Result success(MutableData resultData) {
        return new Result(resultData);
    }
}
