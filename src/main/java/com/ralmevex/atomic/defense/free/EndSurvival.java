/*
 * Game-over screen for Survival mode. It compares the intent's score with the ten stored "placeN"
 * entries and shows the hiscore layout when the score beats any of them. sendHiscore inserts the
 * score and the typed name at its ranked place, shifts lower entries down, saves all ten pairs and
 * swaps to the plain layout. The sent flag stops a second insert, Retry restarts Survival with
 * Levelchoice 0, and bMain returns to MainMenu.
 */
package com.ralmevex.atomic.defense.free;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tapfortap.TapForTap;

public class EndSurvival extends Activity {

	int score;
	boolean sent;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// A missing score reads as -1, which beats no place holding 0 or more, so it never reaches
		// the hiscore layout.
		score = intent.getIntExtra("Score", -1);
		sent = false;
		SharedPreferences prefs = getSharedPreferences("Hiscores", MODE_PRIVATE);
		int[] scores = new int[10];
		for(int x=0; x<scores.length; x++){
			scores[x] = prefs.getInt("place" + Integer.toString(x+1), 0);
		}
		Typeface font = Typeface.createFromAsset(getAssets(), "ahronbd.ttf");
		if(checkHiscore(scores)){
			setContentView(R.layout.activity_end_survival_hiscore);
		    TextView txt = (TextView) findViewById(R.id.Gratulation);
	        txt.setTypeface(font);
		    txt = (TextView) findViewById(R.id.SendHiscore);
	        txt.setTypeface(font);
	        txt = (TextView) findViewById(R.id.Retry);
	        txt.setTypeface(font);
	        txt = (TextView) findViewById(R.id.MainMenu);
	        txt.setTypeface(font);
		}else{
			setContentView(R.layout.activity_end_survival);
		    TextView txt = (TextView) findViewById(R.id.Tough_luck);
	        txt.setTypeface(font);
		    txt = (TextView) findViewById(R.id.Retry);
	        txt.setTypeface(font);
	        txt = (TextView) findViewById(R.id.MainMenu);
	        txt.setTypeface(font);
		}
		
		TapForTap.initialize(this, "YOUR_TAPFORTAP_API_KEY");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_end_survival, menu);
		return true;
	}
	
	public void Retry(View view){
		Intent StartGameIntent = new Intent(this, GameActivity.class);
		StartGameIntent.putExtra("Levelchoice", 0);
		startActivity(StartGameIntent);
		finish();
	}
	
	public void bMain(View view){
		Intent StartGameIntent = new Intent(this, MainMenu.class);
		StartGameIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(StartGameIntent);
		finish();
	}
	
	public void sendHiscore(View view){
		if(sent!=true){
			SharedPreferences prefs = getSharedPreferences("Hiscores", MODE_PRIVATE);
			int[] scores = new int[10];
			String[] names = new String[10];
			for(int x=0; x<scores.length; x++){
				scores[x] = prefs.getInt("place" + Integer.toString(x+1), 0);
				names[x] = prefs.getString("name" + Integer.toString(x+1), "");
			}
			// first place beaten by the new score, 0 if none
			int i = 0;
			// Places are stored highest first, so the first lower entry is where the new score
			// belongs. With places 900, 500, 200, 0 and a score of 600, i is 1.
			for(int x=0; x<scores.length; x++){
				if(scores[x]<score){
					i = x;
					break;
				}
			}
			String help_name = "";
			int help_score = 0;
			String name = names[i];
			int running_score = scores[i];
			// shift the lower entries down by one place
			for(int y=i; y<scores.length;y++){
				// The loop carries the displaced pair in name and running_score, writing each
				// carried pair one slot lower. At the first empty slot, one with score 0, it drops
				// the last carried pair there and stops. With 900, 500, 200, 0 and i=1 the table
				// becomes 900, 500, 500, 200 before the insert. With no empty slot, the tenth
				// entry falls off the end.
				if(scores[y]==0){
					names[y] = name;
					scores[y] = running_score;	
					break;
				}
				help_name = name;
				help_score = running_score;
				name = names[y];
				running_score = scores[y];
				names[y] = help_name;
				scores[y] = help_score;		
			}
			// The typed name and the score overwrite slot i, replacing the copy the shift left
			// there. In the example above this gives 900, 600, 500, 200.
			EditText editText = (EditText) findViewById(R.id.name);
			String new_name = editText.getText().toString();
			names[i] = new_name;
			scores[i] = score;
			SharedPreferences.Editor editor = prefs.edit();
			// All ten places are rewritten under keys place1..place10 and name1..name10, including
			// ones that did not change.
			for(int j=0; j<scores.length; j++){
				editor.putInt("place" + Integer.toString(j+1), scores[j]);	
				editor.putString("name" + Integer.toString(j+1), names[j]);			
			}
			editor.commit();
			sent = true;
			// Swaps to the non-hiscore layout and reuses its Tough_luck text for the confirmation.
			setContentView(R.layout.activity_end_survival);
			TextView txt = (TextView) findViewById(R.id.Tough_luck);
			txt.setText("Hiscore saved!");
			Typeface font = Typeface.createFromAsset(getAssets(), "ahronbd.ttf");		
		    txt.setTypeface(font);
		    txt = (TextView) findViewById(R.id.Retry);
	        txt.setTypeface(font);
		    txt = (TextView) findViewById(R.id.MainMenu);
	        txt.setTypeface(font);
		}
	}
	
	/**
	 * Returns true when the score is strictly greater than any stored place. A score tying every
	 * place returns false, while with an empty table (all 0) any positive score qualifies.
	 */
	public boolean checkHiscore(int[] scores){
		for(int x=0; x<scores.length; x++){
			if(score>scores[x]){
				return true;
			}
		}
		return false;
	}
}
