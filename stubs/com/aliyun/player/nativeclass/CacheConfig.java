/* Stand-in for Aliyun player's CacheConfig: whether and where played media is cached. */
package com.aliyun.player.nativeclass;

public class CacheConfig {
    public boolean mEnable;
    public long mMaxDurationS;
    public String mDir;
    public int mMaxSizeMB;
}
