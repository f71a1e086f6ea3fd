/*
 * Drives the Settings screen by clicks under Robolectric and checks three things: each choice is
 * stored in the "Settings" shared preferences, a reopened screen shows it, and a game built
 * afterwards uses it. Each GameDriver reads the preferences when it is built, so it must be
 * created after the click it should reflect.
 */
package com.ralmevex.atomic.defense.free;

import static com.ralmevex.atomic.defense.free.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.ralmevex.atomic.defense.free")
public class SettingsTest {

	/**
	 * Two drawables loaded from the same resource share one constant state, so identity here means
	 * the view's background is the pressed image.
	 */
	static boolean selected(Settings screen, int id) {
		Drawable pressed = screen.getResources().getDrawable(R.drawable.button_menu_pressed);
		return screen.findViewById(id).getBackground().getConstantState() == pressed.getConstantState();
	}

	@Test
	public void soundSwitchIsSavedAndTheGameFollowsIt() {
		GameDriver loud = new GameDriver(3);
		loud.bounceOffRightWall();
		assertTrue(loud.played(R.raw.bounce));

		Settings settings = Screens.open(Settings.class);
		// The exact label casing differs between what opening the screen sets and what a click
		// sets, so these strings are asserted exactly.
		assertEquals("ON", text(settings, R.id.Sound));
		settings.findViewById(R.id.Sound).performClick();
		assertEquals("Off", text(settings, R.id.Sound));
		// A default of true means this passes only if false was really stored.
		assertFalse(Screens.prefs("Settings").getBoolean("Sound", true));
		assertEquals("OFF", text(Screens.open(Settings.class), R.id.Sound));

		GameDriver quiet = new GameDriver(3);
		quiet.bounceOffRightWall();
		// The electron still rebounds off the wall, so only the sound is skipped.
		assertTrue(quiet.view.electron.direction.x < 0);
		assertFalse(quiet.played(R.raw.bounce));

		settings.findViewById(R.id.Sound).performClick();
		assertEquals("On", text(settings, R.id.Sound));
		assertTrue(Screens.prefs("Settings").getBoolean("Sound", false));
	}

	@Test
	public void colourChoiceIsSavedShownAsSelectedAndColoursTheGame() {
		Settings settings = Screens.open(Settings.class);
		assertTrue(selected(settings, R.id.White));
		assertFalse(selected(settings, R.id.Cyan));
		assertEquals(Color.WHITE, ((ColorDrawable) new GameDriver(3).view.getBackground()).getColor());

		int[] buttons = {R.id.White, R.id.Gray, R.id.Cyan, R.id.Magenta};
		int[] colours = {Color.WHITE, Color.GRAY, Color.CYAN, Color.MAGENTA};
		// Counting down from Magenta makes every click change the selection, and checking all four
		// buttons proves exactly one looks pressed.
		for (int chosen = 3; chosen >= 0; chosen--) {
			settings.findViewById(buttons[chosen]).performClick();
			// Each colour constant is non-zero, so the default 0 cannot pass by accident.
			assertEquals(colours[chosen], Screens.prefs("Settings").getInt("Color", 0));
			for (int other = 0; other < buttons.length; other++)
				assertEquals(other == chosen, selected(settings, buttons[other]));
		}

		// The loop leaves White selected, so Cyan here is a real change for the reopened screen to
		// show.
		settings.findViewById(R.id.Cyan).performClick();
		Settings reopened = Screens.open(Settings.class);
		assertTrue(selected(reopened, R.id.Cyan));
		assertFalse(selected(reopened, R.id.White));
		assertEquals(Color.CYAN, ((ColorDrawable) new GameDriver(3).view.getBackground()).getColor());
	}
}
