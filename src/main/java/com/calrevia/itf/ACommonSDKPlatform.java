/*
 * Base for a sign-in and billing platform that answers a Unity game object. Init keeps that
 * object's name, and OnLogin and OnPay pass a message string to the object's methods of the same
 * name through UnityPlayer.UnitySendMessage. Subclasses override the hooks they support and must
 * say whether a user is signed in.
 */
package com.calrevia.itf;

import android.content.Context;

import com.unity3d.player.UnityPlayer;

public abstract class ACommonSDKPlatform {

	protected Context mDefaultCtx = null;

	protected String mCSharpObjName = null;

	public ACommonSDKPlatform(Context ctx) {
		mDefaultCtx = ctx;
	}

	public void Init(int appId, String appKey, boolean isLog,
			boolean bTestServer, boolean bOpenAlertPay, int alertPayAmount,
			String closeRechargeMsg, String toCSharpObjName, boolean bOriPortrait,
			boolean bOriLandscapeLeft, boolean bOriLandscapeRight,
			boolean bOriUpsideDown) {
		mCSharpObjName = toCSharpObjName;
	}

	/**
	 * These hooks do nothing by default, and subclasses override the ones they support.
	 */
	public void Login(String strGameServerId, String strGameUsername,
			String strGamePassword) {

	}

	public void Logout() {

	}

	public void PayGoods(int price, String billNo, String billTitle,
			String roleId, int zoneId) {

	}

	public void Release() {

	}

	public void SendGameExtData(String usertype, String data) {

	}

	public abstract boolean IsUserLogin();

	/**
	 * mCSharpObjName stays null until Init runs, so Init must come before either callback.
	 */
	protected void OnLogin(String msg) {
		UnityPlayer.UnitySendMessage(mCSharpObjName, "OnLogin", msg);
	}

	protected void OnPay(String msg) {
		UnityPlayer.UnitySendMessage(mCSharpObjName, "OnPay", msg);
	}

}
