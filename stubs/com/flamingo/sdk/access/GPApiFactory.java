// Guopan SDK stand-in (sign-in and billing, not rebuilt); see README.
package com.flamingo.sdk.access;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

public class GPApiFactory {

	private static final GPApi sApi = new GPApi();

	public static GPApi getGPApi() {
		return sApi;
	}

	public static class GPApi {

		private String mToken = null;

		// Unpaid: no start, setting or main code sets this; only test code may.
		private boolean mPaid = false;

		public void setLogOpen(boolean open) {
		}

		public void initSdk(Context ctx, String appId, String appKey, IGPSDKInitObsv obsv) {
			GPSDKInitResult result = new GPSDKInitResult();
			result.mInitErrCode = TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey) ? 2 : 0;
			obsv.onInitFinish(result);
		}

		public void login(Context ctx, IGPUserObsv obsv) {
			mToken = UUID.randomUUID().toString();
			obsv.onFinish(new GPUserResult());
		}

		public String getLoginToken() {
			return mToken;
		}

		public String getLoginUin() {
			return isLogin() ? "10001" : null;
		}

		public void logout() {
			mToken = null;
		}

		public boolean isLogin() {
			return mToken != null;
		}

		public void buy(GPSDKGamePayment payment, IGPPayObsv obsv) {
			GPPayResult result = new GPPayResult();
			result.mErrCode = mPaid ? 0 : 1;
			obsv.onPayFinish(result);
		}

		public void exit(IGPExitObsv obsv) {
			GPExitResult result = new GPExitResult();
			result.mResultCode = 1;
			obsv.onExitFinish(result);
		}

		public void uploadPlayerInfo(GPSDKPlayerInfo info, IGPUploadPlayerInfoObsv obsv) {
			GPUploadPlayerInfoResult result = new GPUploadPlayerInfoResult();
			result.mResultCode = isLogin() ? 0 : 1;
			obsv.onUploadFinish(result);
		}

	}

}
