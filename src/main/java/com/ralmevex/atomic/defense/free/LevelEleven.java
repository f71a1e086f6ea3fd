/*
 * Rules for a three-minute level with enemies, bonuses, blue waves and green pools, plus a pointer
 * shown at the first green pool. createGreenPool stores that pool's position in fingerX and
 * fingerY and starts firstgreen. checkTutorialText zeroes the pointer once firstgreen finishes and
 * never reports tutorial text.
 */
package com.ralmevex.atomic.defense.free;

public class LevelEleven extends Level{

	/**
	 * Times the pointer's display for 3500 and is set only when the first pool is created.
	 */
	Counter firstgreen;
	int oneTreshold, twoTreshold;
	
	/**
	 * Latches after the first pool, so later pools leave the pointer position alone.
	 */
	boolean firstGreen = false;
	
	public LevelEleven(Boolean easy) {
		
		if (!easy)
		{
			// Initialize counters
			enemy_counter = new Counter(4700);
			
			bonus_counter = new Counter(30000);
			bonus_counter.set();
			
			level_timer = new Counter(180000);
			
			blue_waves_enabled = true;
			blue_wave_counter = new Counter(25000);
			blue_wave_counter.set();
			
			green_pool_enabled = true;
			green_pool_counter = new Counter(15000);
			green_pool_counter.set();
			
			oneTreshold = 40;
			twoTreshold = 70;
		}
		else
		{
			enemy_counter = new Counter(5000);
			
			bonus_counter = new Counter(30000);
			bonus_counter.set();
			
			level_timer = new Counter(180000);
			
			blue_waves_enabled = true;
			blue_wave_counter = new Counter(25000);
			blue_wave_counter.set();
			
			green_pool_enabled = true;
			green_pool_counter = new Counter(30000);
			green_pool_counter.set();
			
			oneTreshold = 50;
			twoTreshold = 90;
		}
		
		firstgreen = new Counter(3500);
	}
	
	@Override
	public void spawnEnemy(EnemyAtom enemy, float xmax, float ymax) {
		
		// Type of enemy atom
		int way_type;
		// Way type 0 is never chosen here: 65% of spawns use way type 1 and the rest use way type
		// 2.
		if (rand.nextInt(100) < 65)
			way_type = 1;
		else way_type = 2;
		
		// HP of enemy atom
		int hp_chance = rand.nextInt(100);
		int hp;
		// The easy cut-offs of 50 and 90 give 50% one HP, 40% two HP and 10% three HP; the hard
		// cut-offs of 40 and 70 give 40%, 30% and 30%.
		if (hp_chance < oneTreshold)
			hp = 1;
		else if (hp_chance < twoTreshold)
			hp = 2;
		else hp = 3;
		
		float x_ = rand.nextInt((int)xmax);
		
		float atom_speed = 0.5f;
		
		switch (way_type)
		{
			case 1: 
				x_ = rand.nextInt((int)xmax);
				
				if (x_ < enemy.size + 100) x_ = enemy.size + 100;
				if (x_ > xmax - enemy.size - 100) x_ = xmax  - enemy.size - 100;
			break;
			
			default:
				x_ = rand.nextInt((int)xmax);
				if (x_ < enemy.size) x_ = enemy.size + 5;
				if (x_ > xmax - enemy.size) x_ = xmax - enemy.size - 5;
			break;
		}
			
		enemy.setUp(x_, ymax, way_type, hp, atom_speed);
	}

	// Create green pool and set parameters for the first green pool
	@Override
	public void createGreenPool(GreenPool pool, float xMax, float yMax) {
	
		float x = rand.nextInt((int)xMax), y = rand.nextInt((int)yMax);
		
		if (x > xMax)
			x = xMax - pool.size;
		else if (x < pool.size)
			x = pool.size;
		
		// Uses the same scaled lower bound as the other pool code, so yMax 854 keeps y at least
		// pool.size + 50.
		if (y > yMax)
			y = yMax - pool.size;
		else if (y < pool.size + 50 * yMax / 854)
			y = pool.size + 50 * yMax / 854;

		if (!firstGreen)
		{
			firstGreen = true;
			
			// The pointer takes the already clamped position, so it matches where pool.set puts
			// the pool.
			fingerX = x;
			fingerY = y;
			
			firstgreen.set();
		}
			
		pool.set(x,y);
	}
	
	@Override
	public void createBlueWave(BlueWave wave, float xMax) {

		int hole = rand.nextInt((int)xMax);
		// Capping the hole start at two thirds keeps the one-third-wide gap within xMax; with xMax
		// 600, the gap starts at most at 400.
		if (hole > xMax * 2 / 3)
			hole = (int) xMax * 2 / 3;
		wave.setUp(1.2f, 0, hole, hole + xMax / 3 , xMax, 0, 0);
		
	}

	@Override
	public void spawnBonus(Bonus bonus, int xMax, int yMax) {
		
		// Get position
		int[] coords = getBonusCoords(bonus, xMax, yMax);
			
		// Type
		int bonus_type;
		if (rand.nextInt(100) < 70)
			bonus_type = 1;
		else bonus_type = 2;
		
		// Create bonus
		bonus.newbonus(coords[0], coords[1], bonus_type);		
	}

	@Override
	public boolean checkTutorialText(Electron e, EnemyAtom[] enemies, int xmax,
			int ymax, SSD ssd) {
		
		// Hide the pointer icon once its display time is over
		if (firstgreen.checkFinish())
		{
			fingerX = 0;
			fingerY = 0;
		}
		
		return false;
	}

	@Override
	public void performTimeChanges() {
		//nothing special
	}

	@Override
	public int checkEnd(int hp) {
		// Timer expiry is tested before hp, so finishing on time returns 0 even when hp is 0.
		if (level_timer.checkFinish())
			return 0;
		else if (hp <= 0)
			return 2;
		else return 1;
	}

}
