// Guopan SDK stand-in (sign-in and billing, not rebuilt); see README.
package com.flamingo.sdk.access;

public class GPSDKPlayerInfo {
	public String mPlayerNickName, mGameLevel, mPlayerId, mServerId, mServerName;
}
