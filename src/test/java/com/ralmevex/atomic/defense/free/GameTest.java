/*
 * Plays levels through GameDriver on a 320x470 screen, stepping frames on Robolectric's clock and
 * placing objects by hand to force each event. The events covered are bounces off the wall, a
 * drawn line and the core; atom hits, proton orbits and explosions; an atom reaching the core; the
 * level timer; freeze and bolt bonuses; blue waves; green pools; and the level-one tutorial. Each
 * test starts with one frame so the models are scaled first. Several tests judge a bounce by the
 * sign of the electron's direction after one more frame.
 */
package com.ralmevex.atomic.defense.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Playing a level: GameActivity, its AtomicDefense view and the Engine, on a 320x470 screen. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.ralmevex.atomic.defense.free")
public class GameTest {

	@Test
	public void electronBouncesOffWallLineAndCore() {
		GameDriver game = new GameDriver(3);
		game.frames(1);
		float startX = game.view.electron.x;
		game.frames(1);
		// A tolerance of 0.1 px still requires one frame to move the electron visibly.
		assertNotEquals(startX, game.view.electron.x, 0.1f);

		game.bounceOffRightWall();
		assertTrue(game.view.electron.direction.x < 0);
		assertTrue(game.played(R.raw.bounce));

		// a line drawn by dragging from (60,300) to (140,300)
		game.touch(MotionEvent.ACTION_DOWN, 60, 300);
		// Down, move and up give the line its end points: Ax records where the drag started and Bx
		// where it ended.
		game.touch(MotionEvent.ACTION_MOVE, 140, 300);
		game.touch(MotionEvent.ACTION_UP, 140, 300);
		assertEquals(60, game.view.line.Ax, 0);
		assertEquals(140, game.view.line.Bx, 0);
		// y 294 is less than one electron radius (about 0.014637 * 470 ≈ 6.9 px) above the line at
		// y 300, so the next frame finds the electron touching the line while it heads down.
		game.electron(100, 294, 0, 2.9f);
		game.frames(1);
		assertTrue(game.view.electron.direction.y < 0);

		// the core sits at the bottom centre
		game.electron(160, 470 - game.view.yourAtom.size - GameDriver.ELECTRON - 0.5f, 0, 2.9f);
		// The electron starts half a pixel short of touching the core, at 470 minus the core's
		// size minus the electron radius minus 0.5, and moves down into it during this frame.
		game.frames(1);
		assertTrue(game.view.electron.direction.y < 0);
	}

	@Test
	public void atomHitLosesHpShowsProtonsAndExplodes() {
		GameDriver game = new GameDriver(3);
		game.frames(1);
		EnemyAtom atom = game.view.enemies[0];
		// The later asserts show that the fourth argument is the hp: 2 here, so one hit leaves 1.
		atom.setUp(160, 470, 0, 2, 0f);
		// Half a pixel below touching distance from the atom, with the electron then sent upward
		// into it.
		float below = atom.y + atom.size + GameDriver.ELECTRON + 0.5f;

		game.bounceOffRightWall();
		game.electron(160, below, 0, -2.9f);
		game.frames(1);
		assertEquals(1, atom.hp);
		assertTrue(game.view.electron.direction.y > 0);
		// A hit that leaves hp above 0 scores nothing and plays no explosion.
		assertEquals(0, game.view.gamelogic.score);
		assertFalse(game.played(R.raw.explosion));

		// With hp 3, two protons orbit. Over two frames they must move, stay farther out than half
		// the atom's size and stay more than two proton sizes apart, because they run half an
		// orbit apart.
		atom.hp = 3;
		float protonX = atom.proton1.x, protonY = atom.proton1.y;
		game.frames(2);
		assertTrue(protonX != atom.proton1.x || protonY != atom.proton1.y);
		assertTrue(Math.hypot(atom.proton1.x - atom.x, atom.proton1.y - atom.y) > atom.size / 2);
		assertTrue(Math.hypot(atom.proton2.x - atom.proton1.x, atom.proton2.y - atom.proton1.y) > atom.proton1.size * 2);
		// Back to 1 hp, so the next hit destroys the atom.
		atom.hp = 1;

		game.bounceOffRightWall();
		game.electron(160, below, 0, -2.9f);
		game.frames(1);
		assertFalse(atom.onField);
		assertEquals(2, game.view.gamelogic.score);
		assertTrue(game.view.explosions[0].exploding);
		assertTrue(game.played(R.raw.explosion));
	}

	@Test
	public void atomReachingTheCoreCostsALifeAndTheLastLosesTheLevel() {
		GameDriver game = new GameDriver(3);
		game.frames(1);
		EnemyAtom atom = game.view.enemies[0];
		atom.setUp(160, 470, 0, 1, 0f);
		// The atom sits one pixel closer to the bottom than the core's size plus its own, so the
		// next frame counts it as arriving.
		atom.y = 470 - game.view.yourAtom.size - atom.size + 1;
		game.frames(1);
		// Arrival costs one of the player's hp, which goes down to 4 here, and gives no score.
		assertEquals(4, game.view.gamelogic.hp);
		assertFalse(atom.onField);
		assertEquals(0, game.view.gamelogic.score);
		// No end screen is started while lives remain.
		assertEquals(null, game.started());

		game.view.gamelogic.hp = 1;
		atom.setUp(160, 470, 0, 1, 0f);
		atom.y = 470 - game.view.yourAtom.size - atom.size + 1;
		game.frames(1);
		Intent end = game.started();
		assertEquals(EndLevel.class.getName(), end.getComponent().getClassName());
		assertEquals(3, end.getIntExtra("lvl", -1));
		// endType 1 marks a loss, and the game activity finishes itself.
		assertEquals(1, end.getIntExtra("endType", -1));
		assertTrue(game.activity.isFinishing());
	}

	@Test
	public void timerCountsDownAndTimeOutWinsTheLevel() {
		GameDriver game = new GameDriver(3);
		game.frames(1);
		float left = game.view.gamelogic.Level.level_timer.timeLeft();
		long start = SystemClock.uptimeMillis();
		game.frames(50);
		// The timer's drop over 50 frames matches elapsed uptime to within 1 ms, so it counts
		// clock time rather than frames.
		assertEquals(SystemClock.uptimeMillis() - start, left - game.view.gamelogic.Level.level_timer.timeLeft(), 1);

		// Three minutes on the clock are past level 3's time, so the next frame ends the level as
		// a win (endType 0) and stops the game loop.
		game.wait(180000);
		game.frames(1);
		Intent end = game.started();
		assertEquals(EndLevel.class.getName(), end.getComponent().getClassName());
		assertEquals(0, end.getIntExtra("endType", -1));
		assertFalse(game.view.gamelogic.running);
	}

	@Test
	public void bonusPickupsChargeTheIconsThatFreezeAndBolt() {
		GameDriver game = new GameDriver(3);
		game.frames(1);
		EnemyAtom atom = game.view.enemies[0];
		Bonus bonus = game.view.bonus;
		bonus.newbonus(200, 300, 1);
		// Putting the electron on the bonus's centre collects it, and type 1 charges the freeze
		// icon.
		game.electron(bonus.x, bonus.y, 2.9f, 2.9f);
		game.frames(1);
		assertFalse(bonus.active);
		assertEquals(1, game.view.yourAtom.frost_count);

		float speed = atom.speed;
		// Tapping the freeze icon at (20, 10) spends the charge, freezes the atom and halves its
		// speed.
		game.tap(20, 10);
		game.frames(1);
		assertEquals(0, game.view.yourAtom.frost_count);
		assertTrue(atom.frozen);
		assertEquals(speed / 2, atom.speed, 0.001f);

		bonus.newbonus(200, 300, 2);
		game.electron(bonus.x, bonus.y, 2.9f, 2.9f);
		// Type 2 charges the bolt icon, and the charge is checked after forty frames.
		game.frames(40);
		assertEquals(1, game.view.yourAtom.destroyer_count);
		// Tapping the bolt icon at (90, 10) removes the atom and scores 1.
		game.tap(90, 10);
		game.frames(1);
		assertEquals(0, game.view.yourAtom.destroyer_count);
		assertFalse(atom.onField);
		assertEquals(1, game.view.gamelogic.score);
	}

	@Test
	public void blueWaveDragsTheElectron() {
		// Level 9 brings in a blue wave, which is on the field after 3.5 s and another 41 frames.
		GameDriver game = new GameDriver(9);
		game.frames(1);
		game.wait(3500);
		game.frames(41);
		BlueWave wave = game.view.blue_waves[0];
		assertTrue(wave.onField);
		// Takes the wider of the wave's two segments, which must lie lower than y 30.
		Line segment = wave.waves[0].Bx - wave.waves[0].Ax > wave.waves[1].Bx - wave.waves[1].Ax ? wave.waves[0] : wave.waves[1];
		assertTrue(segment.Ay > 30);
		game.electron((segment.Ax + segment.Bx) / 2, segment.Ay, 2.9f, 2.9f);
		game.frames(1);
		assertTrue(game.view.electron.being_dragged);
		// Once caught by the wave, the electron moves with the wave's speed on y and 0 on x.
		assertEquals(0, game.view.electron.direction.x, 0);
		assertEquals(wave.speed, game.view.electron.direction.y, 0);
	}

	@Test
	public void greenPoolGrowsStopsOnATapAndPullsTheElectronIn() {
		GameDriver game = new GameDriver(13);
		game.frames(1);
		game.wait(5000);
		game.frames(1);
		GreenPool pool = game.view.green_pools[0];
		assertTrue(pool.onField);
		// away from the walls and the top bar, wherever the level placed it
		pool.x = 80;
		pool.y = 150;
		float size = pool.size;
		game.frames(5);
		assertTrue(pool.size > size);

		// A tap on the pool stops it spreading, so its size then holds through five frames.
		game.tap(pool.x, pool.y);
		size = pool.size;
		game.frames(5);
		assertFalse(pool.isspreading);
		assertEquals(size, pool.size, 0);

		// An electron at the pool's right edge (x + size / 2) is pulled in, moving left, and sets
		// the pool imploding. Within 20 frames the pool leaves the field.
		game.electron(pool.x + pool.size / 2, pool.y, 2.9f, 2.9f);
		game.frames(1);
		assertTrue(game.view.electron.being_dragged);
		assertTrue(game.view.electron.direction.x < 0);
		assertTrue(pool.isimploding);
		game.frames(20);
		assertFalse(pool.onField);
	}

	@Test
	public void levelOneRollsTutorialTextWaitsForTapsAndMovesTheHintFinger() {
		GameDriver game = new GameDriver(1);
		Level level = game.view.gamelogic.Level;
		game.frames(1);
		// Level 1 opens by waiting for a tap, and after one frame only "W" of the first text has
		// rolled out.
		assertTrue(game.view.ssd.isTouchNeeded);
		assertEquals("W", level.tutorialText1);
		float electronX = game.view.electron.x;
		// Twenty more frames roll out more letters of the text, while the electron stays still and
		// the level timer stays paused.
		game.frames(20);
		assertTrue(level.tutorialText1.length() > 5);
		assertTrue("Welcome to the first tutorial level..".startsWith(level.tutorialText1));
		assertEquals(electronX, game.view.electron.x, 0);
		assertTrue(level.level_timer.isPaused);

		game.tap(160, 300);
		assertFalse(game.view.ssd.isTouchNeeded);
		assertFalse(level.level_timer.isPaused);
		// Five more texts each roll for 41 frames and then wait for a tap. After the last of them
		// the hint finger appears and moves right.
		for (int text = 1; text <= 5; text++) {
			game.frames(41);
			assertTrue(game.view.ssd.isTouchNeeded);
			game.tap(160, 300);
		}
		assertTrue(level.fingerX > 0);
		float fingerX = level.fingerX;
		game.frames(5);
		assertTrue(level.fingerX > fingerX);
	}
}
