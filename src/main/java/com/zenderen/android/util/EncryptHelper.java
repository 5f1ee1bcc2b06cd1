/*
 * Provides static helpers for hex and Base64 encoding, hashing, a password-protected key store
 * file, and AES-CBC string encryption. The two key store methods share one file: saveKeyInKeystore
 * loads any existing store, adds or replaces one secret-key entry and rewrites the file, and
 * loadKeyFromKeystore reads it back with the same passwords. AesHelper writes Base64 fields joined
 * by "]" that its own decrypt splits apart, so the two must agree on that format. Checked
 * exceptions in the key store and hashing helpers are logged and become null or a no-op, while AES
 * failures are rethrown unchecked.
 */
package com.zenderen.android.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptHelper {

    /**
     * Used for key-name hashing and for AES plaintext in both directions, so text round-trips
     * exactly.
     */
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    /**
     * Both key store methods resolve this name against the app cache directory, so they read and
     * write the same file.
     */
    private static final String KeyStoreFileName = "default.keystore";

    /**
     * Writes each byte as two lowercase hex digits, masking with 0xff so negative bytes are read
     * unsigned; e.g. {10, -1} becomes "0aff". Output is twice the input length, and a null array
     * throws.
     */
    public static String byte2HexString(byte[] bytes) {
        StringBuilder buffer = new StringBuilder();
        for (byte aByte : bytes) {
            int val = (int) aByte & 0xff;
            if (val < 16) {
                buffer.append("0");
            }
            buffer.append(Integer.toHexString(val));
        }
        return buffer.toString();
    }

    /**
     * Hashes the UTF-8 name with SHA-256, Base64-encodes the digest and returns the decimal
     * String.hashCode of that text, so the result is a signed int as text, possibly with a leading
     * '-', not the digest itself. Returns null only if SHA-256 is unavailable.
     */
    @Nullable
    public static String hashKeyName(String keyName) {
        try {
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            byte[] data = keyName.getBytes(UTF_8);
            sha256.update(data, 0, data.length);
            String hex = toBase64(sha256.digest());
            return "" + hex.hashCode();
        } catch (NoSuchAlgorithmException e) {
            L.e(e);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null when there is no application context, the file is absent, the alias is missing,
     * the entry is not a SecretKey, or loading fails. Passwords must match those given to
     * saveKeyInKeystore; an empty password is passed on as null.
     */
    public static SecretKey loadKeyFromKeystore(
            @NonNull String keyAlias, @Nullable String storePassword, @Nullable String keyPassword) {
        FileInputStream fis = null;
        try {
            Context context = ApplicationContext.getApplicationContext();
            if (context == null) {
                return null;
            }
            KeyStore androidKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            File file = new File(context.getCacheDir(), KeyStoreFileName);
            // A first call leaves an empty file behind and returns null; saveKeyInKeystore treats
            // a zero-length file as a fresh store.
            if (!file.exists()) {
                file.createNewFile();
                return null;
            }
            fis = new FileInputStream(file);
            if (!TextUtils.isEmpty(storePassword)) {
                androidKeyStore.load(fis, storePassword.toCharArray());
            } else {
                androidKeyStore.load(fis, null);
            }
            if (androidKeyStore.containsAlias(keyAlias)) {
                Key key;
                if (!TextUtils.isEmpty(keyPassword)) {
                    key = androidKeyStore.getKey(keyAlias, keyPassword.toCharArray());
                } else {
                    key = androidKeyStore.getKey(keyAlias, null);
                }
                if (key instanceof SecretKey) {
                    return (SecretKey) key;
                }
            }
            return null;
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException |
                 UnrecoverableEntryException e) {
            L.e(e);
            e.printStackTrace();
            return null;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    L.e(e);
                }
            }
        }
    }

    /**
     * Other aliases already in a non-empty file are kept because the store is loaded before being
     * written. Failures are only logged, so callers cannot tell whether the key was saved.
     */
    public static void saveKeyInKeystore(
            @Nullable String storePassword,
            @Nullable String keyPassword,
            @NonNull String keyAlias,
            @NonNull SecretKey secretKey) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            Context context = ApplicationContext.getApplicationContext();
            if (context == null) {
                return;
            }
            KeyStore androidKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            File file = new File(context.getCacheDir(), KeyStoreFileName);
            // An existing file is read back whenever it is non-empty. Otherwise a fresh store is
            // started, and the rewrite below writes it to the file.
            if (!file.exists()) {
                file.createNewFile();
                androidKeyStore.load(null);
            } else if (file.length() > 0) {
                fis = new FileInputStream(file);
                if (!TextUtils.isEmpty(storePassword)) {
                    androidKeyStore.load(fis, storePassword.toCharArray());
                } else {
                    androidKeyStore.load(fis, null);
                }
            } else {
                androidKeyStore.load(null);
            }
            // setEntry overwrites any entry already under keyAlias; a non-empty keyPassword
            // protects only this entry, apart from the store password.
            KeyStore.SecretKeyEntry skEntry = new KeyStore.SecretKeyEntry(secretKey);
            if (!TextUtils.isEmpty(keyPassword)) {
                androidKeyStore.setEntry(keyAlias, skEntry, new KeyStore.PasswordProtection(keyPassword.toCharArray()));
            } else {
                androidKeyStore.setEntry(keyAlias, skEntry, null);
            }
            // Opening the output stream truncates the file, so it must come after the load above
            // or the existing entries would be lost.
            fos = new FileOutputStream(file);
            if (!TextUtils.isEmpty(storePassword)) {
                androidKeyStore.store(fos, storePassword.toCharArray());
            } else {
                androidKeyStore.store(fos, null);
            }
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
            L.e(e);
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    L.e(e);
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    L.e(e);
                }
            }
        }
    }

    /**
     * Invalid Base64 makes Base64.decode throw IllegalArgumentException, which is not caught here.
     */
    public static byte[] fromBase64(String data) {
        return Base64.decode(data, Base64.NO_WRAP);
    }

    /**
     * NO_WRAP keeps the text on one line with no trailing newline, so fields can be joined by
     * AesHelper.SEPARATOR and decoded back unchanged.
     */
    public static String toBase64(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static class Md5 {
        private static final String MD5 = "MD5";

        /**
         * Maps the whole file read-only and digests it in one pass, returning 32 lowercase hex
         * characters. Returns null for a null file or when opening, mapping or the digest lookup
         * fails.
         */
        public static String md5(File file) {
            FileInputStream in = null;
            try {
                if (file == null) {
                    return null;
                }
                in = new FileInputStream(file);
                FileChannel channel = in.getChannel();
                MappedByteBuffer mappedByteBuffer = channel.map(FileChannel.MapMode.READ_ONLY, 0, file.length());
                MessageDigest messageDigest = MessageDigest.getInstance(MD5);
                messageDigest.update(mappedByteBuffer);
                return byte2HexString(messageDigest.digest());
            } catch (IOException | NoSuchAlgorithmException e) {
                L.e(e);
                e.printStackTrace();
                return null;
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        L.e(e);
                    }
                }
            }
        }

        /**
         * Encodes with the platform default charset; null data throws instead of returning null.
         */
        public static String md5(String data) {
            try {
                MessageDigest md5 = MessageDigest.getInstance(MD5);
                md5.update(data.getBytes());
                return byte2HexString(md5.digest());
            } catch (NoSuchAlgorithmException e) {
                L.e(e);
                e.printStackTrace();
                return null;
            }
        }

        /**
         * Hashes plain concatenation, e.g. data "abc" with salt "x" hashes "abcx"; a null salt
         * appends the text "null".
         */
        public static String md5(String data, String salt) {
            return md5(data + salt);
        }

    }

    public static class AesHelper {

        private static final String AES = "AES";

        /**
         * Base64 never produces ']', so no encoded field contains the separator and decrypt can
         * split on it.
         */
        public static final String SEPARATOR = "]";

        private static final String CBC_TRANSFORMATION = "AES/CBC/PKCS5Padding";

        /**
         * Equals the 16-byte AES block size, which CBC requires as the IV length.
         */
        private static final int IV_LENGTH = 16;

        /**
         * The decoded key must be 16, 24 or 32 bytes long, otherwise Cipher.init fails and encrypt
         * rethrows.
         */
        public static SecretKey getKey(String key) {
            return new SecretKeySpec(fromBase64(key), AES);
        }

        /**
         * Null or empty aad selects the two-part output; any other text is UTF-8 encoded and
         * placed first.
         */
        public static String encrypt(String data, String aad, String key) {
            SecretKey secretKey = getKey(key);
            if (aad != null && !"".equals(aad)) {
                return encrypt(data, aad.getBytes(UTF_8), secretKey);
            }
            return encrypt(data, null, secretKey);
        }

        private static byte[] randomBytes() {
            // create secure random numbers every times, and return the random byte[]
            SecureRandom secureRandom = new SecureRandom();
            byte[] initVector = new byte[IV_LENGTH];
            secureRandom.nextBytes(initVector);
            return initVector;
        }

        /**
         * Produces "aad]iv]ciphertext" or "iv]ciphertext", each field Base64. A fresh random IV
         * per call means equal inputs give different output.
         */
        public static String encrypt(String data, byte[] aad, SecretKey key) {
            String cipherText;
            try {
                Cipher cipher = Cipher.getInstance(CBC_TRANSFORMATION);
                System.out.println("iv length " + cipher.getBlockSize());
                byte[] iv = generateIv();
                System.out.println("IV: " + byte2HexString(iv));
                cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
                System.out.println("Cipher IV: " + (cipher.getIV() == null ? null : byte2HexString(cipher.getIV())));
                // PKCS5 padding rounds up to the next multiple of 16 and always adds at least one
                // byte: a 5-byte plaintext gives 16 cipher bytes, a 16-byte one gives 32.
                byte[] cipherBytes = cipher.doFinal(data.getBytes(UTF_8));
                // aad is only written into the output text; it takes no part in the encryption,
                // and decrypt ignores it.
                if (aad != null) {
                    cipherText = String.format(
                            "%s%s%s%s%s",
                            EncryptHelper.toBase64(aad),
                            SEPARATOR,
                            EncryptHelper.toBase64(iv),
                            SEPARATOR,
                            EncryptHelper.toBase64(cipherBytes));
                } else {
                    cipherText = String.format(
                            "%s%s%s",
                            EncryptHelper.toBase64(iv),
                            SEPARATOR,
                            EncryptHelper.toBase64(cipherBytes));
                }
            } catch (GeneralSecurityException e) {
                L.e(e);
                throw new RuntimeException(e);
            }
            return cipherText;
        }

        /**
         * Two parts are read as iv and ciphertext, three as aad, iv and ciphertext; any other
         * count throws IllegalArgumentException.
         */
        public static String decrypt(@NonNull String encrypted, @NonNull SecretKey key) {
            // use "]" to split. AAD cannot contain "]"
            String[] parts = encrypted.split("]");
            byte[] iv;
            byte[] cipherText;
            if (parts.length == 2) {
                // iv & cipherText
                iv = EncryptHelper.fromBase64(parts[0]);
                cipherText = EncryptHelper.fromBase64(parts[1]);
            } else if (parts.length == 3) {
                // aad & iv & cipherText
                iv = EncryptHelper.fromBase64(parts[1]);
                cipherText = EncryptHelper.fromBase64(parts[2]);
            } else {
                throw new IllegalArgumentException("Invalid encrypted text format");
            }
            return decrypt(cipherText, key, iv);
        }

        /**
         * Needs the same key and IV that encrypt used; a wrong key or altered text usually fails
         * the padding check and is rethrown as RuntimeException.
         */
        private static String decrypt(byte[] cipherBytes, @NonNull SecretKey key, byte[] iv) {
            String plainText;
            try {
                Cipher cipher = Cipher.getInstance(CBC_TRANSFORMATION);
                cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
                byte[] plainBytes = cipher.doFinal(cipherBytes);
                plainText = new String(plainBytes, UTF_8);
            } catch (GeneralSecurityException e) {
                L.e(e);
                throw new RuntimeException(e);
            }
            return plainText;
        }

        private static byte[] generateIv() {
            // also uses the secure random api to generate the iv
            return randomBytes();
        }
    }
}
