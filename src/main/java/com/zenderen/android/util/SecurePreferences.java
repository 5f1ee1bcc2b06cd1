/*
 * Holds one SharedPreferences file, opened in private mode, behind a lazily made shared instance.
 * Values are strings and read back as null when absent.
 */
package com.zenderen.android.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

/**
 * A private key-value store of the app for small user values.
 */
public final class SecurePreferences {

    private static final String FILE = "secure_preferences";
    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built instance.
     */
    private static volatile SecurePreferences instance;

    private final SharedPreferences preferences;

    private SecurePreferences(Context context) {
        preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static SecurePreferences getInstance() {
        if (instance == null) {
            synchronized (SecurePreferences.class) {
                if (instance == null) {
                    // ApplicationContext.application must be set before the first call.
                    instance = new SecurePreferences(ApplicationContext.application);
                }
            }
        }
        return instance;
    }

    public void put(String key, @Nullable String value) {
        // apply() writes to disk in the background; a null value removes the key.
        preferences.edit().putString(key, value).apply();
    }

    @Nullable
    public String getString(String key) {
        return preferences.getString(key, null);
    }
}
