/*
 * Sets up a level of green pools placed in each quarter of the screen in turn, with enemies that
 * always use way type 1 at speed 0.65. count is state used only by createGreenPool, and it picks
 * the quarter for the next pool on each call.
 */
package com.ralmevex.atomic.defense.free;

public class LevelThirteen extends Level {
	int count = 0;
	int oneTreshold, twoTreshold;

	public LevelThirteen(Boolean easy) {
		// level of green pools
		if (!easy) {
			enemy_counter = new Counter(4000);
			bonus_counter = new Counter(30000);
			bonus_counter.set();
			level_timer = new Counter(180000);
			green_pool_enabled = true;
			green_pool_counter = new Counter(5000);
			green_pool_counter.set();
			oneTreshold = 40;
			twoTreshold = 70;
		} else {
			enemy_counter = new Counter(4500);
			bonus_counter = new Counter(30000);
			bonus_counter.set();
			level_timer = new Counter(180000);
			green_pool_enabled = true;
			green_pool_counter = new Counter(5000);
			green_pool_counter.set();
			oneTreshold = 70;
			twoTreshold = 90;
		}

	}

	@Override
	public void createGreenPool(GreenPool pool, float xMax, float yMax) {
		// pools rotate through the four quadrants of the screen
		float x, y;
		// count runs 0, 1, 2, 3, then 4, which falls to the else branch and is reset. The calls
		// give upper x with lower y, then upper x with upper y, then lower x with lower y, then
		// lower x with upper y, where upper means at least half the range.
		if (count == 1) {
			x = rand.nextInt((int) xMax);
			y = rand.nextInt((int) yMax);
			if (x < xMax / 2)
				x += xMax / 2;
			if (y < yMax / 2)
				y += yMax / 2;
		} else if (count == 2) {
			x = rand.nextInt((int) xMax / 2);
			y = rand.nextInt((int) yMax / 2);
		} else if (count == 3) {
			x = rand.nextInt((int) xMax / 2);
			y = rand.nextInt((int) yMax);
			if (y < yMax / 2)
				y += yMax / 2;
		} else {
			x = rand.nextInt((int) xMax);
			y = rand.nextInt((int) yMax / 2);
			if (x < xMax / 2)
				x += xMax / 2;
			count = 0;
		}
		count++;
		if (x > xMax)
			x = xMax - pool.size;
		else if (x < pool.size)
			x = pool.size;
		// y is kept at least pool.size plus 50 scaled by yMax/854 from zero; with yMax 854 that is
		// pool.size plus 50.
		if (y > yMax)
			y = yMax - pool.size;
		else if (y < pool.size + 50 * yMax / 854)
			y = pool.size + 50 * yMax / 854;
		pool.set(x, y);

	}

	@Override
	public void createBlueWave(BlueWave wave, float xMax) {

	}

	@Override
	public void spawnBonus(Bonus bonus, int xMax, int yMax) {
		int[] coords = getBonusCoords(bonus, xMax, yMax);
		int bonus_type;
		if (rand.nextInt(100) < 70)
			bonus_type = 1;
		else
			bonus_type = 2;
		bonus.newbonus(coords[0], coords[1], bonus_type);

	}

	@Override
	public void spawnEnemy(EnemyAtom atom, float xMax, float yMax) {
		int way_type = 1, hp_chance, hp;
		hp_chance = rand.nextInt(100);
		// Normal mode splits the roll 40/30/30 over one, two and three hp; easy mode makes it
		// 70/20/10.
		if (hp_chance < oneTreshold)
			hp = 1;
		else if (hp_chance < twoTreshold)
			hp = 2;
		else
			hp = 3;
		float f, x_ = 0;
		f = rand.nextInt((int) xMax);
		// way_type is always 1 here, so only case 1 runs.
		switch (way_type) {
		case 1:
			x_ = rand.nextInt((int) xMax);
			if (x_ < atom.size + 100)
				x_ = atom.size + 100;
			if (x_ > xMax - atom.size - 100)
				x_ = xMax - atom.size - 100;
			break;
		default:
			x_ = rand.nextInt((int) xMax);
			if (x_ < atom.size)
				x_ = atom.size + 5;
			if (x_ > xMax - atom.size)
				x_ = xMax - atom.size - 5;
			break;
		}
		float atom_speed = 0.65f;
		atom.setUp(x_, yMax, way_type, hp, atom_speed);

	}

	@Override
	public boolean checkTutorialText(Electron electron, EnemyAtom[] enemies, int xmax, int ymax, SSD ssd) {
		return false;
	}

	@Override
	public void performTimeChanges() {

	}

	@Override
	public int checkEnd(int hp) {
		// A timer finish is reported as 0 ahead of hp at or below zero, which gives 2.
		if (level_timer.checkFinish())
			return 0;
		else if (hp <= 0)
			return 2;
		else
			return 1;
	}
}
