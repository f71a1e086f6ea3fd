/*
 * Groups three Line segments that share one speed and move as one wave. setUp places the x ends of
 * each line and marks the wave on field. move advances every y end, and die clears the on-field
 * flag, the drag Counter's start time and every y end.
 */
package com.ralmevex.atomic.defense.free;

public class BlueWave{

	boolean onField;
	float speed;
	Line[] waves;
	Counter drag_time;
	
	public BlueWave(){
		onField = false;
		waves = new Line[3];
		for(int x=0; x < waves.length; x++){
			waves[x] = new Line();
		}
		drag_time = new Counter(3000);
	}
	
	public void setUp(float sped, float x_A1, float x_B1, float x_A2, float x_B2, float x_A3, float x_B3){
		speed = sped;
		waves[0].Ax = x_A1;
		waves[0].Bx = x_B1;
		waves[1].Ax = x_A2;
		waves[1].Bx = x_B2;
		waves[2].Ax = x_A3;
		waves[2].Bx = x_B3;
		onField= true;
	}
	
	public void move(float move_coef){
		// Each end's y grows by speed*move_coef. With speed 2 and a coefficient of 1.5, every end
		// moves 3 units per call.
		waves[0].Ay = waves[0].Ay + speed*move_coef;
		waves[0].By = waves[0].By + speed*move_coef;
		
		waves[1].Ay = waves[1].Ay + speed*move_coef;
		waves[1].By = waves[1].By + speed*move_coef;
		
		waves[2].Ay = waves[2].Ay + speed*move_coef;
		waves[2].By = waves[2].By + speed*move_coef;
	}
	
	public void die(){
		onField = false;
		drag_time.start_time = 0;
		waves[0].Ay = 0;
		waves[0].By = 0;
		waves[1].Ay = 0;
		waves[1].By = 0;
		waves[2].Ay = 0;
		waves[2].By = 0;
	}
	
}
