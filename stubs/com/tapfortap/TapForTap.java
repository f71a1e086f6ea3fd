package com.tapfortap;

import android.content.Context;

/**
 * Stand-in for the TapForTap ad SDK, which no package registry serves. It only takes the call
 * that EndSurvival and Hiscores make, shows no ads and reaches no server.
 */
public class TapForTap {

	public static void initialize(Context context, String apiKey) {
	}
}
