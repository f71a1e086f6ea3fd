/*
 * Holds a mutable pair of floats that the game uses, for example, as the electron's direction.
 */
package com.ralmevex.atomic.defense.free;

public class Vector {
	float x;
	float y;
	
	public Vector(float x_in, float y_in){
		x = x_in;
		y = y_in;
	}
}
