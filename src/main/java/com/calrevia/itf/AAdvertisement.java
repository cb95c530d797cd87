/*
 * Supplies a base IAdvertisement whose ad operations do nothing, so subclasses override only the
 * calls they support. The two string-taking methods are final: they turn a name into an ADV_SIZE
 * or LOG_LEVEL constant and then call the overridable enum version. The static factory hands
 * object creation to AssistMethod.
 */
package com.calrevia.itf;

import android.content.Context;
import android.telephony.TelephonyManager;

public class AAdvertisement implements IAdvertisement {
	
	/**
	 * Stays null after the no-argument constructor, and GetIMEI dereferences it.
	 */
	protected Context mDefaultCtx = null;
	
	public AAdvertisement() {
		mDefaultCtx = null;
	}
	
	public AAdvertisement(Context ctx) {
		mDefaultCtx = ctx;
	}

	@Override
	public void Init(String appid) {
		 
	}

	@Override
	public void CreateBanner(int x, int y, int width, int height,
			ADV_SIZE size, String content) {

	}


	@Override
	public void RemoveBanner() {

	}

	@Override
	public void BannerRefresh(int seconds) {

	}

	@Override
	public void SetLocationWithLatitudeAndLogitude() {

	}

	@Override
	public void SetLocationCustom(String city, String state, String country) {

	}

	@Override
	public void SetLogLevel(LOG_LEVEL level) {
		
	}
	
	// string-argument variants that map the name to the enum value
	@Override
	public final void CreateBanner(int x, int y, int width, int height,
			String ADV_SIZE_size, String content) {		
		// Enum valueOf needs the exact constant name: an undeclared name throws
		// IllegalArgumentException, and null throws NullPointerException.
		CreateBanner(x,y,width,height, ADV_SIZE.valueOf(ADV_SIZE_size),content);		
	}
	
	@Override
	public final void SetLogLevelByString(String level) {
		// The same name rules apply here, and the call goes to whichever SetLogLevel a subclass
		// overrides.
		SetLogLevel(LOG_LEVEL.valueOf(level));
	}

	public static IAdvertisement newAdvertisementObject(Context ctx)
	{
		return AssistMethod.newAdvertisementObject(ctx);
	}
	
	@Override
	public String GetIDFA() {
		// No advertising identifier is produced here, so callers get null unless a subclass
		// overrides this.
		return null;
	}
	
	@Override
	public String GetIMEI() {
		TelephonyManager tmanager = (TelephonyManager) mDefaultCtx.getSystemService(Context.TELEPHONY_SERVICE);
		return tmanager.getDeviceId();
	}

}
