// Stand-in for Firebase Realtime Database (see FirebaseDatabase): subclassed to name the type a
// snapshot converts to.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
