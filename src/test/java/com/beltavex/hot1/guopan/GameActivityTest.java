/*
 * Checks that GameActivity is the package's launcher activity and that it takes its title and icon
 * from app_name and the icon drawable.
 */
package com.beltavex.hot1.guopan;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.beltavex.hot1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	@Test
	public void launcherStartsGameActivityWithLabelAndIcon() {
		Activity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		// getLaunchIntentForPackage gives null when no activity is a launcher, so that case fails
		// with NullPointerException rather than with an assertion.
		assertEquals(GameActivity.class.getName(), activity.getPackageManager()
				.getLaunchIntentForPackage(activity.getPackageName()).getComponent().getClassName());
		assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
		assertEquals(R.drawable.icon, activity.getApplicationInfo().icon);
	}

}
