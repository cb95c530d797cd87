// Stand-in for the Unity engine, which is not rebuilt: it logs each message that would reach the game.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

	public static void UnitySendMessage(String objectName, String methodName, String message) {
		// Unity calls methodName on the GameObject named objectName, but here nothing is delivered
		// and only a verbose line is logged.
		Log.v("UnityPlayer", objectName + "." + methodName + ": " + message);
	}

}
