/*
 * Draws a level-14 field with one of each object placed by hand, then samples pixels to show each
 * image is drawn at its object's position. Native graphics make the bitmap hold real pixels. The
 * instrumented app package lets GameDriver's frame timing follow Robolectric's clock.
 */
package com.ralmevex.atomic.defense.free;

import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** What the game view draws, read back from its pixels. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.ralmevex.atomic.defense.free")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameScreenTest {

	GameDriver game;

	void assertColor(String what, float x, float y, int r, int g, int b) {
		int pixel = game.screen.getPixel(Math.round(x), Math.round(y));
		// Each channel may differ from the expected colour by up to 59, so antialiased edges and
		// image shading still pass. The failure message gives the actual pixel in hex.
		assertTrue(what + " at " + x + "," + y + " is #" + Integer.toHexString(pixel),
				Math.abs(Color.red(pixel) - r) < 60 && Math.abs(Color.green(pixel) - g) < 60 && Math.abs(Color.blue(pixel) - b) < 60);
	}

	@Test
	public void drawsEveryImageOfTheField() {
		game = new GameDriver(14);
		// The first frame scales the models to the screen, so every object is placed only after
		// it.
		game.frames(1);
		game.electron(100, 300, 2.9f, 2.9f);
		EnemyAtom atom = game.view.enemies[0], frozen = game.view.enemies[1];
		atom.setUp(60, 470, 0, 3, 0f);
		frozen.setUp(260, 470, 0, 1, 0f);
		frozen.frozen = true;
		game.view.bonus.newbonus(250, 300, 1);
		game.view.blue_waves[0].setUp(1.2f, 0, 100, 200, 320, 0, 0);
		game.view.green_pools[0].set(200, 350);
		game.view.explosions[2].setUp(250, 420);
		game.view.gamelogic.Level.fingerX = 20;
		game.view.gamelogic.Level.fingerY = 400;
		game.frames(5);

		assertColor("top bar", 130, 3, 200, 200, 200);
		assertColor("pause button", 160, 14, 90, 90, 90);
		assertColor("freeze icon", 20, 14, 30, 80, 255);
		assertColor("bolt icon", 84, 22, 200, 150, 0);
		// The electron, atoms, proton, bonus and finger are sampled at their live positions
		// because they can move during the five frames. The bars, wave, pool, explosion, core and
		// background use fixed points.
		assertColor("electron", game.view.electron.x, game.view.electron.y, 0, 0, 0);
		assertColor("atom", atom.x, atom.y, 220, 20, 20);
		assertColor("proton", atom.proton1.x, atom.proton1.y, 0, 170, 0);
		assertColor("frozen atom", frozen.x, frozen.y, 120, 190, 255);
		assertColor("bonus", game.view.bonus.x, game.view.bonus.y, 30, 80, 255);
		assertColor("blue wave", 230, 36, 0, 60, 200);
		assertColor("green pool", 200, 350, 150, 230, 150);
		assertColor("explosion", 250, 420, 255, 146, 0);
		assertColor("hint finger", game.view.gamelogic.Level.fingerX + 6, game.view.gamelogic.Level.fingerY + 10, 140, 70, 20);
		assertColor("core", 160, 460, 255, 140, 0);
		assertColor("background", 300, 200, 255, 255, 255);
	}
}
