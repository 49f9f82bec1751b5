/*
 * Shows a list whose row count and row labels depend on the string extra stored under the key
 * mlizm in the launching intent. Tapping a row starts SubjectActivity with a new mlizm code.
 * onCreate binds the views, initializes Firebase, then initializeLogic loads a banner ad and fills
 * map with one placeholder entry per row before attaching Listview1Adapter. The adapter reads the
 * same incoming extra again in getView, so the row count chosen in initializeLogic and the
 * positions handled in getView have to agree for every code. Each row listener writes its code
 * into the shared subjectIntent and starts it.
 */
package com.solrovo.students;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class ClasssActivity extends AppCompatActivity {
	
	private Toolbar _toolbar;
	private AppBarLayout _app_bar;
	private CoordinatorLayout _coordinator;
	
	private String placeholderText = "";
	/**
	 * Backing list for the adapter. Each entry holds only an empty string under key a, and getView
	 * uses the position rather than entry contents, so only the list's size affects what is shown.
	 */
	private ArrayList<HashMap<String, Object>> map = new ArrayList<>();
	/**
	 * One Intent shared by every row listener. Each click overwrites its mlizm extra and its
	 * target class before starting it, so it carries the code of the most recently tapped row.
	 */
	private Intent subjectIntent = new Intent();
	private Intent emptyIntent = new Intent();
	
	private ListView listview1;
	private AdView adview1;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.classs);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	/**
	 * Binds views from the classs layout and makes the toolbar's navigation arrow behave like the
	 * back button.
	 */
	private void initialize(Bundle _savedInstanceState) {
		_app_bar = findViewById(R.id._app_bar);
		_coordinator = findViewById(R.id._coordinator);
		_toolbar = findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		// getSupportActionBar is non-null here only because setSupportActionBar was just given the
		// toolbar.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		
		listview1 = findViewById(R.id.listview1);
		adview1 = findViewById(R.id.adview1);
	}
	
	/**
	 * Each if compares the launching extra with one code. The codes are distinct strings, so at
	 * most one block runs. A value matching none leaves the list with no adapter and no rows. The
	 * extra is dereferenced with equals directly, so the launching intent must supply it. Example:
	 * for mth the loop adds 7 entries, getCount returns 7, and getView labels positions 0 through
	 * 6.
	 */
	private void initializeLogic() {
		adview1.loadAd(new AdRequest.Builder().build());
		// Row counts per code: mpri and bpri give 6, msec and bsec give 3, mth and bth give 7, mmh
		// and bmh give 1.
		if (getIntent().getStringExtra("mlizm").equals("mpri")) {
			for(int _repeat16 = 0; _repeat16 < 6; _repeat16++) {
				HashMap<String, Object> _item = new HashMap<>();
				_item.put("a", "");
				map.add(_item);
			}
			// The adapter keeps a reference to map itself, so the entries added just above are
			// what getCount reports. The notifyDataSetChanged call that follows asks the list to
			// redraw from that data.
			listview1.setAdapter(new Listview1Adapter(map));
			((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
		}
		if (getIntent().getStringExtra("mlizm").equals("msec")) {
			for(int _repeat32 = 0; _repeat32 < 3; _repeat32++) {
				HashMap<String, Object> _item = new HashMap<>();
				_item.put("a", "");
				map.add(_item);
			}
			listview1.setAdapter(new Listview1Adapter(map));
			((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
		}
		if (getIntent().getStringExtra("mlizm").equals("mth")) {
			for(int _repeat30 = 0; _repeat30 < 7; _repeat30++) {
				HashMap<String, Object> _item = new HashMap<>();
				_item.put("a", "");
				map.add(_item);
			}
			listview1.setAdapter(new Listview1Adapter(map));
			((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
		}
		// This loop runs exactly once, giving a single row.
		if (getIntent().getStringExtra("mlizm").equals("mmh")) {
			for(int _repeat30 = 0; _repeat30 < 1; _repeat30++) {
				HashMap<String, Object> _item = new HashMap<>();
				_item.put("a", "");
				map.add(_item);
			}
			listview1.setAdapter(new Listview1Adapter(map));
			((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
		}
		// The b codes repeat the m codes' row counts, 6 here as for mpri.
		if (getIntent().getStringExtra("mlizm").equals("bpri")) {
			for(int _repeat16 = 0; _repeat16 < 6; _repeat16++) {
				HashMap<String, Object> _item = new HashMap<>();
				_item.put("a", "");
				map.add(_item);
			}
			listview1.setAdapter(new Listview1Adapter(map));
			((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
		}
		if (getIntent().getStringExtra("mlizm").equals("bsec")) {
			for(int _repeat32 = 0; _repeat32 < 3; _repeat32++) {
				HashMap<String, Object> _item = new HashMap<>();
				_item.put("a", "");
				map.add(_item);
			}
			listview1.setAdapter(new Listview1Adapter(map));
			((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
		}
		if (getIntent().getStringExtra("mlizm").equals("bth")) {
			for(int _repeat30 = 0; _repeat30 < 7; _repeat30++) {
				HashMap<String, Object> _item = new HashMap<>();
				_item.put("a", "");
				map.add(_item);
			}
			listview1.setAdapter(new Listview1Adapter(map));
			((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
		}
		if (getIntent().getStringExtra("mlizm").equals("bmh")) {
			for(int _repeat30 = 0; _repeat30 < 1; _repeat30++) {
				HashMap<String, Object> _item = new HashMap<>();
				_item.put("a", "");
				map.add(_item);
			}
			listview1.setAdapter(new Listview1Adapter(map));
			((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
		}
	}
	
	
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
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
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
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
	
	
	/**
	 * Gives the view a new solid-fill background using _color2, with a corner radius truncated to
	 * int pixels, so 15.7 becomes 15. Color.parseColor throws IllegalArgumentException for a
	 * string it cannot parse. Elevation is also truncated to pixels and applied only on API 21 and
	 * above. Any exception from setElevation is swallowed so that styling never stops row
	 * creation.
	 */
	public void _radius(final String _color1, final String _color2, final double _radius, final double _border, final double _elevation, final View _view) {
		android.graphics.drawable.GradientDrawable gr1 = new android.graphics.drawable.GradientDrawable();
		gr1.setColor(Color.parseColor(_color2));
		gr1.setCornerRadius((int)_radius);_view.setBackground(gr1);
		try {
			
			if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
				_view.setElevation((int)_elevation);
			}
		} catch (Exception e) {}
	}
	
	/**
	 * Adapter over the list passed in. It stores the reference, not a copy, so later changes to
	 * map appear after notifyDataSetChanged.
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
			// Uses the position as the id, so ids are not stable if entries are inserted or
			// removed.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = (LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _view = _v;
			// ListView passes a recycled row in _v when one is available. A new row is inflated
			// from newk only when there is none.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.newk, null);
			}
			
			// Looked up on every call because a recycled row may have been bound to a different
			// position before.
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			
			// Under mpri the position selects both the label and the code sent on. Example:
			// position 2 shows the third label and sends mc3pri. Positions 0 to 5 match the six
			// rows created for this code.
			if (getIntent().getStringExtra("mlizm").equals("mpri")) {
				if (_position == 0) {
					textview1.setText("صف الاول ابتدائي");
					// setOnClickListener replaces any listener left on a recycled row, so a tap
					// sends the code for the row's current position.
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							// putExtra replaces the previous value under the same key, so no code
							// from an earlier tap carries over into this start.
							subjectIntent.putExtra("mlizm", "mc1pri");
							subjectIntent.setClass(getApplicationContext(), SubjectActivity.class);
							startActivity(subjectIntent);
						}
					});
				}
				if (_position == 1) {
					textview1.setText("صف الثاني ابتدائي");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							subjectIntent.putExtra("mlizm", "mc2pri");
							subjectIntent.setClass(getApplicationContext(), SubjectActivity.class);
							startActivity(subjectIntent);
						}
					});
				}
				if (_position == 2) {
					textview1.setText("صف الثالث ابتدائي");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							subjectIntent.putExtra("mlizm", "mc3pri");
							subjectIntent.setClass(getApplicationContext(), SubjectActivity.class);
							startActivity(subjectIntent);
						}
					});
				}
				if (_position == 3) {
					textview1.setText("صف الرابع ابتدائي");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							subjectIntent.putExtra("mlizm", "mc4pri");
							subjectIntent.setClass(getApplicationContext(), SubjectActivity.class);
							startActivity(subjectIntent);
						}
					});
				}
				if (_position == 4) {
					textview1.setText("صف الخامس ابتدائي");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							subjectIntent.putExtra("mlizm", "mc5pri");
							subjectIntent.setClass(getApplicationContext(), SubjectActivity.class);
							startActivity(subjectIntent);
						}
					});
				}
				if (_position == 5) {
					textview1.setText("صف السادس ابتدائي");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							subjectIntent.putExtra("mlizm", "mc6pri");
							subjectIntent.setClass(getApplicationContext(), SubjectActivity.class);
							startActivity(subjectIntent);
						}
					});
				}
			}
			// Three positions, matching the three rows created for msec, with codes mc1sec to
			// mc3sec.
			if (getIntent().getStringExtra("mlizm").equals("msec")) {
				if (_position == 0) {
					textview1.setText("صف الاول متوسط");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							subjectIntent.putExtra("mlizm", "mc1sec");
							subjectIntent.setClass(getApplicationContext(), SubjectActivity.class);
							startActivity(subjectIntent);
						}
					});
				}
				if (_position == 1) {
					textview1.setText("صف الثاني متوسط");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							subjectIntent.putExtra("mlizm", "mc2sec");
							subjectIntent.setClass(getApplicationContext(), SubjectActivity.class);
							startActivity(subjectIntent);
						}
					});
				}
				if (_position == 2) {
					textview1.setText("صف الثالث متوسط");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							subjectIntent.putExtra("mlizm", "mc3sec");
							subjectIntent.setClass(getApplicationContext(), SubjectActivity.class);
							startActivity(subjectIntent);
						}
					});
				}
			}
			// Seven positions, 0 to 6, matching the seven rows created for mth. Each sends its own
			// code, from mc4ad through mc6td.
			if (getIntent().getStringExtra("mlizm").equals("mth")) {
				if (_position == 0) {
					textview1.setText("صف الرابع ادبي");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							subjectIntent.putExtra("mlizm", "mc4ad");
							subjectIntent.setClass(getApplicationContext(), SubjectActivity.class);
							startActivity(subjectIntent);
						}
					});
				}
				if (_position == 1) {
					textview1.setText("صف الرابع علمي");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							subjectIntent.putExtra("mlizm", "mc4alm");
							subjectIntent.setClass(getApplicationContext(), SubjectActivity.class);
							startActivity(subjectIntent);
						}
					});
				}
				if (_position == 2) {
					textview1.setText("صف الخامس ادبي");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							subjectIntent.putExtra("mlizm", "mc5ad");
							subjectIntent.setClass(getApplicationContext(), SubjectActivity.class);
							startActivity(subjectIntent);
						}
					});
				}
				if (_position == 3) {
					textview1.setText("صف الخامس علمي");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							subjectIntent.putExtra("mlizm", "mc5alm");
							subjectIntent.setClass(getApplicationContext(), SubjectActivity.class);
							startActivity(subjectIntent);
						}
					});
				}
				if (_position == 4) {
					textview1.setText("صف السادس ادبي");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							subjectIntent.putExtra("mlizm", "mc6ad");
							subjectIntent.setClass(getApplicationContext(), SubjectActivity.class);
							startActivity(subjectIntent);
						}
					});
				}
				if (_position == 5) {
					textview1.setText("صف السادس احيائي");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							subjectIntent.putExtra("mlizm", "mc6bio");
							subjectIntent.setClass(getApplicationContext(), SubjectActivity.class);
							startActivity(subjectIntent);
						}
					});
				}
				if (_position == 6) {
					textview1.setText("صف السادس تطبيقي");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							subjectIntent.putExtra("mlizm", "mc6td");
							subjectIntent.setClass(getApplicationContext(), SubjectActivity.class);
							startActivity(subjectIntent);
						}
					});
				}
			}
			// The single row created for mmh sends mc6mh.
			if (getIntent().getStringExtra("mlizm").equals("mmh")) {
				if (_position == 0) {
					textview1.setText("ملازم الفرع المهني");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							subjectIntent.putExtra("mlizm", "mc6mh");
							subjectIntent.setClass(getApplicationContext(), SubjectActivity.class);
							startActivity(subjectIntent);
						}
					});
				}
			}
			// The b blocks mirror the m blocks position by position, with the same labels. They
			// send codes that start with b instead of m, for example bc1pri instead of mc1pri.
			if (getIntent().getStringExtra("mlizm").equals("bpri")) {
				if (_position == 0) {
					textview1.setText("صف الاول ابتدائي");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							subjectIntent.putExtra("mlizm", "bc1pri");
							subjectIntent.setClass(getApplicationContext(), SubjectActivity.class);
							startActivity(subjectIntent);
						}
					});
				}
				if (_position == 1) {
					textview1.setText("صف الثاني ابتدائي");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							subjectIntent.putExtra("mlizm", "bc2pri");
							subjectIntent.setClass(getApplicationContext(), SubjectActivity.class);
							startActivity(subjectIntent);
						}
					});
				}
				if (_position == 2) {
					textview1.setText("صف الثالث ابتدائي");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							subjectIntent.putExtra("mlizm", "bc3pri");
							subjectIntent.setClass(getApplicationContext(), SubjectActivity.class);
							startActivity(subjectIntent);
						}
					});
				}
				if (_position == 3) {
					textview1.setText("صف الرابع ابتدائي");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							subjectIntent.putExtra("mlizm", "bc4pri");
							subjectIntent.setClass(getApplicationContext(), SubjectActivity.class);
							startActivity(subjectIntent);
						}
					});
				}
				if (_position == 4) {
					textview1.setText("صف الخامس ابتدائي");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							subjectIntent.putExtra("mlizm", "bc5pri");
							subjectIntent.setClass(getApplicationContext(), SubjectActivity.class);
							startActivity(subjectIntent);
						}
					});
				}
				if (_position == 5) {
					textview1.setText("صف السادس ابتدائي");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							subjectIntent.putExtra("mlizm", "bc6pri");
							subjectIntent.setClass(getApplicationContext(), SubjectActivity.class);
							startActivity(subjectIntent);
						}
					});
				}
			}
			
			// Three positions for bsec, matching its three rows, sending bc1sec to bc3sec.
			if (getIntent().getStringExtra("mlizm").equals("bsec")) {
				if (_position == 0) {
					textview1.setText("صف الاول متوسط");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							subjectIntent.putExtra("mlizm", "bc1sec");
							subjectIntent.setClass(getApplicationContext(), SubjectActivity.class);
							startActivity(subjectIntent);
						}
					});
				}
				if (_position == 1) {
					textview1.setText("صف الثاني متوسط");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							subjectIntent.putExtra("mlizm", "bc2sec");
							subjectIntent.setClass(getApplicationContext(), SubjectActivity.class);
							startActivity(subjectIntent);
						}
					});
				}
				if (_position == 2) {
					textview1.setText("صف الثالث متوسط");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							subjectIntent.putExtra("mlizm", "bc3sec");
							subjectIntent.setClass(getApplicationContext(), SubjectActivity.class);
							startActivity(subjectIntent);
						}
					});
				}
			}
			// Seven positions for bth, matching its seven rows, sending bc4ad through bc6td in the
			// same order as the mth branch.
			if (getIntent().getStringExtra("mlizm").equals("bth")) {
				if (_position == 0) {
					textview1.setText("صف الرابع ادبي");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							subjectIntent.putExtra("mlizm", "bc4ad");
							subjectIntent.setClass(getApplicationContext(), SubjectActivity.class);
							startActivity(subjectIntent);
						}
					});
				}
				if (_position == 1) {
					textview1.setText("صف الرابع علمي");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							subjectIntent.putExtra("mlizm", "bc4alm");
							subjectIntent.setClass(getApplicationContext(), SubjectActivity.class);
							startActivity(subjectIntent);
						}
					});
				}
				if (_position == 2) {
					textview1.setText("صف الخامس ادبي");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							subjectIntent.putExtra("mlizm", "bc5ad");
							subjectIntent.setClass(getApplicationContext(), SubjectActivity.class);
							startActivity(subjectIntent);
						}
					});
				}
				if (_position == 3) {
					textview1.setText("صف الخامس علمي");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							subjectIntent.putExtra("mlizm", "bc5alm");
							subjectIntent.setClass(getApplicationContext(), SubjectActivity.class);
							startActivity(subjectIntent);
						}
					});
				}
				if (_position == 4) {
					textview1.setText("صف السادس ادبي");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							subjectIntent.putExtra("mlizm", "bc6ad");
							subjectIntent.setClass(getApplicationContext(), SubjectActivity.class);
							startActivity(subjectIntent);
						}
					});
				}
				if (_position == 5) {
					textview1.setText("صف السادس احيائي");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							subjectIntent.putExtra("mlizm", "bc6bio");
							subjectIntent.setClass(getApplicationContext(), SubjectActivity.class);
							startActivity(subjectIntent);
						}
					});
				}
				if (_position == 6) {
					textview1.setText("صف السادس تطبيقي");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							subjectIntent.putExtra("mlizm", "bc6td");
							subjectIntent.setClass(getApplicationContext(), SubjectActivity.class);
							startActivity(subjectIntent);
						}
					});
				}
			}
			// The single bmh row differs from the mmh row only in its label and its code, bc6mh.
			if (getIntent().getStringExtra("mlizm").equals("bmh")) {
				if (_position == 0) {
					textview1.setText("كتب الفرع المهني");
					linear1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							subjectIntent.putExtra("mlizm", "bc6mh");
							subjectIntent.setClass(getApplicationContext(), SubjectActivity.class);
							startActivity(subjectIntent);
						}
					});
				}
			}
			// Styling is applied on every call, including to recycled rows: a white fill with a 15
			// px corner radius and, on API 21 and above, 15 px elevation.
			_radius("#FFFFFF", "#FFFFFF", 15, 15, 15, linear1);
			
			// Returns the recycled or newly inflated row so ListView can reuse it for later
			// positions.
			return _view;
		}
	}
}
