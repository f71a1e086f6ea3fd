/*
 * Robolectric tests of the play-mode chooser. With a stored reached level of 2, Survival reads
 * LOCKED, starts nothing and shows a dialog. With a reached level of 3 or more, Survival opens
 * GameActivity with level 0 and closes the chooser. Levels opens the level list, and back from the
 * chooser returns to MainMenu. Each test seeds the "Hiscores" preferences before opening the
 * screen.
 */
package com.ralmevex.atomic.defense.free;

import static com.ralmevex.atomic.defense.free.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChooseTest {

	@Test
	public void survivalIsLockedBelowLevelThree() {
		Screens.prefs("Hiscores").edit().putInt("ReachedLvl", 2).commit();
		Choose choose = Screens.open(Choose.class);
		assertEquals("LOCKED", text(choose, R.id.Survival));
		assertNull(Screens.click(choose, R.id.Survival));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void survivalStartsTheGameInModeZeroOnceUnlocked() {
		Screens.prefs("Hiscores").edit().putInt("ReachedLvl", 3).commit();
		Choose choose = Screens.open(Choose.class);
		assertEquals("Survival", text(choose, R.id.Survival));
		GameActivity game = (GameActivity) Screens.click(choose, R.id.Survival);
		assertEquals(0, game.level);
		assertTrue(choose.isFinishing());
	}

	@Test
	public void levelsOpensTheListAndBackReturnsToTheMenu() {
		Choose choose = Screens.open(Choose.class);
		assertTrue(Screens.click(choose, R.id.Levels) instanceof Levels);
		choose.onBackPressed();
		Intent back = shadowOf(choose).getNextStartedActivity();
		assertEquals(MainMenu.class.getName(), back.getComponent().getClassName());
		// CLEAR_TOP brings back the existing menu and drops the screens above it, rather than
		// stacking a new menu.
		assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}
}
