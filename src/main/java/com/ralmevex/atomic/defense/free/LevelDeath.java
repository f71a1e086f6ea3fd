/*
 * Rules for a three-minute level with enemies, bonuses, green pools and blue waves all active.
 * performTimeChanges latches LastPhase once under a minute remains, after which spawnEnemy and
 * spawnBonus change their choices. createGreenPool rotates pools through the four quarters of the
 * field using count.
 */
package com.ralmevex.atomic.defense.free;

public class LevelDeath extends Level{
	
	// Some variables
	int count = 0;
	boolean LastPhase = false;
	/**
	 * Percentage cut-offs for the HP roll: a roll below oneTreshold gives 1 HP, a roll below
	 * twoTreshold gives 2 HP, and anything else gives 3.
	 */
	int oneTreshold, twoTreshold;
	
	public LevelDeath(Boolean easy) {
		
		if (easy)
		{
			// Initialize counters
			enemy_counter = new Counter(4000);
			bonus_counter = new Counter(30000);
			bonus_counter.set();
			
			level_timer = new Counter(3*60*1000);
			
			green_pool_enabled = true;
			green_pool_counter = new Counter(5000);
			green_pool_counter.set();
			
			blue_waves_enabled = true;
			blue_wave_counter = new Counter(10000);
			blue_wave_counter.set();
			
			oneTreshold = 50;
			twoTreshold = 80;
		}
		else
		{
			enemy_counter = new Counter(4000);
			bonus_counter = new Counter(30000);
			bonus_counter.set();
			
			level_timer = new Counter(3*60*1000);
			
			green_pool_enabled = true;
			green_pool_counter = new Counter(5000);
			green_pool_counter.set();
			
			blue_waves_enabled = true;
			blue_wave_counter = new Counter(8000);
			blue_wave_counter.set();
			
			oneTreshold = 40;
			twoTreshold = 65;
		}
	}

	@Override
	public void spawnEnemy(EnemyAtom enemy, float xmax, float ymax) {
	
		// Type of enemy atom
		int way_type;
		// 40% of spawns pick way type 0 or 1 at random and the rest take way type 2. In LastPhase
		// the roll is replaced by 0 or 1 only.
		if (rand.nextInt(100) < 40)
			way_type = rand.nextInt(2);
		else way_type = 2;
		
		if (LastPhase)
		{
			way_type = rand.nextInt(2);
		}
		
		// HP of enemy atom
		int hp_chance = rand.nextInt(100);
		int hp;
		// With the easy cut-offs of 50 and 80, the split is 50% one HP, 30% two HP and 20% three
		// HP.
		if (hp_chance < oneTreshold)
			hp = 1;
		else if (hp_chance < twoTreshold)
			hp = 2;
		else hp = 3;
		
		float x_ = rand.nextInt((int)xmax);
		
		float atom_speed = 0.6f;
		
		switch (way_type)
		{
			// Way type 1
			case 1: 
				x_ = rand.nextInt((int)xmax);
				
				// Way type 1 keeps an extra 100 from both sides, so with xmax 480 and size 20, x
				// lands between 120 and 360.
				if (x_ < enemy.size + 100) x_ = enemy.size + 100;
				if (x_ > xmax - enemy.size - 100) x_ = xmax  - enemy.size - 100;
			break;
			
			// Default way type
			default:
				x_ = rand.nextInt((int)xmax);
				if (x_ < enemy.size) x_ = enemy.size + 5;
				if (x_ > xmax - enemy.size) x_ = xmax - enemy.size - 5;
			break;
		}
		
		// Send parameters to atom creating method
		enemy.setUp(x_, ymax, way_type, hp, atom_speed);
		
	}

	@Override
	public void createGreenPool(GreenPool pool, float xMax, float yMax) {
		
		// count starts at 0, so the first call falls to the last branch (high x, low y) and resets
		// count. Later calls then cycle through high x with high y, low x with low y, low x with
		// high y, and back to the last branch.
		float x,y;
		
		// 1st Location
		if (count == 1)
		{
			x = rand.nextInt((int)xMax);
			y = rand.nextInt((int)yMax);
			
			if (x < xMax / 2) x += xMax/2;
			if (y < yMax / 2) y += yMax/2;
			
		}
		// 2nd Location
		else if (count == 2)
		{
			x = rand.nextInt((int)xMax/2);
			y = rand.nextInt((int)yMax/2);
		}
		// 3rd Location
		else if (count == 3)
		{
			x = rand.nextInt((int)xMax/2);
			y = rand.nextInt((int)yMax);
			
			if (y < yMax / 2) y += yMax/2;
		}
		// 4th Location
		else
		{
			x = rand.nextInt((int)xMax);
			y = rand.nextInt((int)yMax/2);
			
			if (x < xMax / 2) x += xMax/2;
			
			count = 0;
		}
			
		
		count++;
		
		if (x > xMax)
			x = xMax - pool.size;
		else if (x < pool.size)
			x = pool.size;
		
		// The lower bound scales 50 by yMax/854, so yMax 854 keeps y at least pool.size + 50 and
		// yMax 427 keeps it at least pool.size + 25.
		if (y > yMax)
			y = yMax - pool.size;
		else if (y < pool.size + 50 * yMax / 854)
			y = pool.size + 50 * yMax / 854;

		pool.set(x,y);
	}
	
	@Override
	public void createBlueWave(BlueWave wave, float xMax) {

		// Capping the hole start at four fifths of the width keeps the one-fifth-wide gap within
		// xMax; with xMax 480, the gap is at most 384 to 480.
		int hole = rand.nextInt((int)xMax);
		if (hole > xMax * 4 / 5)
			hole = (int) xMax * 4 / 5;
		wave.setUp(1.2f, 0, hole, hole + xMax / 5 , xMax, 0, 0);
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
		
		// Last phase modificator
		if (LastPhase)
		{
			bonus_type = 2;
			
			// These two shifts move any y into the lower third. With yMax 900, y 100 becomes 700,
			// y 400 becomes 700, and y 700 stays.
			if (coords[1] < yMax / 3)
				coords[1] += yMax * 2 / 3;
			
			if (coords[1] < yMax * 2 / 3)
				coords[1] += yMax / 3;
		}
		
		// Create bonus
		bonus.newbonus(coords[0], coords[1], bonus_type);	
	}

	@Override
	public boolean checkTutorialText(Electron e, EnemyAtom[] enemies, int xmax,
			int ymax, SSD ssd) {
		return false;
	}

	@Override
	public void performTimeChanges() {
		// level_timer starts at 3*60*1000, so the divided time starts at 180 and this fires once
		// it falls below 60. LastPhase makes it fire only once.
		if (level_timer.timeLeft() / 1000 < 60 && !LastPhase)
		{
			// More bonuses spawn at the last minute
			bonus_counter.baseCount = 5000;
			bonus_counter.set();
			
			// More enemies spawn at the last minute
			enemy_counter.baseCount = 1000;
			
			LastPhase = true;
		}
	}

	@Override
	public int checkEnd(int hp) {
		// Time running out is checked first, so the level returns 0 even if hp has also reached 0.
		// A return of 2 means hp ran out, and 1 means play continues.
		if (level_timer.checkFinish())
			return 0;
		else if (hp <= 0)
			return 2;
		else return 1;
	}
}
