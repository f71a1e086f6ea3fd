package com.ralmevex.atomic.defense.free;

/**
 * A segment from A to B. A new line is (0,0)-(0,0), which the game reads as "no start point yet".
 */
public class Line {
	float Ax, Ay, Bx, By;
}
