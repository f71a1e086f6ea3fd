/*
 * Runs an atom-defense game inside a single custom View. Touch handling, drawing and the game loop
 * all share the state object `ssd` and the `Engine` instance. The constructor builds fixed-size
 * pools of game objects, and `onSizeChanged` records the screen size. The first `onDraw` rescales
 * every model and bitmap to that size. Each later `onDraw` measures frame time, draws the scene
 * and heads-up display, runs one `Engine` step unless paused or waiting for a tutorial tap, draws
 * explosions and tutorial text, checks for the level's end and calls `invalidate` to request the
 * next frame. Touches either press top-bar buttons, stop a spreading green pool, extend the
 * player's line or dismiss tutorial text.
 */
package com.ralmevex.atomic.defense.free;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class AtomicDefense extends View {
	
	/**
	 * Shared by every draw call, and its colour persists between sections, so each section sets
	 * the colour it needs before drawing.
	 */
	Paint paint;
	
	/**
	 * Holds state shared by touch and draw: the cooldown in frames, the pause and tutorial flags,
	 * frame timing, the tutorial text roll and the wave tile sizes.
	 */
	SSD ssd;
	
	/**
	 * Receives every object array on each frame through `gamelogicStep`, and also supplies
	 * distance checks, bonus effects, score, hp and the `Level` object with its timer and tutorial
	 * data.
	 */
	Engine gamelogic;
	
	Base yourAtom;
	Line line;
	Bonus bonus;
	Electron electron;
	/**
	 * Fixed pools of 25 enemies and 25 explosions, 5 green pools and 5 blue waves. Slots are
	 * reused through their own flags such as `onField` or `exploding` rather than being
	 * reallocated.
	 */
	EnemyAtom[] enemies;
	GreenPool[] green_pools;
	Explosion explosions[];
	BlueWave blue_waves[];

	/**
	 * Set only in `onSizeChanged`, so they are zero while the constructor runs. `rescaleModels`
	 * must not run before layout.
	 */
	private int xMax;
	private int yMax;
	
	/**
	 * Passed as the play-field bounds to `gamelogicStep`. The top bound is raised by the scaled
	 * top-bar height.
	 */
	private int xMin=0;
	private int yMin=0;
	
	//bitmaps
	Bitmap electron_bmp;
	Bitmap atom_bmp;
	Bitmap proton_bmp;
	Bitmap core_bmp;
	Bitmap pause_bmp;
	Bitmap top_bar_bmp;
	Bitmap flake_bmp;
	Bitmap blesk_bmp;
	Bitmap green_pool_bmp;
	Bitmap finger_bmp;
	Bitmap frozen_ball_bmp;
	// in this array all the animated low-frame explosions will be stored
	Bitmap explosions_bmp[];
	Bitmap wave_mid_bmp; // middle part
	Bitmap wave_left_bmp, wave_right_bmp; // these are in seperate bitmaps
	
	
	//constructor
	public AtomicDefense(Context context, int level, int nbr_levels, boolean soundOn, int background, boolean easy) {
		// Bonus counts depend on the total number of levels, and only on level 0. A value of
		// exactly 15 gives 6 destroyers and 12 frosts, 10 to 14 (or more than 15) gives 4 and 8, 5
		// to 9 gives 2 and 4, and below 5 keeps the counts `Base` starts with.
		super(context);
		
		setBackgroundColor(background);
		setFocusableInTouchMode(true);
		
		ssd = new SSD();
		gamelogic = new Engine(level, this.getContext(), soundOn, easy);
		this.paint = new Paint();
		
		yourAtom = new Base();
		if(level == 0) // if it's first level, you get bonuses
		{
			if (nbr_levels == 15)
			{
				yourAtom.destroyer_count = 6;
				yourAtom.frost_count = 12;
			}
			else if (nbr_levels >= 10)
			{
				yourAtom.destroyer_count = 4;
				yourAtom.frost_count = 8;
			}
			else if (nbr_levels >= 5)
			{
				yourAtom.destroyer_count = 2;
				yourAtom.frost_count = 4;
			}
		}
		
		line = new Line();
		
		bonus = new Bonus(150, 150, 1);
		
		ssd.isTouchNeeded = false;
		ssd.isPaused = false;
		
		// Only the array is made here. The `GreenPool` objects are created in `rescaleModels`, so
		// the slots stay null until the first frame has drawn.
		green_pools = new GreenPool[5];
		
		Vector velocity = new Vector(2.9f, 2.9f);
		electron = new Electron(250, 250, velocity);
		
		enemies = new EnemyAtom[25];
		explosions = new Explosion[25];
		explosions_bmp = new Bitmap[19];
		
		for(int count = 0; count < enemies.length; count++)
		{
			// Each enemy gets its slot index as its ID. Sizes and proton positions are set later
			// in `rescaleModels`, once the screen size is known.
			enemies[count] = new EnemyAtom(count);// dont forget count=ID // xMax and yMax not ready in this point
			explosions[count] = new Explosion();
		}
		
		blue_waves = new BlueWave[5];

		for (int i=0; i < blue_waves.length; i++)
		{
			blue_waves[i] = new BlueWave();
		}

		ssd.globalcooldown = 0;
		ssd.Level = level;
		// Seeding `lastframe` here makes the first frame's time coefficient cover the time since
		// construction.
		ssd.countime = System.nanoTime();
		ssd.lastframe = System.nanoTime();
		
    }
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();

		if(ssd.isTouchNeeded == false) 
		{
			if(y < 50f * (yMax/854f) ) // if top button is touched
			{
				if(ssd.globalcooldown == 0)
				{
					switch (event.getAction()) // there will be only ACTION_DOWN action
					{
						case MotionEvent.ACTION_DOWN:
							
							// The freeze zone ends at a quarter of the base's x plus 25 units of a
							// 480-wide screen, and the destroyer zone at half the base's x plus 50
							// units. With the base at x=240 on a 480-wide screen, x<85 freezes and
							// 85≤x<170 destroys.
							if (x < yourAtom.x/4f + (25f * (xMax/480f)))//freeze button
							{
								if(yourAtom.frost_count != 0) // if there are frost bonuses left
								{
									gamelogic.handleBonus(enemies,1);
									yourAtom.frost_count -= 1;
									// The cooldown counts frames and is decremented once per
									// `onDraw`, so no further button press or line touch is
									// accepted for 40 frames.
									ssd.globalcooldown = 40;
								}
							}
							else if (x < yourAtom.x/2f + (50f * (xMax/480f)))
							{
								if(yourAtom.destroyer_count !=0)
								{
									gamelogic.handleBonus(enemies,2);
									yourAtom.destroyer_count -= 1;
									ssd.globalcooldown = 40;
								}
							}
							else //pause button or nothing
							{
								// The pause test is a circle of radius 25 units around (xMax/2, 25
								// units), the same centre `onDraw` uses for the pause bitmap.
								if(gamelogic.range(xMax/2, yMax * 25 / 854f, x, y) <= yMax * 25 / 854f)
								{
									((GameActivity)getContext()).Pause();
								}
							}
		
							break;
					}//switch
				}//endglobalcooldown
				
				// Any touch in the top bar ends line building, even when the cooldown blocked the
				// button.
				if(gamelogic.beingBuilt == true)
				{
					gamelogic.beingBuilt = false;
				}
			}
			else
			{
				// While cooling down or paused, play-field touches are swallowed without changing
				// the line.
				if (ssd.globalcooldown == 0 && !ssd.isPaused)
				{
					boolean greenpool_touched = false;
					for (int i = 0; i < green_pools.length; ++i)
					{
						// Only the first spreading pool whose radius contains the touch is
						// stopped. That touch also sets a 20-frame cooldown and ends line building
						// instead of moving the line.
						if ( (gamelogic.range(green_pools[i].x, green_pools[i].y, x, y) < green_pools[i].size) && green_pools[i].isspreading)
						{
							green_pools[i].isspreading = false;
							ssd.globalcooldown = 20;
							greenpool_touched = true;
							gamelogic.beingBuilt = false;
							break;
						}
					}
					if (!greenpool_touched)
					{
						// `ACTION_DOWN` starts the line at the touch, and `ACTION_MOVE` only
						// extends it below. `ACTION_UP` ends building, and other actions return
						// without touching the line.
						switch (event.getAction()) 
						{
							case MotionEvent.ACTION_DOWN:
								line.Ax = x; //vytvaranie, inicializacia
								line.Ay = y;
								break;
							case MotionEvent.ACTION_MOVE:
								break;
							case MotionEvent.ACTION_UP:
								gamelogic.beingBuilt = false;
						
								return true;
							default:
								return true;
						}//case

						// A start point at the origin is treated as unset, so the first touch
						// becomes the start.
						if(line.Ax == 0 && line.Ay == 0)//treba vytvorit prvy bod
						{
							line.Ax = x;
							line.Ay = y;
						}
						else
						{
							// If the new touch is more than 100 px from the previous end point,
							// the line restarts there rather than stretching across the screen.
							// The limit is in raw pixels and is not scaled.
							if(gamelogic.range(x, y, line.Bx, line.By) > 100)//prilis dlha ciara! zaciname novu
							{			
								line.Ax = x;
								line.Ay = y;
							}
						}
						// The end point always follows the latest touch. The two flags then tell
						// the engine a live line exists that can be collided with.
						line.Bx = x;
						line.By = y;
				
						gamelogic.beingBuilt = true;
						gamelogic.collidable = true;
					}
				}
				return true;
			}//else
		}
		else // if isTouchNeeded
		{
			// A tutorial tap is accepted only after the cooldown. It resumes the level timer and
			// sets a 40-frame cooldown, so the same tap cannot also act on the field.
			if(ssd.globalcooldown == 0)
			{
				switch (event.getAction()) 
				{
					case MotionEvent.ACTION_DOWN:
						ssd.isTouchNeeded = false;
						gamelogic.Level.timerResume();
						ssd.globalcooldown = 40;
						break;
					default:
						break;
				}//case
			}
		}//checking tutorial
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		
		// Runs once. Later size changes update `xMax` and `yMax`, but the models and bitmaps keep
		// their first scale.
		if(!ssd.modelsResized)
		{
			rescaleModels();
			ssd.modelsResized = true;
		}
		
		/*------------------------------------------ Counting time between frames ----------------------------------------*/

		ssd.fc++;
	
		// Frame time in nanoseconds divided by 20 ms, then scaled by the height relative to 854. A
		// 40 ms frame gives 2.0 on an 854-high screen and 4.0 on a 1708-high one, so movement
		// keeps pace with both frame rate and resolution.
		ssd.difCoef = System.nanoTime()-ssd.lastframe;
		ssd.difCoef = ssd.difCoef/2E07f;
		ssd.difCoef = ssd.difCoef * (yMax/854f);
	
		ssd.lastframe = System.nanoTime();
		
		
		/* ------------------------------------------- Drawing green pool ----------------------------------------*/
		paint.setColor(Color.GREEN);
		// Pools are drawn first so that every other object is drawn over them.
		for (int i = 0; i < green_pools.length; ++i) //the green pools ought to be drawn in the background
		{
			if(green_pools[i].onField)
			{
				Matrix matrix = new Matrix();
				// The 1000×1000 bitmap is scaled to the pool's diameter and shifted by its radius
				// so it is centred on (x, y). A size of 20 gives a scale of 0.04, which is a 40 px
				// image.
				matrix.postScale( (green_pools[i].size * 2) / 1000f, (green_pools[i].size * 2) / 1000f); //the size is custom for the actual original green_pools pic
				matrix.postTranslate(green_pools[i].x - green_pools[i].size, green_pools[i].y - green_pools[i].size); //to set it center on the Ball
				canvas.drawBitmap(green_pool_bmp, matrix, paint); // this draws the pic on the given position
			}
		}
		/*--------------------------------------------------- Drawing top_bar -------------------------------------------*/
		
		canvas.drawBitmap(top_bar_bmp, 0, 0, paint);
		// Centred on the same point that the pause touch test in `onTouchEvent` measures from.
		canvas.drawBitmap(pause_bmp, xMax/2 - pause_bmp.getWidth()/2, yMax * 25 / 854f - pause_bmp.getHeight()/2, paint);
		
		paint.setColor(Color.BLACK);
		paint.setStrokeWidth(4);
		
		// The line is drawn every frame, including when both ends coincide.
		canvas.drawLine(line.Ax, line.Ay, line.Bx, line.By, paint);//drawing line
		
		/*-------------------------------------------- Drawing bonuses and lines -----------------------------------*/
		int font_size = Math.round(0.029274f * yMax);
		paint.setTextSize( font_size );
		
		canvas.drawBitmap(flake_bmp, yourAtom.x/4f - 3*bonus.size, bonus.size/2f, paint);//drawing snowflake
		canvas.drawBitmap(blesk_bmp, yourAtom.x/2f - bonus.size/2f, bonus.size/2f, paint);//drawing lightning
			
		String string = Integer.toString(yourAtom.frost_count);
		canvas.drawText(string+"x", (yourAtom.x/4f)-(yMax * 5 / 854f), 35 * (yMax/854f), paint);
			
		string = Integer.toString(yourAtom.destroyer_count);
		canvas.drawText(string +"x", (yourAtom.x/2f)+(yMax * 35 / 854f), 35 * (yMax/854f), paint);
			
		
		// Level 0 shows the score padded to three digits, so 7 becomes "007" and 42 becomes "042".
		// Other levels show the remaining time and the level number instead.
		if (ssd.Level == 0) {
			
			string = Integer.toString(gamelogic.score);
			canvas.drawText("Score:", (xMax/2)+(yMax * 50 / 854f), yMax * 0.0260384f, paint);
			if (gamelogic.score < 10) {
				canvas.drawText("00"+string, (xMax/2)+(yMax * 60 / 854f), yMax * 0.0508384f, paint);
			} else if (gamelogic.score < 100) {
				canvas.drawText("0"+string, (xMax/2)+(yMax * 60 / 854f), yMax * 0.0508384f, paint);
			} else {
				canvas.drawText(string, (xMax/2)+(yMax * 60 / 854f), yMax * 0.0508384f, paint);
			}
			
		} else {
			
			// milliseconds left on the level timer
			int milliseconds = Math.round(gamelogic.Level.level_timer.timeLeft());
			// Integer division truncates before `Math.round` sees the value. 125400 ms leaves 5400
			// after the modulo, giving 5 seconds and 2 minutes, which displays as "2:05".
			int seconds = Math.round((milliseconds % 60000) / 1000);
			int minutes = (milliseconds - (milliseconds % 60000)) / 60000;
			String string2 = Integer.toString(minutes);
			String string3 = Integer.toString(seconds);
			if(seconds > 9) {
				canvas.drawText(string2+":"+string3, (xMax/2)+(yMax * 60 / 854f), yMax * 0.0508384f, paint);
			} else {
				canvas.drawText(string2+":0"+string3, (xMax/2)+(yMax * 60 / 854f), yMax * 0.0508384f, paint);
			}
			string = Integer.toString(ssd.Level);
			canvas.drawText("level:"+string, (xMax/2)+(yMax * 50 / 854f), yMax * 0.0260384f, paint);
			
		}
			
		string = Integer.toString(gamelogic.hp);			
		canvas.drawText("Lives:"+string, (xMax/2)+(xMax/4)+(yMax * 30 / 854f), yMax * 0.0400384f, paint);

		// Type 1 is drawn as the snowflake and any other type as the lightning bitmap.
		if (bonus.active)
		{
			if (bonus.type == 1)
			{
				canvas.drawBitmap(flake_bmp, bonus.x-bonus.size, bonus.y-bonus.size, paint);
			}
			else
			{
				canvas.drawBitmap(blesk_bmp, bonus.x-bonus.size, bonus.y-bonus.size, paint);
			}
		}

		// drawing electron, owned atom and wave
		canvas.drawBitmap(electron_bmp, electron.x - electron.size, electron.y - electron.size, paint);
		
		// The paint is still black from the line drawing at this point.
		canvas.drawOval(yourAtom.bounds, paint);
	
		canvas.drawBitmap(core_bmp, yourAtom.x - yourAtom.size * 2, yourAtom.y - yourAtom.size * 2, paint);
		
		for(int j = 0; j < blue_waves.length; j++)
		{
			if (blue_waves[j].onField)
			{
				for(int i = 0; i < blue_waves[j].waves.length; i++)
				{
					// A wave whose end x is still 0 is skipped.
					if (blue_waves[j].waves[i].Bx != 0) // waves without an end point are skipped
					{
						// Decreases by 6 × `difCoef` for each wave drawn and is reset to 360 once
						// it drops below zero.
						if(ssd.vortex_rotation < 0) ssd.vortex_rotation = 360;
						ssd.vortex_rotation = (int)(ssd.vortex_rotation - 6 * ssd.difCoef);
						float y_axis;

						// Clamps the wave centre so that its top edge never rises above the bottom
						// of the top bar.
						if (blue_waves[j].waves[i].By < (yMax * 50 / 854f) + (ssd.vortex_size/2)) // because must stay in draw-area
							y_axis = (yMax * 50 / 854f) + (ssd.vortex_size/2);
						else
							y_axis = blue_waves[j].waves[i].By;

						// Tiles the middle bitmap from `Ax` to `Bx` in steps of a third of its
						// width, so the tiles overlap. With `yMax` at 854 the width is 12 and the
						// step is 4. A last tile placed exactly at `Bx` covers the end.
						for(int k = (int)blue_waves[j].waves[i].Ax; k <= blue_waves[j].waves[i].Bx; k += ssd.vortex_width / 3)
						{
							canvas.drawBitmap(wave_mid_bmp, k - ssd.vortex_width/2, y_axis - ssd.vortex_size/2, paint);
						}
						canvas.drawBitmap(wave_mid_bmp, blue_waves[j].waves[i].Bx - ssd.vortex_width/2, y_axis - ssd.vortex_size/2, paint);
					}
				}
			}
		}
			
		for(int count = 0; count < enemies.length; count++)
		{
			if(enemies[count].onField)
			{	
				// When `proton1.t` is below 180 the core is drawn first and the protons cover it.
				// Otherwise the protons are drawn first and the core covers them.
				if(enemies[count].proton1.t < 180)
				{
					paint.setColor(Color.RED);
					
					if (enemies[count].frozen)
					{
						canvas.drawBitmap(frozen_ball_bmp, enemies[count].x - enemies[count].size, enemies[count].y - enemies[count].size, paint);
					} else {
						canvas.drawBitmap(atom_bmp, enemies[count].x - enemies[count].size, enemies[count].y - enemies[count].size, paint);
					}
					
					paint.setColor(Color.GREEN);

					// An hp of 2 draws one proton and 3 draws two. Any other hp draws only the
					// core.
					switch(enemies[count].hp)
					{
						case 2:
							canvas.drawBitmap(proton_bmp, enemies[count].proton1.x - enemies[count].proton1.size, enemies[count].proton1.y - enemies[count].proton1.size, paint);
							break;
						case 3:
							canvas.drawBitmap(proton_bmp, enemies[count].proton1.x - enemies[count].proton1.size, enemies[count].proton1.y - enemies[count].proton1.size, paint);
							canvas.drawBitmap(proton_bmp, enemies[count].proton2.x - enemies[count].proton2.size, enemies[count].proton2.y - enemies[count].proton2.size, paint);
							break;
					}//switch
					
				}//if
				else
				{
					paint.setColor(Color.GREEN);
					
					switch(enemies[count].hp)
					
					{
						case 2:
							canvas.drawBitmap(proton_bmp, enemies[count].proton1.x - enemies[count].proton1.size, enemies[count].proton1.y - enemies[count].proton1.size, paint);
							break;
						case 3:
							canvas.drawBitmap(proton_bmp, enemies[count].proton1.x - enemies[count].proton1.size, enemies[count].proton1.y - enemies[count].proton1.size, paint);
							canvas.drawBitmap(proton_bmp, enemies[count].proton2.x - enemies[count].proton2.size, enemies[count].proton2.y - enemies[count].proton2.size, paint);
							break;
					}//switch
					
					paint.setColor(Color.RED);
					
					if (enemies[count].frozen)
					{
						canvas.drawBitmap(frozen_ball_bmp, enemies[count].x - enemies[count].size, enemies[count].y - enemies[count].size, paint);
					} else {
						canvas.drawBitmap(atom_bmp, enemies[count].x - enemies[count].size, enemies[count].y - enemies[count].size, paint);
					}
					
				}//else
			}//if
		}// for


		// `checkTutorialText` can switch the game into waiting for a tap, so the flags are checked
		// again and the step is skipped on that same frame.
		if ( (ssd.isTouchNeeded == false) && (ssd.isPaused == false) ) // not waiting for touch and not paused: run game logic
		{
			ssd.isTouchNeeded = gamelogic.Level.checkTutorialText(electron,enemies,xMax,yMax, ssd);
			if (ssd.isTouchNeeded == false && ssd.isPaused == false)
			{
				/* ------------------------------- Gamelogic ------------------------------------------- */
				gamelogic.gamelogicStep(electron, line, enemies, xMax, xMin, yMax, yMin + (50 * (yMax/854f)), yourAtom, bonus, ssd.difCoef, explosions, blue_waves, green_pools );
			}
		}//not paused/waiting for touch
		
		drawExplosions(canvas);//should be drawn continuously even when waiting for touch

		if (ssd.isTouchNeeded)
		{
			paint.setColor(Color.BLACK);
			canvas.drawText("Tap to continue.", (xMax/2)-100, yMax/2, paint);
		
			// On each tick of `slowRolltime`, one more piece of text is appended. Once line one is
			// longer than 30 characters and a space arrives, the roll switches to line two.
			// Nothing shown here switches it back.
			if(ssd.slowRolltime.checkFinish())
			{
				String addition = ssd.slowRoll();


				if (addition.equals(" ") && gamelogic.Level.tutorialText1.length() > 30) // it means new tutorial text is rolling and the last word is completed
				{
					ssd.whichTutText = 2;
				}

				if (ssd.whichTutText == 2)
				{
					gamelogic.Level.tutorialText2 = gamelogic.Level.tutorialText2 + addition;
				}
				else
				{
					gamelogic.Level.tutorialText1 = gamelogic.Level.tutorialText1 + addition;
				}

			}
				
			canvas.drawText(gamelogic.Level.tutorialText1, gamelogic.Level.tutX, gamelogic.Level.tutY, paint);
			// The second line is offset by 25 unscaled pixels.
			canvas.drawText(gamelogic.Level.tutorialText2, gamelogic.Level.tutX, gamelogic.Level.tutY+25, paint);	
			
			
		} // if, drawing text to enter to continue
		
		if(gamelogic.Level.fingerX != 0) // means tutorial waits for an action from the player
			{
				drawAndAnimateFinger(canvas);
			}
		
		// checking end of level/game
	
		switch (gamelogic.Level.checkEnd(gamelogic.hp))
		{
			case 0:
				((GameActivity)getContext()).endGame(gamelogic.score, 0);
				gamelogic.running = false;
				break;
			case 1:
				break;
			case 2:
				((GameActivity)getContext()).endGame(gamelogic.score, 1);
				gamelogic.running = false;
				break;
		}
		
		// The cooldown counts frames, not time, so its real duration depends on the frame rate.
		if(ssd.globalcooldown !=0) ssd.globalcooldown--;

		// Each frame requests the next one, and that request is what keeps the game loop going.
		if(gamelogic.running == true) invalidate();
		
	}// onDraw
	
	
	/**
	 * Sizes are fractions of `yMax`, based on an 854-high screen. The electron radius is about
	 * 12.5 px, the enemy radius 30 px and the bonus radius 17.5 px at that height.
	 */
	private void rescaleModels()
	{
		float scaling;
		// ELECTRON
		scaling = 0.014637f * yMax;
		electron.setSize(scaling);
		
		Bitmap bmp_tmp = BitmapFactory.decodeResource(getResources(), R.drawable.black_ball);
		electron_bmp = Bitmap.createScaledBitmap(bmp_tmp, Math.round(electron.size * 2), Math.round(electron.size * 2), false);
		
		// WAVE (VORTEX)
		
		ssd.vortex_size = Math.round(25 * (yMax/854f)); // thickness
		ssd.vortex_width = Math.round(12 * (yMax/854f)); // single bmp width
		
		bmp_tmp = BitmapFactory.decodeResource(getResources(), R.drawable.wave_mid);
		wave_mid_bmp = Bitmap.createScaledBitmap(bmp_tmp, ssd.vortex_width, ssd.vortex_size, false);
		
		bmp_tmp = BitmapFactory.decodeResource(getResources(), R.drawable.wave_left_end);
		wave_left_bmp = Bitmap.createScaledBitmap(bmp_tmp, ssd.vortex_width, ssd.vortex_size, false);
		
		bmp_tmp = BitmapFactory.decodeResource(getResources(), R.drawable.wave_right_end);
		wave_right_bmp = Bitmap.createScaledBitmap(bmp_tmp, ssd.vortex_width, ssd.vortex_size, false);
		
		// YOUR_ATOM
		
		yourAtom.setup((xMax/2), yMax, (yMax/854f));
		
		// GREEN POOLS
		for (int i = 0; i < green_pools.length; ++i)
		{
			// Replaces each pool slot with a new pool whose size is 20 units scaled by height.
			this.green_pools[i] = new GreenPool(Math.round(20 * (yMax/854f)));
		}

		// ENEMIES
		scaling = 0.0351288f * yMax; // 30
		for(int count = 0; count < enemies.length; count++)
		{
			enemies[count].setSize(scaling);
			enemies[count].setupProtons(xMax,yMax);
		}
		
			// ENEMIES
		
		bmp_tmp = BitmapFactory.decodeResource(getResources(), R.drawable.red_ball);	//enemyAtom's red ball bitmap, 30
		// Every enemy got the same size in the loop above, so enemy 0 stands in for all of them.
		atom_bmp = Bitmap.createScaledBitmap(bmp_tmp, Math.round(enemies[0].size * 2), Math.round(enemies[0].size * 2), false);
		
		
		// This will become frozen ball; not being visible until it's hit by snowflake
		bmp_tmp = BitmapFactory.decodeResource(getResources(), R.drawable.frozen_ball);
		frozen_ball_bmp = Bitmap.createScaledBitmap(bmp_tmp, Math.round(enemies[0].size * 2), Math.round(enemies[0].size * 2), false);		
		
		// all protons will have same size
		bmp_tmp = BitmapFactory.decodeResource(getResources(), R.drawable.green_ball);	//enemyAtom's green ball bitmap
		proton_bmp = Bitmap.createScaledBitmap(bmp_tmp, Math.round(enemies[0].proton1.size * 2), Math.round(enemies[0].proton1.size * 2), false);
		
		
		// BONUSES AND LINES
		scaling = 0.0204918f * yMax;
		bonus.setSize(scaling);
		
		bmp_tmp = BitmapFactory.decodeResource(getResources(), R.drawable.snowflake);
		flake_bmp = Bitmap.createScaledBitmap(bmp_tmp, Math.round(bonus.size * 2), Math.round(bonus.size * 2), false);
		
		bmp_tmp = BitmapFactory.decodeResource(getResources(), R.drawable.blesk);
		// The lightning bitmap is sized from both the width and the height, not from the bonus
		// size, so its aspect follows the screen.
		blesk_bmp = Bitmap.createScaledBitmap(bmp_tmp, Math.round(xMax * 0.0583333f), Math.round(yMax * 0.0468384f), false);
		
		bmp_tmp = BitmapFactory.decodeResource(getResources(), R.drawable.green_pool);
		// Kept at 1000×1000 because `onDraw` scales it per pool with a matrix based on that
		// resolution.
		green_pool_bmp = Bitmap.createScaledBitmap(bmp_tmp, 1000, 1000, false); // this input resolution is being scaled later
		
		// TOP BAR 
		bmp_tmp = BitmapFactory.decodeResource(getResources(), R.drawable.top_bar);
		top_bar_bmp = Bitmap.createScaledBitmap(bmp_tmp, xMax, Math.round(yMax * 0.058548f), false);

		
		// CORE
		bmp_tmp = BitmapFactory.decodeResource(getResources(), R.drawable.core);
		core_bmp = Bitmap.createScaledBitmap(bmp_tmp, Math.round(yourAtom.size * 4),Math.round(yourAtom.size * 4), false);
		
		// EXPLOSIONS
		bmp_tmp = BitmapFactory.decodeResource(getResources(), R.drawable.expl_1);
		// Each explosion frame is three times the enemy radius. `drawExplosions` subtracts half of
		// that to centre it.
		explosions_bmp[0] = Bitmap.createScaledBitmap(bmp_tmp, Math.round(enemies[0].size * 3), Math.round(enemies[0].size * 3), false); // size is enemy's size * 3
		
		bmp_tmp = BitmapFactory.decodeResource(getResources(), R.drawable.expl_2);
		explosions_bmp[1] = Bitmap.createScaledBitmap(bmp_tmp, Math.round(enemies[0].size * 3), Math.round(enemies[0].size * 3), false); // size is enemy's size * 3
		
		bmp_tmp = BitmapFactory.decodeResource(getResources(), R.drawable.expl_3);
		explosions_bmp[2] = Bitmap.createScaledBitmap(bmp_tmp, Math.round(enemies[0].size * 3), Math.round(enemies[0].size * 3), false); // size is enemy's size * 3
		
		bmp_tmp = BitmapFactory.decodeResource(getResources(), R.drawable.expl_4);
		explosions_bmp[3] = Bitmap.createScaledBitmap(bmp_tmp, Math.round(enemies[0].size * 3), Math.round(enemies[0].size * 3), false); // size is enemy's size * 3
		
		bmp_tmp = BitmapFactory.decodeResource(getResources(), R.drawable.expl_5);
		explosions_bmp[4] = Bitmap.createScaledBitmap(bmp_tmp, Math.round(enemies[0].size * 3), Math.round(enemies[0].size * 3), false); // size is enemy's size * 3
		
		bmp_tmp = BitmapFactory.decodeResource(getResources(), R.drawable.expl_6);
		explosions_bmp[5] = Bitmap.createScaledBitmap(bmp_tmp, Math.round(enemies[0].size * 3), Math.round(enemies[0].size * 3), false); // size is enemy's size * 3
		
		bmp_tmp = BitmapFactory.decodeResource(getResources(), R.drawable.expl_7);
		explosions_bmp[6] = Bitmap.createScaledBitmap(bmp_tmp, Math.round(enemies[0].size * 3), Math.round(enemies[0].size * 3), false); // size is enemy's size * 3
		
		bmp_tmp = BitmapFactory.decodeResource(getResources(), R.drawable.expl_8);
		explosions_bmp[7] = Bitmap.createScaledBitmap(bmp_tmp, Math.round(enemies[0].size * 3), Math.round(enemies[0].size * 3), false); // size is enemy's size * 3
		
		bmp_tmp = BitmapFactory.decodeResource(getResources(), R.drawable.expl_9);
		explosions_bmp[8] = Bitmap.createScaledBitmap(bmp_tmp, Math.round(enemies[0].size * 3), Math.round(enemies[0].size * 3), false); // size is enemy's size * 3
		
		bmp_tmp = BitmapFactory.decodeResource(getResources(), R.drawable.expl_10);
		explosions_bmp[9] = Bitmap.createScaledBitmap(bmp_tmp, Math.round(enemies[0].size * 3), Math.round(enemies[0].size * 3), false); // size is enemy's size * 3
		
		bmp_tmp = BitmapFactory.decodeResource(getResources(), R.drawable.expl_11);
		explosions_bmp[10] = Bitmap.createScaledBitmap(bmp_tmp, Math.round(enemies[0].size * 3), Math.round(enemies[0].size * 3), false); // size is enemy's size * 3
		
		bmp_tmp = BitmapFactory.decodeResource(getResources(), R.drawable.expl_12);
		explosions_bmp[11] = Bitmap.createScaledBitmap(bmp_tmp, Math.round(enemies[0].size * 3), Math.round(enemies[0].size * 3), false); // size is enemy's size * 3
		
		bmp_tmp = BitmapFactory.decodeResource(getResources(), R.drawable.expl_13);
		explosions_bmp[12] = Bitmap.createScaledBitmap(bmp_tmp, Math.round(enemies[0].size * 3), Math.round(enemies[0].size * 3), false); // size is enemy's size * 3
		
		bmp_tmp = BitmapFactory.decodeResource(getResources(), R.drawable.expl_14);
		explosions_bmp[13] = Bitmap.createScaledBitmap(bmp_tmp, Math.round(enemies[0].size * 3), Math.round(enemies[0].size * 3), false); // size is enemy's size * 3
		
		bmp_tmp = BitmapFactory.decodeResource(getResources(), R.drawable.expl_15);
		explosions_bmp[14] = Bitmap.createScaledBitmap(bmp_tmp, Math.round(enemies[0].size * 3), Math.round(enemies[0].size * 3), false); // size is enemy's size * 3
		
		bmp_tmp = BitmapFactory.decodeResource(getResources(), R.drawable.expl_16);
		explosions_bmp[15] = Bitmap.createScaledBitmap(bmp_tmp, Math.round(enemies[0].size * 3), Math.round(enemies[0].size * 3), false); // size is enemy's size * 3
		
		bmp_tmp = BitmapFactory.decodeResource(getResources(), R.drawable.expl_17);
		explosions_bmp[16] = Bitmap.createScaledBitmap(bmp_tmp, Math.round(enemies[0].size * 3), Math.round(enemies[0].size * 3), false); // size is enemy's size * 3
		
		bmp_tmp = BitmapFactory.decodeResource(getResources(), R.drawable.expl_18);
		explosions_bmp[17] = Bitmap.createScaledBitmap(bmp_tmp, Math.round(enemies[0].size * 3), Math.round(enemies[0].size * 3), false); // size is enemy's size * 3
		
		bmp_tmp = BitmapFactory.decodeResource(getResources(), R.drawable.expl_19);
		explosions_bmp[18] = Bitmap.createScaledBitmap(bmp_tmp, Math.round(enemies[0].size * 3), Math.round(enemies[0].size * 3), false); // size is enemy's size * 3
		
		bmp_tmp = BitmapFactory.decodeResource(getResources(), R.drawable.pause_button);
		pause_bmp = Bitmap.createScaledBitmap(bmp_tmp, Math.round(yMax * 40 / 854f), Math.round(yMax * 40 / 854f), false);
		
		bmp_tmp = BitmapFactory.decodeResource(getResources(), R.drawable.hand);
		finger_bmp = Bitmap.createScaledBitmap(bmp_tmp, Math.round(yMax * 26 / 854f), Math.round(yMax * 40 / 854f), false);
	}
	
	/**
	 * Draws every active explosion at its current stage. Stages 1 to 19 map to bitmap indices 0 to
	 * 18.
	 */
	public void drawExplosions(Canvas canvas)
	{
		for(int count = 0; count < explosions.length; count++) // counting explosions that exist
		{
			if (explosions[count].exploding)
			{
				int animationStage = explosions[count].getStage();
				canvas.drawBitmap(explosions_bmp[animationStage-1], explosions[count].x - (enemies[0].size * 3)/2f, explosions[count].y - (enemies[0].size * 3)/2f, paint); // using enemies[0] bcs they have all same size
			}
		}
	}
	
	/**
	 * Moves the tutorial finger one step each time `fingerCount` finishes, then restarts that
	 * timer. On level 1 it moves diagonally by 1 px per step. On other levels it moves vertically,
	 * and `fingerChange` tracks the offset so the direction flips at +15 and −15, giving a 30 px
	 * bob.
	 */
	public void drawAndAnimateFinger(Canvas canvas)
	{
		if (ssd.fingerCount.checkFinish()) // should the finger change its position?
		{
			ssd.fingerCount.set();
			if (ssd.Level == 1)
			{
				gamelogic.Level.fingerX += 1;
				gamelogic.Level.fingerY += 1;
			}
			else if (ssd.side)
			{
				gamelogic.Level.fingerY += 1;
				ssd.fingerChange += 1;
				if (ssd.fingerChange == 15)
				{
					ssd.side = false;
				}
			}
			else
			{
				gamelogic.Level.fingerY -= 1;
				ssd.fingerChange -= 1;
				if (ssd.fingerChange == -15)
				{
					ssd.side = true;
				}
			}
		}
		
		canvas.drawBitmap(finger_bmp, gamelogic.Level.fingerX, gamelogic.Level.fingerY, paint);

	}
	
	/**
	 * Pauses the level timer as well, so the timer stands still while no logic runs. A tutorial
	 * text has paused the timers already, and the tap that dismisses it resumes them.
	 */
	public void Pause()
	{
		ssd.isPaused = true;
		if (!ssd.isTouchNeeded) gamelogic.Level.timerPause();
	}
	
	/**
	 * Mirrors `Pause`. When a tutorial text is showing, the timer stays paused until its
	 * dismissing tap.
	 */
	public void Resume()
	{
		ssd.isPaused = false;
		if (!ssd.isTouchNeeded) gamelogic.Level.timerResume();
	}
	
	@Override
	public void onSizeChanged(int w, int h, int oldWth, int oldHig)
	{
		// Only records the size. Bitmaps are not rebuilt here because `modelsResized` stays true
		// after the first frame.
		xMax = w;
		yMax = h;
	}
}
