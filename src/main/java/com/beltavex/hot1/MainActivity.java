/*
 * An Activity subclass that adds nothing to Android's Activity.
 */
package com.beltavex.hot1;

import android.app.Activity;

public class MainActivity extends Activity {
}
