/*
 * Millisecond countdown over System.nanoTime. set restarts the clock at the base length, and
 * checkFinish reports expiry only while not paused. pause records the time already run, and resume
 * subtracts it from the count so that paused time is not counted.
 */
package com.ralmevex.atomic.defense.free;

public class Counter{
	public float count;
	public boolean isPaused;
	public float elapsedPauseTime;
	public long start_time;
	float baseCount = 0f;
	
	public Counter(float _time){
		start_time = 0;
		baseCount = _time; 
	}
	
	public void set(){
		start_time = System.nanoTime();
		count = baseCount;
	}
	
	public boolean checkFinish(){
		
		if( isPaused == false && (System.nanoTime()-start_time)/1000000f >= count)
			return true;
		else
			return false;
	}
	
	public void pause() {
		isPaused = true;
		elapsedPauseTime = (System.nanoTime() - start_time) / 1000000f;
	}

	public void resume() {
		isPaused = false;
		// With a count of 3000 paused after 1000 ms, resume leaves 2000 and restarts the clock
		// from now.
		count = count - elapsedPauseTime;
		start_time = System.nanoTime();
	}
	
	public float timeLeft(){
		return isPaused ? (count - elapsedPauseTime) : (count - (System.nanoTime()-start_time)/1000000f);
	}
	
	public float timeElapsed(){
		return isPaused ? elapsedPauseTime : (System.nanoTime()-start_time)/1000000f;
	}
}
