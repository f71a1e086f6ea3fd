/*
 * Runs the per-frame game rules for one level. gamelogicStep moves the enemy atoms and the
 * electron, then resolves contacts between the electron and atoms, the player-drawn line, the
 * base, bonuses, blue waves, green pools and the field edges, and finally scores atoms whose hp
 * ran out. The Level chosen in the constructor owns the timers that decide when enemies, bonuses,
 * waves and pools appear. newSpeedVector, detectCollision, distanceFromLine and range supply the
 * geometry, and playSound plays effects through a SoundPool that release frees. The fields
 * vWasChanged, collidable and lasthit_id carry state between frames so that one contact is not
 * handled twice.
 */
package com.ralmevex.atomic.defense.free;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.Random;

public class Engine {
	
	int score=0;
	/**
	 * Lives left; each atom that reaches the base removes one.
	 */
	int hp=5;
	boolean running=true;
	
	/**
	 * Set whenever the electron's direction was replaced this frame. The edge check then skips one
	 * frame and clears the flag, so a fresh bounce is not reversed straight away.
	 */
	boolean vWasChanged=false;
	/**
	 * Cleared after a line bounce so the line is not tested again until an edge, the base, an atom
	 * or the end of a drag sets it back.
	 */
	boolean collidable=true;
	/**
	 * While true, line collisions are not tested; nothing here sets it.
	 */
	boolean beingBuilt=false;
	/**
	 * atomId of the last atom that lost hp, so an electron staying in contact over several frames
	 * costs that atom only one hp. Every other bounce resets it to 100, so the same atom can be
	 * hit again afterwards.
	 */
	int lasthit_id;

	
	Random rand=new Random();
	/**
	 * Shared by all way_type 2 atoms: each time it finishes, the atom being processed has its
	 * direction scaled by 4/5.
	 */
	Counter direction_counter= new Counter(750);
	
	private SoundPool soundPool;
	int explosion_sound_id;
	int bounce_sound_id;

	AudioManager mgr;
	boolean sound_on;
	
	Level Level;
		
	/**
	 * Level 0 and any value outside 1 to 15 give Survival. Only numbered levels start level_timer.
	 */
	public Engine(int level, Context G_context, boolean c_sound_on, boolean easy) {
		direction_counter.set();
		// Up to 4 streams at once, on the same stream that playSound reads its volume from.
		soundPool=new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
		explosion_sound_id=soundPool.load(G_context, R.raw.explosion, 1);
		bounce_sound_id=soundPool.load(G_context, R.raw.bounce, 1);
		
		mgr=(AudioManager)G_context.getSystemService(Context.AUDIO_SERVICE);
		sound_on=c_sound_on;
		switch(level){
		case 0:
			Level=new Survival(easy);
			break;
		case 1:
			Level=new LevelOne(easy);
			break;
		case 2:
			Level=new LevelTwo(easy);
			break;
		case 3:
			Level=new LevelThree(easy);
			break;
		case 4:
			Level=new LevelFour(easy);
			break;
		case 5:
			Level=new LevelFive(easy);
			break;
		case 6:
			Level=new LevelSix(easy);
			break;
		case 7:
			Level=new LevelSeven(easy);
			break;
		case 8:
			Level=new LevelEight(easy);
			break;
		case 9:
			Level=new LevelNine(easy);
			break;
		case 10:
			Level=new LevelTen(easy);
			break;
		case 11:
			Level=new LevelEleven(easy);
			break;
		case 12:
			Level=new LevelTwelve(easy);
			break;
		case 13:
			Level=new LevelThirteen(easy);
			break;
		case 14:
			Level=new LevelFourteen(easy);
			break;
		case 15:
			Level=new LevelDeath(easy);
			break;
		default:
			Level=new Survival(easy);
		} 	
		if (level!=0)Level.level_timer.set();
	}
	/**
	 * Called once per frame; coef scales every per-frame movement. explosions[x] shows the
	 * destruction of enemies[x], so explosions must be at least as long as enemies.
	 */
	public void gamelogicStep(Electron elect, Line line,EnemyAtom enemies[],int xMax,int xMin, int yMax, float yMin, Base base, Bonus bonus,float coef,Explosion explosions[],BlueWave blue_waves[],GreenPool green_pools[]){
// Enemy logic 
		for (int x=0;x<enemies.length;x++){
			if (enemies[x].onField) {
				enemies[x].move(coef);
				changeDirectionByType(enemies[x], xMax,coef);
			}	
		}		
// check movement, new pos of electon
		if (!elect.being_dragged) elect.move(coef);
// check collisions in order to hit enemies		
		for(int x=0;x<enemies.length;x++){
			if (enemies[x].onField){
				// Contact means the centres are closer than the sum of the radii. The break after
				// the first contact handles at most one atom per frame.
				if (range(enemies[x].x,enemies[x].y,elect.x,elect.y)<elect.size+enemies[x].size) {
					if (enemies[x].atomId!=lasthit_id) {
						enemies[x].hp--;
						lasthit_id=enemies[x].atomId;
					}
					// Reflect only while the electron moves toward the atom's centre, i.e. its
					// next position would be closer. tecna is the tangent at the electron,
					// perpendicular to the centre-to-electron vector. The electron steps back a
					// tenth of a step before the reflection.
					if (range(enemies[x].x,enemies[x].y,elect.x,elect.y)>range(enemies[x].x,enemies[x].y,elect.x+elect.direction.x,elect.y+elect.direction.y)){
						Line tecna=new Line();
						Vector vector=new Vector(enemies[x].y-elect.y,-(enemies[x].x-elect.x));
						tecna.Ax=elect.x;
						tecna.Ay=elect.y;
						tecna.Bx=elect.x+vector.x;
						tecna.By=elect.y+vector.y;
						elect.x-=elect.direction.x*0.1;
						elect.y-=elect.direction.y*0.1;						
						vector=newSpeedVector(elect,tecna,0);
						elect.direction=vector;
						vWasChanged=true;
						collidable=true;
					}				
					break;
				}	
			}			
		}
// Level-timed stuff		
		if (Level.enemy_counter.checkFinish()){
			for (int x=0;x<enemies.length;x++){
				if (!enemies[x].onField) {
					Level.spawnEnemy(enemies[x],xMax, yMax);
					Level.enemy_counter.set();
					break;
				}
			}
		}
// redirect atoms approaching the base
		for (int x=0;x<enemies.length;x++){
			if (enemies[x].onField){
				// Once per atom, when it comes within base.size+125 of the bottom, it is aimed at
				// the base centre at unchanged speed. Because direction.x is zeroed first, that
				// speed is |direction.y|. Example: direction (0,3) with the base 40 right and 30
				// below gives x_=3/50, so the new direction is (2.4,1.8).
				if (enemies[x].y>yMax-base.size-125 && !enemies[x].redirected) {
					enemies[x].direction.x=0;
					//------------------new redirection route to centre of base---------
					Vector new_vect= new Vector(base.x-enemies[x].x , base.y-enemies[x].y);
					float x_=Math.abs(vectorSize(enemies[x].direction)/vectorSize(new_vect));
					new_vect.x=new_vect.x*x_;
					new_vect.y=new_vect.y*x_;
					enemies[x].changeDir(new_vect);
					enemies[x].changeWayType(0);
					enemies[x].redirected=true;
				}
			}	
		}
// use if to check collision event
		for (int x=0;x<enemies.length;x++){
			if (enemies[x].onField){
				// An atom touching the base is removed without score and costs one hp.
				if (range(enemies[x].x,enemies[x].y,base.x,base.y)<base.size+enemies[x].size) {
					enemies[x].destroy();
					hp--;
				}
			}	
		}
// check for bonuses
		if (bonus.active) {
			if (range(bonus.x, bonus.y, elect.x, elect.y)<=bonus.size+elect.size) {
				bonus.active=false;
				switch(bonus.type){
					case 1: base.frost_count++;
							break;
					case 2: base.destroyer_count++;
							break;
				}				
				Level.bonus_counter.set();
			}
		} else {
			if (Level.bonus_counter.checkFinish()){
				Level.spawnBonus(bonus, xMax, yMax-Math.round(base.size));
			}			
		}
// check collision with Line	or Edge	
		if (!vWasChanged && collidable && !beingBuilt && !elect.being_dragged){
			int w_type=detectCollision(line,elect);
			switch(w_type){
				// Code 1 means an endpoint was hit, so the direction is reversed. Code 2 means the
				// body of the line was hit, so the direction is mirrored by newSpeedVector.
				case 1:
					 elect.direction.x=-elect.direction.x;
					 elect.direction.y=-elect.direction.y;
					 vWasChanged=true;
					 collidable=false;
					 lasthit_id=100;
					 playSound(bounce_sound_id);
					 break;//line endpoint
				case 2: Vector vector=newSpeedVector(elect,line,0);
						elect.direction=vector; 
						vWasChanged=true;
						collidable=false;
						lasthit_id=100;
						playSound(bounce_sound_id);
						break;//line edge
			}
		}
		// Records whether a wave or a pool held the electron this frame; if none did, an ongoing
		// drag is released below.
		boolean drag =false;
// blue wave stuff	
		
		if (Level.blue_waves_enabled)
		{
			for (int x=0; x<blue_waves.length; x++)
			{
				
				for (int y=0; y<blue_waves[x].waves.length; y++)
				{
					if (blue_waves[x].waves[y].Bx==0);
					else if (detectCollision(blue_waves[x].waves[y],elect)!=0)
					{
						// A start_time of 0 means this wave has not dragged yet, so the first
						// touch arms drag_time. Until it finishes, the electron is carried
						// straight down at the wave's speed. After that the wave no longer holds
						// it, and the drag ends below. The break counts at most one segment per
						// wave.
						if (blue_waves[x].drag_time.start_time==0)
						{
							blue_waves[x].drag_time.set();
							elect.being_dragged=true;
							elect.direction.y=blue_waves[x].speed;
							elect.direction.x=0;
							drag=true;
							elect.y+=blue_waves[x].speed*coef;
						}
						else if (!blue_waves[x].drag_time.checkFinish()) 
						{
							elect.being_dragged=true;
							elect.direction.y=blue_waves[x].speed;
							elect.direction.x=0;
							drag=true;
							elect.y+=blue_waves[x].speed*coef;
						}
						break;
					}
				}
				if (blue_waves[x].onField) blue_waves[x].move(coef);
			}
			// When the wave timer finishes, a wave is created in the first free slot. Waves whose
			// first segment has passed yMax are removed, and the timer is re-armed.
			if (Level.blue_wave_counter.checkFinish()){
			for (int x=0;x<blue_waves.length;x++){
				if (!blue_waves[x].onField) {
					Level.createBlueWave(blue_waves[x], xMax);
					break;
				}
			}
			for (int x=0;x<blue_waves.length;x++){
				if (blue_waves[x].waves[0].By>yMax){
					blue_waves[x].die();
				}
			}
			Level.blue_wave_counter.set();
			}
		}
		// green pool stuff
		if (Level.green_pool_enabled)
		{
			for (int x=0;x<green_pools.length;x++)
			{
				// A pool grows by coef per frame while spreading. Once the electron is inside its
				// radius, the electron is pulled one unit toward the centre, with a unit direction
				// pointing there. The pool then stops spreading and shrinks by coef per frame
				// until it is below 10, when it leaves the field.
				if (green_pools[x].onField && green_pools[x].isspreading)
				{
					green_pools[x].size+=coef;
				}
				if (green_pools[x].onField)
				{
					if (range(green_pools[x].x, green_pools[x].y, elect.x, elect.y)<green_pools[x].size)
					{
						Vector new_dir=new Vector(-(elect.x-green_pools[x].x), -(elect.y-green_pools[x].y));
						float size=vectorSize(new_dir);
						float nas=1/size;
						elect.x+=new_dir.x*nas;
						elect.y+=new_dir.y*nas;
						
						elect.direction.x=new_dir.x*nas;
						elect.direction.y=new_dir.y*nas;
						
						green_pools[x].isimploding=true;
						green_pools[x].isspreading=false;
						elect.being_dragged=true;
						drag=true;
					}
					if (green_pools[x].isimploding)
					{
						green_pools[x].size-=coef;
						if (green_pools[x].size<10)
						{
							green_pools[x].isimploding=false;
							green_pools[x].onField=false;
						}
					}
				}
				// The pool timer is checked for each slot and re-armed right after a pool is
				// created, as with the other spawn timers.
				if (Level.green_pool_counter.checkFinish())
				{
					if (!green_pools[x].onField)
					{	
						Level.createGreenPool(green_pools[x], xMax, yMax);
						Level.green_pool_counter.set();
					}
				}
			}
		}
		// Nothing held the electron this frame, so it resumes at the fixed direction (2.9,2.9)
		// with line collisions enabled.
		if (!drag && elect.being_dragged)
		{
			
			elect.being_dragged=false;
			elect.direction.y=2.9f;
			elect.direction.x=2.9f;
			collidable=true;
			lasthit_id=100;
		}
// check collision with base		
		if (range(base.x,base.y,elect.x,elect.y)<elect.size+base.size)
		{
				Line tecna=new Line();
				Vector vector=new Vector(base.y-elect.y,-(base.x-elect.x));
				tecna.Ax=elect.x;
				tecna.Ay=elect.y;
				tecna.Bx=elect.x+vector.x;
				tecna.By=elect.y+vector.y;
				elect.x-=elect.direction.x*coef;
				elect.y-=elect.direction.y*coef;						
				vector=newSpeedVector(elect,tecna,0);
				elect.direction=vector;
				vWasChanged=true;
				collidable=true;
				lasthit_id=100;
		}
		
// check edge stuff
		
		if (!vWasChanged){		
			if (elect.x+elect.size>xMax) {
				elect.direction.x=-elect.direction.x;
				elect.x=xMax-elect.size;
				collidable=true;
				lasthit_id=100;
				playSound(bounce_sound_id);
			}else if (elect.x-elect.size<xMin) {
				elect.direction.x=-elect.direction.x;
				elect.x=xMin+elect.size;
				collidable=true;
				lasthit_id=100;
				playSound(bounce_sound_id);
			}

			if (elect.y+elect.size>yMax) {
				elect.direction.y=-elect.direction.y;
				elect.y=yMax-elect.size;
				if (elect.being_dragged)
				{
					elect.direction.y=2.9f;
					elect.direction.x=2.9f;
					elect.being_dragged=false;
				}
				collidable=true;
				lasthit_id=100;
				playSound(bounce_sound_id);
			}
			else if (elect.y-elect.size<yMin) {
				elect.direction.y=-elect.direction.y;
				elect.y=yMin+elect.size;
				collidable=true;
				lasthit_id=100;
				playSound(bounce_sound_id);
			}
		}
		else	vWasChanged=false;

//Perform timed tasks
		Level.performTimeChanges();
		// Atoms with hp at or below 0 give their score_value, start the explosion in the same slot
		// and play the explosion sound. This includes hp removed by handleBonus since the last
		// frame.
		for (int x=0;x<enemies.length;x++){
			if (enemies[x].onField && enemies[x].hp<=0) {
				score+=enemies[x].score_value;
				explosions[x].setUp(enemies[x].x,enemies[x].y);
				enemies[x].destroy();
				playSound(explosion_sound_id);
			}
		}
	}
	
	
//Other functions
	
	
	public Vector newSpeedVector(Electron elect,Line line, int overFlow){
		
/* [[[[[.—.—.—.—.—.—.—.— ABOUT METHOD.—.—.—.—.—.—.—]]]]]
 * It finds new direction for electron, after bouncing off line.
 * Just go with the theory.
 */		
	
	    Vector line_vect=new Vector(line.Ax-line.Bx, line.Ay-line.By);   
	    
	    // N is the line vector turned 90 degrees. With a_, N·P+a_ is zero on the infinite line and
	    // its sign tells which side point P lies on.
	    float Nx=-line_vect.y;
	    float Ny=line_vect.x;
	    
	    float a_=-line.Ax*Nx-line.Ay*Ny;
	    
	    
	    Vector new_vector;
	    
	    
	    
//if electron would bounce same position recalculate it to last possible position
	    if ((elect.x*Nx+elect.y*Ny+a_)<0 && overFlow<10 && (((elect.x+elect.direction.x*10000)*Nx+(elect.y+elect.direction.y*10000)*Ny+a_)<0) || ((elect.x*Nx+elect.y*Ny+a_)>0 && overFlow<10 && (((elect.x+elect.direction.x*10000)*Nx+(elect.y+elect.direction.y*10000)*Ny+a_)>0))){
	    	elect.x-=elect.direction.x;
			elect.y-=elect.direction.y;
			new_vector=newSpeedVector(elect,line,overFlow+1);//try again
	    }

	    else{
	    // A is the next position and C is A plus the line vector. By the law of cosines on sides
	    // a, b and c, cos_a is |cos| of the angle between direction and line. CT_length = 2·b·sin
	    // is twice the direction's normal component. Adding it along N turned toward the
	    // electron's side mirrors the direction. Example: line (10,0) to (0,0), electron (5,5),
	    // direction (3,-4): cos_a=0.6, CT_length=8, T=(8,9), result (3,4).
	    float A_x=elect.x+elect.direction.x;
	    float A_y=elect.y+elect.direction.y;
	    float C_x=A_x+line_vect.x;
	    float C_y=A_y+line_vect.y;
	    Vector third_vector=new Vector(C_x-elect.x,C_y-elect.y);
	    float a=vectorSize(line_vect);
	    float b=vectorSize(elect.direction);
	    float c=vectorSize(third_vector);
	    float cos_a=Math.abs((c*c-a*a-b*b)/(2*a*b));
	    double sin_a=Math.sin(Math.acos(cos_a));
	    	if(cos_a!=0){

	    		float CT_length=(float)Math.abs(2*sin_a*b);
	    		if ((elect.x*Nx+elect.y*Ny+a_)<0){
	    			Nx=-Nx;
	    			Ny=-Ny;
	    		}
	    		Vector norm=new Vector(Nx,Ny);
	    		float n_size=vectorSize(norm);
	    		float x=CT_length/n_size;
	    		float T_x=A_x+norm.x*x;
	    		float T_y=A_y+norm.y*x;
	    		new_vector=new Vector(T_x-elect.x, T_y-elect.y);
	    	}
	    	else{
	    		// A direction perpendicular to the line is simply reversed.
	    		new_vector=new Vector(-elect.direction.x,-elect.direction.y);
	    	}
	    }
	    
		return new_vector;	
	}
	
	public void changeDirectionByType(EnemyAtom atom, float xMax, float coef){

		// Effect 1 is set by handleBonus's frost: it halves direction and speed once, then clears
		// itself.
		if (atom.effect==1){
			atom.direction.x=atom.direction.x/2;
			atom.direction.y=atom.direction.y/2;
			atom.speed=atom.speed/2;
			atom.effect=0;
		}
		
		
		if (atom.x>xMax-atom.size){
			atom.x=xMax-atom.size;
		}
		if (atom.x<atom.size){
			atom.x=atom.size;
		}
		// Way type 1 weaves: direction.x drifts by 0.05·coef in its current sense until it leaves
		// (-2,2), then the sense flips. Way type 2 jumps every switch_counter period between four
		// steep diagonals d1 to d4. Between jumps it slows on direction_counter.
		switch(atom.way_type){
		case 1:
			if (atom.direction.x>-2 && atom.direction.x<2) {
				if (atom.way_type_counter==0) atom.direction.x-=0.05*coef;
				if (atom.way_type_counter==1) atom.direction.x+=0.05*coef;
			}
			else{
				if (atom.way_type_counter==0) {
					atom.way_type_counter=1;
					atom.direction.x+=0.05*coef;
				}else {
					atom.way_type_counter=0;
					atom.direction.x-=0.05*coef;
				}
			}
			break;		
		case 2:
			if (atom.switch_counter.checkFinish()) {
				Vector d1=new Vector(atom.speed*4,atom.speed);
				Vector d2=new Vector(atom.speed,atom.speed*4);
				Vector d3=new Vector(-atom.speed*4,atom.speed);
				Vector d4=new Vector(-atom.speed,atom.speed*4);
				
				// In the left third only d1 or d2 (rightward) is chosen, and in the right third
				// only d3 or d4. d1 needs a draw of 0 while d1 is not current; otherwise d2 is
				// taken.
				if (atom.x<xMax/3) {
					int rand_int=rand.nextInt(2);
					if (rand_int==0 && atom.way_type_counter!=0) { 
						atom.direction=d1;
						atom.way_type_counter=0;
					} else {
						atom.direction=d2;
						atom.way_type_counter=1;
					}
				}
				else if (atom.x>2*xMax/3) {
					int rand_int=rand.nextInt(2);
					if (rand_int==0 && atom.way_type_counter!=2) {
						atom.direction=d3;
						atom.way_type_counter=2;
					} else {
						atom.direction=d4;
						atom.way_type_counter=3;
					}
				}
				else {
					boolean checker=false;
					// Draws that match no earlier branch fall to d4. The loop repeats only when
					// way_type_counter is 3 and the draw is 3.
					while (!checker){
						int rand_int=rand.nextInt(4);
						if (rand_int==0 && atom.way_type_counter!=0) { 
							atom.direction=d1;
							atom.way_type_counter=0;
							checker=true;
						} else if(rand_int==1 && atom.way_type_counter!=1){
							atom.direction=d2;
							atom.way_type_counter=1;
							checker=true;
						} else 	if(rand_int==2 && atom.way_type_counter!=2){
							atom.direction=d3;
							atom.way_type_counter=2;
							checker=true;
						}else 	if(atom.way_type_counter!=3){
							atom.direction=d4;
							atom.way_type_counter=3;
							checker=true;
						}
					}
				}
				atom.switch_counter.set();
			}
			else
			{
				if (direction_counter.checkFinish())
				{
					atom.direction.x=atom.direction.x*4/5;
					atom.direction.y=atom.direction.y*4/5;
					direction_counter.set();
				}
			}
			break;

		}
	}
	
	
	/**
	 * Signed perpendicular distance from the electron to the infinite line through a and b,
	 * computed from the slope m as (cy-ay-(cx-ax)·m)·cos(atan m). When the points differ, a
	 * coordinate equal in both is raised by 1 in a itself, so a vertical line gets a finite slope.
	 * Callers here build the arrays for the call.
	 */
	public float distanceFromLine(float [] a, float[] b,Electron elect)
	{
		float[] c={elect.x,elect.y};
		if (a[0]!=b[0] || a[1]!=b[1]){
			if (a[0]==b[0]) a[0]++;
			if (a[1]==b[1]) a[1]++;
		}
		double a_=(b[1]-a[1])/(b[0]-a[0]);
		double Distance=(1)*(c[1]-a[1]-(c[0]-a[0])*a_)*(Math.cos(Math.atan(a_)));
		return (float)Distance;
	}
	
	/**
	 * Returns 2 when the electron is within its radius of the line's infinite extension and its
	 * foot lies within half the length of the midpoint. middle_ spans the perpendicular bisector
	 * used for that test. Returns 1 when it is within radius minus 4 of an endpoint, and 0
	 * otherwise. The body test takes precedence.
	 */
	public int detectCollision(Line line, Electron elect){
		float[] a={line.Ax,line.Ay};
		float[] b={line.Bx,line.By};
		float distance=distanceFromLine(a,b,elect);
		float[] line_v={line.Ax-line.Bx,line.Ay-line.By};
		float[] middle={(line.Ax+line.Bx)/2,(line.Ay+line.By)/2};
		float[] middle_={middle[0]+line_v[1],middle[1]-line_v[0]};
		Vector sizetomid=new Vector(line.Ax-middle[0],line.Ay-middle[1]);		
		
		if ((Math.abs(distanceFromLine(middle,middle_,elect))<vectorSize(sizetomid)) && (Math.abs(distance)<elect.size) ){
			return 2;}
		else if( range(line.Ax, line.Ay, elect.x,elect.y)<(elect.size-4) || range(line.Bx, line.By, elect.x,elect.y)<(elect.size-4)) return 1;
	
		return 0;
	}
	
	public float range(float ax, float ay, float bx, float by){
		Vector vector=new Vector(ax-bx,ay-by);
		return vectorSize(vector);
	}	
	
	/**
	 * Type 1 marks on-field atoms with effect 1, which changeDirectionByType turns into halved
	 * speed. Type 2 takes one hp from each on-field atom, scored at the end of the next step.
	 */
	public void handleBonus(EnemyAtom[] enemies, int type){
		switch (type){
		   case 1:for(int x_=0;x_<enemies.length;x_++){
			   	   if (enemies[x_].onField){
			   		enemies[x_].effect=type; 
		   			enemies[x_].frozen=true;
		   		   }
		   		   }
					break;
		   case 2:for(int x_=0;x_<enemies.length;x_++){
			   if (enemies[x_].onField){
			   enemies[x_].hp--;
			   }
		   	   }
		   	   		break;
		   }
	}
	
	
	@SuppressLint("FloatMath")
	public float vectorSize(Vector vector){
		return (float)Math.sqrt(vector.x*vector.x+vector.y*vector.y);
	}
	
	public void playSound(int id) {
		if (sound_on){
			// Plays at the music stream's current volume as a fraction of its maximum; nothing
			// plays when sound is off.
			float streamVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
			float streamVolumeMax = mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			float volume = streamVolumeCurrent / streamVolumeMax;
		
			soundPool.play(id, volume, volume, 1, 0, 1f);
		}
	}
	
	public void release() {
		soundPool.release();
	}
}
