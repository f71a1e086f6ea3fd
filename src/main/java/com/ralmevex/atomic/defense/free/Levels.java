/*
 * Shows the level list and starts a chosen level. onCreate reads the highest reached level from
 * the "Hiscores" preferences and labels every button beyond it LOCKED, and also applies the
 * bundled font. Level is the click handler shared by all buttons: it maps the tapped button to its
 * level number and opens GameActivity with that number. Level depends on topLevel and list, which
 * onCreate sets.
 */
package com.ralmevex.atomic.defense.free;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

//List of levels 1 to 15; those above the reached level are locked
public class Levels extends Activity {

	int topLevel;
	LinearLayout list;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_levels);
		SharedPreferences prefs = getSharedPreferences("Hiscores", MODE_PRIVATE);
		// Defaults to 1, so level 1 is open on a fresh install before any progress has been saved.
		topLevel = prefs.getInt("ReachedLvl", 1);
		Typeface font = Typeface.createFromAsset(getAssets(), "ahronbd.ttf");
		// The n-th button of the list starts level n.
		list = (LinearLayout) findViewById(R.id.LevelList);
		for (int x = 0; x < list.getChildCount(); x++) {
			Button button = (Button) list.getChildAt(x);
			// Button index x stands for level x + 1. With topLevel 4, indexes 4 to 14 (levels 5 to
			// 15) read LOCKED and index 3 keeps its label.
			if (x + 1 > topLevel)
				button.setText("LOCKED");
			button.setTypeface(font);
		}
	}

	public void Level(View view){
		// The level number is the button's position in the list plus one, so the order of the
		// layout's children decides which level each button starts.
		int level = list.indexOfChild(view) + 1;
		if (level <= topLevel) {
			Intent StartGameIntent = new Intent(this, GameActivity.class);
			StartGameIntent.putExtra("Levelchoice", level);
			startActivity(StartGameIntent);
			// The list closes only when a game actually starts. A tap on a locked button falls
			// through and leaves the list open.
			finish();
		}
	}
}
