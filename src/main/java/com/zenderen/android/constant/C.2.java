package com.zenderen.android.constant;

import androidx.annotation.IntDef;

public final class C {

    /**
     * Lint limits annotated ints to these values. The numbers are not contiguous (1, 3, 6, 144 to
     * 146, 3619), so they cannot serve as array indices or a range check.
     */
    @IntDef({C.motor.type_changtumolv, C.motor.type_taban, C.motor.type_kuaiqi,
            C.motor.type_diandong, C.motor.type_shihexinshou,C.motor.type_jingsuchaopao,C.motor.type_shangbandaibu,C.motor.type_more})
    public @interface CollectibleTypeParam {
    }

    public static final class motor{
        public final static int type_kuaiqi=1;
        public final static int type_taban=3;
        public final static int type_diandong=6;
        public final static int type_shihexinshou =3619;
        public final static int type_jingsuchaopao=144;
        public final static int type_shangbandaibu=145;
        public final static int type_changtumolv=146;
        public final static int type_more=146;
    }
    public static final class param {
        public static final String add_favorite_type_clock_in = "punch_point";
        public static final String add_favorite_type_question_detail = "topic_detail";
        public static final String add_favorite_type_mall_detail = "mall_goods";//品牌商城商品
        public static final String add_favorite_type_jd_detail = "jd_goods";//京东商品
        public static final String add_favorite_type_mall_self_detail = "self_goods";//自营商城商品
        public static final String add_favorite_type_activity = "activity";//收藏活动
        public static final String add_favorite_type_essay_detail = "essay_detail";//文章详情--广告
        public static final String add_favorite_type_shop_detail = "shop_detail";//门店
        public static final String add_favorite_type_cycling_route = "cycling_route";//骑行路线
        public static final String add_favorite_type_tag_detail = "tag_detail";//标签
        public static final String FAV_RENTAL = "rental_detail";//共享车

        public static final String SERVICE_USED_MOTOR_DETAIL = "used_car";//二手车收藏类型
    }

    public static final class constant {
        public static final int rows_per_small_page = 10;
        public static final int rows_per_page = 20;
        public static final int rows_per_page2 = 40;
        public static final int rows_per_page3 = 50;
        public static final int rows_per_page4 = 30;
        public static final String PLATFORM="1";
        public static String first_show_notification_permission_dialog = "first_show_notification_permission_dialog";
        public static String intent_filter_action_show_notification = "intent_filter_action_show_notification";
    }

    public static final class http {
        public static final int HTTP_TOKEN_INVALID = 1003;
        //未登录， 账户丢失， 令牌失效。
        public static final int HTTP_ILLEGAL_PARAMETER = 1001;
        //请求参数不合法
        public static final int HTTP_LACK_PARAMETER = 1002;
        //缺失参数
        public static final int HTTP_MUTE = 1004;
        //禁言
        public static final int HTTP_NO_PERMISSION = 1005;
        //无权限
        public static final int HTTP_ERROR_SIGN = 1014;//签名失败

        public static final int HTTP_UNKNOWN = -1;
        public static final int HTTP_ERROR_EMPTY_CONTENT = 101007;//内容为空（相当金币不足）
        public static final int HTTP_ERROR_UNAPPROVED_CONTENT = 101006;//内容未审核（两套错误信息的集合）
        public static final int HTTP_ERROR_HAD_PRAISED = 603001;//已赞过
        public static final int HTTP_ERROR_HAD_PRAISEDLAHEI = 101066;//已赞过
        public static final int HTTP_ERROR_ZONE_MUTED = 101069;//拉黑禁言

        public static String HTTP_SUCCESS_STR = "0";
        //返回成功
    }

    public static final class preference {
        public static final String token = "token";

        public static final String time_first_open_notification_oneday = "first_open_notification";
    }

    public static final class Key {

        /**
         * -1 marks unset, and a scale is only honoured when it is above 0.
         */
        private static float originTextScale = -1;
        private static float textRateScale = -1;

        /**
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
            // Zero and negative scales are dropped, leaving the previous rate in place.
            if (scale > 0) {
                textRateScale = scale;
            }
        }

        public static void resumeTextRateScale() {
            // Without a cached origin this does nothing, and any custom rate stays in effect.
            if (originTextScale > 0) {
                textRateScale = originTextScale;
            }
        }


        /**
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
                return 1.0f;
            }
        }

    }
}
