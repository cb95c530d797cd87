/*
 * Plays a game's calls in order on one Robolectric-built GameActivity: GuopanImpl setup, sign-in,
 * payment, role upload and sign-out, then device ids and an advertisement, with Release last. It
 * prints each result and asserts nothing.
 */
package com.beltavex.hot1;

import com.beltavex.hot1.guopan.GameActivity;
import com.calrevia.common.guopan.GuopanImpl;
import com.calrevia.device.AndroidDevice;
import com.calrevia.itf.AAdvertisement;
import com.calrevia.itf.IAdvertisement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The start: does the game's part, as its C# would, on the real classes.
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

	@Test
	public void run() {
		// Echoes Log output, UnityPlayer's lines included, to standard out.
		ShadowLog.stream = System.out;
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		System.out.println("started: " + activity.getTitle());
		GuopanImpl sdk = new GuopanImpl(activity);
		// The seventh argument is the SDK app id, which must be non-empty for sign-in, and
		// GameRoot names the object in each UnityPlayer line.
		sdk.Init(0, "sample-key", true, false, false, 0, "sample-app-id", "GameRoot", false, true, true, false);
		sdk.Login("1", "player", "secret");
		System.out.println("IsUserLogin: " + sdk.IsUserLogin());
		// GPApi's mPaid starts false, so buy reports failure and OnPay gets false.
		sdk.PayGoods(600, "bill-1", "60 gems", "role-1", 1);
		sdk.SendGameExtData("RoleInfo", "{\"roleId\":\"role-1\",\"roleName\":\"Hero\",\"roleLevel\":3,\"serverId\":\"1\",\"serverName\":\"S1\"}");
		sdk.Logout();
		System.out.println("IsUserLogin after Logout: " + sdk.IsUserLogin());
		AndroidDevice device = new AndroidDevice(activity);
		System.out.println("IMEI: " + device.getIMEI() + ", AndroidId: " + device.getAndroidId()
				+ ", MAC: " + device.getMACAddress() + ", UUID: " + device.getUUID());
		IAdvertisement ad = AAdvertisement.newAdvertisementObject(activity);
		ad.CreateBanner(0, 0, 320, 50, "BANNER", "");
		ad.SetLogLevelByString("INFO");
		System.out.println("ad GetIMEI: " + ad.GetIMEI() + ", GetIDFA: " + ad.GetIDFA());
		sdk.Release();
		System.out.println("finishing after Release: " + activity.isFinishing());
	}

}
