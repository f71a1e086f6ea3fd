/*
 * Holds a square base's centre, its half-width size and a matching bounding RectF, with frost and
 * destroyer counters that start at zero.
 */
package com.ralmevex.atomic.defense.free;

import android.graphics.RectF;

public class Base {
 public float size = 50;
 public float x;
 public float y; 
 public RectF bounds;
 public int frost_count;
 public int destroyer_count;

 public Base(){
	 bounds = new RectF();		 
	 frost_count = 0;
	 destroyer_count = 0;
}
 
public void setup(float X, float Y, float size_coefficient){
	 x = X;
	 y = Y;
	 size = size*size_coefficient;
	 // Bounds reach size on each side of the centre. For example, the default 50 with a
	 // coefficient of 2 gives a half-width of 100 and a 200-wide square.
	 bounds.set(x-size, y-size, x+size, y+size);
}
	
}
