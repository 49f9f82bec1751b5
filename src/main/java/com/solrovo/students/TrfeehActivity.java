/*
 * Shows a menu screen of eight white rounded cards under a toolbar with an up arrow and a banner
 * ad. Seven cards each request an interstitial ad and at once open another activity, while one
 * card opens nothing and only shows a fixed message. The interstitial appears later, when its load
 * finishes, through one shared listener that shows whichever ad the intra field holds at that
 * moment. Back and the toolbar arrow both open HomeActivity with CLEAR_TOP. The remaining public
 * helpers wrap common view, display and random calls.
 */
package com.solrovo.students;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Random;

/**
 * View fields are null until initialize runs in onCreate, so any method touching them must run
 * after that point.
 */
public class TrfeehActivity extends AppCompatActivity {
	
	private Toolbar _toolbar;
	private AppBarLayout _app_bar;
	private CoordinatorLayout _coordinator;
	
	private ScrollView vscroll1;
	private AdView adview1;
	private LinearLayout linear1;
	private LinearLayout linear13;
	private LinearLayout linear2;
	private LinearLayout linear667;
	private LinearLayout linear5;
	private LinearLayout linear445;
	private LinearLayout linear4445;
	private TextView textview9;
	private LinearLayout aaa0;
	private LinearLayout linear222;
	private LinearLayout linear111;
	private ImageView imageview2;
	private TextView textview3;
	private LinearLayout aaa2;
	private TextView textview4;
	private ImageView imageview1;
	private TextView textview1;
	private LinearLayout aaa1;
	private TextView textview2;
	private LinearLayout linear4444;
	private LinearLayout linear3333;
	private ImageView imageview8;
	private TextView textview16;
	private LinearLayout aaa8;
	private TextView textview17;
	private ImageView imageview7;
	private TextView textview14;
	private LinearLayout aaa7;
	private TextView textview15;
	private LinearLayout linear444;
	private LinearLayout linear333;
	private ImageView imageview4;
	private TextView textview7;
	private LinearLayout aaa4;
	private TextView textview8;
	private ImageView imageview3;
	private TextView textview5;
	private LinearLayout aaa3;
	private TextView textview6;
	private LinearLayout linear666;
	private LinearLayout linear555;
	private ImageView imageview6;
	private TextView textview12;
	private LinearLayout aaa6;
	private TextView textview13;
	private ImageView imageview5;
	private TextView textview10;
	private LinearLayout aaa5;
	private TextView textview11;
	
	/**
	 * Replaced by a fresh ad on every card click, so it always refers to the most recently
	 * requested interstitial.
	 */
	private InterstitialAd intra;
	/**
	 * Seven of these intents belong to one card each and are re-targeted with setClass right
	 * before every start, so no earlier target carries over.
	 */
	private Intent intent1 = new Intent();
	private Intent intent2 = new Intent();
	private Intent intent3 = new Intent();
	private Intent intent4 = new Intent();
	private Intent intent5 = new Intent();
	private Intent intent6 = new Intent();
	private Intent intent7 = new Intent();
	private Intent intent8 = new Intent();
	/**
	 * Stays null until the end of initialize, but the card handlers read it only when clicked,
	 * which is after initialize has finished.
	 */
	private AdListener _intra_ad_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be inflated before initialize, because every findViewById there looks up
		// views inside it.
		setContentView(R.layout.trfeeh);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		// Runs after initialize because it loads adview1 and styles the card views that initialize
		// assigns.
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_app_bar = findViewById(R.id._app_bar);
		_coordinator = findViewById(R.id._coordinator);
		_toolbar = findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		// setSupportActionBar just above installs the toolbar, which is why getSupportActionBar
		// returns it here rather than null.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			public void onClick(View _v) {
				// Goes through the overridden back handler, so the arrow opens HomeActivity
				// instead of only finishing this screen.
				onBackPressed();
			}
		});
		
		vscroll1 = findViewById(R.id.vscroll1);
		adview1 = findViewById(R.id.adview1);
		linear1 = findViewById(R.id.linear1);
		linear13 = findViewById(R.id.linear13);
		linear2 = findViewById(R.id.linear2);
		linear667 = findViewById(R.id.linear667);
		linear5 = findViewById(R.id.linear5);
		linear445 = findViewById(R.id.linear445);
		linear4445 = findViewById(R.id.linear4445);
		textview9 = findViewById(R.id.textview9);
		aaa0 = findViewById(R.id.aaa0);
		linear222 = findViewById(R.id.linear222);
		linear111 = findViewById(R.id.linear111);
		imageview2 = findViewById(R.id.imageview2);
		textview3 = findViewById(R.id.textview3);
		aaa2 = findViewById(R.id.aaa2);
		textview4 = findViewById(R.id.textview4);
		imageview1 = findViewById(R.id.imageview1);
		textview1 = findViewById(R.id.textview1);
		aaa1 = findViewById(R.id.aaa1);
		textview2 = findViewById(R.id.textview2);
		linear4444 = findViewById(R.id.linear4444);
		linear3333 = findViewById(R.id.linear3333);
		imageview8 = findViewById(R.id.imageview8);
		textview16 = findViewById(R.id.textview16);
		aaa8 = findViewById(R.id.aaa8);
		textview17 = findViewById(R.id.textview17);
		imageview7 = findViewById(R.id.imageview7);
		textview14 = findViewById(R.id.textview14);
		aaa7 = findViewById(R.id.aaa7);
		textview15 = findViewById(R.id.textview15);
		linear444 = findViewById(R.id.linear444);
		linear333 = findViewById(R.id.linear333);
		imageview4 = findViewById(R.id.imageview4);
		textview7 = findViewById(R.id.textview7);
		aaa4 = findViewById(R.id.aaa4);
		textview8 = findViewById(R.id.textview8);
		imageview3 = findViewById(R.id.imageview3);
		textview5 = findViewById(R.id.textview5);
		aaa3 = findViewById(R.id.aaa3);
		textview6 = findViewById(R.id.textview6);
		linear666 = findViewById(R.id.linear666);
		linear555 = findViewById(R.id.linear555);
		imageview6 = findViewById(R.id.imageview6);
		textview12 = findViewById(R.id.textview12);
		aaa6 = findViewById(R.id.aaa6);
		textview13 = findViewById(R.id.textview13);
		imageview5 = findViewById(R.id.imageview5);
		textview10 = findViewById(R.id.textview10);
		aaa5 = findViewById(R.id.aaa5);
		textview11 = findViewById(R.id.textview11);
		
		linear222.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The next screen starts right after the load request without waiting for the ad,
				// and the ad is shown only when onAdLoaded fires, so a failed load leaves
				// navigation unaffected.
				intra = new InterstitialAd(TrfeehActivity.this.getApplicationContext());
				intra.setAdListener(_intra_ad_listener);
				intra.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				intra.loadAd(new AdRequest.Builder().build());
				intent2.setClass(getApplicationContext(), StoryesActivity.class);
				startActivity(intent2);
			}
		});
		
		linear111.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intra = new InterstitialAd(TrfeehActivity.this.getApplicationContext());
				intra.setAdListener(_intra_ad_listener);
				intra.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				intra.loadAd(new AdRequest.Builder().build());
				intent1.setClass(getApplicationContext(), GamesActivity.class);
				startActivity(intent1);
			}
		});
		
		linear4444.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Opens no screen; the two line breaks in the text make the message show as three
				// lines.
				SketchwareUtil.showMessage(getApplicationContext(), "قريباً تتوفر\nقريباً تتوفر\nقريباً تتوفر");
			}
		});
		
		linear3333.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intra = new InterstitialAd(TrfeehActivity.this.getApplicationContext());
				intra.setAdListener(_intra_ad_listener);
				intra.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				intra.loadAd(new AdRequest.Builder().build());
				intent3.setClass(getApplicationContext(), HdakActivity.class);
				startActivity(intent3);
			}
		});
		
		linear444.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intra = new InterstitialAd(TrfeehActivity.this.getApplicationContext());
				intra.setAdListener(_intra_ad_listener);
				intra.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				intra.loadAd(new AdRequest.Builder().build());
				intent6.setClass(getApplicationContext(), ThfezActivity.class);
				startActivity(intent6);
			}
		});
		
		linear333.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intra = new InterstitialAd(TrfeehActivity.this.getApplicationContext());
				intra.setAdListener(_intra_ad_listener);
				intra.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				intra.loadAd(new AdRequest.Builder().build());
				intent5.setClass(getApplicationContext(), GrabigaabActivity.class);
				startActivity(intent5);
			}
		});
		
		linear666.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intra = new InterstitialAd(TrfeehActivity.this.getApplicationContext());
				intra.setAdListener(_intra_ad_listener);
				intra.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				intra.loadAd(new AdRequest.Builder().build());
				intent8.setClass(getApplicationContext(), QussActivity.class);
				startActivity(intent8);
			}
		});
		
		linear555.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intra = new InterstitialAd(TrfeehActivity.this.getApplicationContext());
				intra.setAdListener(_intra_ad_listener);
				intra.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				intra.loadAd(new AdRequest.Builder().build());
				intent7.setClass(getApplicationContext(), NsaihActivity.class);
				startActivity(intent7);
			}
		});
		
		// Defined after the click handlers that use it; this works because they read the field
		// only when clicked.
		_intra_ad_listener = new AdListener() {
			@Override
			public void onAdClosed() {
			}
			
			@Override
			public void onAdFailedToLoad(int _errorCode) {
			}
			
			@Override
			public void onAdOpened() {
			}
			
			@Override
			public void onAdLoaded() {
				// show the interstitial as soon as it has loaded
				intra.show();
			}
		};
	}
	
	private void initializeLogic() {
		// The banner is requested once for each creation of this activity.
		adview1.loadAd(new AdRequest.Builder().build());
		// Each card gets a white fill, 15 px corners and, on Lollipop and later, 15 px elevation
		// through _radius.
		_radius("#FFFFFF", "#FFFFFF", 15, 15, 15, linear111);
		_radius("#FFFFFF", "#FFFFFF", 15, 15, 15, linear222);
		_radius("#FFFFFF", "#FFFFFF", 15, 15, 15, linear3333);
		_radius("#FFFFFF", "#FFFFFF", 15, 15, 15, linear4444);
		_radius("#FFFFFF", "#FFFFFF", 15, 15, 15, linear444);
		_radius("#FFFFFF", "#FFFFFF", 15, 15, 15, linear333);
		_radius("#FFFFFF", "#FFFFFF", 15, 15, 15, linear555);
		_radius("#FFFFFF", "#FFFFFF", 15, 15, 15, linear666);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// Only hands the result to the superclass; this screen starts its activities with plain
		// startActivity.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Back opens HomeActivity as a new start. CLEAR_TOP first closes this screen and the Home
	 * below it, so going back and forth does not stack screens. intent8 is shared with the
	 * QussActivity card, which is safe only because setClass runs before every start; the flag
	 * stays on it and does nothing there, since that screen is never below this one.
	 */
	@Override
	public void onBackPressed() {
		intent8.setClass(getApplicationContext(), HomeActivity.class);
		intent8.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent8);
	}
	
	/**
	 * Builds a new GradientDrawable for every call, so views never share one background instance,
	 * and sets it as the view's background before the elevation step.
	 */
	public void _radius(final String _strokecolor, final String _colorp, final double _radius, final double _stroke, final double _elevation, final View _view) {
		GradientDrawable radius = new GradientDrawable();
		// parseColor throws IllegalArgumentException for a string it cannot parse, and this call
		// sits outside the try, so a bad fill color reaches the caller.
		radius.setColor(Color.parseColor(_colorp));
		// The double is truncated to an int and taken as pixels, so 15.9 becomes a 15 px radius.
		radius.setCornerRadius((int)_radius);
		_view.setBackground(radius);
		try {
			// setElevation exists only from Lollipop (API 21), so older devices keep a flat view,
			// and the empty catch drops any exception raised while setting it.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				_view.setElevation((int)_elevation);
			}
		} catch (Exception e) { }
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context and the short duration, so the toast does not depend on
		// this activity staying open.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills index 0 with x and index 1 with y, measured from the window's
		// corner rather than the screen's.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both bounds are inclusive: min 1 and max 6 give nextInt(6), which yields 0 to 5, plus 1,
		// giving 1 to 6. If max is below min the bound is zero or negative and nextInt throws
		// IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The array can keep entries whose value is false, so only true entries are copied, each
		// position widened to a double.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels with the current density, so 16 at a density of 2.0 returns 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Returns raw pixels from the current display metrics, not dp.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
