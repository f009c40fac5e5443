/*
 * Computes the MD5 digest of a byte array and turns any bytes into hex text, two digits per byte,
 * optionally upper case and with a separator after each byte.
 */
package com.baidu.tts.tools.cuid.util_GP;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MD5Util {

	public static String toMd5(byte[] bytes, boolean uppercase) {
	    try {
	        MessageDigest algorithm = MessageDigest.getInstance("MD5");
	        algorithm.reset();
	        algorithm.update(bytes);
	        byte[] messageDigest = algorithm.digest();
	        return toHexString(messageDigest, "", uppercase);
	    } catch (NoSuchAlgorithmException e) {
	        throw new RuntimeException(e);
	    }
	}

	public static String toHexString(byte[] b, String separator, boolean uppercase) {
	    StringBuilder hexString = new StringBuilder();
	    for (byte value : b) {
	        // Masking with 0xFF makes a negative byte unsigned, so -1 gives ff and not ffffffff.
	        String str = Integer.toHexString(0xFF & value);
	        if (uppercase)
	            str = str.toUpperCase();
	        // Values below 16 give one digit, so a zero is added: 10 becomes 0a.
	        if (str.length() == 1) {
	            hexString.append("0");
	        }
	        // The separator also follows the last byte; toMd5 passes an empty one, so it gets 32
	        // characters.
	        hexString.append(str).append(separator);
	    }
	    return hexString.toString();
	}

}
