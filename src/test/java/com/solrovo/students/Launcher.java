/*
 * Drives one launch as a phone would and prints instead of asserting: MainActivity's first started
 * Intent builds HomeActivity, the main looper is drained, and then the visible texts, the latest
 * toast and a PNG of the screen are written out. NATIVE graphics mode lets draw produce real
 * pixels for the screenshot.
 */
package com.solrovo.students;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

/**
 * Starts the app as a phone would: MainActivity, then the activity it opens. Prints what Home
 * shows and writes target/home.png. Run with: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
	
	@Test
	public void start() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent next = shadowOf(main).getNextStartedActivity();
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
		// Runs all posted work before the screen is read.
		shadowOf(Looper.getMainLooper()).idle();
		View screen = home.getWindow().getDecorView();
		System.out.println("Screen: " + next.getComponent().getShortClassName());
		_print(screen);
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory; FileOutputStream throws if target does
		// not exist there.
		try (FileOutputStream out = new FileOutputStream("target/home.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/home.png");
	}
	
	private void _print(View _view) {
		// isShown is false when this view or any ancestor is hidden, so hidden cards print
		// nothing; empty texts are skipped as well.
		if (_view instanceof TextView && _view.isShown() && ((TextView) _view).getText().length() > 0) {
			System.out.println("  " + ((TextView) _view).getText());
		}
		if (_view instanceof ViewGroup) {
			// Depth-first in child order, so printed lines follow the view tree.
			for (int i = 0; i < ((ViewGroup) _view).getChildCount(); i++) {
				_print(((ViewGroup) _view).getChildAt(i));
			}
		}
	}
}
