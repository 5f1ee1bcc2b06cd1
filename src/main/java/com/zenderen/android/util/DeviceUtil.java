/*
 * Reports the device maker from Build.MANUFACTURER and tests it against fixed maker names. Each
 * check calls getDeviceManufacturer afresh, so every test reads the value and passes it to L.d.
 * getOS joins the maker with a URL-encoded model name.
 */
package com.zenderen.android.util;

import android.os.Build;

import com.zenderen.android.log.L;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class DeviceUtil {
    public static final String DEVICE_Meizu = "Meizu";
    public static final String DEVICE_XiaoMi = "Xiaomi";
    public static final String DEVICE_Huawei = "Huawei";
    public static final String DEVICE_RealMe = "realme";
    public static final String DEVICE_OPPO = "OPPO";
    public static final String DEVICE_Vivo = "vivo";
    public static final String DEVICE_OnePlus = "OnePlus";
    public static final String DEVICE_Samsung = "samsung";
    public static final String DEVICE_HONOR = "HONOR";

    /**
     * The private constructor stops instances, so callers use the static methods only.
     */
    private DeviceUtil() {

    }

    public static String getDeviceManufacturer() {
        String manufacturer = android.os.Build.MANUFACTURER;
        L.d("制造商--》" + manufacturer);
        return manufacturer;
    }

    public static boolean isMeizu() {
        // The constant is the receiver, so a null manufacturer gives false and no exception. The
        // match ignores case, so "MEIZU" also matches.
        return DEVICE_Meizu.equalsIgnoreCase(getDeviceManufacturer());
    }

    public static boolean isXiaoMi() {
        return DEVICE_XiaoMi.equalsIgnoreCase(getDeviceManufacturer());
    }

    public static boolean isHuaWei() {
        return DEVICE_Huawei.equalsIgnoreCase(getDeviceManufacturer());
    }

    public static boolean isRealMe() {
        return DEVICE_RealMe.equalsIgnoreCase(getDeviceManufacturer());
    }

    public static boolean isHONOR() {
        return DEVICE_HONOR.equalsIgnoreCase(getDeviceManufacturer());
    }

    public static boolean isVivo() {
        return DEVICE_Vivo.equalsIgnoreCase(getDeviceManufacturer());
    }

    public static boolean isOppo() {
        return DEVICE_OPPO.equalsIgnoreCase(getDeviceManufacturer());
    }

    public static boolean isOnePlus() {
        return DEVICE_OnePlus.equalsIgnoreCase(getDeviceManufacturer());
    }

    public static boolean isSamsung() {
        // This check uses equals, so only the exact lowercase "samsung" matches.
        return DEVICE_Samsung.equals(getDeviceManufacturer());
    }

    public static String getOS() {
        String os;
        try {
            // URLEncoder turns spaces into "+", so maker "Google" and model "Pixel 7" give
            // "Google:Pixel+7".
            os = getDeviceManufacturer() + ":" + URLEncoder.encode(Build.MODEL, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            // If UTF-8 encoding is rejected, only the maker is returned, with no colon.
            os = getDeviceManufacturer();
        }
        return os;
    }
}
