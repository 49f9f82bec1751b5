/*
 * Robolectric tests of the list screens: MlazmbookActivity lists four stages, ClasssActivity lists
 * the classes of one stage, and TimersActivity shows six stage cards. Each screen is started with
 * one string extra through _start, and _tapRows clicks every row and collects the mlizm extra each
 * click sends. The chain is checked link by link: the mlizmbook value picks the stage keys, and
 * each stage key picks the class keys sent on to SubjectActivity.
 */
package com.solrovo.students;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
	
	@Test
	public void mlazmbookRowsOpenClasssWithTheirStage() {
		// The m or b prefix of each stage key follows the mlizmbook value: mlizm gives mpri, book
		// gives bpri.
		assertEquals(asList("mpri", "msec", "mth", "mmh"), _tapRows(_start(MlazmbookActivity.class, "mlizmbook", "mlizm"), ClasssActivity.class));
		assertEquals(asList("bpri", "bsec", "bth", "bmh"), _tapRows(_start(MlazmbookActivity.class, "mlizmbook", "book"), ClasssActivity.class));
	}
	
	@Test
	public void classsRowsSendTheirOwnClassToSubject() {
		// Entry 0 is the stage key sent to ClasssActivity; the rest are the class keys its rows
		// must send, in order.
		String[][] stages = {
			{"mpri", "mc1pri", "mc2pri", "mc3pri", "mc4pri", "mc5pri", "mc6pri"},
			{"msec", "mc1sec", "mc2sec", "mc3sec"},
			{"mth", "mc4ad", "mc4alm", "mc5ad", "mc5alm", "mc6ad", "mc6bio", "mc6td"},
			{"mmh", "mc6mh"},
			{"bpri", "bc1pri", "bc2pri", "bc3pri", "bc4pri", "bc5pri", "bc6pri"},
			{"bsec", "bc1sec", "bc2sec", "bc3sec"},
			{"bth", "bc4ad", "bc4alm", "bc5ad", "bc5alm", "bc6ad", "bc6bio", "bc6td"},
			{"bmh", "bc6mh"},
		};
		for (String[] stage : stages) {
			List<String> sent = _tapRows(_start(ClasssActivity.class, "mlizm", stage[0]), SubjectActivity.class);
			// For mmh the list has one row, which must send mc6mh.
			assertEquals(asList(stage).subList(1, stage.length), sent);
		}
	}
	
	@Test
	public void unknownKeysLeaveTheListsEmptyOrBlank() {
		// A class key such as mc1pri is not a stage, so no adapter is set at all.
		ListView classes = _start(ClasssActivity.class, "mlizm", "mc1pri").findViewById(R.id.listview1);
		assertNull(classes.getAdapter());
		// A value that is neither mlizm nor book still gives four rows, but they are blank and
		// have no click listeners.
		ListView stages = _start(MlazmbookActivity.class, "mlizmbook", "mlizmbook").findViewById(R.id.listview1);
		assertEquals(4, stages.getAdapter().getCount());
		for (int i = 0; i < 4; i++) {
			// getView with a null convertView builds a fresh row, so each check sees that row's
			// own state.
			View row = stages.getAdapter().getView(i, null, stages);
			assertEquals("", ((TextView) row.findViewById(R.id.textview1)).getText().toString());
			assertFalse(row.hasOnClickListeners());
		}
	}
	
	@Test
	public void timersShowSixStageCards() {
		String[] stages = {"المرحلة الابتدائية", "المرحلة المتوسطة", "المرحلة الاعدادية", "المرحلة الابتدائية (الوزاري)", "المرحلة المتوسطة (الوزاري)", "المرحلة الاعدادية (الوزاري)"};
		// Background, text colour and clock for each card in list order; the first three cards
		// share one look, the last three each have their own, and the clocks repeat 3, 2, 1.
		int[] cards = {0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFF00C853, 0xFF2962FF, 0xFFD50000};
		int[] texts = {0xFF000000, 0xFF000000, 0xFF000000, 0xFF000000, 0xFFFFFFFF, 0xFFFFFFFF};
		int[] clocks = {R.drawable.clock_3, R.drawable.clock_2, R.drawable.clock_1, R.drawable.clock_3, R.drawable.clock_2, R.drawable.clock_1};
		ListView list = Robolectric.buildActivity(TimersActivity.class).setup().get().findViewById(R.id.listview1);
		assertEquals(6, list.getAdapter().getCount());
		for (int i = 0; i < 6; i++) {
			View row = list.getAdapter().getView(i, null, list);
			TextView stage = row.findViewById(R.id.textview1);
			assertEquals(stages[i], stage.getText().toString());
			assertEquals(texts[i], stage.getCurrentTextColor());
			// The card background must be a GradientDrawable; its colour is read from the default
			// state.
			assertEquals(cards[i], ((GradientDrawable) row.getBackground()).getColor().getDefaultColor());
			// getCreatedFromResId names the drawable resource the ImageView was given.
			assertEquals(clocks[i], shadowOf(((ImageView) row.findViewById(R.id.imageview1)).getDrawable()).getCreatedFromResId());
			assertEquals("العام: 2023", ((TextView) row.findViewById(R.id.year)).getText().toString());
		}
	}
	
	private Activity _start(Class<? extends Activity> _screen, String _key, String _value) {
		// An explicit Intent carrying one string extra, as the calling screen would send it.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), _screen).putExtra(_key, _value);
		return Robolectric.buildActivity(_screen, intent).setup().get();
	}
	
	/**
	 * Taps each row of the screen's list and returns the "mlizm" value that each tap sends.
	 */
	private List<String> _tapRows(Activity _screen, Class<?> _next) {
		ListView list = _screen.findViewById(R.id.listview1);
		List<String> sent = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Each row must start exactly one activity of class _next; a row that starts nothing
			// leaves next null, and the test errors.
			list.getAdapter().getView(i, null, list).performClick();
			Intent next = shadowOf(_screen).getNextStartedActivity();
			assertEquals(_next.getName(), next.getComponent().getClassName());
			sent.add(next.getStringExtra("mlizm"));
		}
		return sent;
	}
}
