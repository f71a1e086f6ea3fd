/*
 * Lets the player toggle sound and pick one of four colors, keeping both in the private "Settings"
 * preferences file under the keys "Sound" and "Color". onCreate reads those values to label the
 * sound button and to mark the chosen color button with the pressed drawable, then applies a font
 * from the assets to the screen's text. Each handler re-reads or overwrites its preference,
 * commits it and redraws the affected buttons, so the preferences file is the only state shared
 * between calls and no fields are kept.
 */
package com.ralmevex.atomic.defense.free;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

//Activity for changing sound and color settings
public class Settings extends Activity
{

	/**
	 * Runs when the screen is created; it only shows the stored values and writes nothing back.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// The layout must be set before any findViewById call below, or those lookups find no
		// views.
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        
        //getting settings from SharedPreferences
        SharedPreferences settings=getSharedPreferences("Settings", MODE_PRIVATE);
        // Defaults to true when the key has never been written, so sound starts on for a first
        // run.
        boolean sound_on=settings.getBoolean("Sound", true);
        // Defaults to Color.WHITE, so on a first run the White button is the one highlighted.
        int color=settings.getInt("Color", Color.WHITE);
        
        Button sound_button=(Button) findViewById(R.id.Sound);
        
        if(sound_on) sound_button.setText("ON");
        else sound_button.setText("OFF");
        
        // Only the stored color's button gets the pressed drawable, and the others keep the
        // background from the layout. A value matching none of the four cases highlights nothing.
        // For example, after gray() stores Color.GRAY, reopening this screen takes the Color.GRAY
        // case and marks only the Gray button.
        switch(color)
        {
        case Color.WHITE:
        	Button white_button=(Button) findViewById(R.id.White);
        	white_button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_menu_pressed));
        	break;
        case Color.GRAY:
        	Button gray_button=(Button) findViewById(R.id.Gray);
        	gray_button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_menu_pressed));
        	break;
        case Color.MAGENTA:
        	Button magenta_button=(Button) findViewById(R.id.Magenta);
        	magenta_button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_menu_pressed));
        	break;
        case Color.CYAN:
        	Button cyan_button=(Button) findViewById(R.id.Cyan);
        	cyan_button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_menu_pressed));
        	break;
        }
        
        //setting typefaces
        Typeface typeface=Typeface.createFromAsset(getAssets(), "ahronbd.ttf");
        TextView settings_title=(TextView) findViewById(R.id.Settings);
        settings_title.setTypeface(typeface);
        TextView settings_sound=(TextView) findViewById(R.id.Settings_sound);
        settings_sound.setTypeface(typeface);
        // The sound button found earlier gets the same font.
        sound_button.setTypeface(typeface);
        TextView settings_color=(TextView) findViewById(R.id.Settings_color);
        settings_color.setTypeface(typeface);
        // The color buttons are fetched as TextView, which works because Button is a subclass of
        // TextView.
        TextView white=(TextView) findViewById(R.id.White);
        white.setTypeface(typeface);
        TextView gray=(TextView) findViewById(R.id.Gray);
        gray.setTypeface(typeface);
        TextView cyan=(TextView) findViewById(R.id.Cyan);
        cyan.setTypeface(typeface);
        TextView magenta=(TextView) findViewById(R.id.Magenta);
        magenta.setTypeface(typeface);
	}
	
	//click on button "ON"/"OFF" of Settings
	public void changeSound(View button)
	{
		//get stored sound setting
		SharedPreferences settings=getSharedPreferences("Settings", MODE_PRIVATE);
		// The toggle decides from the stored value, not from the button's current text, so the two
		// cannot drift apart.
		boolean sound_on=settings.getBoolean("Sound", true);
	    
		Button sound_button=(Button) findViewById(R.id.Sound);
		// Changes go into the editor and reach the file only when they are committed at the end.
		SharedPreferences.Editor editor=settings.edit();
		
		//if sound was on, turn it off and update button text
		if(sound_on==true)
		{
			// A stored true means this click turns sound off, so false is written.
			sound_button.setText("Off");
			editor.putBoolean("Sound", false);
		}
		
		//else turn sound on and update button text
		else
		{
			// A stored false means this click turns sound on, so true is written.
			sound_button.setText("On");
			editor.putBoolean("Sound", true);
		}
		
		//commit changes
		editor.commit();
	}
	
	//storing color setting and updating buttons
	public void white(View button)
	{
		// The "Settings" file and "Color" key must match what onCreate reads back.
		SharedPreferences settings=getSharedPreferences("Settings", MODE_PRIVATE);
	    SharedPreferences.Editor editor=settings.edit();
	    // commit writes synchronously, so the new color is already stored if the screen is created
	    // again.
	    editor.putInt("Color", Color.WHITE);
	    editor.commit();
	    
	    // The chosen button gets the pressed drawable and the other three get the normal one,
	    // which leaves exactly one color marked whatever was marked before.
	    Button white_button=(Button) findViewById(R.id.White);
    	white_button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_menu_pressed));
	    
		Button gray_button=(Button) findViewById(R.id.Gray);
    	gray_button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_menu));
    	
    	Button magenta_button=(Button) findViewById(R.id.Magenta);
    	magenta_button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_menu));
    	
    	Button cyan_button=(Button) findViewById(R.id.Cyan);
    	cyan_button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_menu));
	}
	
	//storing color setting and updating buttons
	public void gray(View button)
	{
		// Same steps as white, storing Color.GRAY and marking only the Gray button.
		SharedPreferences settings=getSharedPreferences("Settings", MODE_PRIVATE);
	    SharedPreferences.Editor editor=settings.edit();
	    editor.putInt("Color", Color.GRAY);
	    editor.commit();
	    
	    Button gray_button=(Button) findViewById(R.id.Gray);
    	gray_button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_menu_pressed));
	    
		Button white_button=(Button) findViewById(R.id.White);
    	white_button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_menu));
    	
    	Button magenta_button=(Button) findViewById(R.id.Magenta);
    	magenta_button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_menu));
    	
    	Button cyan_button=(Button) findViewById(R.id.Cyan);
    	cyan_button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_menu));
	}
	
	//storing color setting and updating buttons
	public void cyan(View button)
	{
		// Same steps as white, storing Color.CYAN and marking only the Cyan button.
		SharedPreferences settings=getSharedPreferences("Settings", MODE_PRIVATE);
	    SharedPreferences.Editor editor=settings.edit();
	    editor.putInt("Color", Color.CYAN);
	    editor.commit();
	    
	    Button cyan_button=(Button) findViewById(R.id.Cyan);
    	cyan_button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_menu_pressed));
	    
		Button white_button=(Button) findViewById(R.id.White);
    	white_button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_menu));
    	
    	Button magenta_button=(Button) findViewById(R.id.Magenta);
    	magenta_button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_menu));
    	
    	Button gray_button=(Button) findViewById(R.id.Gray);
    	gray_button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_menu));
	}
	
	//storing color setting and updating buttons
	public void magenta(View button)
	{
		// Same steps as white, storing Color.MAGENTA and marking only the Magenta button.
		SharedPreferences settings=getSharedPreferences("Settings", MODE_PRIVATE);
	    SharedPreferences.Editor editor=settings.edit();
	    editor.putInt("Color", Color.MAGENTA);
	    editor.commit();
	    
	    Button magenta_button=(Button) findViewById(R.id.Magenta);
    	magenta_button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_menu_pressed));
	    
		Button white_button=(Button) findViewById(R.id.White);
    	white_button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_menu));
    	
    	Button cyan_button=(Button) findViewById(R.id.Cyan);
    	cyan_button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_menu));
    	
    	Button gray_button=(Button) findViewById(R.id.Gray);
    	gray_button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_menu));
	}
}
