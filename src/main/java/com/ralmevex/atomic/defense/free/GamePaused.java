/*
 * Shows the pause screen for a running game and offers a way back to the game, the level list or
 * the main menu. onCreate picks the layout from the "Level" extra and applies the asset font to
 * its labels. Each handler starts its target activity and then finishes this one.
 */
package com.ralmevex.atomic.defense.free;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class GamePaused extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Connection with the previous activity
		Intent intent = getIntent();
		
		Typeface font = Typeface.createFromAsset(getAssets(), "ahronbd.ttf"); 
		
		// A missing extra yields -1, so only a positive level number gets the layout that has the
		// BackLevels button.
		if (intent.getIntExtra("Level", -1) > 0)
		{
			setContentView(R.layout.activity_game_paused_levels);
			
			TextView txt = (TextView) findViewById(R.id.BackLevels);
			txt.setTypeface(font);
		}
		else setContentView(R.layout.activity_game_paused);
		

		// These three ids are looked up after either layout is set, so both layouts need them or
		// findViewById returns null here.
		TextView txt = (TextView) findViewById(R.id.Paused);
		txt.setTypeface(font);
		txt = (TextView) findViewById(R.id.Resume);
		txt.setTypeface(font);
		txt = (TextView) findViewById(R.id.BackToMain);
		txt.setTypeface(font);

	}

    public void Resume(View view)
    {
    	Intent intent = new Intent(this, GameActivity.class);
    	// REORDER_TO_FRONT brings an existing GameActivity instance forward instead of stacking a
    	// new one.
    	intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    	startActivity(intent);
   	
        finish();
    }
    
    public void Levels(View view)
    {
    	Intent intent = new Intent(this, Levels.class);
    	startActivity(intent);
    	
        finish();
    }
	
    public void Main(View view)
    {
    	Intent intent = new Intent(this, MainMenu.class);
    	intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    	intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	startActivity(intent);
    	
        finish();
    }
}
