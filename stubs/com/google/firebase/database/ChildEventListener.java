/*
 * Stand-in for com.google.firebase.database.ChildEventListener (Firebase Realtime Database, not
 * served here). previousChildName is the key of the child before this one in the query's order,
 * null for the first. onChildMoved is never called by the stand-in.
 */
package com.google.firebase.database;

public interface ChildEventListener {

    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    void onChildChanged(DataSnapshot snapshot, String previousChildName);

    void onChildRemoved(DataSnapshot snapshot);

    void onChildMoved(DataSnapshot snapshot, String previousChildName);

    void onCancelled(DatabaseError error);
}
