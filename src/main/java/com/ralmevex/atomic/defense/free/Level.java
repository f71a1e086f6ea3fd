/*
 * Base for each level's rules: subclasses build the counters in their constructors and supply
 * enemy and bonus spawning, waves, pools, tutorial checks and end checks. This class pauses and
 * resumes the counters together and picks random bonus positions.
 */
package com.ralmevex.atomic.defense.free;

import java.util.Random;

public abstract class Level {
	
	/**
	 * Subclasses create these; blue_wave_counter and green_pool_counter can stay null when their
	 * feature is disabled.
	 */
	Counter enemy_counter, bonus_counter, blue_wave_counter, green_pool_counter, level_timer;
	
	float fingerX = 0, fingerY = 0;
	float tutX, tutY;
	
	String tutorialText1, tutorialText2;
	
	public abstract void spawnEnemy(EnemyAtom enemy, float xmax, float ymax);

	Random rand = new Random();
	
	boolean blue_waves_enabled = false;
	boolean green_pool_enabled = false;
	
	public abstract void spawnBonus(Bonus bonus, int xmax, int ymax);
	public abstract void createBlueWave(BlueWave wave, float xMax);
	public abstract void createGreenPool(GreenPool pool, float xMax, float yMax);
	
	public abstract int checkEnd(int hp);
	
	public abstract boolean checkTutorialText(Electron e, EnemyAtom[] enemies, int xmax, int ymax, SSD ssd);
	
	public abstract void performTimeChanges();
	
	public void timerPause()
	{
		enemy_counter.pause();
		bonus_counter.pause();
		// The enabled flags guard the optional counters, so a level that never creates one can
		// still be paused and resumed.
		if (blue_waves_enabled)
			blue_wave_counter.pause();
		if (green_pool_enabled)
			green_pool_counter.pause();
		level_timer.pause();
	}
	
	public void timerResume()
	{
		enemy_counter.resume();
		bonus_counter.resume();
		if (blue_waves_enabled)
			blue_wave_counter.resume();
		if (green_pool_enabled)
			green_pool_counter.resume();
		level_timer.resume();
	}
	
	// Empty tutorialText strings
	public void tutorialTextReset() {
		tutorialText1 = "";
		tutorialText2 = "";
	}
	
	// Get coordinates for the bonus spawn
	public int[] getBonusCoords(Bonus bonus, int xMax, int yMax)
	{
		// nextInt gives 0 up to xMax-1 and 0 up to yMax-1. The checks below then lift low values,
		// so with bonus.size 30 an x of 10 becomes 30 and a y of 20 becomes 80.
		int x = rand.nextInt(xMax);
		int y = rand.nextInt(yMax);
		
		if (x > xMax)
			x = (int) (xMax - bonus.size);
		else if (x < bonus.size)
			x = (int) bonus.size;
			
		if (y > yMax)
			y = (int) (yMax - bonus.size);
		else if (y < bonus.size + 50)
			y = (int) bonus.size + 50;
			
		int[] result = {x,y};
		return result;
	}
}
