/*
 * Sets up a level where every enemy has one hp and every bonus is type 1. Easy mode only lowers
 * atom speed and uses a longer enemy counter.
 */
package com.ralmevex.atomic.defense.free;

public class LevelThree extends Level {
	float atom_speed;

	public LevelThree(Boolean easy) {
		// level of incoming atoms going along way
		if (!easy) {
			enemy_counter = new Counter(4000);
			bonus_counter = new Counter(25000);
			bonus_counter.set();
			atom_speed = 0.8f;
			level_timer = new Counter(180000);
		} else {
			enemy_counter = new Counter(4300);
			bonus_counter = new Counter(25000);
			bonus_counter.set();
			atom_speed = 0.6f;
			level_timer = new Counter(180000);
		}
	}

	@Override
	public void spawnBonus(Bonus bonus, int xMax, int yMax) {
		int[] coords = getBonusCoords(bonus, xMax, yMax);
		int bonus_type = 1;
		bonus.newbonus(coords[0], coords[1], bonus_type);
	}

	@Override
	public void spawnEnemy(EnemyAtom atom, float xMax, float yMax) {
		// nextInt(2) gives way type 0 or 1 with equal odds, so the default case never runs.
		int way_type = rand.nextInt(2), hp = 1;
		float x_ = rand.nextInt((int) xMax);
		switch (way_type) {
		case 1:
			// Way 1 keeps x_ at least atom.size plus 100 from both edges, while way 0 only moves
			// it when it would overlap an edge.
			if (x_ < atom.size + 100)
				x_ = atom.size + 100;
			if (x_ > xMax - atom.size - 100)
				x_ = xMax - atom.size - 100;
			break;
		case 0:
			if (x_ < atom.size)
				x_ = atom.size + 5;
			if (x_ > xMax - atom.size)
				x_ = xMax - atom.size - 5;
			break;
		default:
			break;
		}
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
		// A timer finish yields 0 before hp is looked at; hp at or below zero yields 2, otherwise
		// 1.
		if (level_timer.checkFinish())
			return 0;
		else if (hp <= 0)
			return 2;
		else
			return 1;
	}

	@Override
	public void createBlueWave(BlueWave wave, float xMax) {

	}

	@Override
	public void createGreenPool(GreenPool pool, float xMax, float yMax) {

	}
}
