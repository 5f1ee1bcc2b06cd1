/* Stand-in for the app's key holder (com.zenderen.secret.Secret), which hands out the request-signing
 * keys. No key is held here and nothing is decoded: each key is read from a setting, the system
 * properties "secret.key" and "secret.httpSign"; unset, it is empty. */
package com.zenderen.secret;

public final class Secret {
    public static final String KEY_SETTING = "secret.key";
    public static final String HTTP_SIGN_SETTING = "secret.httpSign";

    private Secret() {
    }

    public static String getSecretKey() {
        return System.getProperty(KEY_SETTING, "");
    }

    public static String getHttpSignSecret() {
        return System.getProperty(HTTP_SIGN_SETTING, "");
    }
}
