/*
 * Tracking codes for the dealer detail page. They are declared in an annotation type, so every
 * field is implicitly a public static final String that can be read as BP_StoreDetail.PHONE_CLICK
 * without an instance. Codes are grouped by page area: page open, header actions, tab and rating
 * selection, clicks on top items, clicks in the review list, and a row of quick-entry buttons.
 * Each action code here starts with the same digits as the page code P_40071, which ties it to
 * this page. New codes should keep that prefix and stay unique.
 */
package com.ralrarix.motorfans.burylog.carbarn;

/**
 * 经销商详情打点
 */
public @interface BP_StoreDetail {
    String PAGE_OPEN = "P_40071";

    //经销商详情页面
    String MAP_DIALOG_CLICK = "A_400710122";
    /**
     * Header actions: phone call, back, share, and cancelling a share.
     */
    String PHONE_CLICK = "A_400710121";
    String BACK_CLICK = "A_400710126";
    String SHARE = "A_400710124";
    String SHARE_CANCEL = "A_400710125";

    //经销商详情页面
    String PAGE_SELECTED = "A_40071001102";     //Tag选择
    /**
     * Price click in the tab area.
     */
    String PRICE_CLICK = "A_40071001059";
    String SCORE_CLICK = "A_40071001232";     //总评选择
    String MORE_CORRECT = "A_40071001233";     //更多点评

    String AGENCY_DETAIL_ITEM_ACTIVITY = "A_40071001103";       //点击经销商详情置顶的活动
    String AGENCY_DETAIL_ITEM_NEW_CAR = "A_40071002388";       //点击经销商详情置顶的新车
    String AGENCY_DETAIL_ITEM_ON_SALE = "A_40071002391";       //点击经销商详情置顶的促销，或者“降价走起”/"更多特惠"
    String AGENCY_DETAIL_ITEM_USED_MOTOR = "A_40071002394";       //点击经销商详情置顶的点击二手车，或者“有好车”/"检验二手车"
    String AGENCY_DETAIL_ITEM_ACTIVITY_MORE = "A_40071002397";       //点击经销商详情置顶的我要报名
    String AGENCY_DETAIL_ITEM_TRIAL = "A_40071002396";       //点击经销商详情置顶的试驾按钮
    String AGENCY_DETAIL_ITEM_TRIAL_MORE = "A_40071002395";       //点击经销商详情置顶的更多试驾活动
    String AGENCY_DETAIL_ITEM_USED_MOTOR_MORE = "A_40071002393";       //点击经销商详情置顶的全部车型
    String AGENCY_DETAIL_ITEM_ON_SALE_TRIAL = "A_40071002392";       //点击经销商详情置顶的报名试驾
    String AGENCY_DETAIL_ITEM_NEW_CAR_MORE = "A_40071002389";       //点击经销商详情置顶的更多新车
    String AGENCY_DETAIL_ITEM_HALO = "A_40071002894";
    String AGENCY_DETAIL_ITEM_ON_SALE_MORE = "A_40071002390";       //点击经销商详情置顶的更多促销
    String AGENCY_DETAIL_SCORE_ITEM = "A_40071002400";       //点击经销商详情，评论页中的经销商评论
    String AGENCY_DETAIL_SCORE_ITEM_USER = "A_40071002398";       //点击经销商详情，评论页中的用户评论


    /**
     * The six quick-entry button codes, each described by its trailing comment.
     */
    String AGENCY_DETAIL_KING_1 = "A_40071002383";       //到店咨询
    String AGENCY_DETAIL_KING_2 = "A_40071002384";       //联系电话
    String AGENCY_DETAIL_KING_3 = "A_40071002385";       //线上咨询
    String AGENCY_DETAIL_KING_4 = "A_40071002386";       //更多
    String AGENCY_DETAIL_KING_5 = "A_40071002387";       //预约购车
    String AGENCY_DETAIL_KING_6 = "A_40071003037";       //购买保险

    String AGENCY_DETAIL_RENTAL_ITEM_CLICK ="A_40071003039";       //租车点击次数
}
