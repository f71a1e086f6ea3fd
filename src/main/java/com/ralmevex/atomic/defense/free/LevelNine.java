/*
 * Configures a timed level with frequent blue waves, no bonuses and enemies of at most two hit
 * points. spawnEnemy mixes path types 0, 1 and 2, createBlueWave places a half-width span, and
 * checkEnd lets the level timer decide before hp.
 */
package com.ralmevex.atomic.defense.free;

public class LevelNine extends Level{

	int oneTreshold;
	
	public LevelNine(Boolean easy) {
		if (easy==false)
		{
			this.enemy_counter = new Counter(4500);
			this.bonus_counter = new Counter(30000);
			this.bonus_counter.set();
			this.level_timer = new Counter(180000);
			this.blue_waves_enabled = true;
			this.blue_wave_counter = new Counter(3000);
			this.blue_wave_counter.set();
			this.oneTreshold = 40;
		}
		else
		{
			this.enemy_counter = new Counter(5000);
			this.bonus_counter = new Counter(30000);
			this.bonus_counter.set();
			this.level_timer = new Counter(180000);
			this.blue_waves_enabled = true;
			this.blue_wave_counter = new Counter(3500);
			this.blue_wave_counter.set();
			this.oneTreshold = 100;
		}
	}
	
	@Override
	public void spawnBonus(Bonus bonus, int xMax, int yMax) {

	}

	@Override
	public void spawnEnemy(EnemyAtom atom, float xMax, float yMax) {
		int way_type;
		// 30 percent of atoms take path 2; the rest split evenly between paths 0 and 1, at 35
		// percent each.
		if (rand.nextInt(100)<70)
			way_type = rand.nextInt(2);
		else
			way_type = 2;
		int hp;
		int hp_chance = rand.nextInt(100);
		// Normal play gives hp 1 at 40 percent and hp 2 otherwise; the easy threshold of 100 makes
		// every atom hp 1.
		if (hp_chance < oneTreshold)
			hp=1;
		else hp=2;
		// draws a random value that is not used
		float unusedX = rand.nextInt((int)xMax);
		float x_;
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
		float atom_speed = 0.45f;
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
		int hole = rand.nextInt((int)xMax);
		// Capping hole at xMax/2 keeps hole plus xMax/2 within xMax; for xMax 480 the span runs at
		// most from 240 to 480.
		if (hole>xMax/2)
			hole = (int) xMax/2;
		wave.setUp(1.9f, 0, hole, hole+(xMax/2), xMax, 0, 0);
	}

}
