/*
 * Computes MD5 digests as lowercase 32-character hex strings, either streamed from a file or over
 * a string's UTF-8 bytes, and checks a file against an expected digest case-insensitively.
 */
package com.zenderen.android.util;

import android.text.TextUtils;

import com.zenderen.android.log.L;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import osp.leobert.android.utils.reporter.Util;

public class Md5 {
    private static final String TAG = "Md5";

    @Util(
            group = "Md5Utils(类名：MD5)",
            usage = "文件内容计算md5"
    )
    public static String calculateMD5(File file) {
        // Returns null when MD5 is unavailable or the file cannot be opened; a read error after
        // opening throws RuntimeException, and once opened the stream is closed in the finally
        // block.
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            L.e(e);
            return null;
        }

        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            L.e(e);
            return null;
        }
        byte[] buffer = new byte[8192];
        int read;
        try {
            // Reads 8192-byte chunks until read returns -1 at end of file.
            while ((read = inputStream.read(buffer)) > 0)
                digest.update(buffer, 0, read);
            byte[] md5sum = digest.digest();
            // Signum 1 keeps the value positive, but toString(16) drops leading zeros, so the
            // padding restores them: a digest whose first byte is 0x0a gives 31 digits and gets
            // one leading '0'.
            BigInteger bigInt = new BigInteger(1, md5sum);
            String output = bigInt.toString(16);
            // Fill to 32 chars
            output = String.format("%32s", output).replace(' ', '0');
            return output;
        } catch (IOException e) {
            L.e(e);
            throw new RuntimeException("Unable to process file for MD5", e);
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                L.e(e);
            }
        }
    }

    @Util(
            group = "Md5Utils(类名：MD5)",
            usage = "字符串计算md5"
    )
    public static String calculateMD5(String string) {

        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(string.getBytes(StandardCharsets.UTF_8));
            byte[] digest = messageDigest.digest();
            StringBuilder sb = new StringBuilder();
            // Each byte is masked to 0–255 and written as two hex digits, padding single digits,
            // so 0x05 becomes "05" and the 16 bytes give 32 characters.
            for (byte b : digest) {
                if (Integer.toHexString(b&0xFF).length()==1){
                    sb.append("0").append(Integer.toHexString(b&0xFF));
                }else {
                    sb.append(Integer.toHexString(b&0xFF));
                }
            }
            return sb.toString();

        } catch (NoSuchAlgorithmException e) {
            L.e(e);
        }
        // Reached only when MD5 is unavailable, giving an empty string where the file version
        // gives null.
        return "";

    }


    /**
     * MD5校验
     *
     * @param md5
     */
    public static boolean checkMD5(String md5, File file) {
        // An empty expected digest, a null file or a failed computation gives false; a read error
        // still propagates as RuntimeException from calculateMD5.
        if (TextUtils.isEmpty(md5) || file == null) {
            return false;
        }
        String calculatedDigest = calculateMD5(file);
        if (calculatedDigest == null) {
            return false;
        }
        return calculatedDigest.equalsIgnoreCase(md5);
    }
}
