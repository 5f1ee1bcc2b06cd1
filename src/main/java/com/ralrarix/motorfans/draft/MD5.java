/*
 * Computes the MD5 digest of a string as uppercase hexadecimal. It also builds a password digest
 * by hashing a fixed salt, the password and a timestamp joined in that order.
 */
package com.ralrarix.motorfans.draft;

import com.zenderen.android.log.L;

import java.security.MessageDigest;

public class MD5 {
    public static final String SALT = "jdd";

    public static final String[] HEX_DIGITS = {
            "0", "1", "2", "3", "4", "5",
            "6", "7", "8", "9", "a", "b",
            "c", "d", "e", "f"};

    public static String bytesToHex(byte[] bytes) {
        StringBuffer sHashValue = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            sHashValue.append(byteToHex(bytes[i]));
        }
        return sHashValue.toString();
    }

    public static String byteToHex(byte b) {
        int n = b;
        // Java bytes are signed, so negative values are shifted into 0..255. For byte -1, n
        // becomes 255, which splits into 15 and 15 and gives "ff".
        if (n < 0) n = 256 + n;
        int d1 = n / 16;
        int d2 = n % 16;
        return HEX_DIGITS[d1] + HEX_DIGITS[d2];
    }

    public static String encode(String value) {
        if (value == null) return null;
        try {
            MessageDigest msgDiger = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input can hash differently
            // on different platforms.
            byte[] result = msgDiger.digest(value.getBytes());
            return bytesToHex(result).toUpperCase();
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        return null;
    }

    public static String encryptPassword(String password, String timestamp) {
        // A null password or timestamp is concatenated as the text "null", so the result is still
        // a digest rather than null.
        return encode(SALT + password + timestamp);
    }
}
