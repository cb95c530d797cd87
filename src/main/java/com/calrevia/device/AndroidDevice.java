/*
 * Builds a per-device identifier by joining the telephony device ID, the secure Android ID and the
 * Wi-Fi MAC address into one labelled string and hashing it. The hash is computed once, while the
 * object is constructed, and getUUID returns that stored value afterwards, while the three getters
 * read the system services live each time they are called.
 */
package com.calrevia.device;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.calrevia.itf.AbstractDevice;
import com.calrevia.itf.AssistMethod;

import java.security.NoSuchAlgorithmException;

public final class AndroidDevice extends AbstractDevice {
	
	/**
	 * Field initializers run after super(ctx) returns, so the context has already been handed to
	 * the superclass when createUUID reads the system services.
	 */
	public final String UUID = this.createUUID();
	
	public AndroidDevice(Context ctx) {
		super(ctx);
	}
	
	private String createUUID()
	{
		// A null result from any getter is concatenated as the text "null", so the hash input is
		// still a string.
		String info = "IMEI://" + getIMEI() + "|AndroidId://" + getAndroidId() + "|MAC://" + getMACAddress();
		String theUUID = null;
		try {
			theUUID = AssistMethod.getMD5(info);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			Log.v("CalreviaSDK", "Error Create UUID for" + info);
			// If MD5 is unavailable, the raw device ID is returned unhashed.
			theUUID = getIMEI();
		}
		return theUUID;
	}

	@Override
	public String getMACAddress() {
		String addr = null;
		 if(null != mDefaultCtx) {
			 WifiManager wifi = (WifiManager) mDefaultCtx.getSystemService(Context.WIFI_SERVICE);
			 WifiInfo info = wifi.getConnectionInfo();
			 addr = info.getMacAddress();
		 }
	        // Both a missing context and a null MAC from WifiInfo end up as an empty string.
	        if (addr==null)
	        {
	        	addr = "";
	        }
		return addr;
	}


	@Override
	public String getIMEI() {
		TelephonyManager tmanager = (TelephonyManager) mDefaultCtx.getSystemService(Context.TELEPHONY_SERVICE);
		return tmanager.getDeviceId();
	}

	@Override
	public String getAndroidId() {
		return Settings.Secure.getString(mDefaultCtx.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	@Override
	public String getUUID() {
		return this.UUID;
	}
	
	
}
