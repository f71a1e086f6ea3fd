package com.ralmevex.atomic.defense.free;

//Survival mode
public class Survival extends Level
{
	//how much is subtracted from enemy counter base count every level timer tick
	float enemy_counter_decrease=1.0f;
	
	//base enemy atom speed
	float atom_speed=0.4f;
	
	//thresholds for choosing enemy HP
	int oneTreshold=65;
	int twoTreshold=90;
	
	Counter chanceTimer;
		
	public Survival(Boolean easy)
	{
		enemy_counter=new Counter(5000);
		bonus_counter=new Counter(1500000);
		level_timer=new Counter(1000);
		level_timer.set();
		blue_wave_counter=new Counter(30000);
		blue_wave_counter.set();
		
		chanceTimer=new Counter(15000);
		chanceTimer.set();
		
		blue_waves_enabled=true;
		green_pool_enabled=true;
		
		green_pool_counter=new Counter(25000);
		green_pool_counter.set();
	}
	
	@Override
	public void spawnEnemy(EnemyAtom enemy_atom, float xmax, float ymax)
	{
		int type;
		int hp;
		float position_x;
		
		//choosing enemy atom way
		if (rand.nextInt(100) < 65)
			type = rand.nextInt(2);
		else
			type = 2;
		
		//choosing enemy atom HP
		int enemy_chance = rand.nextInt(100);
		// A roll of 0-99 gives 1, 2 or 3 HP, starting at 65%, 25% and 10%.
		if (enemy_chance < oneTreshold)
			hp = 1;
		else if (enemy_chance < twoTreshold)
			hp = 2;
		else
			hp = 3;
		
		//getting position
		position_x = rand.nextInt((int) xmax);
		
		//keep position within bounds depending on way type
		switch (type)
		{
		case 0:
			if (position_x < enemy_atom.size)
				position_x = enemy_atom.size + 5;
			if(position_x > xmax-enemy_atom.size)
				position_x = xmax - enemy_atom.size - 5;
			break;

		case 1:
			if(position_x < enemy_atom.size + 100)
				position_x = enemy_atom.size + 100;
			if (position_x > xmax - enemy_atom.size - 100)
				position_x = xmax-enemy_atom.size -100;
			break;

		case 2:
			if (position_x < enemy_atom.size)
				position_x = enemy_atom.size + 5;
			if (position_x > xmax - enemy_atom.size)
				position_x = xmax - enemy_atom.size - 5;
			break;
		}
		
		//slow down way type 2 enemy atoms once speed is high
		float speed=this.atom_speed;
		// atom_speed starts at 0.4 and gains 0.001 per tick, so after about 200 ticks way 2 atoms
		// move at three quarters speed, e.g. 0.8 becomes 0.6.
		if(this.atom_speed > 0.6f && type == 2)
			speed = 3.0f * speed / 4.0f;
		
		//set up enemy atom
		enemy_atom.setUp(position_x, ymax, type, hp, speed);
	}
	
	@Override
	public boolean checkTutorialText(Electron electron,
			EnemyAtom[] enemy_atoms, int xmax, int ymax, SSD ssd)
	{
		//no tutorial in survival
		return false;
	}
	
	@Override
	public void performTimeChanges()
	{
		//with every time pass increase spawn rate and speed of enemy atoms
		if(level_timer.checkFinish())
		{
			// The decrease grows by 0.055 each tick (1.0, 1.055, 1.11...), so after 10 ticks
			// baseCount is about 12.5 lower. The blue wave period shrinks four times as fast.
			enemy_counter.baseCount-=this.enemy_counter_decrease;
			blue_wave_counter.baseCount-=4*this.enemy_counter_decrease;
			enemy_counter_decrease+=0.055;
			atom_speed+=0.001;
			level_timer.set();
		}
		
		//with every time pass increase chance of enemies with more HP
		if(chanceTimer.checkFinish() && oneTreshold != 0)
		{
			// Both thresholds drop together, so the 2 HP band stays 25 wide. After 65 drops they
			// stop at 0 and 25, giving 0% for 1 HP, 25% for 2 HP and 75% for 3 HP.
			oneTreshold--;
			twoTreshold--;
			
			chanceTimer.set();
		}
	}
	
	//blue wave
	@Override
	public void createBlueWave(BlueWave blue_wave, float xmax)
	{
		//hole position of blue wave
		int position=rand.nextInt((int)xmax);
		
		//keep hole inside screen
		if(position>2.0f*xmax/3.0f)
			position=(2*(int)xmax/3);
		
		// Clamping position to 2*xmax/3 keeps the hole, xmax/3 wide, on screen. With xmax 720 the
		// hole starts at most at 480 and ends at 720.
		blue_wave.setUp(1.2f, 0, position, position+xmax/3, xmax, 0, 0);
	}
	
	@Override
	public int checkEnd(int health)
	{
		//end of game when out of health
		if(health <= 0)
			return 0;
		return 1;
	}

	@Override
	public void spawnBonus(Bonus bonus, int xmax, int ymax)
	{
		//no bonuses in survival
	}

	@Override
	public void createGreenPool(GreenPool green_pool, float xmax, float ymax)
	{
		//choose position around screen
		float position_x=rand.nextInt((int)xmax);
		float position_y=rand.nextInt((int)ymax);
		
		//check wall offset
		if (position_x > xmax - green_pool.size)
			position_x = xmax - green_pool.size;
		else if (position_x < green_pool.size)
			position_x = green_pool.size;

		//check vertical offset
		if (position_y > ymax - green_pool.size)
			position_y = ymax - green_pool.size;
		else if (position_y < green_pool.size + 50.0f * ymax / 854.0f)
			position_y = green_pool.size + 50.0f * ymax / 854.0f;

		//set up position
		green_pool.set(position_x, position_y);
	}
}
