package com.ralrarix.motorfans.modules.mine.record;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention: the annotation is dropped at compile time, and only the string constants
 * remain.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RecordType {

    String TYPE_MOTION = "1";// 动态
    String TYPE_STORY = "2";// 故事
    String TYPE_QUESTION = "3";// 问答
    String TYPE_OPINION = "4";// 观点
    String TYPE_PGC = "6";// pgc
    String TYPE_USED_CAR = "7";// 二手车
    String TYPE_CONTENT = "8";// 内容 - 包括 文章、改装、动态
    String TYPE_REFIT = "9";// 改装

    /**
     * Codes from 100 up cover records other than the post types above.
     */
    String TYPE_COMMENT = "101";// 评论
    String TYPE_RIDE_TRACE = "102";// 骑行轨迹
    String TYPE_COMPLAINT = "103";// 投诉
    String TYPE_LICENSE = "104";
    String TYPE_MALL_EVALUATE = "105";
    String TYPE_RIDE_ROUTE = "106";// 骑行路线
    String TYPE_CLOCK_IN = "107";// 骑行挑战打卡
    String TYPE_NEW_REFIT = "108";// 新改装
    String TYPE_KOU_BEI = "100";
}
