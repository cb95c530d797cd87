/*
 * Runs GuopanImpl against GPApiFactory's GPApi and reads the outcomes from Robolectric's
 * ShadowLog: game messages appear under the UnityPlayer tag and SDK status under GuopanImpl.TAG.
 * Each test calls init first on a fresh activity and SDK.
 */
package com.calrevia.common.guopan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.beltavex.hot1.guopan.GameActivity;
import com.flamingo.sdk.access.GPApiFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class GuopanImplTest {

	private final GameActivity mActivity = Robolectric.buildActivity(GameActivity.class).setup().get();
	private final GuopanImpl mSdk = new GuopanImpl(mActivity);

	private void init(String sdkAppId) {
		mSdk.Init(0, "key", false, false, false, 0, sdkAppId, "GameRoot", false, true, true, false);
	}

	private static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	@Test
	public void loginSendsTokenAndUinToTheGameObject() {
		init("app");
		mSdk.Login("1", "user", "password");
		GPApiFactory.GPApi api = GPApiFactory.getGPApi();
		// Token and uin are joined with no separator, for example a random UUID followed by the
		// 10001 that getLoginUin gives while signed in.
		assertEquals(List.of("GameRoot.OnLogin: " + api.getLoginToken() + api.getLoginUin()), logs("UnityPlayer"));
	}

	@Test
	public void loginAfterFailedInitSendsNothing() {
		// GPApi.initSdk fails with code 2 when the app id or key is empty.
		init("");
		mSdk.Login("1", "user", "password");
		assertEquals(List.of("sdk init error: appId & secret error."), logs(GuopanImpl.TAG));
		assertTrue(logs("UnityPlayer").isEmpty());
	}

	@Test
	public void logoutEndsLogin() {
		init("app");
		mSdk.Login("1", "user", "password");
		assertTrue(mSdk.IsUserLogin());
		mSdk.Logout();
		assertFalse(mSdk.IsUserLogin());
	}

	@Test
	public void payAnswersFalseUnpaidAndTrueWhenPaid() throws Exception {
		init("app");
		mSdk.PayGoods(600, "bill", "gems", "role", 1);
		// mPaid has no setter, so reflection sets it, which makes GPApi.buy give error code 0
		// instead of 1.
		Field paid = GPApiFactory.GPApi.class.getDeclaredField("mPaid");
		paid.setAccessible(true);
		paid.set(GPApiFactory.getGPApi(), true);
		// GPApiFactory hands out one static GPApi, so mPaid is reset in finally to leave buy
		// failing for later tests.
		try {
			mSdk.PayGoods(600, "bill", "gems", "role", 1);
		} finally {
			paid.set(GPApiFactory.getGPApi(), false);
		}
		assertEquals(List.of("GameRoot.OnPay: false", "GameRoot.OnPay: true"), logs("UnityPlayer"));
	}

	@Test
	public void releaseFinishesTheActivity() {
		init("app");
		mSdk.Release();
		assertTrue(mActivity.isFinishing());
	}

	@Test
	public void onlyGoodRoleInfoIsUploaded() {
		init("app");
		// GPApi.uploadPlayerInfo succeeds only while a login token is held, so the test signs in
		// first.
		mSdk.Login("1", "user", "password");
		String role = "{\"roleId\":\"r1\",\"roleName\":\"Hero\",\"roleLevel\":3,\"serverId\":\"1\",\"serverName\":\"S1\"}";
		mSdk.SendGameExtData("Other", role);
		mSdk.SendGameExtData("RoleInfo", "{");
		mSdk.SendGameExtData("RoleInfo", role);
		// Only the last call logs: a type other than RoleInfo and unparseable JSON upload nothing.
		assertEquals(List.of("User info upload succeed."), logs(GuopanImpl.TAG));
	}

}
