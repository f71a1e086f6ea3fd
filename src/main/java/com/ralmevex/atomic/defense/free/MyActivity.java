/*
 * Declares an Activity subclass with no members of its own, so it behaves exactly as a plain
 * Activity.
 */
package com.ralmevex.atomic.defense.free;

import android.app.Activity;

public class MyActivity extends Activity {
}
