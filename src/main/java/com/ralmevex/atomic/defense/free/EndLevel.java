/*
 * Result screen after a level, reading the finished level and an endType from the intent. endType
 * 0 counts as success, and any other value shows the fail layout. A success below max_lvl shows
 * congratulations, mentions bonus unlocks after levels 5 and 10, and raises the stored ReachedLvl
 * to the next level. Level max_lvl gets its own layouts. The buttons start the next or the same
 * level in GameActivity, or return to MainMenu with the back stack cleared.
 */
package com.ralmevex.atomic.defense.free;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class EndLevel extends Activity {
	
	int finish_lvl;
	int max_lvl = 15;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// A missing lvl reads as -1. A missing endType reads as 2, which takes the fail branch.
		finish_lvl = intent.getIntExtra("lvl", -1);
		int type = intent.getIntExtra("endType", 2);	
		Typeface font = Typeface.createFromAsset(getAssets(), "ahronbd.ttf");
		if(finish_lvl!=max_lvl){
			if(type == 0){
				setContentView(R.layout.activity_end_level);
				TextView text = (TextView) this.findViewById(R.id.Gratulation);
				String Gratulation = "Congratulations!\nYou have finished level " + finish_lvl + " !";
					if((finish_lvl==5)||(finish_lvl==10)||(finish_lvl==15))
						Gratulation = Gratulation + "\nYou have unlocked bonuses for Survival!";
				text.setText(Gratulation);
		        text.setTypeface(font);
		        //Next level
				text = (TextView) this.findViewById(R.id.Nextlevel);
		        text.setTypeface(font);
		        //Main menu
				text = (TextView) this.findViewById(R.id.MainMenu);
		        text.setTypeface(font);				
				SharedPreferences prefs = getSharedPreferences("Hiscores", MODE_PRIVATE);
				SharedPreferences.Editor editor;
				int topLevel = prefs.getInt("ReachedLvl",0);
				// The stored level only rises. Finishing level 4 with ReachedLvl 3 stores 5, while
				// finishing level 2 with ReachedLvl 5 leaves it unchanged. commit writes
				// synchronously before the screen is used.
				if(topLevel<=finish_lvl){
					editor = prefs.edit();
					editor.putInt("ReachedLvl", finish_lvl+1);
					editor.commit();
				}
			} else{
				setContentView(R.layout.activity_end_level_fail);
				   TextView txt = (TextView) findViewById(R.id.Lose);
			       txt.setTypeface(font);
			       txt = (TextView) findViewById(R.id.Retry);
			       txt.setTypeface(font);
			       txt = (TextView) findViewById(R.id.MainMenu);
			       txt.setTypeface(font);
			}
		} else{
			// At the last level there is no next level, so this branch never updates ReachedLvl.
			if(type == 0){
				setContentView(R.layout.activity_end_level_max);
				TextView text = (TextView) this.findViewById(R.id.Gratulation);
				String Gratulation = "Congratulations!\nYou have finished all levels available so far!";
				text.setText(Gratulation);
			} else{
				setContentView(R.layout.activity_end_level_fail);
			}				
		}
	}
	
	public void NextLevel(View view){
		Intent StartGameIntent = new Intent(this, GameActivity.class);
		// The next level is finish_lvl+1, while Retry passes finish_lvl itself. Levelchoice 0 is
		// the value Choose uses for Survival.
		StartGameIntent.putExtra("Levelchoice", finish_lvl+1);
		startActivity(StartGameIntent);
		finish();
	}
	
	public void Retry(View view){
		Intent StartGameIntent = new Intent(this, GameActivity.class);
		StartGameIntent.putExtra("Levelchoice", finish_lvl);
		startActivity(StartGameIntent);
		finish();
	}
	
	public void bMain(View view){
		Intent StartGameIntent = new Intent(this, MainMenu.class);
		StartGameIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(StartGameIntent);
		finish();
	}

	
	
}
