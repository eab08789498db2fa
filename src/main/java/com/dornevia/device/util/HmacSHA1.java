/*
 * Computes an HMAC-SHA1 of a string under a key, both encoded as UTF-8, and returns the 20-byte
 * digest as a 40-character lowercase hex string. The one static method keeps no state between
 * calls.
 */
package com.dornevia.device.util;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacSHA1 {
    private static final String MAC_NAME = "HmacSHA1";
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();


    /**
     * An empty key makes the SecretKeySpec constructor throw IllegalArgumentException, which the
     * catch below does not handle.
     */
    public static String encrypt(String input, String key) {
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        SecretKeySpec signingKey = new SecretKeySpec(keyBytes, MAC_NAME);
        try {
            Mac mac = Mac.getInstance(MAC_NAME);
            mac.init(signingKey);
            byte[] rawHmac = mac.doFinal(input.getBytes(StandardCharsets.UTF_8));
            // Step 1. Allocate a builder of appropriate size ( -> rawHmac.length * 2 )
            StringBuilder hexChars = new StringBuilder(rawHmac.length * 2);
            // Step 2. For each byte, convert the high and low nibble to hex
            for (Byte rawByte : rawHmac) {
                // The mask after the shift drops the sign extension of a negative byte: 0xAB (-85)
                // shifted right by 4 gives -6, which masks to 10, and the low nibble masks to 11,
                // appending "ab".
                hexChars.append(HEX_DIGITS[(rawByte >> 4) & 0xf])
                        .append(HEX_DIGITS[rawByte & 0xf]);
            }
            return hexChars.toString();
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            // Callers get null instead of an exception when the platform lacks HmacSHA1 or rejects
            // the key, so they must check for null.
            return null;
        }
    }
}
