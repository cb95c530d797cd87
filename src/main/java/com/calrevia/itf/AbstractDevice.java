/*
 * Keeps the Context given at construction for subclasses, which supply four device identifier
 * strings.
 */
package com.calrevia.itf;

import android.content.Context;

public abstract class AbstractDevice {

	protected Context mDefaultCtx = null;

	public AbstractDevice(Context ctx) {
		mDefaultCtx = ctx;
	}

	public abstract String getIMEI();

	public abstract String getAndroidId();

	public abstract String getMACAddress();

	public abstract String getUUID();

}
