/*
 * Mode-selection screen that reads the highest reached level from the "Hiscores" preferences.
 * Below level 3 it labels the Survival button LOCKED and answers a Survival click with a warning
 * dialog instead of starting a game. Otherwise Survival starts GameActivity with Levelchoice 0.
 * Levels opens the level list, back returns to MainMenu, and each of these three paths finishes
 * this activity.
 */
package com.ralmevex.atomic.defense.free;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Choose extends Activity {

	int topLevel;
	Dialog myDialog;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose);
		SharedPreferences prefs = getSharedPreferences("Hiscores", MODE_PRIVATE);
		// A missing entry counts as level 1, so Survival stays locked until ReachedLvl is stored
		// as 3 or more.
		topLevel = prefs.getInt("ReachedLvl",1);
		if(topLevel<3){
			Button button = (Button)findViewById(R.id.Survival);
			button.setText("LOCKED");
		}
		Typeface font = Typeface.createFromAsset(getAssets(), "ahronbd.ttf");
		TextView txt = (TextView) findViewById(R.id.Levels);
        txt.setTypeface(font);
		TextView txt2 = (TextView) findViewById(R.id.Survival);
        txt2.setTypeface(font);
	}

	public void Survival(View view){
		if(topLevel<3){
			myDialog = new Dialog(this);
			myDialog.setContentView(R.layout.activity_unlock_warning);
			myDialog.setTitle("Warning!");
			myDialog.setCancelable(true);
			myDialog.show();
		} else{
			Intent StartGameIntent = new Intent(this, GameActivity.class);
			StartGameIntent.putExtra("Levelchoice", 0);
			startActivity(StartGameIntent);
			finish();
		}
	}

	@Override
	  public void onBackPressed() {
		Intent intent = new Intent(this, MainMenu.class);
		// CLEAR_TOP reuses a MainMenu already in the task and drops the activities above it,
		// rather than stacking a new copy.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	  }
	
	public void Levels(View view){
		Intent StartGameIntent = new Intent(this, Levels.class);
		startActivity(StartGameIntent);
		finish();
	}
	
}
