/*
 * Sets up the second tutorial level: enemies move in two ways with one or two hp, bonus types
 * follow a fixed pattern, and checkTutorialText steps through eight messages. spawnBonus clears
 * firstBonus, which unlocks the second group of messages. The texts flags record which messages
 * have been shown, so each appears once.
 */
package com.ralmevex.atomic.defense.free;

public class LevelTwo extends Level {
	int bonusType, bonusCount, oneTreshold;
	float atom_speed;
	/**
	 * texts[i] marks that tutorial message i has been shown; only entries 0 to 7 are read.
	 */
	boolean[] texts;
	boolean firstBonus;

	public LevelTwo(Boolean easy) {
		// level of incoming atoms going along way and in circle
		if (!easy) {
			enemy_counter = new Counter(5000);
			bonus_counter = new Counter(25000);
			bonus_counter.set();
			atom_speed = 0.4f;
			level_timer = new Counter(180000);
			oneTreshold = 65;
		} else {
			enemy_counter = new Counter(5500);
			bonus_counter = new Counter(25000);
			bonus_counter.set();
			atom_speed = 0.35f;
			level_timer = new Counter(180000);
			oneTreshold = 75;
		}

		bonusCount = 0;
		firstBonus = true;
		texts = new boolean[10];
		for (int x = 0; x < texts.length; x++)
			texts[x] = false;
	}

	@Override
	public void spawnBonus(Bonus bonus, int xMax, int yMax) {
		int coords[] = getBonusCoords(bonus, xMax, yMax);
		// The very first bonus ignores getBonusCoords and goes to xMax/10, the same x as the
		// tutorial text; on a 480 by 854 screen that is 48, 597.
		if (firstBonus) {
			coords[0] = xMax / 10;
			coords[1] = yMax / 2 + yMax / 5;
			firstBonus = false;
		}
		// bonusCount values 0, 3, 6 and so on give type 2 and the others give type 1, so the first
		// bonus is type 2.
		if (bonusCount % 3 == 0)
			bonusType = 2;
		else
			bonusType = 1;
		bonusCount++;
		bonus.newbonus(coords[0], coords[1], bonusType);
	}

	@Override
	public void spawnEnemy(EnemyAtom atom, float xMax, float yMax) {
		int way_type = rand.nextInt(2), hp_chance, hp;
		hp_chance = rand.nextInt(100);
		// Normal mode gives one hp 65% of the time and two hp otherwise; easy mode raises that to
		// 75%.
		if (hp_chance < oneTreshold)
			hp = 1;
		else
			hp = 2;
		float x_ = rand.nextInt((int) xMax);
		switch (way_type) {
		case 0:
			if (x_ < atom.size)
				x_ = atom.size * 2 + 5;
			if (x_ > xMax - atom.size)
				x_ = xMax - atom.size * 2 - 5;
			break;
		case 1:
			if (x_ < atom.size + 100 * yMax / 854)
				x_ = atom.size + 100;
			if (x_ > xMax - atom.size - 100 * yMax / 854)
				x_ = xMax - atom.size - 100;
			break;
		default:
			break;
		}
		atom.setUp(x_, yMax, way_type, hp, atom_speed);

	}

	@Override
	public boolean checkTutorialText(Electron electron, EnemyAtom[] enemies, int xmax, int ymax, SSD ssd) {
		// Each call shows at most one message and then returns true. Messages 0 to 2 run only
		// while 179 s or more remain, and messages 3 to 7 only after spawnBonus has placed the
		// first bonus.
		if (level_timer.timeLeft() / 1000f >= 179 && !texts[0]) {
			// Each message pauses the timer and places the text at xmax/10 and ymax/2 plus 100
			// scaled by ymax/854, which is 48, 527 on a 480 by 854 screen.
			timerPause();
			tutX = xmax / 10f;
			tutY = ymax / 2 + (float) ymax / 854 * 100;
			ssd.slowRolltext = "Welcome to second tutorial level..";
			ssd.slowRollcount = 0;
			ssd.whichTutText = 0;
			tutorialTextReset();
			texts[0] = true;
		} else if (level_timer.timeLeft() / 1000f >= 179 && !texts[1]) {
			timerPause();
			tutX = xmax / 10f;
			tutY = ymax / 2 + (float) ymax / 854 * 100;
			ssd.slowRolltext = "Here you will find out that not every atom moves in the same way..";
			ssd.slowRollcount = 0;
			ssd.whichTutText = 0;
			tutorialTextReset();
			texts[1] = true;
		} else if (level_timer.timeLeft() / 1000f >= 179 && !texts[2]) {
			timerPause();
			tutX = xmax / 10f;
			tutY = ymax / 2 + (float) ymax / 854 * 100;
			ssd.slowRolltext = "And also that some of them have more hitpoints than other..";
			ssd.slowRollcount = 0;
			ssd.whichTutText = 0;
			tutorialTextReset();
			texts[2] = true;
		} else if (!firstBonus && !texts[3]) {
			timerPause();
			tutX = xmax / 10f;
			tutY = ymax / 2 + (float) ymax / 854 * 100;
			ssd.slowRolltext = "This is a bonus ability. Collect it and save it for later.";
			ssd.slowRollcount = 0;
			ssd.whichTutText = 0;
			tutorialTextReset();
			texts[3] = true;
		} else if (!firstBonus && !texts[4]) {
			timerPause();
			tutX = xmax / 10f;
			tutY = ymax / 2 + (float) ymax / 854 * 100;
			ssd.slowRolltext = "There are two types of bonuses..";
			ssd.slowRollcount = 0;
			ssd.whichTutText = 0;
			tutorialTextReset();
			texts[4] = true;
		} else if (!firstBonus && !texts[5]) {
			timerPause();
			tutX = xmax / 10f;
			tutY = ymax / 2 + (float) ymax / 854 * 100;
			ssd.slowRolltext = "Snowflake will slow all atoms to half and Bolt will take one life of each..";
			ssd.slowRollcount = 0;
			ssd.whichTutText = 0;
			tutorialTextReset();
			texts[5] = true;
		} else if (!firstBonus && !texts[6]) {
			timerPause();
			// This message moves to the top left and sets a finger position, which is 112.5, 25 on
			// a 480 by 854 screen.
			tutX = (float) xmax / 12;
			tutY = 85 * ((float) ymax / 854);
			ssd.slowRolltext = "When situation looks dire use them by tapping their icons here.";
			ssd.slowRollcount = 0;
			ssd.whichTutText = 0;
			tutorialTextReset();
			texts[6] = true;
			fingerX = (xmax / 8) + ymax * 0.0204918f * 3;
			fingerY = 25 * ((float) ymax / 854);
		} else if (!firstBonus && !texts[7]) {
			timerPause();
			tutX = xmax / 10f;
			tutY = ymax / 2 + (float) ymax / 854 * 100;
			ssd.slowRolltext = "Now you should know everything. Now try to survive!.";
			ssd.slowRollcount = 0;
			ssd.whichTutText = 0;
			tutorialTextReset();
			texts[7] = true;
		} else {
			// Once all messages have been shown, the finger position is cleared when 150 s or less
			// remain.
			if (level_timer.timeLeft() / 1000f <= 150) {
				fingerX = 0;
				fingerY = 0;
			}
			return false;
		}
		return true;
	}

	@Override
	public void performTimeChanges() {

	}

	@Override
	public int checkEnd(int hp) {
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
