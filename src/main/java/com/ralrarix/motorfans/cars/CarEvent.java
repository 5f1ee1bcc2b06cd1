/*
 * Holds string identifier constants for the car comparison, score detail, label list, car detail
 * and search screens. As interface fields, each is implicitly public static final. Because each is
 * a compile-time constant, code that reads one gets the value inlined when it compiles, so
 * changing a value means recompiling those callers. No two constants here share a value.
 */
package com.ralrarix.motorfans.cars;

/**
 * A class that implements this interface can use every constant unqualified; writing CarEvent.NAME
 * works without implementing it.
 */
public interface CarEvent {

    String CAR_COMPARE = "P_40082";// 车库大页面
    String CAR_COMPARE_ADD              = "A_400820186";//添加车型
    String CAR_COMPARE_DELETE           = "A_400820185";//删除车型
    String CAR_COMPARE_SHARE            = "A_400820187";//分享车型
    String CAR_COMPARE_SHARE_CANCEL     = "A_4008201874";//取消分享
    String CAR_COMPARE_MODIFY           = "A_400820189";//编辑车辆订阅关系
    String CAR_COMPARE_BACK = "A_400820184";// 车库返回

    String CAR_SEARCH_MAIN_CANCEL = "A_400810179";// 取消搜索
    String CAR_SCORE_DETAIL = "P_40238";//查看评分细项

    String CAR_COMPARE_INTENT_IMAGE = "A_40082000604";//车型对比功能介绍图片

    String CAR_COMPARE_SELECT_GROUP = "A_40082000889";

    String CAR_COMPARE_CORRECT = "A_40082001196";//修正型号


    /** 点击车型 */
    String CAR_COMPARE_CAR_ITEM_CLICK = "A_400820565";

    String CAR_LABEL_LIST_ESSAY = "P_40145";// 标签车型列表（文章）
    String CAR_LABEL_LIST_VIDEO = "P_40146";// 标签车型列表（视频）
    String CAR_LABEL_LIST_REFIT = "P_40723";// 标签车型列表（改装）
    String CAR_LABEL_LIST_EVALUATION = "P_40170";// 标签车型列表（真实车主评价）
    String CAR_LABEL_LIST_ITEM_ESSAY = "A_401450564";// 点击标签车型列表（文章）
    String CAR_LABEL_LIST_ITEM_VIDEO = "A_401460563";// 点击标签车型列表（视频）
    String CAR_LABEL_LIST_ITEM_EVALUATION = "A_40170000764";// 点击标签车型列表（真实车主评价）

    String CAR_DETAIL = "P_40072";// 车型详情大页面
    String CAR_DETAIL_BACK = "A_400720128";// 车型详情返回
    String CAR_DETAIL_BANNER = "A_400720131";// 点击车型详情顶部banner
    String CAR_DETAIL_FOCUSE = "A_400720132";// 点击车型详情关注
    String CAR_DETAIL_NOT_FOCUSE = "A_400720133";// 取消车型详情关注
    String CAR_DETAIL_TAB_CONFIG = "A_400720134";// 点击车型详情配置
    String CAR_DETAIL_TAB_DEALER = "A_400720136";// 点击车型详情经销商
    String CAR_DETAIL_SHARE_BRAND = "A_400720146";// 点击分享车型详情品牌
    String CAR_DETAIL_REPLY = "A_400720143";//点击车型详情回复按钮。
    String CAR_DETAIL_ITEM_FOLLOW = "A_400720141";// 点击车型详情回复列表关注用户
    String CAR_DETAIL_ITEM_UNFOLLOW = "A_400720142";// 点击车型详情回复列表取消关注用户
    String CAR_DETAIL_ITEM_CONTENT = "A_400720148";// 点击车型详情回复列表回复内容
    String CAR_DETAIL_ITEM_REPLY = "A_400720150";//点击车型详情回复列表回复按钮。
    String CAR_DETAIL_ITEM_LIKE = "A_400720151";//点击车型详情点赞、
    String CAR_DETAIL_ITEM_UNLIKE = "A_400720152";//点击车型详情取消点赞、

    /** 点击测评车型选择标签 */
    String CAR_BRAND_SELECT_TAG = "A_400760171";

    String CAR_SEARCH_MAIN = "P_40081";// 车库搜索大页

}
