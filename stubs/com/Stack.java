// Small working replacement for a helper that can't be had: reads the device id and secure settings.
package com;

import android.app.ActivityThread;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class Stack {

	public static String getDeviceId() {
		Context app = ActivityThread.currentApplication();
		return ((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
	}

	public static String secureGetString(ContentResolver resolver, String name) {
		return Settings.Secure.getString(resolver, name);
	}

}
