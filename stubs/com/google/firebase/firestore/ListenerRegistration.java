/*
 * Stand-in for com.google.firebase.firestore.ListenerRegistration (Cloud Firestore, not served
 * here): what Query.addSnapshotListener returns; remove() stops that listener.
 */
package com.google.firebase.firestore;

public interface ListenerRegistration {

    void remove();
}
