package com.ralmevex.atomic.defense.free;

/**
 * A proton circling an enemy atom, one shown per extra hp. The orbit is an ellipse round the
 * atom's centre; below t 180 the proton passes in front of the atom. Proton 2 runs half an orbit
 * behind proton 1, so both are seen.
 */
public class LifeProton {
	float x;
	float y;
	float size;
	float t;
	float orbit_width;
	float orbit_height;
	
	public LifeProton(int number, float xMax, float yMax){
		// sizes scale against an 854 px reference height, as the other models do
		size = 7 * (yMax/854f);
		orbit_width = 42 * (yMax/854f);
		orbit_height = 18 * (yMax/854f);
		t = (number - 1) * 180;
	}
	
	/**
	 * Steps 3 degrees round the orbit whose centre is S.
	 */
	public void move(float[] S){
		t = (t + 3) % 360;
		double angle = Math.toRadians(t);
		x = S[0] + orbit_width * (float)Math.cos(angle);
		y = S[1] + orbit_height * (float)Math.sin(angle);
	}
}
