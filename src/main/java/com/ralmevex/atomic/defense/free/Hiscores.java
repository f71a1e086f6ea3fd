/*
 * Loads a ten-entry score table from the "Hiscores" preferences and writes each filled entry into
 * its numbered TextView. Scores and names are read in one loop into parallel arrays and then shown
 * row by row, with a score of 0 meaning an empty slot.
 */
package com.ralmevex.atomic.defense.free;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.tapfortap.TapForTap;

public class Hiscores extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hiscores);
        
        TapForTap.initialize(this, "YOUR_TAPFORTAP_API_KEY");

        SharedPreferences prefs = getSharedPreferences("Hiscores", MODE_PRIVATE);
        
        int[] score = new int[10];
        String[] names = new String[10];
        
		for (int x=0; x<score.length; x++)
		{
			// Keys are one-based, so score[2] comes from "place3" and names[2] from "name3".
			// Absent keys give 0 and an empty name.
			score[x] = prefs.getInt("place" + Integer.toString(x+1), 0);
			names[x] = prefs.getString("name" + Integer.toString(x+1), "");
		}
		
		
		TextView txt = (TextView) findViewById(R.id._1);
			// Only row 1 has fallback text: if the top score is 0, the whole table is treated as
			// empty.
			if (score[0] != 0)
			txt.setText("1. " + names[0] + " - " + Integer.toString(score[0]));
			else 
			{
			txt.setText("You have not yet achieved anything.");	
			}
			
			// Rows 2 to 10 are set only when their score is nonzero, so empty rows keep whatever
			// text the layout gives them.
			if (score[1] != 0)
			{
			txt = (TextView) findViewById(R.id._2);
			txt.setText("2. " + names[1] + " - " + Integer.toString(score[1]));
			}
			if (score[2] != 0)
			{
			txt = (TextView) findViewById(R.id._3);
			txt.setText("3. " + names[2] + " - " + Integer.toString(score[2]));
			}
			if (score[3] != 0)
			{
				txt = (TextView) findViewById(R.id._4);
				txt.setText("4. " + names[3] + " - " + Integer.toString(score[3]));
			}
			if (score[4] != 0)
			{
				txt = (TextView) findViewById(R.id._5);
				txt.setText("5. " + names[4] + " - " + Integer.toString(score[4]));
			}
			if (score[5] != 0)
			{
				txt = (TextView) findViewById(R.id._6);
				txt.setText("6. " + names[5] + " - " + Integer.toString(score[5]));
			}
			if (score[6] != 0)
			{
				txt = (TextView) findViewById(R.id._7);
				txt.setText("7. " + names[6] + " - " + Integer.toString(score[6]));
			}
			if (score[7] != 0)
			{
				txt = (TextView) findViewById(R.id._8);
				txt.setText("8. " + names[7] + " - " + Integer.toString(score[7]));
			}
			if (score[8] != 0)
			{
				txt = (TextView) findViewById(R.id._9);
				txt.setText("9. " + names[8] + " - " + Integer.toString(score[8]));
			}
			if (score[9] != 0)
			{
				txt = (TextView) findViewById(R.id._10);
				txt.setText("10. " + names[9] + " - " + Integer.toString(score[9]));
			}
    }
}
