/*
 * Configures a timed level of mixed-path enemies with up to three hit points, where atoms on path
 * type 2 always get one. spawnEnemy draws the path, then hp, then x, and difficulty shifts both
 * the hp odds and the speed. Bonuses are type 1 at 70 percent, and checkEnd lets the level timer
 * decide before hp.
 */
package com.ralmevex.atomic.defense.free;

public class LevelSix extends Level{
	
	int oneTreshold;
	int twoTreshold;
	boolean easy;
	
	public LevelSix(Boolean easy) {
		if (easy==false)
		{
			this.enemy_counter = new Counter(4500);
			this.bonus_counter = new Counter(30000);
			this.bonus_counter.set();
			this.level_timer = new Counter(180000);
			this.oneTreshold = 20;
			this.twoTreshold = 70;
		}
		else
		{
			this.enemy_counter = new Counter(5000);
			this.bonus_counter = new Counter(25000);
			this.bonus_counter.set();
			this.level_timer = new Counter(180000);
			this.oneTreshold = 45;
			this.twoTreshold = 80;
		}
		this.easy = easy;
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
		int way_type;
		// Half of the atoms take path 2, and the rest split evenly between paths 0 and 1 at 25
		// percent each.
		if (rand.nextInt(100)<50)
			way_type = rand.nextInt(2);
		else
			way_type = 2;
		int hp;
		int hp_chance = rand.nextInt(100);
		// Normal odds are 20, 50 and 30 percent for hp 1, 2 and 3; easy odds are 45, 35 and 20.
		if (hp_chance < this.oneTreshold)
			hp=1;
		else if (hp_chance < this.twoTreshold)
			hp=2;
		else hp=3;
		// The hp draw still consumes a random value before this override, so every path makes the
		// same number of draws.
		if (way_type==2) hp=1;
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
		// Normal speed is 0.55 plus 0.075, about 0.625; easy speed is 0.45.
		float atom_speed = 0.55f;
		if (this.easy) atom_speed-=0.1F;
		else atom_speed+=0.075F;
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
