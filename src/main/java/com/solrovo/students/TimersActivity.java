/*
 * Shows a fixed list of six school-stage cards, each with an icon, a title, start and end texts
 * and year, month, day and hour fields, under a toolbar with an up arrow and a banner ad. onCreate
 * sets the layout, binds the views in initialize, starts Firebase, then initializeLogic fills
 * dataList with six placeholder maps and attaches Listview1Adapter. The adapter decides each row's
 * icon, title, colours and background from its position alone, and _radius draws the rounded
 * background. Other helpers show toasts, convert units, read view positions and pick random
 * numbers.
 */
package com.solrovo.students;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class TimersActivity extends AppCompatActivity {
	
	private String statusText = "";
	
	/**
	 * The adapter holds this same list object, so its size sets the row count; getView has
	 * branches only for positions 0 to 5, so the list is meant to hold six entries.
	 */
	private ArrayList<HashMap<String, Object>> dataList = new ArrayList<>();
	
	private ListView listview;
	
	private com.google.android.gms.ads.AdView adview2;
	private Toolbar _toolbar;
	private AppBarLayout _app_bar;
	private CoordinatorLayout _coordinator;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// setContentView must run before initialize, because every findViewById there searches
		// this layout; initialize must in turn run before initializeLogic, which uses listview and
		// adview2.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.timers);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_app_bar = findViewById(R.id._app_bar);
		_coordinator = findViewById(R.id._coordinator);
		_toolbar = findViewById(R.id._toolbar);
		// Registering the toolbar first is what lets getSupportActionBar return it for the two
		// setters below.
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		// Tapping the up arrow runs the same back handling as the system back button.
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _v) {
				onBackPressed();
			}
		});
		
		listview = findViewById(R.id.listview1);
		adview2 = findViewById(R.id.adview2);
	}
	
	private void initializeLogic() {
		// Starts the banner load as soon as the views are bound; the request carries no extra
		// options.
		adview2.loadAd(new AdRequest.Builder().build());
		// Each map holds only an empty "st" entry, and getView never reads it, so these six maps
		// only give the list six rows, numbered 0 to 5.
		HashMap<String, Object> item = new HashMap<>();
		item.put("st", "");
		dataList.add(item);
		HashMap<String, Object> item2 = new HashMap<>();
		item2.put("st", "");
		dataList.add(item2);
		HashMap<String, Object> item3 = new HashMap<>();
		item3.put("st", "");
		dataList.add(item3);
		HashMap<String, Object> item4 = new HashMap<>();
		item4.put("st", "");
		dataList.add(item4);
		HashMap<String, Object> item5 = new HashMap<>();
		item5.put("st", "");
		dataList.add(item5);
		HashMap<String, Object> item6 = new HashMap<>();
		item6.put("st", "");
		dataList.add(item6);
		// Because the adapter keeps this exact list, later changes to dataList show up after the
		// next notifyDataSetChanged.
		listview.setAdapter(new Listview1Adapter(dataList));
		((BaseAdapter)listview.getAdapter()).notifyDataSetChanged();
		listview.setVerticalScrollBarEnabled(false);
	}
	
	
	
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	
	/**
	 * getCount is the list size and getItemId is just the position; what a row shows depends only
	 * on its position, not on the map stored there.
	 */
	public class Listview1Adapter extends BaseAdapter {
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
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			// A row layout is inflated only when the ListView offers no recycled view; a recycled
			// one is reused as is, which works because each position branch sets every text,
			// colour, icon and background it shows.
			LayoutInflater _inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.timers2, null);
			}
			
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final ImageView imageview1 = _view.findViewById(R.id.imageview1);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			final LinearLayout linear4 = _view.findViewById(R.id.linear4);
			final LinearLayout linear2 = _view.findViewById(R.id.linear2);
			final LinearLayout linear3 = _view.findViewById(R.id.linear3);
			final LinearLayout linear8 = _view.findViewById(R.id.linear8);
			final LinearLayout linear7 = _view.findViewById(R.id.linear7);
			final TextView start = _view.findViewById(R.id.start);
			final TextView end = _view.findViewById(R.id.end);
			final TextView year = _view.findViewById(R.id.year);
			final TextView moth = _view.findViewById(R.id.moth);
			final TextView day = _view.findViewById(R.id.day);
			final TextView hours = _view.findViewById(R.id.hours);
			
			
			
			//=========================================== this 0 =========================================
			if (_position == 0) {
				// Position 0 gets a white rounded card with black title and date fields, red start
				// text and blue end text.
				imageview1.setImageResource(R.drawable.clock_3);
				textview1.setText("المرحلة الابتدائية");
				
				start.setText("لم يتم التحديد بعد");
				end.setText("لم يتم التحديد بعد");
				hours.setText("الساعة: لم تحدد");
				day.setText("اليوم : لم يحدد");
				moth.setText("الشهر: لم يحدد");
				year.setText("العام: 2023");
				
				textview1.setTextColor(0xFF000000);
				start.setTextColor(0xFFD50000);
				year.setTextColor(0xFF000000);
				moth.setTextColor(0xFF000000);
				hours.setTextColor(0xFF000000);
				day.setTextColor(0xFF000000);
				end.setTextColor(0xFF2962FF);
				_radius("#FFFFFF", "#FFFFFF", 15, 15, 15, linear1);
			}
			
			
			
			
			
			//=========================================== the 1 ============================================
			if (_position == 1) {
				// Positions 1 and 2 repeat the look of row 0 and differ only in icon and title.
				_radius("#FFFFFF", "#FFFFFF", 15, 15, 15, linear1);
				imageview1.setImageResource(R.drawable.clock_2);
				textview1.setText("المرحلة المتوسطة");
				
				start.setText("لم يتم التحديد بعد");
				end.setText("لم يتم التحديد بعد");
				hours.setText("الساعة: لم تحدد");
				day.setText("اليوم : لم يحدد");
				moth.setText("الشهر: لم يحدد");
				year.setText("العام: 2023");
				textview1.setTextColor(0xFF000000);
				start.setTextColor(0xFFD50000);
				year.setTextColor(0xFF000000);
				moth.setTextColor(0xFF000000);
				hours.setTextColor(0xFF000000);
				day.setTextColor(0xFF000000);
				end.setTextColor(0xFF2962FF);
			}
			//===============================the 2==========================================
			
			if (_position == 2) {
				_radius("#FFFFFF", "#FFFFFF", 15, 15, 15, linear1);
				imageview1.setImageResource(R.drawable.clock_1);
				textview1.setText("المرحلة الاعدادية");
				
				start.setText("لم يتم التحديد بعد");
				end.setText("لم يتم التحديد بعد");
				hours.setText("الساعة: لم تحدد");
				day.setText("اليوم : لم يحدد");
				moth.setText("الشهر: لم يحدد");
				year.setText("العام: 2023");
				textview1.setTextColor(0xFF000000);
				start.setTextColor(0xFFD50000);
				year.setTextColor(0xFF000000);
				moth.setTextColor(0xFF000000);
				hours.setTextColor(0xFF000000);
				day.setTextColor(0xFF000000);
				end.setTextColor(0xFF2962FF);
			}
			
			//===================================the 3============================================
			if (_position == 3) {
				// Position 3 keeps the dark text of rows 0 to 2 but on a green card.
				_radius("#FF00C853", "#FF00C853", 15, 15, 15, linear1);
				imageview1.setImageResource(R.drawable.clock_3);
				textview1.setText("المرحلة الابتدائية (الوزاري)");
				
				start.setText("لم يتم التحديد بعد");
				end.setText("لم يتم التحديد بعد");
				hours.setText("الساعة: لم تحدد");
				day.setText("اليوم : لم يحدد");
				moth.setText("الشهر: لم يحدد");
				
				textview1.setTextColor(0xFF000000);
				start.setTextColor(0xFFD50000);
				year.setTextColor(0xFF000000);
				moth.setTextColor(0xFF000000);
				hours.setTextColor(0xFF000000);
				day.setTextColor(0xFF000000);
				end.setTextColor(0xFF2962FF);
				year.setText("العام: 2023");
			}
			//========================================the 4================================
			if (_position == 4) {
				// Position 4 turns every text white so it stays readable on the blue card.
				_radius("#FF2962FF", "#FF2962FF", 15, 15, 15, linear1);
				textview1.setTextColor(0xFFFFFFFF);
				start.setTextColor(0xFFFFFFFF);
				year.setTextColor(0xFFFFFFFF);
				moth.setTextColor(0xFFFFFFFF);
				hours.setTextColor(0xFFFFFFFF);
				day.setTextColor(0xFFFFFFFF);
				end.setTextColor(0xFFFFFFFF);
				imageview1.setImageResource(R.drawable.clock_2);
				textview1.setText("المرحلة المتوسطة (الوزاري)");
				
				start.setText("لم يتم التحديد بعد");
				end.setText("لم يتم التحديد بعد");
				hours.setText("الساعة: لم تحدد");
				day.setText("اليوم : لم يحدد");
				moth.setText("الشهر: لم يحدد");
				year.setText("العام: 2023");
			}
			
			//========================================the 5==============================
			if (_position == 5) {
				// Position 5 uses the same white text, on a red card.
				_radius("#FFD50000", "#FFD50000", 15, 15, 15, linear1);
				textview1.setTextColor(0xFFFFFFFF);
				start.setTextColor(0xFFFFFFFF);
				year.setTextColor(0xFFFFFFFF);
				moth.setTextColor(0xFFFFFFFF);
				hours.setTextColor(0xFFFFFFFF);
				day.setTextColor(0xFFFFFFFF);
				end.setTextColor(0xFFFFFFFF);
				imageview1.setImageResource(R.drawable.clock_1);
				textview1.setText("المرحلة الاعدادية (الوزاري)");
				
				start.setText("لم يتم التحديد بعد");
				end.setText("لم يتم التحديد بعد");
				hours.setText("الساعة: لم تحدد");
				day.setText("اليوم : لم يحدد");
				moth.setText("الشهر: لم يحدد");
				year.setText("العام: 2023");
			}
			
			// A position outside 0 to 5 would be returned with its recycled or freshly inflated
			// contents unchanged.
			return _view;
		}
	}
	
	
	/**
	 * The background is filled with _overlay_color, and corners are rounded by _radius cut to an
	 * int. With 15, 15, 15 the result is a 15 px corner radius and a 15 px elevation.
	 */
	public void _radius(final String _color1, final String _overlay_color, final double _radius, final double _border, final double _elevation, final View _v) {
		android.graphics.drawable.GradientDrawable gradientDrawable = new android.graphics.drawable.GradientDrawable();
		
		// Color.parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException on any
		// other string, so callers must pass one of these forms.
		gradientDrawable.setColor(Color.parseColor(_overlay_color));
		gradientDrawable.setCornerRadius((int)_radius);
		
		_v.setBackground(gradientDrawable);
		// Elevation is set only from Lollipop on; older versions keep just the flat rounded
		// background, and an exception from setElevation is dropped so the background already
		// applied stays.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
		try {
			_v.setElevation((int)_elevation);
		} catch (Exception ex) {
		}
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		// Shows the text briefly through the application context rather than the activity.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// The coordinates are relative to the window holding the view, not the screen; index 0
		// holds x.
		int[] _location = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		// Same window-relative lookup as getLocationX, with index 1 holding y.
		int[] _location = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		// Both ends are included: with min 1 and max 6, nextInt(6) gives 0 to 5 and adding 1 gives
		// 1 to 6. max must be at least min, since nextInt rejects a bound below 1.
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions() ;
		// The sparse array can hold positions whose value is false, so only entries with a true
		// value are copied, each converted to a double.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts density-independent pixels to pixels for this display; for example 16 at a
		// density of 2.0 gives 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Width and height both come from the resources' display metrics and are given in pixels.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
