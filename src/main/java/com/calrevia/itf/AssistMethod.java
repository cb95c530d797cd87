/*
 * Static helpers: an MD5 hex digest of UTF-8 text, and a factory giving an AAdvertisement.
 */
package com.calrevia.itf;

import android.content.Context;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class AssistMethod {

	public static String getMD5(String text) throws NoSuchAlgorithmException {
		byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
		// Sign 1 keeps the number positive, and %032x zero-pads, so leading zero bytes still yield
		// 32 hex digits.
		return String.format("%032x", new BigInteger(1, digest));
	}

	public static IAdvertisement newAdvertisementObject(Context ctx) {
		return new AAdvertisement(ctx);
	}

}
