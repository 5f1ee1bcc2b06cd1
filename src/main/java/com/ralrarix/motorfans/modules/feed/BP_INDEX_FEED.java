/*
 * String keys for the index feed, one per kind of interaction on a feed entry or a search result,
 * such as praise, reply, share, image, follow, collection and topic clicks. They are declared
 * inside an annotation type, so every member is an implicitly public static final constant. The
 * type adds no annotation attributes and serves only as a namespace. The values don't all follow
 * the constant names, so compare against the value itself.
 */
package com.ralrarix.motorfans.modules.feed;

/**
 * Members here can only be constants, since an annotation type cannot hold instance state or
 * method bodies.
 */
public @interface BP_INDEX_FEED {
    String TRANSFER_TOPIC_ADD_COMMENTS="transfer_topic_add_comments";
    /**
     * The value reads follow_user_detail while the name says topic, so matching on the string
     * needs this exact text.
     */
    String TRANSFER_TOPIC_USER_DETAIL="transfer_follow_user_detail";
    String TRANSFER_ITEM_KEY = "index_feed_item_key";//来源

    /**
     * 动态的点赞
     */
    String TRANSFER_BOTTOM_PRAISE="transfer_bottom_praise";
    /**
     * 动态的评论
     */
    String TRANSFER_BOTTOM_REPLY="transfer_bottom_reply";
    /**
     * 动态的分享
     */
    String TRANSFER_BOTTOM_SHARE="transfer_bottom_share";

    /**
     * 动态图片
     */
    String TRANSFER_IMG="transfer_img";

    /**
     * 动态评论列表的回复
     */
    String TRANSFER_BOTTOM_RECYCLERVIEW_REPLY="transfer_bottom_recyclerview_reply";

    /**
     * 查看全部评论
     */
    String TRANSFER_SEE_ALL_COMMENT="see_all_comment";

    /**
     * 点击 取消关注 按钮
     */
    String TRANSFER_UNFOLLOW_USER="transfer_unfollow_user";

    /**
     * 点击主题
     */
    String TRANSFER_ACTION_ZONE = "transfer_action_zone";
    /**
     * 点击关注用户
     */
    String TRANSFER_FOLLOW_USER = "transfer_follow_user";
    /**
     * 点击威圈
     */
    String TRANSFER_CIRCLE_ITEM = "transfer_circle_item";

    /**
     * 点击车型
     */
    String TRANSFER_BOTTOMCAR_KEY = "transfer_bottomcar_key";

    /**
     * 点击动态收藏（底部标签）
     */
    String TRANSFER_COLLECTION_KEY = "index_feed_collection_key";

    /**
     * 搜索点击动态收藏（搜索）
     */
    String TRANSFER_COLLECTION_SEARCH = "transfer_collection_search";

    /**
     * 搜索点击车型
     */
    String TRANSFER_COLLECTION_CAR = "transfer_collection_car";

    /**
     * 搜索点击话题
     */
    String TRANSFER_COLLECTION_TOPIC = "transfer_collection_topic";

    /**
     * 搜索点击用户
     */
    String TRANSFER_COLLECTION_USER = "transfer_collection_user";

    /**
     * 搜索点击单个动态视频
     */
    String TRANSFER_COLLECTION_VIDEO = "transfer_collection_video";

    /**
     * 点击动态行动点
     */
    String TRANSFER_ACTION_ITEM = "transfer_action_item";

    /**
     * 点击发布反馈
     */
    String TRANSFER_PUBLISH_REPLY = "t_publish_reply";
    /**
     * 点击威圈详情
     */
    String TRANSFER_ZONE_DETAIL = "transfer_zone_detail";

}
