/*
 * Opens the level list with level 4 reached. The list holds 15 buttons, and level 5 reads LOCKED:
 * clicking it starts nothing and keeps the list open. Clicking level 4 starts GameActivity with
 * level 4 and the LevelFour logic, and closes the list.
 */
package com.ralmevex.atomic.defense.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelsTest {

	@Test
	public void reachedLevelsStartAndHigherOnesAreLocked() {
		Screens.prefs("Hiscores").edit().putInt("ReachedLvl", 4).commit();
		Levels levels = Screens.open(Levels.class);
		// The layout must hold exactly 15 buttons, one per level.
		assertEquals(15, levels.list.getChildCount());
		Button five = (Button) levels.list.getChildAt(4);
		assertEquals("LOCKED", five.getText().toString());
		five.performClick();
		assertNull(Screens.follow(levels));
		assertFalse(levels.isFinishing());

		Button four = (Button) levels.list.getChildAt(3);
		assertEquals("Level 4", four.getText().toString());
		four.performClick();
		GameActivity game = (GameActivity) Screens.follow(levels);
		assertEquals(4, game.level);
		assertTrue(game.gameView.gamelogic.Level instanceof LevelFour);
		assertTrue(levels.isFinishing());
	}
}
