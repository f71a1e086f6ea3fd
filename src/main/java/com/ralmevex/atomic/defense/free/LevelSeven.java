/*
 * Configures a timed level where every atom takes path type 2 with 2 hit points, at speed 0.55, or
 * 0.45 on easy. Bonuses are type 1 at 70 percent and type 2 otherwise. checkEnd returns 0 once the
 * level timer finishes even if hp is gone, 2 when hp is at or below zero, and 1 otherwise.
 */
package com.ralmevex.atomic.defense.free;

public class LevelSeven extends Level{

	boolean easy;
	/**
	 * Easy uses a longer enemy_counter, 6000 against 5500, and a shorter bonus_counter, 25000
	 * against 30000.
	 */
	public LevelSeven(Boolean easy) {
		if (easy==false)
		{
			this.enemy_counter = new Counter(5500);
			this.bonus_counter = new Counter(30000);
			this.bonus_counter.set();
			this.level_timer = new Counter(180000);
		}
		else
		{
			this.enemy_counter = new Counter(6000);
			this.bonus_counter = new Counter(25000);
			this.bonus_counter.set();
			this.level_timer = new Counter(180000);
		}
		this.easy=easy;
	}

	@Override
	public void spawnBonus(Bonus bonus, int xMax, int yMax) {
		int[] coords = this.getBonusCoords(bonus, xMax, yMax);
		int bonus_type;
		if (this.rand.nextInt(100)<70)
			bonus_type = 1;
		else
			bonus_type = 2;
		bonus.newbonus(coords[0], coords[1], bonus_type);
	}

	@Override
	public void spawnEnemy(EnemyAtom atom, float xMax, float yMax) {
		int way_type = 2;
		int hp = 2;
		// draws a random value that is not used
		float unusedX = rand.nextInt((int)xMax);
		float x_;
		// way_type is fixed at 2, so the switch always takes the default branch.
		switch (way_type)
		{
			case 1: 
				x_ = rand.nextInt((int)xMax);
				if (x_<atom.size+100) x_=atom.size+100;
				if (x_>xMax-atom.size-100) x_=xMax-atom.size-100;
				break;
			default:
				x_ = rand.nextInt((int)xMax);
				if(x_<atom.size) x_=atom.size+5;
				if(x_>xMax-atom.size) x_=xMax-atom.size-5;
				break;
		}
		float atom_speed = 0.55f;
		if (this.easy) atom_speed-=0.1F;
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
		if (this.level_timer.checkFinish())
			return 0;
		else if (hp<=0)
			return 2;
		else
			return 1;
	}

	@Override
	public void createGreenPool(GreenPool pool, float xMax, float yMax) {
	}

	@Override
	public void createBlueWave(BlueWave wave, float xMax) {
	}

}
