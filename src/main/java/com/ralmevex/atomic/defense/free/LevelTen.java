/*
 * Sets up a level of blue-wave bursts with two gaps in each wave, enemies of one to three hit
 * points and a 70/30 split of bonus types. createBlueWave keeps its place in a burst in count
 * between calls. checkEnd maps the level timer and the player's hp to a result code.
 */
package com.ralmevex.atomic.defense.free;

public class LevelTen extends Level {
	Counter waves;
	int count, oneTreshold, twoTreshold;

	public LevelTen(Boolean easy) {
		if (!easy) {
			enemy_counter = new Counter(5000);
			bonus_counter = new Counter(30000);
			bonus_counter.set();
			level_timer = new Counter(180000);
			blue_waves_enabled = true;
			blue_wave_counter = new Counter(2500);
			blue_wave_counter.set();
			waves = new Counter(15000);
			waves.set();
			count = 0;
			oneTreshold = 50;
			twoTreshold = 75;
		} else {
			enemy_counter = new Counter(5000);
			bonus_counter = new Counter(30000);
			bonus_counter.set();
			level_timer = new Counter(180000);
			blue_waves_enabled = true;
			blue_wave_counter = new Counter(3000);
			blue_wave_counter.set();
			waves = new Counter(15000);
			waves.set();
			count = 0;
			oneTreshold = 50;
			twoTreshold = 90;
		}

	}

	@Override
	public void createBlueWave(BlueWave wave, float xMax) {
		// a burst of three waves, each with two holes, then a pause
		if (waves.checkFinish()) {
			int hole2 = rand.nextInt((int) xMax);
			if (hole2 < xMax / 6)
				hole2 = (int) xMax / 6 + 1;
			// hole1 is drawn below hole2 minus a sixth of the width, so its gap ends before hole2
			// starts; with xMax 600 and hole2 350, hole1 lies in 0..249.
			int hole1 = rand.nextInt(hole2 - (int) (xMax / 6));
			if (hole2 > xMax * 5 / 6)
				hole2 = (int) xMax * 5 / 6;
			wave.setUp(1.9f, 0f, hole1, hole1 + xMax / 6, hole2, hole2 + xMax / 6, xMax);
			count++;
			if (count == 3) {
				count = 0;
				waves.set();
			}
		}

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
		int way_type, hp_chance, hp;
		if (rand.nextInt(100) < 65)
			way_type = 1;
		else
			way_type = 2;
		hp_chance = rand.nextInt(100);
		// Normal mode splits the 0..99 roll 50/25/25 over one, two and three hp; easy mode's
		// twoTreshold of 90 makes it 50/40/10.
		if (hp_chance < oneTreshold)
			hp = 1;
		else if (hp_chance < twoTreshold)
			hp = 2;
		else
			hp = 3;
		float f, x_ = 0;
		f = rand.nextInt((int) xMax);
		switch (way_type) {
		case 1:
			x_ = rand.nextInt((int) xMax);
			// Way type 1 keeps spawns atom.size plus 100 away from each edge, while other ways use
			// a margin of about atom.size.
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
		float atom_speed = 0.5f;
		atom.setUp(x_, yMax, way_type, hp, atom_speed);

	}

	@Override
	public boolean checkTutorialText(Electron electron, EnemyAtom[] enemies, int xmax, int ymax, SSD ssd) {
		return false;
	}

	@Override
	public void createGreenPool(GreenPool pool, float xMax, float yMax) {

	}

	@Override
	public void performTimeChanges() {

	}

	@Override
	public int checkEnd(int hp) {
		// The timer is tested first, so time running out wins over hp reaching zero on the same
		// check.
		if (level_timer.checkFinish())
			return 0;
		else if (hp <= 0)
			return 2;
		else
			return 1;
	}
}
