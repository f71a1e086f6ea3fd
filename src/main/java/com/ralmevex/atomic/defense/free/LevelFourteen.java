/*
 * Configures a timed level that adds green pools and blue waves to enemy spawning. createGreenPool
 * walks a shared count through four quadrants in turn. createBlueWave places a span a third of the
 * width wide at a random offset. spawnEnemy always uses path type 2, with hp drawn from fixed
 * odds. checkEnd ranks the level timer ahead of hp.
 */
package com.ralmevex.atomic.defense.free;

public class LevelFourteen extends Level{
	
	/**
	 * Quadrant selector for createGreenPool; it starts at 0, which falls into the last branch.
	 */
	int count=0;
	int oneTreshold;
	int twoTreshold;
	
	public LevelFourteen(Boolean easy) {
		if (easy==false)
		{
			this.enemy_counter = new Counter(4500);
			this.bonus_counter = new Counter(30000);
			this.bonus_counter.set();
			this.level_timer = new Counter(180000);
			this.green_pool_enabled = true;
			this.green_pool_counter = new Counter(7000);
			this.green_pool_counter.set();
			this.blue_waves_enabled = true;
			this.blue_wave_counter = new Counter(10000);
			this.blue_wave_counter.set();
			this.oneTreshold = 70;
			this.twoTreshold = 90;
		}
		else
		{
			this.enemy_counter = new Counter(5000);
			this.bonus_counter = new Counter(25000);
			this.bonus_counter.set();
			this.level_timer = new Counter(180000);
			this.green_pool_enabled = true;
			this.green_pool_counter = new Counter(8000);
			this.green_pool_counter.set();
			this.blue_waves_enabled = true;
			this.blue_wave_counter = new Counter(11000);
			this.blue_wave_counter.set();
			this.oneTreshold = 70;
			this.twoTreshold = 90;
		}
	}

	public void createGreenPool(GreenPool pool, float xMax, float yMax) {
		float x;
		float y;
		
		// From the start the order is: x in the upper half with y in the lower half, then both in
		// the upper half, then both lower, then x lower with y upper. When count reaches 4 it is
		// reset and the cycle starts again with the first quadrant.
		if (this.count==1)
		{
			x=rand.nextInt((int)xMax);
			y=rand.nextInt((int)yMax);
			if (x<xMax/2) x+=xMax/2;
			if (y<yMax/2) y+=yMax/2;				
		}
		else if (this.count==2)
		{
			x=rand.nextInt((int)xMax/2);
			y=rand.nextInt((int)yMax/2);			
		}
		else if (this.count==3)
		{
			x=rand.nextInt((int)xMax/2);
			y=rand.nextInt((int)yMax);
			if (y<yMax/2) y+=yMax/2;				
		}
		else
		{
			x=rand.nextInt((int)xMax);
			y=rand.nextInt((int)yMax/2);
			if (x<xMax/2) x+=xMax/2;	
			this.count=0;
		}
		this.count++;
		
		if (x>xMax)
			x=xMax-pool.size;
		else if (x<pool.size)
			x=pool.size;
		if (y>yMax)
			y=yMax-pool.size;
		else if (y<pool.size+50*yMax/854)
			y=pool.size+50*yMax/854;
				
		pool.set(x,y);
	}

	@Override
	public void createBlueWave(BlueWave wave, float xMax) {
		int hole = rand.nextInt((int)xMax);
		// hole is capped at two thirds of xMax, so hole plus xMax/3 never passes xMax; for xMax
		// 480 the span starts at 320 at most.
		if (hole>(2*xMax)/3)
			hole = (int) xMax*2/3;
		wave.setUp(1.2f, 0, hole, hole+(xMax/3), xMax, 0, 0);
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
		// With way_type fixed at 2 the switch always takes the default branch. hp is 1, 2 or 3 at
		// 70, 20 and 10 percent on both difficulties.
		int way_type = 2;
		int hp;
		int hp_chance = rand.nextInt(100);
		if (hp_chance < this.oneTreshold)
			hp=1;
		else if (hp_chance < this.twoTreshold)
			hp=2;
		else hp=3;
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
		// Speed is the same on both difficulties.
		float atom_speed = 0.5f;	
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

}
