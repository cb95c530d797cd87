// Guopan SDK stand-in (sign-in and billing, not rebuilt); see README.
package com.flamingo.sdk.access;

public interface IGPUploadPlayerInfoObsv {
	void onUploadFinish(GPUploadPlayerInfoResult result);
}
