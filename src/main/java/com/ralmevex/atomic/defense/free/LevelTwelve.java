/*
 * Sets up a level that runs blue waves and green pools together. Enemies always use way type 1 at
 * speed 0.65, and only type 1 bonuses appear. Pools land anywhere within the clamped screen, and
 * each wave gets one gap a third of the width wide.
 */
package com.ralmevex.atomic.defense.free;

public class LevelTwelve extends Level {
	int oneTreshold, twoTreshold;

	public LevelTwelve(Boolean easy) {
		// level of blue waves and green pools
		if (!easy) {
			enemy_counter = new Counter(4000);
			bonus_counter = new Counter(30000);
			bonus_counter.set();
			level_timer = new Counter(180000);
			blue_waves_enabled = true;
			blue_wave_counter = new Counter(15000);
			blue_wave_counter.set();
			green_pool_enabled = true;
			green_pool_counter = new Counter(20000);
			green_pool_counter.set();
			oneTreshold = 40;
			twoTreshold = 60;
		} else {
			enemy_counter = new Counter(4500);
			bonus_counter = new Counter(30000);
			bonus_counter.set();
			level_timer = new Counter(180000);
			blue_waves_enabled = true;
			blue_wave_counter = new Counter(25000);
			blue_wave_counter.set();
			green_pool_enabled = true;
			green_pool_counter = new Counter(20000);
			green_pool_counter.set();
			oneTreshold = 50;
			twoTreshold = 90;
		}
	}

	@Override
	public void createGreenPool(GreenPool pool, float xMax, float yMax) {
		float x, y;
		x = rand.nextInt((int) xMax);
		y = rand.nextInt((int) yMax);
		if (x > xMax)
			x = xMax - pool.size;
		else if (x < pool.size)
			x = pool.size;
		// The lower bound for y is pool.size plus 50 scaled by yMax/854, so with yMax 1708 it is
		// pool.size plus 100.
		if (y > yMax)
			y = yMax - pool.size;
		else if (y < pool.size + 50 * yMax / 854)
			y = pool.size + 50 * yMax / 854;
		pool.set(x, y);

	}

	@Override
	public void createBlueWave(BlueWave wave, float xMax) {
		int hole;
		hole = rand.nextInt((int) xMax);
		// Clamping hole to two thirds keeps the gap inside the width; with xMax 600, a roll of 500
		// becomes 400 and the gap spans 400..600.
		if (hole > 2 * xMax / 3)
			hole = (int) xMax * 2 / 3;
		wave.setUp(1.2f, 0f, hole, hole + xMax / 3, xMax, 0, 0);
	}

	@Override
	public void spawnBonus(Bonus bonus, int xMax, int yMax) {
		int[] coords = getBonusCoords(bonus, xMax, yMax);
		int bonus_type = 1;
		bonus.newbonus(coords[0], coords[1], bonus_type);
	}

	@Override
	public void spawnEnemy(EnemyAtom atom, float xMax, float yMax) {
		int way_type = 1, hp_chance, hp;
		hp_chance = rand.nextInt(100);
		// Normal mode splits the roll 40/20/40 over one, two and three hp; easy mode makes it
		// 50/40/10.
		if (hp_chance < oneTreshold)
			hp = 1;
		else if (hp_chance < twoTreshold)
			hp = 2;
		else
			hp = 3;
		float f, x_ = 0;
		f = rand.nextInt((int) xMax);
		// way_type is fixed at 1, so the default branch is never taken.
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
		// A timer finish returns 0 even if hp has also dropped to zero.
		if (level_timer.checkFinish())
			return 0;
		else if (hp <= 0)
			return 2;
		else
			return 1;
	}

}
