/*
 * Describes an enemy that moves along a direction Vector and carries two LifeProton satellites,
 * which are passed its new centre after every step. setUp spawns it at the given x, with hp
 * doubling as its score value, and starts a 2000 ms switch Counter. move and destroy both use the
 * protons, so setupProtons must run first.
 */
package com.ralmevex.atomic.defense.free;

import android.graphics.RectF;

public class EnemyAtom {
	public float size = 30;
	public int hp;
	public Vector direction;
	public float x; 
	public float y; 
	public float speed;
	public int way_type;
	public int way_type_counter = 0;
	boolean redirected;
	public int effect = 0;
	public boolean onField = false;
	RectF bounds;
	public LifeProton proton1, proton2; 
	public Counter switch_counter = new Counter(2000);
	boolean frozen;
	int score_value;
	int atomId;
	
	public EnemyAtom(int id){
		bounds = new RectF();
		atomId = id;
	}
		
	public void setUp(float hor_position, float y_max, int _way_type, int _hp, float start_speed){
		x = hor_position;
		// The spawn y is scaled from a 854-high reference and then offset by size. A y_max of 1708
		// gives 100, and adding the default size of 30 gives 130.
		y = 50*(y_max/854);
		y = y + size;
		hp = _hp;
		score_value = _hp;
		direction = new Vector(0, start_speed);
		redirected = false;
		onField = true;
		speed = start_speed;
		bounds.set(hor_position-size, y-size, hor_position+size, y+size);
		way_type = _way_type;
		switch_counter.set();
		frozen = false;
	}
	
	public void setupProtons(float axis_Xcenter, float axis_Ycenter){
		proton1 = new LifeProton(1, axis_Xcenter, axis_Ycenter);
		proton2 = new LifeProton(2, axis_Xcenter, axis_Ycenter);
	}
	
	public void setSize(float size_in){
		size = size_in;
		bounds.set(x-size, y-size, x+size, y+size);
	}

	public void move(float accuracy_coeff){
		x = x + direction.x*accuracy_coeff;
		y = y + direction.y*accuracy_coeff;
		bounds.set(x-size, y-size, x+size, y+size);
		float[] S = {x, y};
		proton1.move(S);
		proton2.move(S);
	}
	
	public void changeDir(Vector vect){
		direction = vect;
	}
	
	/**
	 * Takes the atom off the field, sets its direction to (0, 0.4) in place, clears its effect and
	 * moves both protons to (0, 0).
	 */
	public void destroy(){
		onField = false;
		direction.x=0;
		direction.y=0.4f;
		effect = 0;
		proton1.x=0;
		proton1.y=0;
		proton2.x=0;
		proton2.y=0;
	}
	
	public void changeWayType(int type_in){
		way_type = type_in;
	}
	
}
