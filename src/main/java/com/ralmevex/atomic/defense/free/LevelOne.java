/*
 * Runs the tutorial level: checkTutorialText feeds one text at a time into the SSD roll, and
 * spawnEnemy holds atoms back until the timer has run down. Each text pauses the timer, sets the
 * text anchor and marks its entry in texts, so successive calls step through the sequence. The
 * first six texts depend on the timer's opening stretch and the last three on the first enemy
 * being on the field. Enemies always have hp 1 and path 0, and checkEnd lets the timer decide
 * before hp.
 */
package com.ralmevex.atomic.defense.free;

public class LevelOne extends Level{
	
	/**
	 * Flags for the tutorial texts already shown; only entries 0 through 8 are used.
	 */
	boolean[] texts;
	/**
	 * Stays true until the first atom is placed at its fixed x position.
	 */
	boolean firstAtom;
	float atom_speed;
	//Tutorial first level
	public LevelOne(Boolean easy) {
		if (easy==false)
		{
			this.enemy_counter = new Counter(5000);
			this.bonus_counter = new Counter(150000);
			this.bonus_counter.set();
			this.atom_speed=0.4f;
			this.level_timer = new Counter(120000);
		}
		else
		{
			this.enemy_counter = new Counter(5500);
			this.bonus_counter = new Counter(150000);
			this.bonus_counter.set();
			this.atom_speed= 0.35f;
			this.level_timer = new Counter(120000);
		}
		this.firstAtom = true;
		this.texts = new boolean[10];
		for (int x = 0; x<this.texts.length; x++)
			this.texts[x]=false;
	}

	@Override
	public void spawnBonus(Bonus bonus, int xMax, int yMax) {	
	}

	@Override
	public void spawnEnemy(EnemyAtom atom, float xMax, float yMax) {
		int way_type = 0;
		int hp = 1;
		float x_ = rand.nextInt((int)xMax);
		// An x near either edge is moved inward by twice the atom size plus 5.
		if(x_<atom.size) x_=atom.size*2+5;
		if(x_>xMax-atom.size) x_=xMax-atom.size*2-5;
		// No atom is set up until timeLeft()/1000 falls to 105, which is 15000 into the 120000
		// count.
		if (this.level_timer.timeLeft()/1000.0F<=105)
		{
			if (this.firstAtom==true)
			{
				// The first atom ignores the random x and starts at 35 scaled by xMax/480; for
				// xMax 1080 that is 78.75.
				atom.setUp(35*(xMax/480), yMax, way_type, hp, atom_speed);
				this.firstAtom=false;
			} else {
				atom.setUp(x_, yMax, way_type, hp, atom_speed);
			}
		}			
	}

	@Override
	public boolean checkTutorialText(Electron electron, EnemyAtom[] enemies, int xmax, int ymax, SSD ssd) {
		boolean showingText = true;
		// These six branches fire only while timeLeft is 119000 or more. Each call pauses the
		// timer and marks one flag, so consecutive calls show the texts in order.
		if(this.level_timer.timeLeft()/1000.0F>=119 && this.texts[0]==false)
		{
			this.timerPause();
			this.tutX = xmax/8;
			this.tutY = ymax*2/3;
			ssd.slowRolltext="Welcome to the first tutorial level..";
		    ssd.slowRollcount = 0;
		    ssd.whichTutText = 0;
		    this.tutorialTextReset();
		    this.texts[0]=true;
		}
		else if(this.level_timer.timeLeft()/1000.0F>=119 && this.texts[1]==false)
		{
			this.timerPause();
			this.tutX = xmax/2;
			// Heights are scaled by ymax/854, so the anchor sits 80 above ymax for ymax 854 and
			// 160 above it for ymax 1708.
			this.tutY = ymax-80.0F*(ymax/854.0F);
			ssd.slowRolltext="This is your Core..";
		    ssd.slowRollcount = 0;
		    ssd.whichTutText = 0;
		    this.tutorialTextReset();
		    this.texts[1]=true;
		}
		else if(this.level_timer.timeLeft()/1000.0F>=119 && this.texts[2]==false)
		{
			this.timerPause();
			this.tutX = xmax/3;
			this.tutY = ymax-150.0F*(ymax/854.0F);
			ssd.slowRolltext="You have to defend it..";
		    ssd.slowRollcount = 0;
		    ssd.whichTutText = 0;
		    this.tutorialTextReset();
		    this.texts[2]=true;
		}
		else if(this.level_timer.timeLeft()/1000.0F>=119 && this.texts[3]==false)
		{
			this.timerPause();
			this.tutX = xmax/12;
			this.tutY = ymax-150.0F*(ymax/854.0F);
			ssd.slowRolltext="To do so, use the small black electron..";
		    ssd.slowRollcount = 0;
		    ssd.whichTutText = 0;
		    this.tutorialTextReset();
		    this.texts[3]=true;
		}
		else if(this.level_timer.timeLeft()/1000.0F>=119 && this.texts[4]==false)
		{
			this.timerPause();
			this.tutX = xmax/8;
			this.tutY = ymax-150.0F*(ymax/854.0F);
			ssd.slowRolltext="Control it by drawing lines for it to bounce from..";
		    ssd.slowRollcount = 0;
		    ssd.whichTutText = 0;
		    this.tutorialTextReset();
		    this.texts[4]=true;
		}
		else if(this.level_timer.timeLeft()/1000.0F>=119 && this.texts[5]==false)
		{
			this.timerPause();
			this.tutX = xmax/8;
			this.tutY = ymax-150.0F*(ymax/854.0F);
			ssd.slowRolltext="Go ahead, try it out before the enemy comes..";
		    ssd.slowRollcount = 0;
		    ssd.whichTutText = 0;
		    this.tutorialTextReset();
		    this.texts[5]=true;	
		    
		    // The pointer offsets use the same ymax/854 scale; for ymax 854 they are 150 and 300.
		    this.fingerX = 150.0F*(ymax/854.0F);
	    	this.fingerY = 300.0F*(ymax/854.0F);
		}
		else
		{
			// The pointer position is cleared only when fingerX is exactly 300.
			if(this.fingerX==300)
			{
		    	this.fingerX = 0;
		    	this.fingerY = 0;
			}
			// enemies must hold at least one element here. These three texts also advance by one
			// per call while that atom is on the field.
			if (enemies[0].onField==true && this.texts[6]==false)
			{
				this.timerPause();
				this.tutX = enemies[0].x+enemies[0].size;
				this.tutY = enemies[0].y+enemies[0].size+25;
				ssd.slowRolltext="That is a hostile atom. If he reaches your core, you will lose a life..";
			    ssd.slowRollcount = 0;
			    ssd.whichTutText = 0;
			    this.tutorialTextReset();
			    this.texts[6]=true;
			}
			else if (enemies[0].onField==true && this.texts[7]==false)
			{
				this.timerPause();
				this.tutX = enemies[0].x+enemies[0].size;
				this.tutY = enemies[0].y+enemies[0].size;
				ssd.slowRolltext="To kill him redirect your electron to hit him..";
			    ssd.slowRollcount = 0;
			    ssd.whichTutText = 0;
			    this.tutorialTextReset();
			    this.texts[7]=true;
			}
			else if (enemies[0].onField==true && this.texts[8]==false)
			{
				this.timerPause();
				this.tutX = xmax/8;
				this.tutY = ymax/2+100.0F*(ymax/854.0F);
				ssd.slowRolltext="More enemies will come after this one, try to survive two minutes...";
			    ssd.slowRollcount = 0;
			    ssd.whichTutText = 0;
			    this.tutorialTextReset();
			    this.texts[8]=true;
			}	
			else
				showingText = false;
		}
		// Returns true when a text was started in this call, and false once every reachable text
		// has been shown.
		return showingText;		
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
