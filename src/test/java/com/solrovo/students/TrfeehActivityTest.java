/*
 * Robolectric tests of TrfeehActivity: each card opens its own screen, one card only shows a
 * toast, Back starts HomeActivity, and the HdakActivity it opens shows one of its quotes. Each
 * check reads the next started Intent from the shadow, which removes it, so one tap's Intent never
 * satisfies the next check.
 */
package com.solrovo.students;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class TrfeehActivityTest {
	
	@Test
	public void cardsOpenTheirScreensAndBackGoesHome() {
		TrfeehActivity trfeeh = Robolectric.buildActivity(TrfeehActivity.class).setup().get();
		Object[][] screens = {
			{R.id.linear222, StoryesActivity.class}, {R.id.linear111, GamesActivity.class},
			{R.id.linear3333, HdakActivity.class}, {R.id.linear444, ThfezActivity.class},
			{R.id.linear333, GrabigaabActivity.class}, {R.id.linear666, QussActivity.class},
			{R.id.linear555, NsaihActivity.class},
		};
		for (Object[] screen : screens) {
			trfeeh.findViewById((int) screen[0]).performClick();
			assertEquals(((Class<?>) screen[1]).getName(), shadowOf(trfeeh).getNextStartedActivity().getComponent().getClassName());
		}
		trfeeh.findViewById(R.id.linear4444).performClick();
		assertNull(shadowOf(trfeeh).getNextStartedActivity());
		assertEquals("قريباً تتوفر\nقريباً تتوفر\nقريباً تتوفر", ShadowToast.getTextOfLatestToast());
		// Back starts HomeActivity explicitly instead of only finishing.
		trfeeh.onBackPressed();
		assertEquals(HomeActivity.class.getName(), shadowOf(trfeeh).getNextStartedActivity().getComponent().getClassName());
	}
	
	@Test
	public void hdakShowsOneOfItsQuotes() throws Exception {
		TrfeehActivity trfeeh = Robolectric.buildActivity(TrfeehActivity.class).setup().get();
		trfeeh.findViewById(R.id.linear3333).performClick();
		Intent next = shadowOf(trfeeh).getNextStartedActivity();
		// Hdak is built from the Intent that Trfeeh started.
		HdakActivity hdak = Robolectric.buildActivity(HdakActivity.class, next).setup().get();
		Set<Object> quotes = new HashSet<>();
		// Collects every declared field whose name starts with quote; 30 distinct values are
		// required, so two equal quotes would make the count fail.
		for (Field field : HdakActivity.class.getDeclaredFields()) {
			if (field.getName().startsWith("quote")) {
				field.setAccessible(true);
				quotes.add(field.get(hdak));
			}
		}
		assertEquals(30, quotes.size());
		// The shown text must equal one of those values.
		assertTrue(quotes.contains(((TextView) hdak.findViewById(R.id.textview1)).getText().toString()));
	}
}
