/*
 * Shared string constants: a full-width divider and colon, the yuan sign, a charset name, a
 * mobile-data playback notice and a feature label.
 */
package com.ralrarix.motorfans.util;

/**
 * 常量
 */
public class ConstString {

    /**
     * 分割符
     */
    public static final String MALL_INFO_DIVIDER = "｜";

    /**
     * RMB符号
     */
    public static final String RMB_SYMBOL = "¥";

    /**
     * 全角冒号
     */
    public static final String CHINESE_COLON = "：";

    /**
     * 数据格式
     */
    public static final String UTF_8 = "UTF-8";

    /**
     * 手机网络播放提示
     */
    public static final String PHONE_NET_TIP = "当前使用非Wi-Fi网络播放，请注意流量消耗";

    public static final String RIDE_FUC_NAME = "骑行记录";
}
