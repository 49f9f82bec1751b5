// Stand-in for Firebase Realtime Database (see FirebaseDatabase).
package com.google.firebase.database;

public interface ValueEventListener {
	
	void onDataChange(DataSnapshot _snapshot);
	
	void onCancelled(DatabaseError _error);
}
