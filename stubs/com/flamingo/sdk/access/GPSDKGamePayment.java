// Guopan SDK stand-in (sign-in and billing, not rebuilt); see README.
package com.flamingo.sdk.access;

import android.app.Activity;

public class GPSDKGamePayment {
	public String mItemName, mPaymentDes, mReserved, mSerialNumber, mItemId;
	public float mItemPrice, mItemOrigPrice;
	public Activity mCurrentActivity;
}
