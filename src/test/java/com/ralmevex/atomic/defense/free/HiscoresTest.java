/*
 * Checks that the hiscore screen shows each stored place as "N. name - score" and that an empty
 * table shows a single message in the first row.
 */
package com.ralmevex.atomic.defense.free;

import static com.ralmevex.atomic.defense.free.Screens.text;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HiscoresTest {

	@Test
	public void listsTheSavedTopTen() {
		Screens.prefs("Hiscores").edit().putInt("place1", 50).putString("name1", "Ann")
				.putInt("place2", 40).putString("name2", "Cid").commit();
		Hiscores screen = Screens.open(Hiscores.class);
		assertEquals("1. Ann - 50", text(screen, R.id._1));
		assertEquals("2. Cid - 40", text(screen, R.id._2));
		// A place that is not stored leaves its row empty.
		assertEquals("", text(screen, R.id._3));
	}

	@Test
	public void emptyTableSaysNothingIsAchieved() {
		assertEquals("You have not yet achieved anything.", text(Screens.open(Hiscores.class), R.id._1));
	}
}
