/*
 * Tests the survival end screen against a ten-place table stored in "Hiscores" as "placeN"/"nameN"
 * pairs. A score that beats a place is inserted there with the typed name, and each lower entry
 * moves down one, so the tenth entry falls off a full table. A score that beats no place hides the
 * name field and shows the tough-luck text. That screen then offers a retry of survival (level 0)
 * or a return to the menu.
 */
package com.ralmevex.atomic.defense.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EndSurvivalTest {

	static EndSurvival end(int score) {
		return Screens.open(EndSurvival.class, new Intent().putExtra("Score", score));
	}

	static void save(EndSurvival screen, String name) {
		((EditText) screen.findViewById(R.id.name)).setText(name);
		// The name is typed before the click so that the save picks it up.
		screen.findViewById(R.id.SendHiscore).performClick();
	}

	@Test
	public void newHiscoreIsSavedInItsPlaceAndTheRestMoveDown() {
		SharedPreferences prefs = Screens.prefs("Hiscores");
		prefs.edit().putInt("place1", 50).putString("name1", "Ann").putInt("place2", 30).putString("name2", "Bob").commit();
		EndSurvival screen = end(40);
		save(screen, "Cid");
		assertEquals("Hiscore saved!", ((TextView) screen.findViewById(R.id.Tough_luck)).getText().toString());
		assertEquals("Ann", prefs.getString("name1", ""));
		assertEquals(40, prefs.getInt("place2", 0));
		assertEquals("Cid", prefs.getString("name2", ""));
		assertEquals(30, prefs.getInt("place3", 0));
		assertEquals("Bob", prefs.getString("name3", ""));
		assertEquals(0, prefs.getInt("place4", 0));
	}

	@Test
	public void fullTableDropsItsLastPlace() {
		SharedPreferences.Editor editor = Screens.prefs("Hiscores").edit();
		// Seeds places 1 to 10 with scores 110 - 10 * place, i.e. 100 down to 10, and names P1 to
		// P10.
		for (int place = 1; place <= 10; place++)
			editor.putInt("place" + place, 110 - place * 10).putString("name" + place, "P" + place);
		editor.commit();
		save(end(55), "New");
		SharedPreferences prefs = Screens.prefs("Hiscores");
		// 55 beats 50 at place 6, so the scores 50 to 20 move to places 7 to 10 and 10 drops out.
		// P9 therefore ends up as name10.
		int[] expected = {100, 90, 80, 70, 60, 55, 50, 40, 30, 20};
		for (int place = 1; place <= 10; place++)
			assertEquals(expected[place - 1], prefs.getInt("place" + place, 0));
		assertEquals("New", prefs.getString("name6", ""));
		assertEquals("P9", prefs.getString("name10", ""));
	}

	@Test
	public void scoreBelowTheTopTenShowsToughLuckAndRetriesSurvival() {
		SharedPreferences.Editor editor = Screens.prefs("Hiscores").edit();
		// Ten scores of 20 mean that a score of 20 ties every place without beating any, which is
		// the case the test checks.
		for (int place = 1; place <= 10; place++)
			editor.putInt("place" + place, 20);
		editor.commit();
		EndSurvival screen = end(20);
		// The name field is absent on this path, not just empty.
		assertNull(screen.findViewById(R.id.name));
		assertTrue(screen.findViewById(R.id.Tough_luck) != null);
		assertEquals(0, ((GameActivity) Screens.click(screen, R.id.Retry)).level);
		assertTrue(Screens.click(end(20), R.id.MainMenu) instanceof MainMenu);
	}
}
