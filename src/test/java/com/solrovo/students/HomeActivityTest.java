/*
 * Robolectric tests of the home screen reached from MainActivity: its launch, the ads list read
 * from a JSON file, the two popup menus, the drawer, the cards and the back dialog. Each test
 * builds its own HomeActivity and reads what it started through _started, which takes the next
 * Intent off the shadow's queue, so a later check sees only what came after. The ads tests point
 * the firebase.database property at a temporary file through _database, and forgetDatabase clears
 * it after every test. Posted work such as the ads load and dialog clicks runs only when a test
 * drives the main looper.
 */
package com.solrovo.students;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
	
	/**
	 * The store link the rating entries must open; the share text must also end with it.
	 */
	private static final String RATE = "https://play.google.com/store/apps/details?id=com.solrovo.students";
	/**
	 * The link that the contact item of both popup menus must open.
	 */
	private static final String CONTACT = "https://api.whatsapp.com/send?phone=+9640000000000";
	
	/**
	 * Gives each test a fresh folder for the database file, deleted when the test ends.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	/**
	 * The property outlives the test and the folder does not, so without this a later test would
	 * be handed a path to a deleted file.
	 */
	@After
	public void forgetDatabase() {
		System.clearProperty("firebase.database");
	}
	
	@Test
	public void launchOpensHomeWithItsWelcomeAndFont() {
		// setup() runs create through resume, so MainActivity has already started Home and called
		// finish by now.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent next = _started(main);
		assertTrue(main.isFinishing());
		// Home is built from the very Intent MainActivity started, as a phone would deliver it.
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
		assertEquals("آهلا بعودتك ✅", ShadowToast.getTextOfLatestToast());
		assertFalse(home.getSupportActionBar().isShowing());
		TextView title = home.findViewById(R.id.textview46);
		// ShadowLegacyTypeface records the asset path a Typeface was made from, which is how the
		// custom font is checked.
		assertEquals("fonts/mohisham2.ttf", ((ShadowLegacyTypeface) Shadow.extract(title.getTypeface())).getFontDescription().getFamilyName());
	}
	
	@Test
	public void adsListShowsTheDatabaseRowsAndOpensTheirLinks() throws Exception {
		// Three children in key order a1, a2, a3; a2 has an empty link and none of the text
		// fields.
		_database("{\"ads\": {\"a1\": " + _ad("one") + ", \"a2\": {\"link\": \"\"}, \"a3\": " + _ad("three") + "}}");
		// Only created, so the first load can be checked before start and resume add their own
		// work.
		ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).create();
		ListView list = controller.get().findViewById(R.id.listview1);
		// Runs main-looper tasks one at a time and stops as soon as an adapter exists, so the
		// first load is seen before any reload queued behind it.
		while (list.getAdapter() == null) {
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		// Rows come in reverse key order: a3, then a2 with its empty link, then a1.
		assertEquals(Arrays.asList("https://example.org/three", "", "https://example.org/one"), _links(list));
		HomeActivity home = controller.start().resume().visible().get();
		// Five 16 ms frames, 80 ms in all, let the reloads and the row layout run.
		for (int frame = 0; frame < 5; frame++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		}
		// The child listener's reloads come last and keep the first load's order.
		assertEquals(Arrays.asList("https://example.org/three", "", "https://example.org/one"), _links(list));
		// A row with a link shows, even on a view that an empty row hid; an empty row takes no room.
		assertTrue(list.getChildAt(0).findViewById(R.id.linear191926).isShown());
		assertEquals("three", ((TextView) list.getChildAt(0).findViewById(R.id.textviewads1)).getText().toString());
		assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.linear191926).getVisibility());
		assertEquals(0, list.getChildAt(1).getHeight());
		assertTrue(list.getChildAt(2).findViewById(R.id.linear191926).isShown());
		assertEquals("one", ((TextView) list.getChildAt(2).findViewById(R.id.textviewads1)).getText().toString());
		// Beside the rows, a whole card stays on screen.
		View card = home.findViewById(R.id.linearone111);
		Rect shown = new Rect();
		assertTrue(card.getGlobalVisibleRect(shown));
		// Equal heights mean no part of the card is clipped by the screen or a parent.
		assertEquals(card.getHeight(), shown.height());
		// The second timers card must not leave its screen on the Intent a row opens.
		_tap(home, R.id.linear2323);
		// Row 2 holds a1; _tap already took the TimersActivity Intent off the queue, so _started
		// below returns only the row's own Intent.
		list.getChildAt(2).findViewById(R.id.linearads1).performClick();
		Intent link = _started(home);
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		// A null component shows the row opened an implicit VIEW Intent, not the Intent the timers
		// card had aimed at its screen.
		assertNull(link.getComponent());
		assertEquals("https://example.org/one", link.getDataString());
	}
	
	@Test
	public void adsChildListenerStopsWhenHomeIsDestroyed() throws Exception {
		// Two ads, so a reload would have children to report.
		_database("{\"ads\": {\"a1\": " + _ad("one") + ", \"a3\": " + _ad("three") + "}}");
		ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).create();
		ListView list = controller.get().findViewById(R.id.listview1);
		// Destroyed before the looper runs, so the child listener is removed before it reports any
		// child.
		controller.destroy();
		while (list.getAdapter() == null) {
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		// Only the first load, which was already under way, fills the list; no reloads follow.
		Object first = list.getAdapter();
		// Runs everything still queued; the adapter object must still be the one the first load
		// set.
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(first, list.getAdapter());
	}
	
	@Test
	public void adsChildThatIsNotAnObjectKeepsTheRowsReadBeforeIt() throws Exception {
		// Kept so the node can be rewritten between the first load and the reloads.
		File file = _database("{\"ads\": {\"a1\": " + _ad("one") + ", \"a3\": " + _ad("three") + "}}");
		ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).create();
		ListView list = controller.get().findViewById(R.id.listview1);
		while (list.getAdapter() == null) {
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		// The reloads that the child listener asked for read the node after it has changed.
		Files.write(file.toPath(), ("{\"ads\": {\"a1\": " + _ad("one") + ", \"a2\": \"text\", \"a3\": " + _ad("three") + "}}").getBytes(StandardCharsets.UTF_8));
		// Read in key order, a1 gives a row, a2 is a string that cannot be read as a map row, and
		// a3 is never reached, which leaves only one.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("https://example.org/one"), _links(list));
	}
	
	@Test
	public void popupMenusLeadToTheirActions() {
		HomeActivity home = _home();
		// button1 and button0 each open a popup with these items; _menu picks one item by its
		// title.
		assertEquals(CONTACT, _menu(home, R.id.button1, "تواصل مع المبرمج").getDataString());
		assertEquals(RATE, _menu(home, R.id.button1, "تقييم التطبيق").getDataString());
		assertEquals(Intent.ACTION_CHOOSER, _menu(home, R.id.button1, "شارك التطبيق").getAction());
		assertEquals(CONTACT, _menu(home, R.id.button0, "تواصل مع المبرمج").getDataString());
		assertEquals(RATE, _menu(home, R.id.button0, "تقييم التطبيق").getDataString());
		Intent share = _menu(home, R.id.button0, "شارك التطبيق");
		// The chooser wraps the share Intent in EXTRA_INTENT, and that Intent's text ends with the
		// store link.
		assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith(RATE));
		// The ad item starts no activity, so _menu returns null.
		assertNull(_menu(home, R.id.button0, "ادعمنا بمشاهدة اعلان"));
		// The InterstitialAd stub posts onAdLoaded, so the single show log line appears only after
		// the looper idles.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
		_menu(home, R.id.button1, "خروج");
		assertTrue(home.isFinishing());
		// Exit finishes the activity, so the button0 exit is checked on a second Home.
		HomeActivity other = _home();
		_menu(other, R.id.button0, "خروج");
		assertTrue(other.isFinishing());
	}
	
	@Test
	public void drawerOpensAndItsEntriesLeadToTheirScreens() {
		HomeActivity home = _home();
		_tap(home, R.id.drawerrr);
		// The drawer slides in as frames are drawn.
		View screen = home.getWindow().getDecorView();
		Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
		// 60 frames of 16 ms, 960 ms in all, give the slide time to end.
		for (int frame = 0; frame < 60; frame++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			screen.draw(canvas);
		}
		assertTrue(((DrawerLayout) home.findViewById(R.id._drawer)).isDrawerOpen(GravityCompat.START));
		View nav = home.findViewById(R.id._nav_view);
		nav.findViewById(R.id.textview5).performClick();
		// The first dialog; its nut1 button must dismiss it.
		AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();
		info.findViewById(R.id.nut1).performClick();
		assertFalse(info.isShowing());
		nav.findViewById(R.id.textview2).performClick();
		assertEquals(RATE, _started(home).getDataString());
		nav.findViewById(R.id.contact).performClick();
		// contact and report open explicit screens, unlike the menus' contact link.
		assertEquals(ContactActivity.class.getName(), _started(home).getComponent().getClassName());
		nav.findViewById(R.id.report).performClick();
		assertEquals(ReportProblemActivity.class.getName(), _started(home).getComponent().getClassName());
		nav.findViewById(R.id.information).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// information shows a new dialog rather than the textview5 one again, and that dialog
		// carries a custom view.
		assertNotSame(info, dialog);
		assertTrue(dialog.isShowing());
		assertNotNull(shadowOf(dialog).getView());
	}
	
	@Test
	public void cardsOpenWhatTheirListenersName() {
		HomeActivity home = _home();
		// Pairs of a card id and the screen it must start; linear2020 and linear2323 both lead to
		// TimersActivity.
		Object[][] screens = {
			{R.id.linear2222, Natag1Activity.class}, {R.id.linear333, NewsActivity.class},
			{R.id.linear444, OtalActivity.class}, {R.id.linear555, TqleesActivity.class},
			{R.id.linear13, YomeityActivity.class}, {R.id.linear2020, TimersActivity.class},
			{R.id.linear888, ThfezActivity.class}, {R.id.linear777, TrfeehActivity.class},
			{R.id.linear2323, TimersActivity.class}, {R.id.linear999, QustMainActivity.class},
			{R.id.linear666, ExamActivity.class}, {R.id.linear101010, MolaksatActivity.class},
		};
		// All taps go to one Home; each _tap takes its own Intent off the queue, so an earlier tap
		// cannot satisfy a later check.
		for (Object[] screen : screens) {
			assertEquals(((Class<?>) screen[1]).getName(), _tap(home, (int) screen[0]).getComponent().getClassName());
		}
		// Only the extra is checked for this card; linear222 sends the other value, book, to
		// MlazmbookActivity.
		assertEquals("mlizm", _tap(home, R.id.linearone111).getStringExtra("mlizmbook"));
		Intent book = _tap(home, R.id.linear222);
		assertEquals(MlazmbookActivity.class.getName(), book.getComponent().getClassName());
		assertEquals("book", book.getStringExtra("mlizmbook"));
		Intent tmhed = _tap(home, R.id.linear181818);
		assertEquals(TmhedeeClassActivity.class.getName(), tmhed.getComponent().getClassName());
		assertEquals("tm5", tmhed.getStringExtra("tmhed"));
		assertEquals(TrfeehActivity.class.getName(), _tap(home, R.id.linear2121).getComponent().getClassName());
		// linear2121 shows a toast as well as starting TrfeehActivity.
		assertEquals("قريباً يتوفر", ShadowToast.getTextOfLatestToast());
		assertEquals("https://youtu.be/KIunn3zkhAc", _tap(home, R.id.textview78).getDataString());
		assertEquals(Intent.ACTION_CHOOSER, _tap(home, R.id.linear171717).getAction());
		assertEquals(RATE, _tap(home, R.id.linear161616).getDataString());
		assertEquals("لاتنسى تقييم التطبيق بخمسة نجوم", ShadowToast.getTextOfLatestToast());
		// linear14 and linear11111 start nothing and only show a toast, so _tap returns null.
		assertNull(_tap(home, R.id.linear14));
		assertEquals("هذا القسم قيد الانشاء قريباً يكتمل", ShadowToast.getTextOfLatestToast());
		assertNull(_tap(home, R.id.linear11111));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("قريباً يتم اضافته"));
	}
	
	@Test
	public void backAsksBeforeLeaving() {
		HomeActivity home = _home();
		// The tmhed card leaves its screen on a shared Intent; the rating link must not open it.
		_tap(home, R.id.linear181818);
		// Neutral opens the rating link; _exit also requires a null component, so the Intent the
		// tmhed card aimed at TmhedeeClassActivity was not reused.
		assertEquals(RATE, _exit(home, AlertDialog.BUTTON_NEUTRAL).getDataString());
		assertEquals("🔴 لاتنسى تقييم التطبيق بخمسة نجوم 🔴", ShadowToast.getTextOfLatestToast());
		// Negative only dismisses: nothing starts and Home stays open.
		assertNull(_exit(home, AlertDialog.BUTTON_NEGATIVE));
		assertFalse(home.isFinishing());
		_exit(home, AlertDialog.BUTTON_POSITIVE);
		assertTrue(home.isFinishing());
	}
	
	/**
	 * setup() takes a fresh Home through create, start and resume.
	 */
	private HomeActivity _home() {
		return Robolectric.buildActivity(HomeActivity.class).setup().get();
	}
	
	/**
	 * Takes the oldest started Intent off the shadow's queue, or returns null when nothing is
	 * queued.
	 */
	private Intent _started(Activity _activity) {
		return shadowOf(_activity).getNextStartedActivity();
	}
	
	/**
	 * Returns what the click started, but an Intent an earlier click left on the queue would come
	 * back first.
	 */
	private Intent _tap(Activity _activity, int _id) {
		_activity.findViewById(_id).performClick();
		return _started(_activity);
	}
	
	/**
	 * Clicks the button, then calls the latest popup's listener for each item whose title matches
	 * and requires it to report the click handled; with no match nothing is clicked and only the
	 * queue is read.
	 */
	private Intent _menu(Activity _activity, int _button, String _title) {
		_activity.findViewById(_button).performClick();
		PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
		Menu menu = popup.getMenu();
		for (int i = 0; i < menu.size(); i++) {
			if (menu.getItem(i).getTitle().toString().equals(_title)) {
				assertTrue(shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(menu.getItem(i)));
			}
		}
		return _started(_activity);
	}
	
	/**
	 * Presses Back, clicks one button of the dialog this shows, then runs the looper, because
	 * AlertDialog delivers button clicks through a posted message; whatever starts must not name a
	 * component.
	 */
	private Intent _exit(HomeActivity _home, int _button) {
		_home.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(_button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = _started(_home);
		assertNull(started == null ? null : started.getComponent());
		return started;
	}
	
	/**
	 * newFile fails when the name already exists, so each test may call this only once.
	 */
	private File _database(String _json) throws Exception {
		File file = folder.newFile("database.json");
		Files.write(file.toPath(), _json.getBytes(StandardCharsets.UTF_8));
		System.setProperty("firebase.database", file.getPath());
		return file;
	}
	
	private String _ad(String _name) {
		return "{\"link\": \"https://example.org/" + _name + "\", \"text\": \"" + _name + "\", \"text2\": \"\", \"text3\": \"\"}";
	}
	
	/**
	 * Each adapter item is a map row; collects its link value in list order.
	 */
	private List<Object> _links(ListView _list) {
		List<Object> links = new ArrayList<>();
		for (int i = 0; i < _list.getAdapter().getCount(); i++) {
			links.add(((Map<?, ?>) _list.getAdapter().getItem(i)).get("link"));
		}
		return links;
	}
}
