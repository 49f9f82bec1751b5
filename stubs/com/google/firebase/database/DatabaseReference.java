// Stand-in for Firebase Realtime Database (see FirebaseDatabase): finds the referenced node in the
// JSON file and hands it to listeners on the main thread after the call returns.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

public class DatabaseReference {
	
	// The real client's code for a database it can't reach.
	private static final int UNAVAILABLE = -10;
	
	// Child listeners that are attached, on any reference, and not removed since.
	private static final Set<ChildEventListener> attached = new HashSet<>();
	
	private final String path;
	
	DatabaseReference(String _path) {
		path = _path;
	}
	
	public void addListenerForSingleValueEvent(final ValueEventListener _listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				DataSnapshot node;
				try {
					node = read();
				} catch (Exception e) {
					_listener.onCancelled(new DatabaseError(UNAVAILABLE, e.toString()));
					return;
				}
				_listener.onDataChange(node);
			}
		});
	}
	
	/**
	 * Unlike Firebase, which keeps reporting child changes, this stub only calls onChildAdded once
	 * per child present when served.
	 */
	public ChildEventListener addChildEventListener(final ChildEventListener _listener) {
		attached.add(_listener);
		addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot _node) {
				String previous = null;
				for (DataSnapshot child : _node.getChildren()) {
					if (!attached.contains(_listener)) {
						return;
					}
					_listener.onChildAdded(child, previous);
					previous = child.getKey();
				}
			}
			@Override
			public void onCancelled(DatabaseError _error) {
				if (attached.contains(_listener)) {
					_listener.onCancelled(_error);
				}
			}
		});
		return _listener;
	}
	
	/**
	 * Attached is shared, so this detaches the listener from every reference, unlike Firebase,
	 * which works per location.
	 */
	public void removeEventListener(ChildEventListener _listener) {
		attached.remove(_listener);
	}
	
	private DataSnapshot read() throws Exception {
		String file = System.getProperty("firebase.database");
		Object node = file == null ? new JSONObject() : new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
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
