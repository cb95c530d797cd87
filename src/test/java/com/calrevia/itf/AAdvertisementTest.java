/*
 * Checks that an object from AAdvertisement.newAdvertisementObject reports the telephony device id
 * as its IMEI, and that CreateBanner's string form rejects a size name outside ADV_SIZE.
 */
package com.calrevia.itf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.beltavex.hot1.guopan.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AAdvertisementTest {

	@Test
	public void advertisementGivesImeiAndRejectsUnknownBannerSize() {
		shadowOf((TelephonyManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
		IAdvertisement ad = AAdvertisement.newAdvertisementObject(Robolectric.buildActivity(GameActivity.class).setup().get());
		assertEquals("356938035643809", ad.GetIMEI());
		// HUGE names no ADV_SIZE constant, and the expected IllegalArgumentException is what
		// Enum.valueOf gives for an unknown name.
		assertThrows(IllegalArgumentException.class, () -> ad.CreateBanner(0, 0, 320, 50, "HUGE", ""));
	}

}
