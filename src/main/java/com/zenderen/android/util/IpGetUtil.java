package com.zenderen.android.util;

/**
 * Holds whether the user agreed to the privacy terms, before which no address may be looked up.
 */
public final class IpGetUtil {

    public static volatile boolean hasAgreePrivacy;

    private IpGetUtil() {
    }
}
