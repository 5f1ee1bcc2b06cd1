package com.zenderen.android.constant;

import androidx.annotation.IntDef;

public final class C {

    /**
     * 一些公用的常量，使用int高效
     */
    public static final class constant {

        // 分页参数大小
        public static final int rows_per_page = 20;
        /**
         * Callers choose a page size per list. A paging request and its "has more" check need to
         * use the same constant.
         */
        public static final int rows_per_small_page = 10;
        public static final int rows_per_page2 = 40;
        public static final int rows_per_page3 = 50;
        public static final int rows_per_page4 = 30;

        public static final String PLATFORM = "1";
        public static String first_show_notification_permission_dialog = "first_show_notification_permission_dialog";
        public static String intent_filter_action_show_notification = "intent_filter_action_show_notification";

    }

    public static final class http {
        /**
         * Success codes are compared as strings, while the error codes below are ints.
         */
        public static String HTTP_SUCCESS_STR = "0";
        //返回成功
        public static final int HTTP_UNKNOWN = -1;
        public static final int HTTP_ERROR_EMPTY_CONTENT = 101007;//内容为空（相当金币不足）
        public static final int HTTP_ERROR_UNAPPROVED_CONTENT = 101006;//内容未审核（两套错误信息的集合）

        public static final int HTTP_ERROR_ZONE_MUTED = 101069;             // 俱乐部已静音

        public static final int HTTP_ERROR_HAD_PRAISED = 603001;            // 已经点过赞
        public static final int HTTP_ERROR_HAD_PRAISEDLAHEI = 101066;       // 已经过拉黑

        public static final int HTTP_ERROR_SIGN = 1014;                     // 密钥错误

        /******************HttpClient业务异常码******************/
        public static final int HTTP_ILLEGAL_PARAMETER = 1001;              // 非法参数
        //请求参数不合法
        public static final int HTTP_LACK_PARAMETER = 1002;                 // 缺少参数
        //缺失参数
        public static final int HTTP_TOKEN_INVALID = 1003;                  // 用户登录TOKEN过期失效，需要重新登陆
        //未登录， 账户丢失， 令牌失效。
        public static final int HTTP_MUTE = 1004;                           // 用户在静音期内，不能进行该操作
        //禁言
        public static final int HTTP_NO_PERMISSION = 1005;                  // 对不起，您暂时无权操作该功能
        //无权限
    }

    public static final class preference{
        public static final String token = "token";
        public static final String time_first_open_notification_oneday = "first_open_notification";
    }

    public static final class motor {
        public static final int type_kuaiqi = 1;
        public static final int type_taban = 3;                    //  踏板
        public static final int type_diandong = 6;                  // 电动
        public static final int type_jingsuchaopao = 144;           // 竞速超跑
        public static final int type_shangbandaibu = 145;           // 上班代步
        public static final int type_changtumolv = 146;             // 长途漫旅
        /**
         * @see #type_changtumolv
         */
        public static final int type_more = type_changtumolv;       // 更多
        public static final int type_shihexinshou = 3619;            // 适合新手
    }

    public static final class param{
        public static final String SERVICE_USED_MOTOR_DETAIL = "used_car";//二手车收藏类型

        public static final String FAV_RENTAL = "rental_detail";//共享车
        public static final String add_favorite_type_question_detail = "topic_detail";
        public static final String add_favorite_type_essay_detail = "essay_detail";//文章详情--广告
        public static final String add_favorite_type_cycling_route = "cycling_route";//骑行路线
        public static final String add_favorite_type_tag_detail = "tag_detail";//标签
        public static final String add_favorite_type_jd_detail = "jd_goods";//京东商品
        public static final String add_favorite_type_mall_detail = "mall_goods";//品牌商城商品
        public static final String add_favorite_type_mall_self_detail = "self_goods";//自营商城商品
        public static final String add_favorite_type_shop_detail = "shop_detail";//门店
        public static final String add_favorite_type_clock_in = "punch_point";
        public static final String add_favorite_type_activity = "activity";//收藏活动
    }

    /**
     * 全局字体缩放设置
     */
    public static final class Key {
        /**
         * A value of -1 marks "not cached yet". Any real scale the system gives is positive.
         * -1 marks unset, and a scale is only honoured when it is above 0.
         */
        private static float originTextScale = -1;
        private static float textRateScale = -1;

        /**
         * Only the first call is kept; later calls are ignored. If that first call passes 0, the
         * value is frozen at 0 and getNowTextScale falls back past it.
         * Only the first usable call is kept and later ones are ignored. A negative origin leaves
         * the slot unset so a later call can still fill it. An origin of 0 is kept but never
         * returned.
         */
        public static void cacheDefault(float origin) {
            if (originTextScale < 0) {
                originTextScale = origin;
            }
        }

        public static void setTextRateScale(float scale) {
            // Zero or negative input is ignored, so the previous rate stays in effect.
            // Zero and negative scales are dropped, leaving the previous rate in place.
            if (scale > 0) {
                textRateScale = scale;
            }
        }

        public static void resumeTextRateScale() {
            // This does nothing until cacheDefault has stored a positive origin.
            // Without a cached origin this does nothing, and any custom rate stays in effect.
            if (originTextScale > 0) {
                textRateScale = originTextScale;
            }
        }

        /**
         * The order is the user rate, then the cached origin, then 1.0. For example, with origin
         * 1.1 and no rate set, the result is 1.1.
         * The lookup order is custom rate, then cached origin, then 1.0. For example,
         * cacheDefault(1.15f) plus setTextRateScale(1.3f) gives 1.3, and after
         * resumeTextRateScale() it gives 1.15. With no calls at all it gives 1.0.
         */
        public static float getNowTextScale() {
            if (textRateScale > 0) {
                return textRateScale;
            } else if (originTextScale > 0) {
                return originTextScale;
            } else {
                return 1.0F;
            }
        }
    }

    /**
     * Lint limits annotated ints to these values. The numbers are not contiguous (1, 3, 6, 144 to
     * 146, 3619), so they cannot serve as array indices or a range check.
     */
    @IntDef({C.motor.type_changtumolv, C.motor.type_taban, C.motor.type_kuaiqi,
            C.motor.type_diandong, C.motor.type_shihexinshou,C.motor.type_jingsuchaopao,C.motor.type_shangbandaibu,C.motor.type_more})
    public @interface CollectibleTypeParam {
    }
}
