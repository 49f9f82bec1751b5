/*
 * Static helpers for a short Toast and an inclusive random int; getRandom needs _max >= _min,
 * because nextInt rejects a bound below 1.
 */
package com.solrovo.students;

import android.content.Context;
import android.widget.Toast;

import java.util.Random;

public class SketchwareUtil {
	
	public static void showMessage(Context _context, String _s) {
		Toast.makeText(_context, _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Both bounds are inclusive: (1, 30) gives 1 to 30.
	 */
	public static int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
}
