/* Stand-in for Aliyun player's AliPlayerGlobalSettings: keeps the local-cache settings it is given. */
package com.aliyun.player;

/**
 * The values are only stored; the getters report back the enabled flag and folder, and no cache is
 * written or cleared here.
 */
public final class AliPlayerGlobalSettings {
    public interface OnGetUrlHashCallback {
        String getUrlHashCallback(String url);
    }

    private static boolean sCacheEnabled;
    private static long sMaxBufferMemoryKB;
    private static String sCacheDir;
    private static long sExpireMin;
    private static long sMaxCapacityMB;
    private static long sFreeStorageMB;
    private static OnGetUrlHashCallback sUrlHashCallback;

    private AliPlayerGlobalSettings() {
    }

    public static void enableLocalCache(boolean enable, int maxBufferMemoryKB, String localCacheDir) {
        sCacheEnabled = enable;
        sMaxBufferMemoryKB = maxBufferMemoryKB;
        sCacheDir = localCacheDir;
    }

    public static void setCacheFileClearConfig(long expireMin, long maxCapacityMB, long freeStorageMB) {
        sExpireMin = expireMin;
        sMaxCapacityMB = maxCapacityMB;
        sFreeStorageMB = freeStorageMB;
    }

    public static void setCacheUrlHashCallback(OnGetUrlHashCallback callback) {
        sUrlHashCallback = callback;
    }

    public static boolean isLocalCacheEnabled() {
        return sCacheEnabled;
    }

    public static String getLocalCacheDir() {
        return sCacheDir;
    }
}
