/*
 * Checks AndroidDevice.getUUID against fixed 32-digit hex values for a device whose IMEI, Android
 * ID and Wi-Fi MAC are set through Robolectric's shadow services, first with a MAC and then with
 * none.
 */
package com.calrevia.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.beltavex.hot1.guopan.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class AndroidDeviceTest {

	@Test
	public void uuidIsMd5OfImeiAndroidIdAndMac() {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
		// WifiInfo has no public constructor, so ShadowWifiInfo.newInstance makes one to carry the
		// MAC.
		WifiInfo wifi = ShadowWifiInfo.newInstance();
		shadowOf(wifi).setMacAddress("00:11:22:33:44:55");
		shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		assertEquals("85c0662aeeaf89735db2c53a3014832f", new AndroidDevice(activity).getUUID());
		// The same WifiInfo stays the connection info, so clearing its MAC changes the input. The
		// new expected value shows that a null MAC is accepted and changes the result.
		shadowOf(wifi).setMacAddress(null);
		assertEquals("1c4f3945f1ee29f0863875cd0b74485e", new AndroidDevice(activity).getUUID());
	}

}
