// Stand-in for Firebase Realtime Database (see FirebaseDatabase): finds the referenced node in the
// JSON file and hands it to listeners on the main thread after the call returns.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class DatabaseReference {
	
	private final String path;
	
	DatabaseReference(String _path) {
		path = _path;
	}
	
	public void addListenerForSingleValueEvent(final ValueEventListener _listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				DataSnapshot node = read(_listener, null);
				if (node != null) {
					_listener.onDataChange(node);
				}
			}
		});
	}
	
	public ChildEventListener addChildEventListener(final ChildEventListener _listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				DataSnapshot node = read(null, _listener);
				if (node == null) {
					return;
				}
				String previous = null;
				for (DataSnapshot child : node.getChildren()) {
					_listener.onChildAdded(child, previous);
					previous = child.getKey();
				}
			}
		});
		return _listener;
	}
	
	/**
	 * Returns the node at this reference, or null after telling the listener why it can't be
	 * read.
	 */
	private DataSnapshot read(ValueEventListener _value, ChildEventListener _child) {
		Object node;
		try {
			String file = System.getProperty("firebase.database");
			node = file == null ? new JSONObject() : new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
		} catch (Exception e) {
			// -10 is the real client's code for an unavailable database.
			DatabaseError error = new DatabaseError(-10, e.toString());
			if (_value != null) {
				_value.onCancelled(error);
			} else {
				_child.onCancelled(error);
			}
			return null;
		}
		String key = null;
		for (String part : path.split("/")) {
			if (!part.isEmpty()) {
				key = part;
				node = node instanceof JSONObject ? ((JSONObject) node).opt(part) : null;
			}
		}
		return new DataSnapshot(key, node);
	}
}
