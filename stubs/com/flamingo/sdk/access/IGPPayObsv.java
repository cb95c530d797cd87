// Guopan SDK stand-in (sign-in and billing, not rebuilt); see README.
package com.flamingo.sdk.access;

public interface IGPPayObsv {
	void onPayFinish(GPPayResult result);
}
