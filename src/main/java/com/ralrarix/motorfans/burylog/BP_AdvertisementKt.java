/*
 * String event codes for ad tracking, covering third-party ad requests and rendering, exposure,
 * click, dislike, download, reward video skip and feed pull results. The class is only constants,
 * so changing a value changes the code that gets reported under that name.
 */
package com.ralrarix.motorfans.burylog;

import org.jetbrains.annotations.NotNull;

/**
 * @desc 广告埋点
 */
public final class BP_AdvertisementKt {

    /**
     * 后台环境透传信息
     */
    @NotNull
    public static final String EVENT_THIRD_AD_START_REQUEST = "S_00000000000123";
    /**
     * Reported when a third-party ad finishes rendering.
     */
    @NotNull
    public static final String EVENT_THIRD_AD_RENDERING_SUCCESS = "S_00000000000214";
    @NotNull
    public static final String EVENT_THIRD_AD_BZ_REQUEST = "S_00000000000160";
    /**
     * The BZ and WH request codes are separate third-party request variants; keep their values
     * distinct.
     */
    @NotNull
    public static final String EVENT_THIRD_AD_WH_REQUEST = "S_00000000000159";
    /**
     * 广告上报
     */
    @NotNull
    public static final String EVENT_AD_EXP = "A_10029001582";
    @NotNull
    public static final String EVENT_AD_CLICK = "A_10029001583";
    @NotNull
    public static final String EVENT_AD_THIRD_DISLIKE = "A_10029002310";
    /**
     * Third-party ad download success.
     */
    @NotNull
    public static final String EVENT_THIRD_AD_DOWNLOAD_SUCCESS = "S_00000000000138";
    @NotNull
    public static final String EVENT_AD_REWARD_VIDEO_SKIP = "A_10029002706";
    /**
     * The no-pull and pull codes form a pair for a feed ad fetch outcome.
     */
    @NotNull
    public static final String EVENT_AD_FEED_NO_PULL = "S_00000000000142";
    @NotNull
    public static final String EVENT_AD_FEED_PULL = "S_00000000000140";
}
