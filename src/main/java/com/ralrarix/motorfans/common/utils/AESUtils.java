package com.ralrarix.motorfans.common.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.R;
import com.zenderen.android.log.L;
import com.zenderen.android.util.EncryptHelper;

/**
 * Encrypts the user's own fields (phone numbers) before they are sent, with AES-CBC through
 * {@link EncryptHelper.AesHelper}. The key (Base64) is a setting, the string resource
 * {@code aes_field_key}; while it is empty nothing is encrypted and null comes back.
 */
public final class AESUtils {

    private AESUtils() {
    }

    @Nullable
    public static String encrypt(@Nullable String plain) {
        if (plain == null) return null;
        try {
            String key = MainApplication.getInstance().getString(R.string.aes_field_key);
            if (TextUtils.isEmpty(key)) {
                L.w("AESUtils", "no aes_field_key set");
                return null;
            }
            return EncryptHelper.AesHelper.encrypt(plain, (String) null, key);
        } catch (Exception e) {
            L.e(e);
            return null;
        }
    }
}
