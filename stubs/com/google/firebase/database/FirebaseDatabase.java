// Stand-in for Firebase Realtime Database, which no registry here serves and whose server can't
// be had. Its tree is the JSON file named by the system property firebase.database (none: an
// empty tree), read each time a listener is served.
package com.google.firebase.database;

public class FirebaseDatabase {
	
	private static final FirebaseDatabase instance = new FirebaseDatabase();
	
	public static FirebaseDatabase getInstance() {
		return instance;
	}
	
	/**
	 * Unlike Firebase, invalid path characters never throw here.
	 */
	public DatabaseReference getReference(String _path) {
		return new DatabaseReference(_path);
	}
}
