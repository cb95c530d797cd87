/*
 * Subclass of MainActivity that adds nothing, reusing it under this package.
 */
package com.beltavex.hot1.guopan;

import com.beltavex.hot1.MainActivity;

public class GameActivity extends MainActivity {
}
