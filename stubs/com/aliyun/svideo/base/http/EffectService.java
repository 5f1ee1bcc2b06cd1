/* Stand-in for the short-video kit's EffectService: keeps the app info and the resource server's
 * base address that its downloads use. */
package com.aliyun.svideo.base.http;

public final class EffectService {
    private static String appName;
    private static String packageName;
    private static String appVersion;
    private static int appType;
    private static String baseUrl;

    private EffectService() {
    }

    public static void setAppInfo(String name, String pkg, String version, int type) {
        appName = name;
        packageName = pkg;
        appVersion = version;
        appType = type;
    }

    public static void setBaseUrk(String url) {
        baseUrl = url;
    }
}
