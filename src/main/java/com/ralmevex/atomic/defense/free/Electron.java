/*
 * Describes a small square object that moves along its direction Vector scaled by a speed, with
 * its bounds rebuilt after every move. It also carries a drag flag and a 3000 ms respawn Counter.
 */
package com.ralmevex.atomic.defense.free;

import android.graphics.RectF;

public class Electron {
	float size = 11;
	float x;
	float y; 
	RectF bounds;
	Vector direction;
	boolean being_dragged;
	Counter respawn_counter;
		
	public Electron(float x_in, float y_in, Vector dir_in){
		x = x_in;
		y = y_in;
		direction = dir_in;
		bounds = new RectF();
		bounds.set(x-size, y-size, x+size, y+size);
		being_dragged = false;
		respawn_counter = new Counter(3000);
	}
	
	public void setSize(float size_in){
		size = size_in;
		bounds.set(x-size, y-size, x+size, y+size);
	}
	
	public void changeDir(Vector vect){
		direction = vect;
	}
	
	public void move(float speed){
		// The direction is used as given and not normalised. Direction (0.5, 0) at speed 4 moves
		// the object 2 units in x.
		x = x + direction.x*speed;
		y = y + direction.y*speed;
		bounds.set(x-size, y-size, x+size, y+size);
	}
}
