/*
 * Hosts one game session. onCreate reads the level from the intent and loads stored progress,
 * sound, colour and difficulty before building the AtomicDefense view. endGame opens the survival
 * or level end screen, and pause or back opens GamePaused. The lifecycle callbacks pause and
 * resume the view and release the engine's sounds on destroy. paused marks that the activity left
 * the screen on purpose.
 */
package com.ralmevex.atomic.defense.free;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

public class GameActivity extends MyActivity{
	   
	 	AtomicDefense gameView;
	 	int level;
	 	boolean paused;
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	      super.onCreate(savedInstanceState);
			
			Intent intent = getIntent();
			paused=false;
			level=intent.getIntExtra("Levelchoice", -1);

			// -1 marks an intent that carried no level.
			if (level==-1) finish();
			
			SharedPreferences settings;
			settings=getSharedPreferences("Hiscores", MODE_PRIVATE);
			int userlevel=settings.getInt("ReachedLvl", 1);
			
			settings=getSharedPreferences("Settings", MODE_PRIVATE);
			boolean c_sound_on=settings.getBoolean("Sound", true);
			
			int cur_bg=settings.getInt("Color", Color.WHITE);
			
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			settings=getSharedPreferences("Difficulty", MODE_PRIVATE);
			boolean easy=settings.getBoolean("Easy", true);
			
			gameView=new AtomicDefense(this,level,userlevel,c_sound_on,cur_bg, easy);
			setContentView(gameView);	
	    }

		public void endGame(int score,int endType){
			Intent intent;
			// Survival reports its score; numbered levels report the level and how it ended.
			if (level==0){
				intent = new Intent(this,EndSurvival.class);
				intent.putExtra("Score", score);
				startActivity(intent);
			}
			else{
				intent = new Intent(this,EndLevel.class);
				intent.putExtra("lvl", level);
				intent.putExtra("endType", endType);
				startActivity(intent);
			}
			paused=true;
			finish();
			
			
		}
		
		public void Pause(){
			Intent intent=new Intent(this,GamePaused.class);
			intent.putExtra("Level", level);
			paused=true;
			startActivity(intent);
		}

	    @Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {                
	        boolean result = true;
	        
	        // onBackPressed is not delivered before API 5, so the back key is routed to it by hand
	        // there.
	        if (Integer.parseInt(Build.VERSION.SDK) < 5
	                    && keyCode == KeyEvent.KEYCODE_BACK
	                    && event.getRepeatCount() == 0) {
	        	onBackPressed();
	        } else {
	        	result = super.onKeyDown(keyCode, event);
	        }
	        return result;
	    }
	 
	    public void onBackPressed(){
	    	Intent intent=new Intent(this,GamePaused.class);
			intent.putExtra("Level", level);
			paused=true;
			startActivity(intent);
	    }
	    
	    public void onPause(){
	    	super.onPause();
	    	gameView.Pause();
	    }
	    
	    public void onResume(){
	    	super.onResume();
	    	paused=false;
	    	gameView.Resume();
	    }
	    
	    public void onStop(){
	    	super.onStop();
	    	// Stopping without pause or end having set paused counts as leaving mid-game, so the
	    	// pause screen is opened.
	    	if(!paused) onBackPressed();
	    }
	    
	    public void onRestart(){
	    	super.onRestart();
	    	// Returning after such an unplanned stop closes the game instead of resuming it.
	    	if(!paused) finish();
	    }	    
	    
	    public void onDestroy(){
	    	super.onDestroy();
	    	gameView.gamelogic.release();
	    }
	    
}
