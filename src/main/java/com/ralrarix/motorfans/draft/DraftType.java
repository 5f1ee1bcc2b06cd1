/*
 * Holds the string tags and integer type codes that label each kind of draft. The deprecated
 * fields stay defined beside the newer refit, video, ride-route, article and motion kinds.
 */
package com.ralrarix.motorfans.draft;

public class DraftType {
    @Deprecated
    public final static String MOMENT_TAG = "moment"; // 说说草稿箱
    @Deprecated
    public final static String TOPIC_TAG = "topic";

    @Deprecated
    public final static String TRAVEL_TAG = "travel";
    @Deprecated
    public final static String PUB_TAG = "pub";
    @Deprecated
    public final static String PUB_EDIT_TAG = "pubet";
    @Deprecated
    public final static String REPLY_TAG = "reply";
    @Deprecated
    public final static String REPLY_EDIT_TAG = "repet";
    public final static String PUBLISH_REFIT_TAG = "refit"; // 新的【改装/实拍】草稿

    /**
     * 【视频】草稿 类型
     */
    public final static String PUBLISH_VIDEO_TAG = "video";

    /**
     * 骑行路线草稿
     */
    public final static String PUBLISH_RIDE_ROUTE_TAG = "ride_route";

    /**
     * 专栏草稿箱
     */
    public final static String ARTICLE_TAG = "art";
    public static final String ARTICLE_ADD_PARA_TAG = "artAdd";

    /**
     * 新车动态发布草稿
     */
    public static final String MOTION_TAG = "mot";

    /**
     * The deprecated integer codes use 1 through 7, and the newer codes below start at 8 without
     * reusing any of them.
     */
    @Deprecated
    public static final int TYPE_PUB = 1;
    @Deprecated
    public static final int TYPE_REPLY = 2;
    @Deprecated
    public static final int TYPE_TRAVEL = 3;
    @Deprecated
    public static final int TYPE_MOMENT = 4;
    @Deprecated
    public static final int TYPE_PUB_EDIT = 5;
    @Deprecated
    public static final int TYPE_TOPIC = 6;
    @Deprecated
    public static final int TYPE_REPLY_EDIT = 7;

    /**
     * The current codes jump from 9 to 12, so they do not form a dense range that could be used as
     * array indexes.
     */
    public static final int TYPE_MOTION = 8;
    public static final int TYPE_ARTICLE = 9;
    public static final int TYPE_ARTICLE_ADD_PARA = 12;
    public static final int TYPE_PUBLISH_VIDEO = 13;
    public static final int TYPE_PUBLISH_RIDE_ROUTE = 14;
    public static final int TYPE_REFIT = 15; // '新版（空间改装、骑行笔记、实拍）'草稿箱
}
