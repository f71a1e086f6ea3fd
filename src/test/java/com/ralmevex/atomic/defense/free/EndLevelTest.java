/*
 * Checks the end-of-level screen, which is opened with the level in "lvl" and endType 0 for a win
 * or 1 for a loss. A win stores level + 1 as "ReachedLvl" only when that raises the stored value,
 * mentions Survival bonuses after level 5 and starts the next level. A loss leaves progress
 * untouched and retries the same level. Level 15 shows the final text and returns to MainMenu.
 */
package com.ralmevex.atomic.defense.free;

import static com.ralmevex.atomic.defense.free.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EndLevelTest {

	static EndLevel end(int level, int endType) {
		// Builds the same extras the game sends when a level ends, then opens EndLevel with them.
		return Screens.open(EndLevel.class, new Intent().putExtra("lvl", level).putExtra("endType", endType));
	}

	@Test
	public void wonLevelRaisesTheReachedLevelAndStartsTheNext() {
		EndLevel won = end(3, 0);
		assertTrue(text(won, R.id.Gratulation).contains("finished level 3"));
		assertFalse(text(won, R.id.Gratulation).contains("bonuses"));
		assertEquals(4, Screens.prefs("Hiscores").getInt("ReachedLvl", 0));
		assertEquals(4, ((GameActivity) Screens.click(won, R.id.Nextlevel)).level);

		// replaying an earlier level keeps the progress; level 5 unlocks Survival bonuses
		end(2, 0);
		assertEquals(4, Screens.prefs("Hiscores").getInt("ReachedLvl", 0));
		assertTrue(text(end(5, 0), R.id.Gratulation).contains("unlocked bonuses for Survival"));
		assertEquals(6, Screens.prefs("Hiscores").getInt("ReachedLvl", 0));
	}

	@Test
	public void lostLevelRetriesTheSameLevel() {
		EndLevel lost = end(7, 1);
		assertTrue(text(lost, R.id.Lose).length() > 0);
		assertEquals(7, ((GameActivity) Screens.click(lost, R.id.Retry)).level);
		// A read default of 0 shows that a loss wrote no reached level at all.
		assertEquals(0, Screens.prefs("Hiscores").getInt("ReachedLvl", 0));
	}

	@Test
	public void lastLevelShowsTheFinalScreenAndReturnsToTheMenu() {
		EndLevel last = end(15, 0);
		assertTrue(text(last, R.id.Gratulation).contains("finished all levels"));
		assertTrue(Screens.click(last, R.id.MainMenu) instanceof MainMenu);
		assertTrue(last.isFinishing());
	}
}
