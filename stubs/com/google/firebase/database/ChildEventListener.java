// Stand-in for Firebase Realtime Database (see FirebaseDatabase). This stand-in reports only
// onChildAdded, once for each child present when the listener is added, unless it is removed
// first.
package com.google.firebase.database;

public interface ChildEventListener {
	
	void onChildAdded(DataSnapshot _snapshot, String _previousChildName);
	
	void onChildChanged(DataSnapshot _snapshot, String _previousChildName);
	
	void onChildRemoved(DataSnapshot _snapshot);
	
	void onChildMoved(DataSnapshot _snapshot, String _previousChildName);
	
	void onCancelled(DatabaseError _error);
}
