/*
 * Runs the app's home screen: a scrolling set of tiles that open other screens, show a short
 * notice or open a web page; a side drawer; two popup menus; and a list of advert rows read from
 * the Firebase node ads. onCreate calls initialize, which binds the views and attaches every
 * click, database and ad listener, and then initializeLogic, which styles the views through the
 * underscore helpers and does the first read of ads. Each read of ads replaces the map field and
 * sets a new Listview1Adapter over it, and a child listener on the same node starts such a read
 * whenever a child is added. Interstitial ads are loaded on request into the shared intra field,
 * and the shared listener shows one as soon as it loads. The back key opens an exit dialog instead
 * of closing the screen.
 */
package com.solrovo.students;

import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.NotificationCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class HomeActivity extends AppCompatActivity {
	
	private Timer _timer = new Timer();
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	private AppBarLayout _app_bar;
	private CoordinatorLayout _coordinator;
	private Toolbar _toolbar;
	private DrawerLayout _drawer;
	private ChildEventListener _ads_child_listener;
	private AdListener _intra_ad_listener;
	private TimerTask t;
	
	/**
	 * Asset path of the typeface. _ActivityFont_ sets it just before calling overrideFonts, which
	 * reads it again on every recursive call.
	 */
	private String FONT = "";
	private String itam = "";
	private String st = "";
	
	/**
	 * Advert rows currently shown, one map per child of ads, last key first after the reverse.
	 * Each read assigns a fresh list instead of clearing this one, so the adapter already on
	 * screen keeps its own rows until it is replaced. Listview1Adapter.getView reads rows from
	 * this field by position.
	 */
	private ArrayList<HashMap<String, Object>> map = new ArrayList<>();
	
	/**
	 * In expressions the name Toolbar means this LinearLayout field, while in type positions, such
	 * as the declaration of _toolbar, it still names the imported widget class.
	 */
	private LinearLayout Toolbar;
	private ScrollView vscroll1;
	private ListView listview1;
	private LinearLayout linear1;
	private LinearLayout linear_name;
	private LinearLayout button1;
	private TextView textview1;
	private ImageView button0;
	private LinearLayout linear53;
	private TextView textview45;
	private LinearLayout linear107;
	private LinearLayout linear109;
	private LinearLayout linear111;
	private LinearLayout linear445;
	private LinearLayout linear191932;
	private LinearLayout linear191920;
	private LinearLayout linear451;
	private LinearLayout linear191921;
	private LinearLayout linear171724;
	private LinearLayout linear151515;
	private LinearLayout linear141416;
	private LinearLayout linear222;
	private LinearLayout linearone111;
	private ImageView imageview2;
	private TextView textview48;
	private LinearLayout aaa2;
	private TextView textview49;
	private ImageView imageview1;
	private TextView textview46;
	private LinearLayout aaa1;
	private TextView textview47;
	private LinearLayout linear2222;
	private LinearLayout linear333;
	private ImageView imageview22;
	private TextView textview90;
	private LinearLayout linear191925;
	private TextView textview91;
	private ImageView imageview3;
	private TextView textview50;
	private LinearLayout aaa3;
	private TextView textview51;
	private LinearLayout linear444;
	private LinearLayout linear555;
	private ImageView imageview4;
	private TextView textview52;
	private LinearLayout aaa4;
	private TextView textview53;
	private ImageView imageview5;
	private TextView textview54;
	private LinearLayout aaa5;
	private TextView textview55;
	private LinearLayout linear191933;
	private LinearLayout linear191934;
	private LinearLayout linear191935;
	private LinearLayout linear14;
	private LinearLayout linear13;
	private ImageView imageview25;
	private TextView textview96;
	private LinearLayout linear191938;
	private TextView textview97;
	private ImageView imageview26;
	private TextView textview98;
	private LinearLayout linear191939;
	private TextView textview99;
	private ImageView imageview27;
	private TextView textview100;
	private LinearLayout linear191940;
	private TextView textview101;
	private ImageView imageview28;
	private TextView textview102;
	private LinearLayout linear191941;
	private TextView textview103;
	private LinearLayout linear448;
	private LinearLayout linear2020;
	private LinearLayout linear2121;
	private LinearLayout linear888;
	private LinearLayout linear777;
	private ImageView imageview8;
	private TextView textview60;
	private LinearLayout aaa8;
	private TextView textview61;
	private ImageView imageview7;
	private TextView textview58;
	private LinearLayout aaa7;
	private TextView textview59;
	private ImageView imageview20;
	private TextView textview85;
	private LinearLayout aaa16;
	private TextView textview87;
	private ImageView imageview19;
	private TextView textview84;
	private LinearLayout aaa15;
	private TextView textview86;
	private LinearLayout linear2323;
	private LinearLayout linear999;
	private ImageView imageview21;
	private TextView textview88;
	private LinearLayout linear191924;
	private TextView textview89;
	private ImageView imageview9;
	private TextView textview62;
	private LinearLayout aaaaaa;
	private TextView textview63;
	private LinearLayout linear181818;
	private LinearLayout linear666;
	private ImageView imageview17;
	private TextView textview79;
	private LinearLayout aaa13;
	private TextView textview81;
	private ImageView imageview6;
	private TextView textview56;
	private LinearLayout aaa6;
	private TextView textview57;
	private LinearLayout linear101010;
	private LinearLayout linear11111;
	private ImageView imageview10;
	private TextView textview64;
	private LinearLayout cccc;
	private TextView textview65;
	private ImageView imageview11;
	private TextView textview66;
	private LinearLayout bbbb;
	private TextView textview67;
	private TextView textview78;
	private LinearLayout linear171723;
	private LinearLayout linear171717;
	private LinearLayout linear161616;
	private ImageView imageview16;
	private TextView textview76;
	private LinearLayout aaa12;
	private TextView textview77;
	private ImageView imageview15;
	private TextView textview74;
	private LinearLayout aaa11;
	private TextView textview75;
	private ScrollView _drawer_vscroll1;
	private LinearLayout _drawer_linear1;
	private LinearLayout _drawer_linear2;
	private LinearLayout _drawer_linear3;
	private LinearLayout _drawer_linear5;
	private LinearLayout _drawer_linear10;
	private LinearLayout _drawer_linear7;
	private LinearLayout _drawer_linear8;
	private LinearLayout _drawer_linear13;
	private LinearLayout _drawer_linear14;
	private LinearLayout _drawer_linear11;
	private LinearLayout _drawer_linear4;
	private ImageView _drawer_imageview1;
	private TextView _drawer_textview5;
	private TextView _drawer_textview2;
	private TextView _drawer_share;
	private TextView _drawer_contact;
	private TextView _drawer_report;
	private TextView _drawer_information;
	private TextView _drawer_textview1;
	private ImageView drawerrr;
	
	/**
	 * These Intent fields are reused across taps and handlers. A handler sets only the class,
	 * action, data or extras it needs, and anything an earlier handler put on the same Intent
	 * stays. i9, i11 and io3 serve several destinations, and each of their handlers sets the class
	 * again. A link opened with ACTION_VIEW gets an Intent that never carries a class.
	 */
	private Intent i = new Intent();
	private Intent i1 = new Intent();
	private Intent ii = new Intent();
	private Intent i2 = new Intent();
	private Intent i3 = new Intent();
	private Intent i4 = new Intent();
	/**
	 * i5 and i8 are also each used by two tiles: i5 for OtalActivity and MolaksatActivity, i8 for
	 * TqleesActivity and TrfeehActivity. Each handler sets its class before starting.
	 */
	private Intent i5 = new Intent();
	private Intent i6 = new Intent();
	private Intent i7 = new Intent();
	private Intent i8 = new Intent();
	private Intent io = new Intent();
	private Intent io2 = new Intent();
	private Intent io3 = new Intent();
	private Intent i9 = new Intent();
	private Intent io4 = new Intent();
	private Intent io5 = new Intent();
	private Intent i10 = new Intent();
	private Intent i11 = new Intent();
	private Intent i12 = new Intent();
	/**
	 * Reference to the ads node. It is read once in initializeLogic, watched by
	 * _ads_child_listener from initialize until onDestroy removes it, and read in full again on
	 * each added child.
	 */
	private DatabaseReference ads = _firebase.getReference("ads");
	/**
	 * Most recently created interstitial. Every ad trigger replaces it, and
	 * _intra_ad_listener.onAdLoaded shows whichever ad this field holds when a load finishes.
	 */
	private InterstitialAd intra;
	/**
	 * A single builder for the exit dialog. onBackPressed sets its message and all three buttons
	 * again on each press and creates a new dialog from it, so the latest listeners replace the
	 * earlier ones.
	 */
	private AlertDialog.Builder exit;
	private Intent i13 = new Intent();
	private Intent i14 = new Intent();
	private SharedPreferences sp2;
	
	/**
	 * initialize must run before initializeLogic, because the styling calls and the first ads read
	 * use vscroll1, Toolbar, the tile layouts and listview1, which stay null until initialize
	 * assigns them.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.home);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	/**
	 * Binds every view field to the home layout, sets up the toolbar and drawer toggle, and
	 * attaches all click, popup, database and ad listeners. Listeners capture the fields and read
	 * them only when they fire. That is why _intra_ad_listener can be assigned at the very end and
	 * still be set before any tap runs.
	 */
	private void initialize(Bundle _savedInstanceState) {
		
		_app_bar = findViewById(R.id._app_bar);
		_coordinator = findViewById(R.id._coordinator);
		_toolbar = findViewById(R.id._toolbar);
		// The two getSupportActionBar calls that follow act on this toolbar because it has just
		// been installed as the action bar.
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		
		_drawer = findViewById(R.id._drawer);
		// Ties the drawer to the toolbar's navigation icon. The two string resources serve only as
		// the accessibility descriptions for opening and closing.
		ActionBarDrawerToggle _toggle = new ActionBarDrawerToggle(HomeActivity.this, _drawer, _toolbar, R.string.app_name, R.string.app_name);
		_drawer.addDrawerListener(_toggle);
		// Draws the indicator to match the drawer's current open or closed state.
		_toggle.syncState();
		
		// The drawer's content view. It stays local and is used below to limit the drawer lookups
		// to the drawer.
		LinearLayout _nav_view = findViewById(R.id._nav_view);
		Toolbar = findViewById(R.id.Toolbar);
		vscroll1 = findViewById(R.id.vscroll1);
		listview1 = findViewById(R.id.listview1);
		linear1 = findViewById(R.id.linear1);
		linear_name = findViewById(R.id.linear_name);
		button1 = findViewById(R.id.button1);
		drawerrr = findViewById(R.id.drawerrr);
		textview1 = findViewById(R.id.textview1);
		button0 = findViewById(R.id.button0);
		linear53 = findViewById(R.id.linear53);
		textview45 = findViewById(R.id.textview45);
		linear107 = findViewById(R.id.linear107);
		linear109 = findViewById(R.id.linear109);
		linear111 = findViewById(R.id.linear111);
		linear445 = findViewById(R.id.linear445);
		linear191932 = findViewById(R.id.linear191932);
		linear191920 = findViewById(R.id.linear191920);
		linear451 = findViewById(R.id.linear451);
		linear191921 = findViewById(R.id.linear191921);
		linear171724 = findViewById(R.id.linear171724);
		linear151515 = findViewById(R.id.linear151515);
		linear141416 = findViewById(R.id.linear141416);
		linear222 = findViewById(R.id.linear222);
		linearone111 = findViewById(R.id.linearone111);
		imageview2 = findViewById(R.id.imageview2);
		textview48 = findViewById(R.id.textview48);
		aaa2 = findViewById(R.id.aaa2);
		textview49 = findViewById(R.id.textview49);
		imageview1 = findViewById(R.id.imageview1);
		textview46 = findViewById(R.id.textview46);
		aaa1 = findViewById(R.id.aaa1);
		textview47 = findViewById(R.id.textview47);
		linear2222 = findViewById(R.id.linear2222);
		linear333 = findViewById(R.id.linear333);
		imageview22 = findViewById(R.id.imageview22);
		textview90 = findViewById(R.id.textview90);
		linear191925 = findViewById(R.id.linear191925);
		textview91 = findViewById(R.id.textview91);
		imageview3 = findViewById(R.id.imageview3);
		textview50 = findViewById(R.id.textview50);
		aaa3 = findViewById(R.id.aaa3);
		textview51 = findViewById(R.id.textview51);
		linear444 = findViewById(R.id.linear444);
		linear555 = findViewById(R.id.linear555);
		imageview4 = findViewById(R.id.imageview4);
		textview52 = findViewById(R.id.textview52);
		aaa4 = findViewById(R.id.aaa4);
		textview53 = findViewById(R.id.textview53);
		imageview5 = findViewById(R.id.imageview5);
		textview54 = findViewById(R.id.textview54);
		aaa5 = findViewById(R.id.aaa5);
		textview55 = findViewById(R.id.textview55);
		linear191933 = findViewById(R.id.linear191933);
		linear191934 = findViewById(R.id.linear191934);
		linear191935 = findViewById(R.id.linear191935);
		linear14 = findViewById(R.id.linear14);
		linear13 = findViewById(R.id.linear13);
		imageview25 = findViewById(R.id.imageview25);
		textview96 = findViewById(R.id.textview96);
		linear191938 = findViewById(R.id.linear191938);
		textview97 = findViewById(R.id.textview97);
		imageview26 = findViewById(R.id.imageview26);
		textview98 = findViewById(R.id.textview98);
		linear191939 = findViewById(R.id.linear191939);
		textview99 = findViewById(R.id.textview99);
		imageview27 = findViewById(R.id.imageview27);
		textview100 = findViewById(R.id.textview100);
		linear191940 = findViewById(R.id.linear191940);
		textview101 = findViewById(R.id.textview101);
		imageview28 = findViewById(R.id.imageview28);
		textview102 = findViewById(R.id.textview102);
		linear191941 = findViewById(R.id.linear191941);
		textview103 = findViewById(R.id.textview103);
		linear448 = findViewById(R.id.linear448);
		linear2020 = findViewById(R.id.linear2020);
		linear2121 = findViewById(R.id.linear2121);
		linear888 = findViewById(R.id.linear888);
		linear777 = findViewById(R.id.linear777);
		imageview8 = findViewById(R.id.imageview8);
		textview60 = findViewById(R.id.textview60);
		aaa8 = findViewById(R.id.aaa8);
		textview61 = findViewById(R.id.textview61);
		imageview7 = findViewById(R.id.imageview7);
		textview58 = findViewById(R.id.textview58);
		aaa7 = findViewById(R.id.aaa7);
		textview59 = findViewById(R.id.textview59);
		imageview20 = findViewById(R.id.imageview20);
		textview85 = findViewById(R.id.textview85);
		aaa16 = findViewById(R.id.aaa16);
		textview87 = findViewById(R.id.textview87);
		imageview19 = findViewById(R.id.imageview19);
		textview84 = findViewById(R.id.textview84);
		aaa15 = findViewById(R.id.aaa15);
		textview86 = findViewById(R.id.textview86);
		linear2323 = findViewById(R.id.linear2323);
		linear999 = findViewById(R.id.linear999);
		imageview21 = findViewById(R.id.imageview21);
		textview88 = findViewById(R.id.textview88);
		linear191924 = findViewById(R.id.linear191924);
		textview89 = findViewById(R.id.textview89);
		imageview9 = findViewById(R.id.imageview9);
		textview62 = findViewById(R.id.textview62);
		aaaaaa = findViewById(R.id.aaaaaa);
		textview63 = findViewById(R.id.textview63);
		linear181818 = findViewById(R.id.linear181818);
		linear666 = findViewById(R.id.linear666);
		imageview17 = findViewById(R.id.imageview17);
		textview79 = findViewById(R.id.textview79);
		aaa13 = findViewById(R.id.aaa13);
		textview81 = findViewById(R.id.textview81);
		imageview6 = findViewById(R.id.imageview6);
		textview56 = findViewById(R.id.textview56);
		aaa6 = findViewById(R.id.aaa6);
		textview57 = findViewById(R.id.textview57);
		linear101010 = findViewById(R.id.linear101010);
		linear11111 = findViewById(R.id.linear11111);
		imageview10 = findViewById(R.id.imageview10);
		textview64 = findViewById(R.id.textview64);
		cccc = findViewById(R.id.cccc);
		textview65 = findViewById(R.id.textview65);
		imageview11 = findViewById(R.id.imageview11);
		textview66 = findViewById(R.id.textview66);
		bbbb = findViewById(R.id.bbbb);
		textview67 = findViewById(R.id.textview67);
		textview78 = findViewById(R.id.textview78);
		linear171723 = findViewById(R.id.linear171723);
		linear171717 = findViewById(R.id.linear171717);
		linear161616 = findViewById(R.id.linear161616);
		imageview16 = findViewById(R.id.imageview16);
		textview76 = findViewById(R.id.textview76);
		aaa12 = findViewById(R.id.aaa12);
		textview77 = findViewById(R.id.textview77);
		imageview15 = findViewById(R.id.imageview15);
		textview74 = findViewById(R.id.textview74);
		aaa11 = findViewById(R.id.aaa11);
		textview75 = findViewById(R.id.textview75);
		
		// These lookups search only inside _nav_view because the drawer layout reuses ids that
		// also exist in the home layout, such as vscroll1, linear1, linear13, linear14, imageview1
		// and textview1. An activity-wide findViewById returns the first match in the whole tree,
		// so linear13 and _drawer_linear13 can be two different views only because this search
		// starts at _nav_view.
		_drawer_vscroll1 = _nav_view.findViewById(R.id.vscroll1);
		_drawer_linear1 = _nav_view.findViewById(R.id.linear1);
		_drawer_linear2 = _nav_view.findViewById(R.id.linear2);
		_drawer_linear3 = _nav_view.findViewById(R.id.linear3);
		_drawer_linear5 = _nav_view.findViewById(R.id.linear5);
		_drawer_linear10 = _nav_view.findViewById(R.id.linear10);
		_drawer_linear7 = _nav_view.findViewById(R.id.linear7);
		_drawer_linear8 = _nav_view.findViewById(R.id.linear8);
		_drawer_linear13 = _nav_view.findViewById(R.id.linear13);
		_drawer_linear14 = _nav_view.findViewById(R.id.linear14);
		_drawer_linear11 = _nav_view.findViewById(R.id.linear11);
		_drawer_linear4 = _nav_view.findViewById(R.id.linear4);
		_drawer_imageview1 = _nav_view.findViewById(R.id.imageview1);
		_drawer_textview5 = _nav_view.findViewById(R.id.textview5);
		_drawer_textview2 = _nav_view.findViewById(R.id.textview2);
		_drawer_share = _nav_view.findViewById(R.id.share);
		_drawer_contact = _nav_view.findViewById(R.id.contact);
		_drawer_report = _nav_view.findViewById(R.id.report);
		_drawer_information = _nav_view.findViewById(R.id.information);
		_drawer_textview1 = _nav_view.findViewById(R.id.textview1);
		exit = new AlertDialog.Builder(this);
		sp2 = getSharedPreferences("sp2", Context.MODE_PRIVATE);
		
		// Builds a popup with four entries: contact the developer, rate the app, share the app,
		// and exit. A new PopupMenu is built on every tap, so no menu state carries over between
		// taps.
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				final PopupMenu popup = new PopupMenu(HomeActivity.this, button1);
				Menu menu = popup.getMenu();
				menu.add("تواصل مع المبرمج");
				menu.add("تقييم التطبيق");
				menu.add("شارك التطبيق");
				menu.add("خروج");
				popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
					@Override
					public boolean onMenuItemClick(MenuItem _item) {
						// Entries are matched by their title text, so each case string must equal
						// the string passed to menu.add exactly. A title with no matching case
						// falls through to return false, and the click is left unhandled.
						switch (_item.getTitle().toString()) {
							case "تواصل مع المبرمج":
							// ii is shared with the button0 menu. setAction and setData overwrite
							// what the last use left, and ii never gets a class, so the system
							// picks an app that can view the address.
							ii.setAction("android.intent.action.VIEW");
							ii.setData(Uri.parse("https://api.whatsapp.com/send?phone=+9640000000000"));
							startActivity(ii);
							return true;
							case "تقييم التطبيق":
							i14.setAction("android.intent.action.VIEW");
							i14.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.solrovo.students"));
							startActivity(i14);
							return true;
							case "شارك التطبيق":
							Intent sendIntent = new Intent();
							sendIntent.setAction(Intent.ACTION_SEND);
							sendIntent.putExtra(Intent.EXTRA_TEXT, "ادعوك\n\nلتحميل هذا التطبيق وتجربتة تطبيق رائع جداً:\n\nhttps://play.google.com/store/apps/details?id=com.solrovo.students");
							sendIntent.setType("text/plain");
							// createChooser wraps the plain-text share so the user picks the
							// target app each time. The empty string gives the chooser no title.
							startActivity(Intent.createChooser(sendIntent, ""));
							return true;
							case "خروج":
							// finishAffinity closes this activity and every activity below it in
							// the task that has the same affinity. This ends the app's screens,
							// not only this one.
							finishAffinity();
							return true;
						}
						return false;
					}
				});
				popup.show();
			}
		});
		
		drawerrr.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_drawer.openDrawer(GravityCompat.START);
			}
		});
		
		// Same menu as button1 plus one entry that loads an interstitial ad. The cases are listed
		// in a different order, which does not matter because matching is by title.
		button0.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				final PopupMenu popup = new PopupMenu(HomeActivity.this, button0);
				Menu menu = popup.getMenu();
				menu.add("تواصل مع المبرمج");
				menu.add("تقييم التطبيق");
				menu.add("شارك التطبيق");
				menu.add("ادعمنا بمشاهدة اعلان");
				menu.add("خروج");
				popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
					@Override
					public boolean onMenuItemClick(MenuItem _item) {
						switch (_item.getTitle().toString()) {
							case "خروج":
							finishAffinity();
							return true;
							case "شارك التطبيق":
							Intent sendIntent = new Intent();
							sendIntent.setAction(Intent.ACTION_SEND);
							sendIntent.putExtra(Intent.EXTRA_TEXT, "ادعوك\n\nلتحميل هذا التطبيق وتجربتة تطبيق رائع جداً:\n\nhttps://play.google.com/store/apps/details?id=com.solrovo.students");
							sendIntent.setType("text/plain");
							startActivity(Intent.createChooser(sendIntent, ""));
							return true;
							case "تقييم التطبيق":
							ii.setAction(Intent.ACTION_VIEW);
							ii.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.solrovo.students"));
							startActivity(ii);
							return true;
							case "ادعمنا بمشاهدة اعلان":
							// Calling loadAd only starts the loading.
							// _intra_ad_listener.onAdLoaded shows the ad later, and nothing is
							// shown if the load never completes.
							intra = new InterstitialAd(getApplicationContext());
							intra.setAdListener(_intra_ad_listener);
							intra.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
							intra.loadAd(new AdRequest.Builder().build());
							return true;
							case "تواصل مع المبرمج":
							ii.setAction("android.intent.action.VIEW");
							ii.setData(Uri.parse("https://api.whatsapp.com/send?phone=+9640000000000"));
							startActivity(ii);
							return true;
						}
						return false;
					}
				});
				popup.show();
			}
		});
		
		// This tile and linearone111 both open MlazmbookActivity and differ only in the mlizmbook
		// extra: book here and mlizm there. Each tile has its own Intent and writes the key before
		// every start, so a tap always sends its own value.
		linear222.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i2.putExtra("mlizmbook", "book");
				i2.setClass(getApplicationContext(), MlazmbookActivity.class);
				startActivity(i2);
			}
		});
		
		linearone111.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i1.putExtra("mlizmbook", "mlizm");
				i1.setClass(getApplicationContext(), MlazmbookActivity.class);
				startActivity(i1);
			}
		});
		
		// Opens Natag1Activity. No other handler uses i4, so it carries only this class.
		linear2222.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i4.setClass(getApplicationContext(), Natag1Activity.class);
				startActivity(i4);
			}
		});
		
		// i9 is shared with linear888 and linear999, and each of them sets its own class before
		// starting.
		linear333.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i9.setClass(getApplicationContext(), NewsActivity.class);
				startActivity(i9);
			}
		});
		
		// Starts an interstitial load and opens OtalActivity at once, without waiting for the ad.
		// When the ad finishes loading, onAdLoaded shows it over whichever screen is in front.
		// linear2020, linear2323 and linear181818 follow the same pattern for their own screens.
		linear444.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intra = new InterstitialAd(getApplicationContext());
				intra.setAdListener(_intra_ad_listener);
				intra.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				intra.loadAd(new AdRequest.Builder().build());
				i5.setClass(getApplicationContext(), OtalActivity.class);
				startActivity(i5);
			}
		});
		
		linear555.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i8.setClass(getApplicationContext(), TqleesActivity.class);
				startActivity(i8);
			}
		});
		
		// Shows a short notice only; this tile opens no screen. linear11111 works the same way
		// with its own text.
		linear14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SketchwareUtil.showMessage(getApplicationContext(), "هذا القسم قيد الانشاء قريباً يكتمل");
			}
		});
		
		linear13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i13.setClass(getApplicationContext(), YomeityActivity.class);
				startActivity(i13);
			}
		});
		
		linear2020.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intra = new InterstitialAd(getApplicationContext());
				intra.setAdListener(_intra_ad_listener);
				intra.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				intra.loadAd(new AdRequest.Builder().build());
				i11.setClass(getApplicationContext(), TimersActivity.class);
				startActivity(i11);
			}
		});
		
		// Opens TrfeehActivity through i11 and then posts a short notice. The toast is queued
		// after startActivity, so it appears while the new screen opens.
		linear2121.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i11.setClass(getApplicationContext(), TrfeehActivity.class);
				startActivity(i11);
				SketchwareUtil.showMessage(getApplicationContext(), "قريباً يتوفر");
			}
		});
		
		linear888.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i9.setClass(getApplicationContext(), ThfezActivity.class);
				startActivity(i9);
			}
		});
		
		// Opens the same TrfeehActivity as linear2121, but through i8 and without the notice.
		linear777.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i8.setClass(getApplicationContext(), TrfeehActivity.class);
				startActivity(i8);
			}
		});
		
		// Same load-then-open pattern as linear2020 and the same TimersActivity, but through its
		// own Intent i10.
		linear2323.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intra = new InterstitialAd(getApplicationContext());
				intra.setAdListener(_intra_ad_listener);
				intra.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				intra.loadAd(new AdRequest.Builder().build());
				i10.setClass(getApplicationContext(), TimersActivity.class);
				startActivity(i10);
			}
		});
		
		linear999.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i9.setClass(getApplicationContext(), QustMainActivity.class);
				startActivity(i9);
			}
		});
		
		// Loads an interstitial and opens TmhedeeClassActivity with the extra tmhed set to tm5.
		// Only this handler uses i, so that extra is the only one it carries.
		linear181818.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intra = new InterstitialAd(getApplicationContext());
				intra.setAdListener(_intra_ad_listener);
				intra.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				intra.loadAd(new AdRequest.Builder().build());
				i.putExtra("tmhed", "tm5");
				i.setClass(getApplicationContext(), TmhedeeClassActivity.class);
				startActivity(i);
			}
		});
		
		linear666.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i7.setClass(getApplicationContext(), ExamActivity.class);
				startActivity(i7);
			}
		});
		
		linear101010.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i5.setClass(getApplicationContext(), MolaksatActivity.class);
				startActivity(i5);
			}
		});
		
		linear11111.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SketchwareUtil.showMessage(getApplicationContext(), "قريباً يتم اضافته...قريباً يتم اضافته\nقريباً يتم اضافته...قريباً يتم اضافته");
			}
		});
		
		// Opens a fixed web address through io with ACTION_VIEW and leaves the choice of app to
		// the system.
		textview78.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				io.setAction(Intent.ACTION_VIEW);
				io.setData(Uri.parse("https://youtu.be/KIunn3zkhAc"));
				startActivity(io);
			}
		});
		
		// The same plain-text share as the popup menus, built as a fresh Intent on each tap, so no
		// extras linger.
		linear171717.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_TEXT, "ادعوك\n\nلتحميل هذا التطبيق وتجربتة تطبيق رائع جداً:\n\nhttps://play.google.com/store/apps/details?id=com.solrovo.students");
				sendIntent.setType("text/plain");
				startActivity(Intent.createChooser(sendIntent, ""));
			}
		});
		
		// Queues a reminder toast and then opens the store page, so the toast shows while the
		// store app comes up.
		linear161616.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SketchwareUtil.showMessage(getApplicationContext(), "لاتنسى تقييم التطبيق بخمسة نجوم");
				io2.setAction(Intent.ACTION_VIEW);
				io2.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.solrovo.students"));
				startActivity(io2);
			}
		});
		
		// Keeps the ad list in step with the ads node. The database calls onChildAdded once for
		// each child already present when the listener is attached, and then once per new child.
		// Each call rebuilds the whole list rather than adding the one child. With three existing
		// ads, attaching the listener starts three full reads on top of the one in
		// initializeLogic.
		_ads_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Reads the whole node instead of using _childValue, so the rebuilt list holds
				// every child present at the time of the read, not only the one just added.
				ads.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						// A new list rather than a cleared one, so the adapter still on screen
						// keeps its rows until setAdapter replaces it.
						map = new ArrayList<>();
						// If one child cannot be converted to a map, the exception ends the loop
						// there. The rows read before it are still reversed and shown.
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind2 = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind2);
								map.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						// Reversed like the first load in initializeLogic, so the order on screen
						// does not depend on which read finishes last.
						Collections.reverse(map);
						// Each read sets a new adapter over the new list, which rebinds every
						// visible row from it.
						listview1.setAdapter(new Listview1Adapter(map));
						((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
					}
					@Override
					public void onCancelled(DatabaseError _databaseError) {
					}
				});
			}
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
			}
		};
		// Registered here and removed in onDestroy. The one-shot single-value reads need no
		// removal.
		ads.addChildEventListener(_ads_child_listener);
		
		// Shows the info dialog built by _info, which has its own close button.
		_drawer_textview5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_info();
			}
		});
		
		// Opens the store page through io4, which is used only for this link.
		_drawer_textview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				io4.setAction(Intent.ACTION_VIEW);
				io4.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.solrovo.students"));
				startActivity(io4);
			}
		});
		
		// Contact and report share io3. Each handler sets its own class before starting, so one
		// tap's class never carries over to the other entry.
		_drawer_contact.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				io3.setClass(getApplicationContext(), ContactActivity.class);
				startActivity(io3);
			}
		});
		
		_drawer_report.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				io3.setClass(getApplicationContext(), ReportProblemActivity.class);
				startActivity(io3);
			}
		});
		
		// Shows R.layout.dialog in a new AlertDialog on each tap. No button in it is wired here,
		// so it is closed with the back key, as dialogs are cancelable by default.
		_drawer_information.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				final AlertDialog dialog = new AlertDialog.Builder(HomeActivity.this).create();
				android.view.LayoutInflater inflater = getLayoutInflater();
				View convertView = inflater.inflate(R.layout.dialog, null);
				dialog.setView(convertView);
				dialog.show();
			}
		});
		
		// Assigned last, after the handlers that pass it to setAdListener. Those handlers read the
		// field only when tapped, and by then it is set.
		_intra_ad_listener = new AdListener() {
			@Override
			public void onAdClosed() {
			}
			@Override
			public void onAdFailedToLoad(int _errorCode) {
				
			}
			@Override
			public void onAdLoaded() {
				// Shows whatever ad intra holds when this fires, which is the one most recently
				// created by a tap.
				intra.show();
			}
			@Override
			public void onAdOpened() {
			}
		};
	}
	
	/**
	 * Runs once after initialize. It greets with a toast, hides the action bar and the scroll
	 * bars, applies the font and the shapes, sizes the drawer, and starts the first load of ads
	 * into the list.
	 */
	private void initializeLogic() {
		SketchwareUtil.showMessage(getApplicationContext(), "آهلا بعودتك ✅");
		// Hiding the action bar also hides _toolbar. The drawer is opened from drawerrr instead,
		// whose click calls openDrawer.
		getSupportActionBar().hide();
		vscroll1.setHorizontalScrollBarEnabled(false);
		vscroll1.setVerticalScrollBarEnabled(false);
		vscroll1.setOverScrollMode(ScrollView.OVER_SCROLL_NEVER);
		// Runs after setContentView and initialize, so the home layout and the drawer are already
		// in the window. Rows the list adapter creates later are not in it yet and keep their
		// layout's typeface.
		_ActivityFont_("mohisham2");
		// Rounds only the bottom corners, 30 px each, because the last two arguments are the
		// bottom-left and bottom-right radii.
		_advancedCorners(Toolbar, "#673AB7", 0, 0, 30, 30);
		_setElevation(Toolbar, 5);
		// Sets the drawer to 280 dp; _setDrawerWidth does the conversion to pixels.
		_setDrawerWidth(280);
		// Gives the drawer button the theme's borderless touch ripple.
		_Ripple(drawerrr);
		// Every tile below gets the same white fill, 15 px corner radius and 15 px elevation from
		// _radius.
		_radius("#FFFFFF", "#FFFFFF", 15, 15, 15, linearone111);
		_radius("#FFFFFF", "#FFFFFF", 15, 15, 15, linear222);
		_radius("#FFFFFF", "#FFFFFF", 15, 15, 15, linear333);
		_radius("#FFFFFF", "#FFFFFF", 15, 15, 15, linear444);
		_radius("#FFFFFF", "#FFFFFF", 15, 15, 15, linear555);
		_radius("#FFFFFF", "#FFFFFF", 15, 15, 15, linear666);
		_radius("#FFFFFF", "#FFFFFF", 15, 15, 15, linear777);
		_radius("#FFFFFF", "#FFFFFF", 15, 15, 15, linear888);
		_radius("#FFFFFF", "#FFFFFF", 15, 15, 15, linear999);
		_radius("#FFFFFF", "#FFFFFF", 15, 15, 15, linear101010);
		_radius("#FFFFFF", "#FFFFFF", 15, 15, 15, linear11111);
		_radius("#FFFFFF", "#FFFFFF", 15, 15, 15, linear151515);
		_radius("#FFFFFF", "#FFFFFF", 15, 15, 15, linear161616);
		_radius("#FFFFFF", "#FFFFFF", 15, 15, 15, linear171717);
		_radius("#FFFFFF", "#FFFFFF", 15, 15, 15, linear181818);
		_radius("#FFFFFF", "#FFFFFF", 15, 15, 15, linear2020);
		_radius("#FFFFFF", "#FFFFFF", 15, 15, 15, linear2121);
		_radius("#FFFFFF", "#FFFFFF", 15, 15, 15, linear2323);
		_radius("#FFFFFF", "#FFFFFF", 15, 15, 15, linear2222);
		_radius("#FFFFFF", "#FFFFFF", 15, 15, 15, linear13);
		_radius("#FFFFFF", "#FFFFFF", 15, 15, 15, linear14);
		// First load of the ads node. It runs alongside the reads started by the child listener,
		// and whichever read finishes last sets the adapter on screen. All of them build the list
		// the same way.
		ads.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot _dataSnapshot) {
				map = new ArrayList<>();
				try {
					GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					for (DataSnapshot _data : _dataSnapshot.getChildren()) {
						HashMap<String, Object> _map = _data.getValue(_ind);
						map.add(_map);
					}
				}
				catch (Exception _e) {
					_e.printStackTrace();
				}
				// Children arrive in key order, and reversing puts the last key first, so keys a,
				// b and c are listed as c, b, a.
				Collections.reverse(map);
				listview1.setAdapter(new Listview1Adapter(map));
				((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
			}
			@Override
			public void onCancelled(DatabaseError _databaseError) {
			}
		});
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Detaches the child listener registered in initialize, so no further rebuilds reach the list
	 * of a destroyed screen.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ads.removeEventListener(_ads_child_listener);
	}
	
	/**
	 * Never calls super, so the back key does not close this screen by itself. Each press shows a
	 * reminder toast and opens a dialog with three buttons. Yes ends the app's activities with
	 * finishAffinity, no just dismisses the dialog, and the neutral button opens the store page
	 * through io5.
	 */
	@Override
	public void onBackPressed() {
		SketchwareUtil.showMessage(getApplicationContext(), "🔴 لاتنسى تقييم التطبيق بخمسة نجوم 🔴");
		exit.setMessage("هل تريد الخروج من التطبيق؟");
		exit.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface _dialog, int _which) {
				finishAffinity();
			}
		});
		exit.setNegativeButton("لا", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface _dialog, int _which) {
			}
		});
		exit.setNeutralButton("تقييم التطبيق", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface _dialog, int _which) {
				io5.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.solrovo.students"));
				io5.setAction(Intent.ACTION_VIEW);
				startActivity(io5);
			}
		});
		exit.create().show();
	}
	
	
	/**
	 * Fills the view with _color and sets one radius per corner. Each double is cast to int before
	 * use, so 30.8 becomes 30. The radii are in pixels, not dp.
	 */
	public void _advancedCorners(final View _view, final String _color, final double _leftUP, final double _rightUP, final double _leftDown, final double _rightDown) {
		android.graphics.drawable.GradientDrawable d = new android.graphics.drawable.GradientDrawable();
		d.setColor(Color.parseColor(_color));
		// Radii pairs in order: top-left, top-right, bottom-right, bottom-left
		float[] radii = new float[8];
		radii[0]= (int) _leftUP; radii[1]= (int) _leftUP;
		radii[2]= (int) _rightUP; radii[3]= (int) _rightUP;
		radii[4]= (int) _rightDown; radii[5]= (int) _rightDown;
		radii[6]= (int) _leftDown; radii[7]= (int) _leftDown;
		d.setCornerRadii(radii);
		_view.setBackground(d);
	}
	
	
	/**
	 * Builds the asset path from the bare font name, so mohisham2 becomes fonts/mohisham2.ttf. It
	 * then applies the font to the whole window, starting at the decor view.
	 */
	public void _ActivityFont_(final String _font) {
		FONT = "fonts/".concat(_font.concat(".ttf"));
		overrideFonts(HomeActivity.this,getWindow().getDecorView());
		
	}
	/**
	 * Walks the view tree depth first. A ViewGroup recurses into each of its children, and any
	 * other view gets the typeface if it is a TextView. The typeface is loaded from the assets
	 * again at every level of the walk.
	 */
	private void overrideFonts(final Context _context, final View _v) {
		try {
			// If the asset cannot be loaded, this throws before any recursion, so the call on the
			// decor view alone reaches the catch. The result is one toast with the exception text
			// and no view changed.
			Typeface Font = Typeface.createFromAsset(getAssets(),FONT);
			if ((_v instanceof ViewGroup)) {
				ViewGroup vg = (ViewGroup) _v;
				for (int i = 0; i < vg.getChildCount(); i++) {
					View child = vg.getChildAt(i);
					overrideFonts(_context, child);
				} }
			else if ((_v instanceof TextView) ) {
				((TextView) _v).setTypeface(Font);
			} else if ((_v instanceof EditText) ) {
				((EditText) _v).setTypeface(Font);
			} else if ((_v instanceof Button) ) {
				((Button) _v).setTypeface(Font);
			}
		} catch (Exception e) {
			showMessage(e.toString());
		}
	}
	
	
	/**
	 * Resolves the theme attribute selectableItemBackgroundBorderless to a drawable resource and
	 * makes it the view's background, which gives a borderless ripple on touch.
	 */
	public void _Ripple(final View _view) {
		int[] attrs =  new  int[]{android.R.attr.selectableItemBackgroundBorderless};
		TypedArray ta = obtainStyledAttributes(attrs);
		// getResourceId returns the default 0 when the theme has no value, and setting resource 0
		// clears the background.
		_view.setBackgroundResource(ta.getResourceId(0,0));
		// The TypedArray must be recycled after the last read and must not be read afterwards.
		ta.recycle();
		// Made clickable so the ripple reacts to touches even on a view that has no click
		// listener.
		_view.setClickable(true);
		
	}
	
	
	/**
	 * Sets the elevation in pixels, narrowing the double to float.
	 */
	public void _setElevation(final View _view, final double _elevation) {
		_view.setElevation((float)_elevation);
	}
	
	
	/**
	 * _nav_view must be a direct child of the DrawerLayout, or the cast of its layout params
	 * fails. Width is given in dp: 280 dp becomes 560 px at density 2.0.
	 */
	public void _setDrawerWidth(final double _width) {
		// The white background set here replaces whatever background the layout gave the drawer.
		LinearLayout list = findViewById(R.id._nav_view);
		list.setBackgroundColor(Color.parseColor("#FFFFFF"));
		DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams)list.getLayoutParams();
		// getDip returns a float, and the int cast drops the fraction: 280 dp at density 2.625
		// gives 735.0, so the width is 735 px.
		params.width = (int)getDip((int)_width);
		params.height = DrawerLayout.LayoutParams.MATCH_PARENT;
		// Setting the params back makes the drawer measure again with the new width.
		list.setLayoutParams(params);
	}
	
	
	/**
	 * Inflates R.layout.information into a new dialog and wires its nut1 button to dismiss that
	 * same dialog. The dialog is a final local, so each call gets its own dialog and button.
	 */
	public void _info() {
		final AlertDialog dialog = new AlertDialog.Builder(HomeActivity.this).create();
		android.view.LayoutInflater inflater = getLayoutInflater();
		View convertView = inflater.inflate(R.layout.information, null);
		dialog.setView(convertView);
		dialog.show();
		// Looked up in the inflated view rather than the activity, because the button is not part
		// of the activity's layout.
		Button nut1 = convertView.findViewById(R.id.nut1);
		
		nut1.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View _view){
				dialog.dismiss();
			}
		});
	}
	
	
	/**
	 * Gives _v a solid fill of _colorb with one radius for all four corners, in pixels after an
	 * int cast, and sets its elevation on API 21 and above. For example, passing #FFFFFF twice and
	 * 15, 15, 15 gives a white view with 15 px corners and 15 px elevation.
	 */
	public void _radius(final String _color, final String _colorb, final double _radius, final double _bord, final double _elevation, final View _v) {
		android.graphics.drawable.GradientDrawable gg = new android.graphics.drawable.GradientDrawable();
		gg.setColor(Color.parseColor(_colorb));
		gg.setCornerRadius((int)_radius);
		_v.setBackground(gg);
		try {
			// setElevation exists only from API 21, so older devices keep a flat background. Any
			// exception from the call is caught and ignored.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
				_v.setElevation((int)(_elevation));
			}}catch (Exception e){ };
	}
	
	
	public void _set_Notification(final String _title, final String _text) {
		Context context = getApplicationContext();
		NotificationManager notificationManager =(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Intent intent = new Intent(this, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		PendingIntent pendingNotificationIntent = PendingIntent.getActivity(this,0, intent,0);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) 
		{
			String channelId = "channel-04";
			NotificationChannel channel = new NotificationChannel(
			channelId,"Stopwatch Status",NotificationManager.IMPORTANCE_HIGH);
			notificationManager.createNotificationChannel(channel);
		}
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context,"channel-04")
		.setSmallIcon(R.drawable.app_image)
		.setContentTitle(_title)
		.setContentText(_text)
		.setAutoCancel(true)
		.setOngoing(false)
		.setContentIntent(pendingNotificationIntent);
		TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
		stackBuilder.addNextIntent(intent);
		PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT);
		notificationBuilder.setContentIntent(resultPendingIntent);
		int notificationId = 1;
		notificationManager.notify(notificationId , notificationBuilder.build());

	}
	
	/**
	 * Short toast on the application context. overrideFonts uses it to report a font loading
	 * error.
	 */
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
	
	/**
	 * Converts dp to pixels with the current display density; for example, 16 dp at density 3.0
	 * gives 48.0. _setDrawerWidth casts the result to int.
	 */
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
	 * Adapter for the ad rows. getCount and getItem use the list passed in, while getView reads
	 * the activity field map. Every caller builds the adapter right after assigning map and passes
	 * that same list, so positions agree between the two.
	 */
	public class Listview1Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Listview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			// The size of the list handed to the constructor. When ads has no children, the list
			// is empty and no rows are drawn.
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			// Ids are just positions, so they change whenever the list is rebuilt and reversed.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			// The inflater comes from the activity's base context.
			LayoutInflater _inflater = (LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _view = _v;
			// Only a null convertView is inflated from R.layout.ads. A reused row keeps the
			// visibility and texts from its last binding until the code below overwrites them.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.ads, null);
			}
			
			final LinearLayout L1 = _view.findViewById(R.id.linear191926);
			final LinearLayout L2 = _view.findViewById(R.id.linearads1);
			final LinearLayout L3 = _view.findViewById(R.id.linear191928);
			final LinearLayout L4 = _view.findViewById(R.id.linearads2);
			final TextView T1 = _view.findViewById(R.id.textviewadsintra);
			final TextView T2 = _view.findViewById(R.id.textviewads1);
			final TextView T3 = _view.findViewById(R.id.textviewads2);
			final TextView link = _view.findViewById(R.id.link);
			final ImageView I1 = _view.findViewById(R.id.imageview23);
			
			// The link text also acts as the visibility switch. An empty link hides the row
			// content L1 and leaves the other fields as they were. Any other link shows L1 and
			// fills the three texts.
			link.setText(map.get(_position).get("link").toString());
			  if(link.getText().toString().equals("")) {
				  L1.setVisibility(View.GONE);
			  }else {
			L1.setVisibility(View.VISIBLE);
			// The keys text, text2 and text3 go to T2, T3 and T1, in that order.
			T2.setText(map.get(_position).get("text").toString());
			T3.setText(map.get(_position).get("text2").toString());
			T1.setText(map.get(_position).get("text3").toString());
			
			// Reads the link from the TextView at click time, so the address opened is whatever
			// this row was last bound to. All rows share i12, and only its data changes.
			L2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					i12.setAction(Intent.ACTION_VIEW);
					i12.setData(Uri.parse(link.getText().toString()));
					startActivity(i12);
				}
			});
			// Gives the two inner blocks a black fill, 15 px corners and 10 px elevation, applied
			// again on every binding with a non-empty link.
			_radius("#000000", "#000000", 15, 15, 10, L2);
			_radius("#000000", "#000000", 15, 15, 10, L4);
			  }
			return _view;
		}
	}
}
