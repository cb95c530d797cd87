/*
 * Bridges the common SDK-platform interface to the Guopan SDK obtained from GPApiFactory. Init
 * starts asynchronous SDK initialisation, and its callback sets isSDKInitSucceed. Login, PayGoods
 * and Release check that flag and do nothing until the callback has reported code 0. SDK results
 * arrive in observer callbacks and are passed to the base class through OnLogin and OnPay as
 * strings. SendGameExtData turns a JSON role description into a player-info upload.
 */
package com.calrevia.common.guopan;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPExitResult;
import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKInitResult;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.flamingo.sdk.access.GPUploadPlayerInfoResult;
import com.flamingo.sdk.access.GPUserResult;
import com.flamingo.sdk.access.IGPExitObsv;
import com.flamingo.sdk.access.IGPPayObsv;
import com.flamingo.sdk.access.IGPSDKInitObsv;
import com.flamingo.sdk.access.IGPUploadPlayerInfoObsv;
import com.flamingo.sdk.access.IGPUserObsv;
import com.calrevia.itf.ACommonSDKPlatform;

import org.json.JSONException;
import org.json.JSONObject;

public class GuopanImpl extends ACommonSDKPlatform {

	public static final String TAG = "";

	/**
	 * JSON field names read from the RoleInfo payload given to SendGameExtData; each must be
	 * present or nothing is uploaded.
	 */
	private static final String KEY_SERVER_ID = "serverId";
	private static final String KEY_SERVER_NAME = "serverName";
	private static final String KEY_USER_ID = "roleId";
	private static final String KEY_USERNAME = "roleName";
	private static final String KEY_USERLEVEL = "roleLevel";

	private static final String TYPE_USER_INFO = "RoleInfo";

	/**
	 * Written only by the init callback, so it stays false between Init and the SDK's reply; calls
	 * made in that window are dropped, not queued.
	 */
	private boolean isSDKInitSucceed = false;

	public GuopanImpl(Context ctx) {
		super(ctx);
	}

	@Override
	public void Init(int appId, String appKey, boolean isLog,
					 boolean bTestServer, boolean bOpenAlertPay, int alertPayAmount,
					 String closeRechargeMsg, String toCSharpObjName, boolean bOriPortrait,
					 boolean bOriLandscapeLeft, boolean bOriLandscapeRight,
					 boolean bOriUpsideDown) {
		super.Init(appId, appKey, isLog, bTestServer, bOpenAlertPay,
				alertPayAmount, closeRechargeMsg, toCSharpObjName, bOriPortrait,
				bOriLandscapeLeft, bOriLandscapeRight, bOriUpsideDown);

		GPApiFactory.getGPApi().setLogOpen(isLog);
		// The SDK app id is passed in through the close-recharge message argument
		GPApiFactory.getGPApi().initSdk(mDefaultCtx, closeRechargeMsg, appKey,
				new IGPSDKInitObsv() {

					@Override
					public void onInitFinish(GPSDKInitResult result) {
						// Reset before the switch so that any code other than 0, including unknown
						// ones, leaves the flag false, even after an earlier successful init.
						isSDKInitSucceed = false;
						switch (result.mInitErrCode) {
							case 1:
								Log.v(TAG, "sdk init error: network error.");
								break;
							case 0:
								isSDKInitSucceed = true;
								break;
							case 2:
								Log.v(TAG, "sdk init error: appId & secret error.");
								break;
							case 3:
								Log.v(TAG, "sdk init error: sdk need update.");
								break;
							default:
								break;
						}
					}
				});
	}

	@Override
	public void Login(String strGameServerId, String strGameUsername,
					  String strGamePassword) {
		super.Login(strGameServerId, strGameUsername, strGamePassword);

		// Without a successful init, no login is attempted and OnLogin is never called.
		if (isSDKInitSucceed) {
			GPApiFactory.getGPApi().login(mDefaultCtx, new IGPUserObsv() {

				@Override
				public void onFinish(GPUserResult result) {
					switch (result.mErrCode) {
						case 0:
							String loginToken = GPApiFactory.getGPApi()
									.getLoginToken();
							String loginUin = GPApiFactory.getGPApi()
									.getLoginUin();
							// Token and uin are joined with no separator, so the receiver gets
							// them as one string; e.g. token "abc" and uin "42" give "abc42".
							OnLogin(loginToken + loginUin);
							break;
						case 1:
							Log.v(TAG, "Login: login failed.");
							break;
						default:
							break;
					}
				}
			});
		}
	}

	@Override
	public void Logout() {
		super.Logout();
		// Unlike Login, this runs whether or not init succeeded.
		GPApiFactory.getGPApi().logout();
	}

	@Override
	public void PayGoods(int price, String billNo, String billTitle,
						 String roleId, int zoneId) {
		super.PayGoods(price, billNo, billTitle, roleId, zoneId);

		// Guarded like Login; before init succeeds, no OnPay result is produced for the order.
		if (isSDKInitSucceed) {
			GPSDKGamePayment info = new GPSDKGamePayment();
			info.mItemName = billTitle;
			info.mPaymentDes = billTitle;
			// price is given in cents
			float _price = price / 100f;
			info.mItemPrice = _price;
			info.mItemOrigPrice = _price;
			info.mReserved = billNo;
			info.mSerialNumber = billNo;
			info.mItemId = billNo;
			// The cast requires mDefaultCtx to be an Activity; any other Context throws
			// ClassCastException here.
			info.mCurrentActivity = (Activity) mDefaultCtx;
			GPApiFactory.getGPApi().buy(info, new IGPPayObsv() {

				@Override
				public void onPayFinish(GPPayResult result) {
					// Codes 0 and 7 report "true", code 6 only logs and reports nothing, and every
					// other code, including unlisted ones, reports "false".
					switch (result.mErrCode) {
						case -2:
							Log.v(TAG, "");
							OnPay("false");
							break;
						case -1:
							Log.v(TAG, "");
							OnPay("false");
							break;
						case 0:
							Log.v(TAG, "");
							OnPay("true");
							break;
						case 1:
							Log.v(TAG, "");
							OnPay("false");
							break;
						case 2:
							Log.v(TAG, "");
							OnPay("false");
							break;
						case 3:
							Log.v(TAG, "");
							OnPay("false");
							break;
						case 4:
							Log.v(TAG, "");
							OnPay("false");
							break;
						case 5:
							Log.v(TAG, "");
							OnPay("false");
							break;
						case 6:
							Log.v(TAG, "");
							break;
						case 7:
							Log.v(TAG, "");
							OnPay("true");
							break;
						case 8:
							Log.v(TAG, "");
							OnPay("false");
							break;
						case 9:
							Log.v(TAG, "");
							OnPay("false");
							break;
						case 1000:
							Log.v(TAG, "");
							OnPay("false");
							break;
						default:
							Log.v(TAG, "" + result.toString());
							OnPay("false");
							break;
					}
				}
			});
		}
	}

	@Override
	public void Release() {
		super.Release();
		// The SDK exit call happens only after a successful init; otherwise only the base-class
		// release runs.
		if (isSDKInitSucceed) {
			GPApiFactory.getGPApi().exit(new IGPExitObsv() {

				@Override
				public void onExitFinish(GPExitResult result) {
					// Only result code 1 finishes the Activity; codes 6, 7 and any others leave it
					// running.
					switch (result.mResultCode) {
						case 1:
							Log.v(TAG,
									"");
							((Activity) mDefaultCtx).finish();
							break;
						case 6:
							Log.v(TAG,
									"");
							break;
						case 7:
							Log.v(TAG,
									"");
							break;
						default:
							break;
					}
				}
			});
		}
	}

	@Override
	public boolean IsUserLogin() {
		// Asks the SDK directly, skipping both the base class and the init check used elsewhere.
		return GPApiFactory.getGPApi().isLogin();
	}

	@Override
	public void SendGameExtData(String usertype, String data) {
		super.SendGameExtData(usertype, data);

		// Other data types reach only the base class; usertype must be non-null because equals is
		// called on it.
		if (usertype.equals(TYPE_USER_INFO)) {
			try {
				JSONObject jsObj = new JSONObject(data);
				GPSDKPlayerInfo info = new GPSDKPlayerInfo();
				info.mPlayerNickName = jsObj.getString(KEY_USERNAME);
				// The level is read as a number and sent as text, e.g. 12 becomes "12".
				info.mGameLevel = String.valueOf(jsObj.getInt(KEY_USERLEVEL));
				info.mPlayerId = jsObj.getString(KEY_USER_ID);
				info.mServerId = jsObj.getString(KEY_SERVER_ID);
				info.mServerName = jsObj.getString(KEY_SERVER_NAME);

				GPApiFactory.getGPApi().uploadPlayerInfo(info,
						new IGPUploadPlayerInfoObsv() {

							@Override
							public void onUploadFinish(
									GPUploadPlayerInfoResult result) {
								if (result.mResultCode == 0) {
									Log.v(TAG, "User info upload succeed.");
								} else if (result.mResultCode == 1) {
									Log.v(TAG, "User info upload failed.");
								}
							}
						});

			} catch (JSONException e) {
				// A missing key or malformed JSON lands here, so nothing is uploaded and no error
				// reaches the caller.
				e.printStackTrace();
			}
		}

	}

}
