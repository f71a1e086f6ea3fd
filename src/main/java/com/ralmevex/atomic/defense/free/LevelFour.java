/*
 * Sets up a timed level whose atoms move at a base speed, with one faster atom after each
 * speed-boost interval. performTimeChanges raises the bonus flag when bonusSpeed finishes and
 * restarts that counter. The next spawnEnemy call consumes the flag, so at most one boosted atom
 * follows each interval. Difficulty sets counter lengths and hit-point odds in the constructor,
 * and checkEnd reports the outcome from the level timer and the remaining hp.
 */
package com.ralmevex.atomic.defense.free;

public class LevelFour extends Level{
	Counter bonusSpeed;
	boolean bonus;
	int oneTreshold;
	int twoTreshold;
	boolean easy;
	
	/**
	 * The comparison auto-unboxes easy, so a null argument throws NullPointerException.
	 */
	public LevelFour(Boolean easy) {
		if (easy==false)
		{
			this.enemy_counter = new Counter(5000);
			this.bonus_counter = new Counter(30000);
			this.bonus_counter.set();
			this.level_timer = new Counter(180000);
			this.bonusSpeed = new Counter(15000);
			this.bonusSpeed.set();
			this.bonus = false;
			this.oneTreshold = 45;
			this.twoTreshold = 80;
		}
		else
		{
			this.enemy_counter = new Counter(5250);
			this.bonus_counter = new Counter(30000);
			this.bonus_counter.set();
			this.level_timer = new Counter(180000);
			this.bonusSpeed = new Counter(12000);
			this.bonusSpeed.set();
			this.bonus = false;
			this.oneTreshold = 60;
			this.twoTreshold = 90;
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
		int way_type = rand.nextInt(2);
		int hp;
		int hp_chance = rand.nextInt(100);
		// hp_chance runs from 0 to 99. Normal play gives hp 1, 2 and 3 at 45, 35 and 20 percent;
		// easy gives 60, 30 and 10.
		if (hp_chance < this.oneTreshold)
			hp=1;
		else if (hp_chance < this.twoTreshold)
			hp=2;
		else hp=3;
		float x_ = rand.nextInt((int)xMax);
		switch (way_type)
		{
			case 0:
				if(x_<atom.size) x_=atom.size+5;
				if(x_>xMax-atom.size) x_=xMax-atom.size-5;
				break;
			case 1: 
				if (x_<atom.size+100) x_=atom.size+100;
				if (x_>xMax-atom.size-100) x_=xMax-atom.size-100;
		}
		
		float atom_speed;
		// Clearing the flag here means only one atom per interval gets 0.95, which is 0.85 on
		// easy; ordinary atoms get 0.5, or 0.4 on easy.
		if (this.bonus==true)
		{
			atom_speed = 0.95f;
			this.bonus = false;
		}
		else
			atom_speed = 0.5f;
		
		if (this.easy) atom_speed -= 0.1F;
		
		atom.setUp(x_, yMax, way_type, hp, atom_speed);

	}
	
	@Override
	public boolean checkTutorialText(Electron electron, EnemyAtom[] enemies, int xmax, int ymax, SSD ssd) {
		return false;
	}

	@Override
	public void performTimeChanges() {
		if (this.bonusSpeed.checkFinish())
		{
			this.bonus = true;
			this.bonusSpeed.set();
		}
	}

	@Override
	public int checkEnd(int hp) {
		// The timer is checked first, so a finished timer returns 0 even when hp is at or below
		// zero.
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
