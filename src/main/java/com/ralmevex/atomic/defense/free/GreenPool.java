/*
 * Holds a pool's position and size. set places it, resets size to the base size given at
 * construction, and flags it as spreading and on the field.
 */
package com.ralmevex.atomic.defense.free;

public class GreenPool {
	
	float x,y;
	float size;
	
	boolean isspreading = false;
	boolean isimploding = false;
	boolean onField = false;
	
	int base_size;
	
	public GreenPool(int size)
	{
		base_size = size;
	}
	
	//Set GreenPool on map
	public void set(float xpos, float ypos)
	{
		x = xpos;
		y = ypos;
		size = base_size;
		
		isspreading = true;
		onField = true;
	}
}
