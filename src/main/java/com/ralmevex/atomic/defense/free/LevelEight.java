/*
 * Rules for a three-minute level with enemies, bonuses and blue waves but no green pools. The
 * constructor picks counter intervals and HP cut-offs by difficulty, and the other methods roll
 * each spawn from those values.
 */
package com.ralmevex.atomic.defense.free;

public class LevelEight extends Level{

	int oneTreshold, twoTreshold;
	
	public LevelEight(Boolean easy) {
		
		if (!easy)
		{
			enemy_counter = new Counter(4500);
			
			bonus_counter = new Counter(30000);
			bonus_counter.set();
			
			level_timer = new Counter(3*60000);
			
			// Percentage thresholds for 1 hp and 2 hp atoms
			oneTreshold = 35;
			twoTreshold = 60;
			
			blue_waves_enabled = true;
			blue_wave_counter = new Counter(9000);
			blue_wave_counter.set();
		}
		else
		{
			enemy_counter = new Counter(5000);
			
			bonus_counter = new Counter(25000);
			bonus_counter.set();
			
			level_timer = new Counter(3*60000);
			
			// Percentage thresholds for 1 hp and 2 hp atoms
			oneTreshold = 50;
			twoTreshold = 80;
			
			blue_waves_enabled = true;
			blue_wave_counter = new Counter(12000);
			blue_wave_counter.set();
		}
		
	}
	
	@Override
	public void spawnEnemy(EnemyAtom enemy, float xmax, float ymax) {

		// Type of enemy atom
		int way_type;
		// 70% of spawns take way type 0 or 1 at random, and the other 30% take way type 2.
		if (rand.nextInt(100) < 70)
			way_type = rand.nextInt(2);
		else way_type = 2;
		
		// HP of enemy atom
		int hp_chance = rand.nextInt(100);
		int hp;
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
				
				// Way type 1 keeps 100 beyond enemy.size from each side, while the default keeps
				// only enemy.size plus 5.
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

	/**
	 * Does nothing: green_pool_enabled stays false here and green_pool_counter is never created,
	 * so the base timer methods skip it.
	 */
	@Override
	public void createGreenPool(GreenPool pool, float xMax, float yMax) {
	}

	@Override
	public void createBlueWave(BlueWave wave, float xMax) {

		// Capping the hole start at half the width keeps the half-width gap within xMax; with xMax
		// 480, the gap starts at most at 240.
		int hole = rand.nextInt((int)xMax);
		if (hole > xMax / 2)
			hole = (int) xMax / 2;
		wave.setUp(1.9f, 0, hole, hole + xMax / 2, xMax, 0, 0);		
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
		return false;
	}

	@Override
	public void performTimeChanges() {
		//nothing special
	}

	@Override
	public int checkEnd(int hp) {
		// Timer end wins over hp and gives 0; hp at or below 0 gives 2; otherwise the result is 1.
		if (level_timer.checkFinish())
			return 0;
		else if (hp <= 0)
			return 2;
		else return 1;
	}


}
