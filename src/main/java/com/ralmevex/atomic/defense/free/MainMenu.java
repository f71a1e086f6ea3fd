/*
 * Runs the launcher screen. onCreate labels the difficulty button from the "Easy" flag in the
 * "Difficulty" preferences, which counts as true when unset, and sets the bundled font on the four
 * buttons. Play, Hiscores and Settings each open their screen on top of the menu without closing
 * it. changeDifficulty flips the stored flag and the button label together, so the two stay in
 * step.
 */
package com.ralmevex.atomic.defense.free;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

//Launcher activity: play, hiscores, settings and the difficulty that GameActivity reads
public class MainMenu extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_menu);
		SharedPreferences settings = getSharedPreferences("Difficulty", MODE_PRIVATE);
		Button difficulty_button = (Button) findViewById(R.id.Difficulty);
		if (settings.getBoolean("Easy", true)) difficulty_button.setText("Easy");
		else difficulty_button.setText("Hard");
		Typeface font = Typeface.createFromAsset(getAssets(), "ahronbd.ttf");
		TextView txt = (TextView) findViewById(R.id.Play);
		txt.setTypeface(font);
		txt = (TextView) findViewById(R.id.Hiscores);
		txt.setTypeface(font);
		txt = (TextView) findViewById(R.id.Settings);
		txt.setTypeface(font);
		difficulty_button.setTypeface(font);
	}

	public void Play(View view){
		startActivity(new Intent(this, Choose.class));
	}

	public void Hiscores(View view){
		startActivity(new Intent(this, Hiscores.class));
	}

	public void Settings(View view){
		startActivity(new Intent(this, Settings.class));
	}

	//click on button "Easy"/"Hard"
	public void changeDifficulty(View button){
		SharedPreferences settings = getSharedPreferences("Difficulty", MODE_PRIVATE);
		// Reads the flag with the same default of true, so the first click on a fresh install
		// stores false and shows "Hard".
		boolean easy = settings.getBoolean("Easy", true);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("Easy", !easy);
		// commit writes synchronously, so a game started right after this click already reads the
		// new value.
		editor.commit();
		((Button) button).setText(easy ? "Hard" : "Easy");
	}
}
