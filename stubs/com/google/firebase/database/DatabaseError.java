// Stand-in for Firebase Realtime Database (see FirebaseDatabase): why a node could not be read.
package com.google.firebase.database;

public class DatabaseError {
	
	private final int code;
	private final String message;
	
	DatabaseError(int _code, String _message) {
		code = _code;
		message = _message;
	}
	
	public int getCode() {
		return code;
	}
	
	public String getMessage() {
		return message;
	}
}
