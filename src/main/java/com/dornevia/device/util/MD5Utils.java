package com.dornevia.device.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * Returns the MD5 of input as 32 lowercase hex chars; a null input throws.
     */
    public static String encrypt(byte[] input) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(input);
            StringBuilder hexChars = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hexChars.append(HEX_DIGITS[(b >> 4) & 0xf]).append(HEX_DIGITS[b & 0xf]);
            }
            return hexChars.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform provides MD5.
            throw new IllegalStateException(e);
        }
    }
}
