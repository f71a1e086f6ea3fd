/*
 * Tracks one explosion animation. setUp restarts it at stage 1 at a point, and getStage advances
 * one stage each time nextStage finishes, ending at 19.
 */
package com.ralmevex.atomic.defense.free;

public class Explosion {
	float x;
	float y;
	boolean exploding=false;
	int stage=1;
	Counter nextStage=new Counter(30);
	
	public void setUp(float x,float y) {
		stage=1;
		nextStage.set();
		exploding=true;
		this.x=x;
		this.y=y;
	}
	
	public int getStage() {
		if (nextStage.checkFinish()) {
			stage++;
			nextStage.set();
		}
		if (stage==19) {
			exploding=false;
			return 19;
		}
		return stage;
	}
	
}
