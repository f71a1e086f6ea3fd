/*
 * Checks survival mode (GameDriver level 0): no timer ends it, the enemy base count falls over
 * time, and zero hp starts EndSurvival carrying the score. It also checks that starting charges
 * follow the "ReachedLvl" hiscore.
 */
package com.ralmevex.atomic.defense.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.ralmevex.atomic.defense.free")
public class SurvivalTest {

	@Test
	public void survivalRunsWithoutATimerSpeedsUpAndEndsWithTheScore() {
		GameDriver game = new GameDriver(0);
		Level survival = game.view.gamelogic.Level;
		assertTrue(survival instanceof Survival);
		assertEquals(0, game.view.ssd.Level);
		game.frames(1);
		game.wait(200000);
		game.frames(1);
		// Still running after the long wait shows no time limit applies.
		assertTrue(game.view.gamelogic.running);
		assertTrue(survival.enemy_counter.baseCount < 5000);

		game.view.gamelogic.score = 12;
		game.view.gamelogic.hp = 0;
		game.frames(1);
		Intent end = game.started();
		assertEquals(EndSurvival.class.getName(), end.getComponent().getClassName());
		// The -1 default fails the check if the extra is missing.
		assertEquals(12, end.getIntExtra("Score", -1));
	}

	@Test
	public void startingChargesFollowTheReachedLevel() {
		// Each row is reached level, expected frost, expected destroyer; reaching 10 gives 8 and
		// 4.
		int[][] charges = {{4, 0, 0}, {5, 4, 2}, {10, 8, 4}, {15, 12, 6}};
		for (int[] row : charges) {
			Screens.prefs("Hiscores").edit().putInt("ReachedLvl", row[0]).commit();
			Base core = new GameDriver(0).view.yourAtom;
			assertEquals(row[1], core.frost_count);
			assertEquals(row[2], core.destroyer_count);
		}
		// A level-15 game gets no frost although ReachedLvl was last set to 15.
		assertEquals(0, new GameDriver(15).view.yourAtom.frost_count);
	}
}
