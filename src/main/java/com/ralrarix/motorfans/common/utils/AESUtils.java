package com.ralrarix.motorfans.common.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.zenderen.android.util.EncryptHelper;

/**
 * Encrypts the user's own fields (phone numbers) before they are sent, with AES-CBC through
 * {@link EncryptHelper.AesHelper}. The key (Base64) is a deployment setting, the system property
 * {@code aes.field.key}; while it is unset or empty nothing is encrypted and null comes back.
 */
public final class AESUtils {

    public static final String KEY_SETTING = "aes.field.key";

    private AESUtils() {
    }

    @Nullable
    public static String encrypt(@Nullable String plain) {
        if (plain == null) return null;
        try {
            String key = System.getProperty(KEY_SETTING, "");
            if (TextUtils.isEmpty(key)) {
                L.w("AESUtils", "no " + KEY_SETTING + " set");
                return null;
            }
            return EncryptHelper.AesHelper.encrypt(plain, (String) null, key);
        } catch (Exception e) {
            L.e(e);
            return null;
        }
    }
}
