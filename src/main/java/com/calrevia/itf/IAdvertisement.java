/*
 * Contract for a banner advertisement service. Size and log level each come either as an enum or
 * as a constant name in a string.
 */
package com.calrevia.itf;

public interface IAdvertisement {

	enum ADV_SIZE { BANNER, MEDIUM_RECTANGLE, FULL_BANNER, LEADERBOARD, SMART_BANNER }

	enum LOG_LEVEL { VERBOSE, DEBUG, INFO, WARN, ERROR, NONE }

	void Init(String appid);

	void CreateBanner(int x, int y, int width, int height, ADV_SIZE size, String content);

	/**
	 * Unknown names such as HUGE are expected to throw IllegalArgumentException, as
	 * AAdvertisementTest checks.
	 */
	void CreateBanner(int x, int y, int width, int height, String ADV_SIZE_size, String content);

	void RemoveBanner();

	void BannerRefresh(int seconds);

	void SetLocationWithLatitudeAndLogitude();

	void SetLocationCustom(String city, String state, String country);

	void SetLogLevel(LOG_LEVEL level);

	void SetLogLevelByString(String level);

	String GetIDFA();

	String GetIMEI();

}
