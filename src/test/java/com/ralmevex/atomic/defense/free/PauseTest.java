/*
 * Tests pausing. The pause button, the back key and the activity going to the background each open
 * GamePaused with the current level. While paused, frames neither move the electron nor run down
 * the level timer. Resume reorders the same GameActivity to the front, and play continues.
 * GamePaused offers the level list only for a level, not for survival (level 0), and returns to
 * MainMenu with CLEAR_TOP.
 */
package com.ralmevex.atomic.defense.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.ralmevex.atomic.defense.free")
public class PauseTest {

	@Test
	public void pauseButtonStopsPlayAndResumeReturnsToTheSameGame() {
		GameDriver game = new GameDriver(3);
		game.frames(1);
		// (160, 14) is the pause button in the middle of the top bar.
		game.tap(160, 14);
		Intent pause = game.started();
		assertEquals(GamePaused.class.getName(), pause.getComponent().getClassName());
		assertEquals(3, pause.getIntExtra("Level", -1));
		game.controller.pause().stop(); // the pause screen covers the game

		Counter timer = game.view.gamelogic.Level.level_timer;
		float left = timer.timeLeft(), electronX = game.view.electron.x;
		game.frames(50);
		assertTrue(game.view.ssd.isPaused);
		// Fifty frames while paused leave the timer and the electron exactly as they were, and
		// start nothing.
		assertEquals(left, timer.timeLeft(), 0);
		assertEquals(electronX, game.view.electron.x, 0);
		assertNull(game.started());

		GamePaused paused = Screens.open(GamePaused.class, pause);
		assertNotNull(paused.findViewById(R.id.BackLevels));
		paused.findViewById(R.id.Resume).performClick();
		Intent resume = shadowOf(paused).getNextStartedActivity();
		assertEquals(GameActivity.class.getName(), resume.getComponent().getClassName());
		// REORDER_TO_FRONT brings back the existing game instead of a new one, so its state,
		// including level 3, survives.
		assertTrue((resume.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
		assertTrue(paused.isFinishing());

		// restart followed by resume is the lifecycle that a reordered activity goes through.
		game.controller.restart().resume(); // brought back to the front
		assertFalse(game.activity.isFinishing());
		game.frames(50);
		assertFalse(game.view.ssd.isPaused);
		// The timer runs down again once play continues.
		assertTrue(timer.timeLeft() < left);
		assertEquals(3, game.view.ssd.Level);
	}

	@Test
	public void backKeyAndLeavingTheAppPauseToo() {
		// Level 0 is survival. A back key press and release together open the pause screen there
		// too.
		GameDriver survival = new GameDriver(0);
		survival.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		survival.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(GamePaused.class.getName(), survival.started().getComponent().getClassName());

		GameDriver level = new GameDriver(3);
		// Going to the background (pause then stop) sets the paused flag and opens GamePaused
		// without any tap.
		level.controller.pause().stop();
		assertTrue(level.view.ssd.isPaused);
		assertEquals(GamePaused.class.getName(), level.started().getComponent().getClassName());
	}

	@Test
	public void pausingDuringATutorialTextKeepsTheLevelTimer() {
		GameDriver game = new GameDriver(1);
		game.frames(1); // the first tutorial text stops the timers
		Counter timer = game.view.gamelogic.Level.level_timer;
		float left = timer.timeLeft();
		// Ten seconds pass during the tutorial wait and ten more while paused. After resuming and
		// tapping, the timer may have lost at most 100 ms, since neither wait should count.
		game.wait(10000);
		game.controller.pause().stop();
		game.wait(10000);
		game.controller.restart().resume();
		game.tap(160, 300);
		assertEquals(left, timer.timeLeft(), 100);
	}

	@Test
	public void pauseScreenOffersLevelsOnlyInALevelAndReturnsToTheMenu() {
		GamePaused inLevel = Screens.open(GamePaused.class, new Intent().putExtra("Level", 3));
		assertTrue(Screens.click(inLevel, R.id.BackLevels) instanceof Levels);

		GamePaused inSurvival = Screens.open(GamePaused.class, new Intent().putExtra("Level", 0));
		// In survival there is no BackLevels button, because there is no level list to go back to.
		assertNull(inSurvival.findViewById(R.id.BackLevels));
		inSurvival.findViewById(R.id.BackToMain).performClick();
		Intent main = shadowOf(inSurvival).getNextStartedActivity();
		assertEquals(MainMenu.class.getName(), main.getComponent().getClassName());
		assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(inSurvival.isFinishing());
	}
}
