package com.ralrarix.motorfans.common.utils;

/**
 * App-wide constants.
 */
public final class ConstantUtil {

    /**
     * Image shown with a share when the shared item has none of its own.
     */
    public static final String SHARE_LOGO_URL = "https://wap.app-host.example/static/share_logo.png";

    /**
     * Debug switch (turned on from the settings screen): the web view shows a refused address
     * instead of only saying it is refused.
     */
    public static boolean SHOW_WEB_URL = false;

    private ConstantUtil() {
    }
}
