/*
 * Stand-in for com.google.firebase.firestore.EventListener (Cloud Firestore, not served here).
 */
package com.google.firebase.firestore;

public interface EventListener<T> {

    void onEvent(T value, FirebaseFirestoreException error);
}
