// Stand-in for Firebase Realtime Database (see FirebaseDatabase): one node of the JSON tree.
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

public class DataSnapshot {
	
	private final String key;
	private final Object value;
	
	DataSnapshot(String _key, Object _value) {
		key = _key;
		value = _value;
	}
	
	public String getKey() {
		return key;
	}
	
	/**
	 * Children in the database's key order: keys that are 32-bit integers first, by value, then
	 * the others as strings.
	 */
	public Iterable<DataSnapshot> getChildren() {
		ArrayList<DataSnapshot> children = new ArrayList<>();
		if (value instanceof JSONObject) {
			ArrayList<String> keys = new ArrayList<>();
			for (Iterator<String> it = ((JSONObject) value).keys(); it.hasNext();) {
				keys.add(it.next());
			}
			Collections.sort(keys, new Comparator<String>() {
				@Override
				public int compare(String _a, String _b) {
					boolean a = isIntegerKey(_a);
					boolean b = isIntegerKey(_b);
					if (a && b) {
						return Long.compare(Long.parseLong(_a), Long.parseLong(_b));
					}
					return a != b ? (a ? -1 : 1) : _a.compareTo(_b);
				}
			});
			for (String child : keys) {
				children.add(new DataSnapshot(child, ((JSONObject) value).opt(child)));
			}
		}
		return children;
	}
	
	/**
	 * Converts the node to the indicator's type: an object becomes a HashMap, nested objects too.
	 * A node that does not convert to that type throws.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getValue(GenericTypeIndicator<T> _type) {
		Object converted = convert(value);
		Type type = ((ParameterizedType) _type.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
		Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
		if (converted != null && !raw.isInstance(converted)) {
			// Firebase reports a failed conversion as a DatabaseException; this stub throws
			// IllegalStateException instead.
			throw new IllegalStateException("Can't convert " + converted.getClass().getSimpleName() + " at " + key + " to " + raw.getSimpleName());
		}
		return (T) converted;
	}
	
	private static boolean isIntegerKey(String _key) {
		if (!_key.matches("-?(0|[1-9][0-9]{0,9})")) {
			return false;
		}
		long n = Long.parseLong(_key);
		return n == (int) n;
	}
	
	private static Object convert(Object _value) {
		if (_value instanceof JSONObject) {
			HashMap<String, Object> map = new HashMap<>();
			for (Iterator<String> it = ((JSONObject) _value).keys(); it.hasNext();) {
				String child = it.next();
				map.put(child, convert(((JSONObject) _value).opt(child)));
			}
			return map;
		}
		// Arrays are not turned into lists, and numbers keep the type org.json parsed, where
		// Firebase returns List, Long or Double.
		return _value == JSONObject.NULL ? null : _value;
	}
}
