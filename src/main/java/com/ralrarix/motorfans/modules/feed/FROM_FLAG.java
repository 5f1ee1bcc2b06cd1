package com.ralrarix.motorfans.modules.feed;

/**
 * Source flags for opening a detail screen, -1 meaning no source. They are plain ints and not
 * contiguous: 5 and 17 are unused, and 100, 180, 200 and 300 stand apart, so a new flag must take
 * a number not already listed.
 */
public @interface FROM_FLAG {


    /**
     * 默认值
     */
    int FROM_NULL = -1;

    /**
     * 首页
     */
    int FROM_HOME = 0;

    /**
     *关注屏首页
     */
    int FROM_FOLLOW = 1;

    /**
     *附近屏首页
     */
    int FROM_NEARBY = 2;

    /**
     * 搜索结果-全部-去详情
     */
    int FROM_SEARCH_ALL = 3;

    /**
     * 搜索结果-推荐-去详情
     */
    int FROM_SEARCH_ESSAY = 4;

    /**
     * 圈子详情
     */
    int FROM_CIRCLE_DETAIL = 6;

    /**
     * 热门摩托车-去详情
     */
    int FROM_MOTOR_DETAIL_RECOM = 7;

    /**
     * 圈子-去详情；官方推荐-去详情
     */
    int FROM_ZONE_DETAIL = 8;

    /**
     * 圈子-推荐-去详情
     */
    int FROM_ZONE_RECOMMEND = 9;

    /**
     * 圈子-首页-去主动态
     */
    int FROM_ZONE_INDEX_MOMENT = 10;

    /**
     * 我的发布 - 收藏 - 去详情
     */
    int FROM_COLLECT = 11;

    /**
     * 发布屏 - 发布屏草稿去详情
     */
    int FROM_PUBLISH = 12;

    /**
     * 消息屏 - 消息列表去详情
     */
    int FROM_MESSAGE_LIST = 13;

    /**
     * 个人中心- 我的发布去详情
     */
    int FROM_MY_PUBLISH = 14;

    /**
     * 个人中心- 随便逛逛去详情
     */

    int FROM_OTHER_DETAIL = 15;

    /**
     * 个人中心- 改装作品 去详情
     */
    int FROM_REFIT_DETAIL = 16;

    /**
     * 地面详情-各种看细页
     */
    int FROM_GROUND_DETAIL = 18;

    /**
     * 地面列表 - 点赞列表
     */
    int FROM_PRAISE_LIST = 19;

    /**
     * 头盔晒图-晒图列表-去详情
     */
    int FROM_HALO_STYLE = 20;

    /**
     * 摩托车详情-车友问答-去详情
     */
    int FROM_MOTOR_DETAIL_QUESTION = 21;

    /**
     * 车品晒图-晒图列表-去详情
     */
    int FROM_CARPORT_IMG_HOOP = 100;

    /**
     * 搜索屏
     */
    int FROM_SEARCH = 200;

    /**
     * 详情 - 预览页
     */
    int FROM_PREVIEW = 300;

    /**
     * 详情 - 我的详情页
     */
    int FROM_MINE_DETAIL = 180;

}
