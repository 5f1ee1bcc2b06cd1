/* Stand-in for Aliyun player's PlayerConfig: the player's options. */
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public boolean mClearFrameWhenStop;
    public int mNetworkTimeout = 15000;
    public int mMaxBufferDuration = 50000;
    public int mStartBufferDuration = 500;
}
