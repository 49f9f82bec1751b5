/*
 * Shows a four-row menu whose labels and click targets depend on the "mlizmbook" string extra of
 * the launching intent, which is "mlizm" or "book". onCreate wires the toolbar and interstitial
 * listener in initialize, then initializeLogic fills map with four placeholder rows, attaches
 * Listview1Adapter and loads the banner. Each row click builds and loads a fresh interstitial into
 * the shared intra field, then starts ClasssActivity with an "mlizm" extra naming the chosen row
 * and mode. The ad listener reads intra when loading finishes, so a click must assign intra before
 * that callback can run.
 */
package com.solrovo.students;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import java.util.HashMap;
import java.util.Random;

public class MlazmbookActivity extends AppCompatActivity {
	
	private Toolbar _toolbar;
	private AppBarLayout _app_bar;
	private CoordinatorLayout _coordinator;
	
	private String placeholderText = "";
	/**
	 * Only the size of this list matters: the adapter never reads the "a" value and derives each
	 * row's label and target from its position alone.
	 */
	private ArrayList<HashMap<String, Object>> map = new ArrayList<>();
	/**
	 * One reusable intent per row and mode; because they are fields, repeated clicks overwrite the
	 * same "mlizm" extra and class rather than building new intents.
	 */
	private Intent mpri = new Intent();
	private Intent msec = new Intent();
	private Intent mth = new Intent();
	private Intent mmh = new Intent();
	private Intent bpri = new Intent();
	private Intent bsec = new Intent();
	private Intent bth = new Intent();
	private Intent bmh = new Intent();
	private Intent i = new Intent();
	
	private ListView listview1;
	private AdView adview1;
	/**
	 * Shared by every interstitial created on click; only onAdLoaded acts, and it shows whichever
	 * ad intra currently holds.
	 */
	private AdListener _intra_ad_listener;
	
	private InterstitialAd intra;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mlazmbook);
		// Must run before initializeLogic, which uses listview1 and adview1 found here.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_app_bar = findViewById(R.id._app_bar);
		_coordinator = findViewById(R.id._coordinator);
		_toolbar = findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		// Safe to dereference because setSupportActionBar was just given a toolbar.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _v) {
				onBackPressed();
			}
		});
		
		listview1 = findViewById(R.id.listview1);
		adview1 = findViewById(R.id.adview1);
		_intra_ad_listener = new AdListener() {
			@Override
			public void onAdClosed() {
			}
			
			@Override
			public void onAdFailedToLoad(int _param1) {
			}
			
			@Override
			public void onAdLoaded() {
				// loadAd returns before the ad arrives, so this usually fires after ClasssActivity
				// has already been started, and the ad appears over it.
				intra.show();
			}
			
			@Override
			public void onAdOpened() {
			}
		};
	}
	
	private void initializeLogic() {
		// Exactly four rows, matching positions 0 to 3 handled in getView; a fifth row would get
		// no label or listener of its own and could show a recycled one.
		for(int _repeat10 = 0; _repeat10 < 4; _repeat10++) {
			HashMap<String, Object> _item = new HashMap<>();
			_item.put("a", "");
			map.add(_item);
		}
		listview1.setAdapter(new Listview1Adapter(map));
		((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
		// The banner is requested once per creation; the interstitial is requested only on row
		// clicks.
		adview1.loadAd(new AdRequest.Builder().build());
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// No request codes are used here, so results are only passed to the superclass.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Only _setcolor fills the background. _rad becomes the corner radius in pixels, not dp, so 15
	 * gives 15 px. _elevation is truncated to an int.
	 */
	public void _radius(final String _color, final String _setcolor, final double _rad, final double _brd, final double _elevation, final View _linear) {
		android.graphics.drawable.GradientDrawable radius = new android.graphics.drawable.GradientDrawable();
		radius.setColor(Color.parseColor(_setcolor));
		radius.setCornerRadius((int)_rad);
		_linear.setBackground(radius);
		try {
			// setElevation exists only from API 21, hence the version check; any exception is
			// swallowed so styling never stops row binding.
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
				_linear.setElevation((int)_elevation);
			} } catch(Exception e) {
			
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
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
		// Both bounds are inclusive: with min 1 and max 6, nextInt(6) yields 0 to 5, and adding 1
		// gives 1 to 6.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The sparse array can keep entries with value false for unchecked rows, so only true
		// entries are kept; checked rows 2 and 5 give [2.0, 5.0].
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels for the current density; 15 dp on a density of 2.0 gives 30.0 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	public class Listview1Adapter extends BaseAdapter {
		
		/**
		 * Holds the activity's own list by reference, so changes to map show after
		 * notifyDataSetChanged.
		 */
		ArrayList<HashMap<String, Object>> _data;
		
		public Listview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			// Row ids are just positions, so they are not stable if rows are reordered.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = (LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _view = _v;
			// Reuses the recycled row when given; otherwise it inflates a new one with no parent,
			// so layout parameters from the row root are not applied by a container.
			if (_view == null) {
				
				_view = _inflater.inflate(R.layout.newk, null);
			}
			
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			
			// The mode extra is read on every bind; the two branches are exclusive because the
			// string can equal only one of "mlizm" and "book".
			if (getIntent().getStringExtra("mlizmbook").equals("mlizm")) {
				// The click listener is set again on every bind, so a recycled row always gets the
				// target for its current position.
				if (_position == 0) {
					textview1.setText("ملازم المرحلة الابتدائية");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							intra = new InterstitialAd(getApplicationContext());
							intra.setAdListener(_intra_ad_listener);
							intra.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
							intra.loadAd(new AdRequest.Builder().build());
							// Row codes are "m" plus pri, sec, th or mh in this mode; the book
							// branch uses the same suffixes with a "b" prefix.
							mpri.putExtra("mlizm", "mpri");
							mpri.setClass(getApplicationContext(), ClasssActivity.class);
							startActivity(mpri);
						}
					});
				}
				if (_position == 1) {
					textview1.setText("ملازم المرحلة المتوسطة");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							intra = new InterstitialAd(getApplicationContext());
							intra.setAdListener(_intra_ad_listener);
							intra.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
							intra.loadAd(new AdRequest.Builder().build());
							msec.putExtra("mlizm", "msec");
							msec.setClass(getApplicationContext(), ClasssActivity.class);
							startActivity(msec);
						}
					});
				}
				if (_position == 2) {
					textview1.setText("ملازم المرحلة الاعدادية");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							intra = new InterstitialAd(getApplicationContext());
							intra.setAdListener(_intra_ad_listener);
							intra.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
							intra.loadAd(new AdRequest.Builder().build());
							mth.putExtra("mlizm", "mth");
							mth.setClass(getApplicationContext(), ClasssActivity.class);
							startActivity(mth);
						}
					});
				}
				if (_position == 3) {
					textview1.setText("ملازم الفرع المهني");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							intra = new InterstitialAd(getApplicationContext());
							intra.setAdListener(_intra_ad_listener);
							intra.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
							intra.loadAd(new AdRequest.Builder().build());
							mmh.putExtra("mlizm", "mmh");
							mmh.setClass(getApplicationContext(), ClasssActivity.class);
							startActivity(mmh);
						}
					});
				}
			}
			if (getIntent().getStringExtra("mlizmbook").equals("book")) {
				if (_position == 0) {
					textview1.setText("كتب المرحلة الابتدائية");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							intra = new InterstitialAd(getApplicationContext());
							intra.setAdListener(_intra_ad_listener);
							intra.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
							intra.loadAd(new AdRequest.Builder().build());
							bpri.putExtra("mlizm", "bpri");
							bpri.setClass(getApplicationContext(), ClasssActivity.class);
							startActivity(bpri);
						}
					});
				}
				if (_position == 1) {
					textview1.setText("كتب المرحلة المتوسطة");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							intra = new InterstitialAd(getApplicationContext());
							intra.setAdListener(_intra_ad_listener);
							intra.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
							intra.loadAd(new AdRequest.Builder().build());
							bsec.putExtra("mlizm", "bsec");
							bsec.setClass(getApplicationContext(), ClasssActivity.class);
							startActivity(bsec);
						}
					});
				}
				if (_position == 2) {
					textview1.setText("كتب المرحلة الاعدادية");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							intra = new InterstitialAd(getApplicationContext());
							intra.setAdListener(_intra_ad_listener);
							intra.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
							intra.loadAd(new AdRequest.Builder().build());
							bth.putExtra("mlizm", "bth");
							bth.setClass(getApplicationContext(), ClasssActivity.class);
							startActivity(bth);
						}
					});
				}
				if (_position == 3) {
					textview1.setText("كتب الفرع المهني");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							intra = new InterstitialAd(getApplicationContext());
							intra.setAdListener(_intra_ad_listener);
							intra.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
							intra.loadAd(new AdRequest.Builder().build());
							bmh.putExtra("mlizm", "bmh");
							bmh.setClass(getApplicationContext(), ClasssActivity.class);
							startActivity(bmh);
						}
					});
				}
			}
			
			// Gives every row a white fill, 15 px corners and 15 px elevation, applied after the
			// mode branches and so regardless of mode.
			_radius("#FFFFFF", "#FFFFFF", 15, 15, 15, linear1);
			
			return _view;
		}
	}
}
