package com.ralmevex.atomic.defense.free;

public class LevelFive extends Level{

	/**
	 * easy is kept because spawnEnemy and performTimeChanges use it after construction. changed
	 * makes the end speed-up happen once.
	 */
	boolean easy, changed;
	
	int oneTreshold, twoTreshold;
	
	public LevelFive(Boolean ezy) {
		
		// Hard gives 20% 1-hp, 50% 2-hp and 30% 3-hp atoms; easy (40, 80) gives 40%, 40% and 20%.
		if (!ezy)
		{
			enemy_counter = new Counter(5000);
			
			bonus_counter = new Counter(30000);
			bonus_counter.set();
			
			level_timer = new Counter(180000);
			
			// Percentage thresholds for 1 hp and 2 hp atoms
			oneTreshold = 20;
			twoTreshold = 70;
		}
		else
		{
			enemy_counter = new Counter(5500);
			
			bonus_counter = new Counter(25000);
			bonus_counter.set();
			
			level_timer = new Counter(180000);
			
			// Percentage thresholds for 1 hp and 2 hp atoms
			oneTreshold = 40;
			twoTreshold = 80;
		}
		
		easy = ezy;
		changed = false;
	}
	
	/**
	 * Way type is only 0 or 1 here, so one of the two cases always sets x.
	 */
	@Override
	public void spawnEnemy(EnemyAtom enemy, float xmax, float ymax) {
		
		// Type of enemy atom
		int way_type = rand.nextInt(2);
		
		// HP of enemy atom
		int hp_chance = rand.nextInt(100);
		int hp;
		if (hp_chance < oneTreshold)
			hp = 1;
		else if (hp_chance < twoTreshold)
			hp = 2;
		else hp = 3;
		
		
		float x_ = rand.nextInt((int)xmax);
		
		float atom_speed = 0.65f;
		
		switch (way_type)
		{
			// Default way type
			case 0:
				x_ = rand.nextInt((int)xmax);
				if (x_ < enemy.size) x_ = enemy.size + 5;
				if (x_ > xmax - enemy.size) x_ = xmax - enemy.size - 5;
			break;
				
			// Way type 1
			case 1: 
				x_ = rand.nextInt((int)xmax);
				
				if (x_ < enemy.size + 100) x_ = enemy.size + 100;
				if (x_ > xmax - enemy.size - 100) x_ = xmax  - enemy.size - 100;
			break;
		}
		
		// Easy atoms move at 0.55 instead of 0.65.
		if (easy) atom_speed -= 0.1f;
		
		enemy.setUp(x_, ymax, way_type, hp, atom_speed);
	}

	@Override
	public void createGreenPool(GreenPool pool, float xMax, float yMax) {
		
	}

	@Override
	public void createBlueWave(BlueWave wave, float xMax) {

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
		
		// Last seconds modificator
		if (level_timer.timeLeft() / 1000 <= 40)
		{
			// In the last 40 s on either difficulty, y = yMax - r + size with r below yMax/2, so
			// yMax must be at least 2. With yMax 800 and size 20, y ranges from 421 to 820.
			bonus_type = 2;
			
			coords[1] = (int) (yMax - rand.nextInt(yMax / 2) + bonus.size);
		}
		
		bonus.newbonus(coords[0], coords[1], bonus_type);		
	}

	@Override
	public boolean checkTutorialText(Electron e, EnemyAtom[] enemies, int xmax,
			int ymax, SSD ssd) {
		return false;
	}

	@Override
	public void performTimeChanges() {
		// Methods change if played on easy difficulty
		if (!easy)
		{
			// Hard switches at 40 s left and easy at 30 s. The counters only get new bases here
			// and are not restarted.
			if (level_timer.timeLeft() / 1000 <= 40 && !changed)
			{
				// More bonuses spawn at the end
				bonus_counter.baseCount = 5000;
						
				// More enemies spawn at the end
				enemy_counter.baseCount = 1500;
						
				changed = true;
			}
		}
		else
		{
			if (level_timer.timeLeft() / 1000 <= 30 && !changed)
			{
				// More bonuses spawn at the end
				bonus_counter.baseCount = 5000;
						
				// More enemies spawn at the end
				enemy_counter.baseCount = 2500;
						
				changed = true;
			}
		}
	}

	@Override
	public int checkEnd(int hp) {
		if (level_timer.checkFinish())
			return 0;
		else if (hp <= 0)
			return 2;
		else return 1;
	}

}
