package com.ralmevex.atomic.defense.free;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.SoundPool;
import android.os.Looper;
import android.view.MotionEvent;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts GameActivity as the level list does and draws its frames, 20 ms apart on Robolectric's
 * clock (the test classes run with the app package instrumented, so System.nanoTime follows it).
 * The screen is Robolectric's default 320x470.
 */
class GameDriver {
	// the electron's radius at this screen size, once the first frame has scaled the models
	static final float ELECTRON = 0.014637f * 470;

	final ActivityController<GameActivity> controller;
	final GameActivity activity;
	final AtomicDefense view;
	final Bitmap screen = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
	final Canvas canvas = new Canvas(screen);

	GameDriver(int level) {
		controller = Robolectric.buildActivity(GameActivity.class, new Intent().putExtra("Levelchoice", level)).setup();
		activity = controller.get();
		view = activity.gameView;
	}

	void wait(int ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	void frames(int count) {
		for (int i = 0; i < count; i++) {
			wait(20);
			view.draw(canvas);
		}
	}

	void touch(int action, float x, float y) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Puts the electron at (x, y), heading (dx, dy). */
	void electron(float x, float y, float dx, float dy) {
		view.electron.x = x;
		view.electron.y = y;
		view.electron.direction = new Vector(dx, dy);
	}

	/** Sends the electron into the right wall, which it bounces off in the next frame. */
	void bounceOffRightWall() {
		electron(320 - ELECTRON - 1, 300, 2.9f, 0);
		frames(1);
	}

	boolean played(int soundRes) {
		SoundPool pool = ReflectionHelpers.getField(view.gamelogic, "soundPool");
		return shadowOf(pool).wasResourcePlayed(soundRes);
	}

	Intent started() {
		return shadowOf(activity).getNextStartedActivity();
	}
}
