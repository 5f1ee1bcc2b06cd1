/*
 * Resolves a device identifier and the Android ID, caching each in a static field, and holds a
 * reported IP. getDeviceId reads a stored uuid through readStoredDeviceId, hashes it with MD5 and
 * caches the hash. When no uuid exists, it returns an MD5 of a fake id without caching it, so
 * isFakeDeviceId keeps returning true.
 */
package com.milero.log.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.zenderen.android.util.EncryptHelper;
import com.fenrovio.base.deviceid.DeviceIdClient;

public class MemoryUtil {
  /**
   * Returned when hashing yields null, so getDeviceId never returns null.
   */
  public static final String ERROR_DEVICE_ID = "thisisaerrorid666";
  public static String deviceId = null;
  public static String androidId = null;
  public static String realIp = "";

  @Nullable
  public static String readStoredDeviceId(@Nullable Context context) {
    if (context == null) return null;
    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
    String id = sp.getString("device_uuid", null);
    // Falls back to DeviceIdClient when the preference is absent or empty. A non-empty result is
    // persisted, so later reads skip the client.
    if (id == null || id.length() == 0) {
      id = DeviceIdClient.Companion.getDeviceId(context);
      if (id == null || id.length() == 0) {
        return null;
      }
      L.d("debug", "id = " + id);
      sp.edit().putString("device_uuid", id).apply();
    }
    // Dashes are removed only from the returned value. A stored ab-cd stays saved with its dash
    // but is returned as abcd.
    if (id.contains("-")) id = id.replace("-", "");
    return id;
  }

  @SuppressLint("HardwareIds")
  @NonNull
  public static String getAndroidId(Context context) {
    if (androidId == null) {
      androidId = Settings.Secure
        .getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
      // An empty string is cached when the system returns null, so the lookup is not repeated.
      if (androidId == null) androidId = "";
    }
    return androidId;
  }

  @NonNull
  public static String getDeviceId(@Nullable Context context) {
    // This one cached value is treated as invalid: it is cleared from memory and the stored uuid
    // is blanked, forcing a fresh lookup below.
    if ("cd9e459ea708a948d5c2f5a6ca8838cf".equals(deviceId)) {
      deviceId = null;
      PreferenceManager.getDefaultSharedPreferences(context).edit()
        .putString("device_uuid", "").apply();
    }
    if (TextUtils.isEmpty(deviceId)) {
      String id = readStoredDeviceId(context);
      if (id == null || id.isEmpty()) {
        String md5 = EncryptHelper.Md5.md5(DeviceIdClient.Companion.getFakeDeviceId());
        if (md5 == null) return ERROR_DEVICE_ID;
        return md5;
      } else deviceId = EncryptHelper.Md5.md5(id);
    }
    return deviceId == null ? ERROR_DEVICE_ID : deviceId;
  }

  /**
   * Ignores empty input and any value without a dot, leaving the previous realIp in place.
   */
  public static void setRealIp(String ip) {
    if (TextUtils.isEmpty(ip)) return;
    if (ip.contains(".")) {
      realIp = ip;
    }
  }

  public static String getRealIp() {
    return realIp;
  }

  public static void initId(Context context) {
    if (context != null) {
      getDeviceId(context);
    }
  }

  public static boolean isFakeDeviceId() {
    return TextUtils.isEmpty(deviceId);
  }
}
