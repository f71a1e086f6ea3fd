package com.ralmevex.atomic.defense.free;

/**
 * The game view's shared state: flags, frame timing, the vortex sizes, the rolling tutorial text
 * and the hint finger's animation.
 */
public class SSD {
	boolean isTouchNeeded, isPaused, modelsResized, side;
	int globalcooldown, Level, fc, vortex_rotation, vortex_size, vortex_width;
	long countime, lastframe;
	float difCoef;
	
	// rolling tutorial text: one letter per slowRolltime period
	String slowRolltext = "";
	int slowRollcount, whichTutText;
	Counter slowRolltime = new Counter(40);
	
	// hint finger: one step per fingerCount period
	Counter fingerCount = new Counter(20);
	int fingerChange;
	
	/**
	 * The next letter of slowRolltext, or "" once the whole text is out.
	 */
	public String slowRoll(){
		slowRolltime.set();
		if (slowRollcount >= slowRolltext.length())
			return "";
		slowRollcount++;
		return slowRolltext.substring(slowRollcount - 1, slowRollcount);
	}
}
