/*
 * Declares string key constants, most of them short codes, kept at the top level and in nested
 * static classes that group the location, inquiry, ride, ad and hint keys. The class has no state
 * and no methods. Each field is a compile-time constant, so other classes inline its value when
 * compiled. Renaming a constant changes only source references, but editing a value changes the
 * key that every caller uses, and callers must be recompiled. Each value must stay distinct from
 * the others, since two constants with equal strings cannot be told apart by any lookup.
 */
package com.ralrarix.motorfans.util;

public class SharePreKey {

    public static final String KEY_DAY_NIGHT = "d_n";//日夜间开关
    /**
     * Its value is KEY_DAY_NIGHT's value with "_m" added; the two must stay different strings,
     * since equal values would name one key.
     */
    public static final String KEY_DAY_NIGHT_MODE = "d_n_m";//日夜间模式
    public static final String KEY_MAP_SATELLITE = "m_s_l";//地图卫星图
    public static final String KEY_MAP_PEOPLE_GUIDE = "m_p_g";//地图乘客引导
    public static final String KEY_IMEI_SAVE = "k_r_im";//IMEI保存
    public static final String KEY_CHANNEL_SAVE = "k_c_s";//渠道号保存
    public static final String KEY_VIBRATE_OPEN = "vibrate_open";//骑行助手电话相关震动提醒开启键
    public static final String KEY_VIDEO_GUIDE = "k_v_g";
    public static final String KEY_FEED_CACHE = "k_feed_c";
    public static final String KEY_USED_MOTOR_IS_WECHAT_SELECT = "used_motor_is_WeChatSelect";
    public static final String KEY_USED_MOTOR_SHOW_DIALOG_TIME = "used_motor_show_dialog_time";
    public static final String KEY_GLOBAL_CONFIG = "k_g_c";
    public static final String KEY_GLOBAL_CONFIG_CAR_COLOR = "k_g_c_c_c";
    public static final String KEY_FEED_RECOMMEND = "key_feed_rec";
    public static final String KEY_CHOOSE_CAR_INSERT_SCREEN_AD_TIME = "choose_car_insert_screen_ad_time";
    public static final String KEY_HOME_INSERT_SCREEN_AD_TIME = "home_insert_screen_ad_time";
    public static final String KEY_MINE_INSERT_SCREEN_AD_TIME = "mine_insert_screen_ad_time";
    /**
     * The value starts with "mine_" like KEY_MINE_INSERT_SCREEN_AD_TIME but differs after that
     * prefix, so the two ad timestamps stay separate despite the name suggesting otherwise.
     */
    public static final String KEY_ZONE_SCREEN_AD_TIME = "mine_zone_ad_time";//车分专区广告

    /**
     * A namespace for the two location keys only; callers refer to them through
     * SharePreKey.Location, and the values are used exactly as written.
     */
    public static class Location {
        //用于城市列表和商家列表获取定位信息
        public static final String LOCATION_FREQUENCY_BUSINESS = "ley_location_frequency_business";//定位时间间隔 毫秒
        public static final String LOCATION_CHANGE_FREQUENCY_BUSINESS = "ley_location_change_frequency_business";//定位位置变化间隔 米
    }


    /**
     * Groups the inquiry-form keys; the first constant's name starts with a lowercase k and must
     * be referenced with that exact spelling.
     */
    public static class CarPortKey {
        public static final String kEY_LOCATION_ASK_TRIAL_TAG = "car_key_ask_location_tag";
        public static final String KEY_OIR_VERSION = "key_oir_version";
        public static final String KEY_ASK_NAME = "car_key_ask_name";
        public static final String KEY_ASK_PHONE = "car_key_ask_phone";
        public static final String KEY_ASK_TIME = "car_key_ask_time";

        public static final String UM_BARGAIN_PHONE = "um_bargain_phone";
    }

    /**
     * 跳广告时间戳
     */
    public static final String KEY_SKIP_AD_TIME_STAMP = "sk_ad_tt";
    /**
     * 跳广告时间戳(未登录时使用)
     */
    public static final String KEY_SKIP_AD_TIME_STAMP_NO_LOGIN = "sk_ad_tt_";
    /**
     * 是否已经显示隐私声明
     */
    public static final String KEY_PRIVACY_SHOW = "p_s_b";
    /**
     * It shares the "p_s" prefix with KEY_PRIVACY_SHOW and KEY_PRIVACY_LOCAL_DATA; the three
     * values differ only in their suffix.
     */
    public static final String KEY_PRIVACY_TIME = "p_s_time";
    public static final String KEY_PRIVACY_LOCAL_DATA = "p_s_local_data";
    /**
     * 是否展示了需要玩车定位提醒
     */
    public static final String KEY_RICH_LOCATION_TIP = "r_l_t";
    public static final String KEY_QUICK_LOCATION_TIP = "q_l_t";

    /**
     * 设置页新内容红点
     */
    public static final String KEY_SETTING_NEW_VERSION = "key_setting_new_version";
    public static final String KEY_SETTINGAUTO_NEW_VERSION = "key_settingauto_new_version";

    public static final String KEY_USER_INFO_JS = "k_u_i_j";

    public static final String KEY_SET_RIDE_KEEP_SCREEN = "set_ride_ks";//骑手信息设置 保持屏幕常亮

    public static final String KEY_SET_RIDE_LOCK_SCREEN  = "set_ride_ls";//骑手信息设置 屏幕锁定中仍然地图显示骑手位置

    public static final String KEY_SET_RIDE_AUTO_PAUSE  = "set_ride_ap";//骑手信息设置 自动暂停

    public static final String KEY_SHOW_RIDING_SETTING  = "sh_ride_setting";//骑手信息设置 是否展示了开启提示setting

    public static final String KEY_POSITION_SHARE_PEOPLE = "k_p_s_p";//位置定向 针对人群

    public static final String KEY_POSITION_SHARE_FRIEND = "k_p_s_f";//位置定向 针对好友

    public static final String KEY_POSITION_SHARE_STRANGE = "k_p_s_s";//位置定向 针对陌生人广场

    public static final String KEY_CHAT_SERVICE_ID = "c_s_i";//用于识别在同一个账号在不同时间登录需要清空会话数据

    public static final String KEY_INDEX_KEY_SALE = "key_index_key_sale";//促销时间

    public static final String KEY_INDEX_GIFT_CLOSE_TIME = "key_index_gift_close_time";//小程序 礼品条目 关闭按钮点击时间

    public static final String KEY_FIRST_ACTIVE_UPLOADED = "f_a_u";//首次激活是否已经上传服务器

    public static final String KEY_FIRST_ACTIVE_TIME = "f_a_t";//首次激活时间

    public static final String KEY_REDTIME_ACTIVE_TIME = "r_t_r";

    public static final String KET_WEB_VIEW_GPU_CACHE = "web_gpu_cache";//webView

    public static final String KEY_NEAR_IS_SHOW_NEXT = "never_display_lbs_notify_";

    public static final String KEY_RIDE_EXAM_DB_VERSION = "r_e_d_v";//ride exam db version

    /**
     * The ride and game city keys sit together here, and their values differ only in the first
     * word.
     */
    public static class  RideKey{
        public static final String KEY_RIDE_EXCHANGE_CITY = "key_ride_exchange_city";

        public static final String KEY_GAME_EXCHANGE_CITY = "key_game_exchange_city";
    }

    public static final String KEY_DARK_MODE = "k_d_m";//暗黑模式是否全局展示

    public static final String KEY_MOTOR_PORT_MORE_GUIDE = "m_p_m_g";//首页车分更多更多引导提示只展示1次

    /**
     * 广告配置
     */
    public static class AdConfig {
        public static final String AD_CONFIG = "key_ad_config";
    }

    public static class HintKey {
        /**
         * Because it is marked deprecated, any use compiles with a warning, while the constant
         * stays so that existing references still build.
         */
        @Deprecated
        public static final String KEY_LAST_LOGIN_PHONE = "key_last_login_phone";
        public static final String KEY_INDEX_LAST_CONTENT = "key_index_last_content";
        public static final String KEY_NOTIFICATION_OPEN_TIME = "key_notification_open_time";//开启通知弹窗的弹出时间
        public static final String KEY_CHAT_TIP_OPEN_TIME = "key_chat_tip_open_time";//开启喊话提醒的弹窗弹出时间
        public static final String KEY_CAR_DETAIL_PUBLISH_TIP = "key_car_detail_publish_tip";
        public static final String NEW_AD_SPLASH_LATEST_TIME = "new_ad_splash_latest_time";//新开屏广告上次出现的时间
        public static final String KEY_INT_MOTOR_DETAIL_COUNT = "key_int_motor_detail_count";//车款详情页浏览次数
    }
}
