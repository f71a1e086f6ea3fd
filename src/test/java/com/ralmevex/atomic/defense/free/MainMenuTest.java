/*
 * Tests the main menu. The launcher intent resolves to MainMenu, and the menu's buttons open the
 * chooser, hiscores and settings. Going from menu to chooser to level list and clicking the first
 * button starts level 1. The difficulty button flips and stores the "Easy" flag. The launcher test
 * also draws the menu with native graphics into target/main-menu.png and prints the button labels.
 */
package com.ralmevex.atomic.defense.free;

import static com.ralmevex.atomic.defense.free.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	/** The app's start: the launcher intent from the manifest opens the main menu (README). */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void launcherIntentOpensTheMainMenu() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class to open is read from the launch intent's component, so the manifest decides
		// which screen opens first.
		Activity menu = Screens.open(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
		assertTrue(menu instanceof MainMenu);

		View screen = menu.getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		// The relative path means the target folder must already exist in the working directory,
		// or FileOutputStream throws.
		try (FileOutputStream file = new FileOutputStream("target/main-menu.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, file);
		}
		System.out.println("Main menu open: " + text(menu, R.id.Play) + " | " + text(menu, R.id.Hiscores) + " | "
				+ text(menu, R.id.Settings) + " | " + text(menu, R.id.Difficulty) + "; picture in target/main-menu.png");
	}

	@Test
	public void opensPlayHiscoresAndSettings() {
		MainMenu menu = Screens.open(MainMenu.class);
		assertTrue(Screens.click(menu, R.id.Play) instanceof Choose);
		assertTrue(Screens.click(menu, R.id.Hiscores) instanceof Hiscores);
		assertTrue(Screens.click(menu, R.id.Settings) instanceof Settings);
	}

	@Test
	public void playLevelsAndLevelOneStartTheGame() {
		Activity choose = Screens.click(Screens.open(MainMenu.class), R.id.Play);
		Levels levels = (Levels) Screens.click(choose, R.id.Levels);
		// Child 0 of the list is the level 1 button.
		levels.list.getChildAt(0).performClick();
		GameActivity game = (GameActivity) Screens.follow(levels);
		assertEquals(1, game.level);
		assertTrue(game.gameView.gamelogic.Level instanceof LevelOne);
	}

	@Test
	public void difficultyButtonFlipsIsSavedAndSetsTheGamesBranch() {
		MainMenu menu = Screens.open(MainMenu.class);
		assertEquals("Easy", text(menu, R.id.Difficulty));
		menu.findViewById(R.id.Difficulty).performClick();
		assertEquals("Hard", text(menu, R.id.Difficulty));
		assertFalse(Screens.prefs("Difficulty").getBoolean("Easy", true));
		assertEquals("Hard", text(Screens.open(MainMenu.class), R.id.Difficulty));
		// Each new GameDriver reads the stored flag: hard gives LevelOne an atom speed of 0.4, and
		// easy gives 0.35.
		assertEquals(0.4f, ((LevelOne) new GameDriver(1).view.gamelogic.Level).atom_speed, 0);

		menu.findViewById(R.id.Difficulty).performClick();
		assertEquals("Easy", text(menu, R.id.Difficulty));
		assertEquals(0.35f, ((LevelOne) new GameDriver(1).view.gamelogic.Level).atom_speed, 0);
	}
}
