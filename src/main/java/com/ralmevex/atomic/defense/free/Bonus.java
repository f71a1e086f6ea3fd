/*
 * Describes a square pickup of half-width size with bounds around its point, coloured by type.
 * Type 1 is blue, type 2 is magenta, and any other type leaves the Paint's colour unchanged.
 * newbonus reuses the object for a new spawn and activates it.
 */
package com.ralmevex.atomic.defense.free;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

public class Bonus {

	float x;
	float y;
	RectF bounds;
	float size = 17.5f;
	boolean active;
	int type;
	Paint paint;
	
	public Bonus(float _x, float _y, int _type){
		x = _x;
		y = _y;
		bounds = new RectF();
		bounds.set(_x-size, _y-size, _x+size, _y+size);
		active = false;
		type = _type;
		paint = new Paint();
		switch(type){
		case 1: paint.setColor(Color.BLUE);
			break;
		case 2: paint.setColor(Color.MAGENTA);
			break;
		}
	}
	
	public void setSize(float size_in){
		size = size_in;
		bounds.set(x-size, y-size, x+size, y+size);
	}

	public void newbonus(float atom_x, float atom_y, int _type){
		type = _type;
		// The bonus is placed 25 off the atom in x and 75 in y, on the larger side when the atom
		// is near the low edge. An atom at (30, 200) gives (55, 125).
		if(atom_x<50){
			x = atom_x + 25;
		} else{
			x = atom_x - 25;
		}
		if(atom_y<125){
			y = atom_y + 75;
		} else{
			y = atom_y - 75;
		}
		bounds.set(x-size, y-size, x+size, y+size);
		active = true;
		switch(type){
		case 1: paint.setColor(Color.BLUE);
			break;
		case 2: paint.setColor(Color.MAGENTA);
			break;
		}
	}
	
}
