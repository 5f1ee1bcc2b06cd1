/*
 * Defines string type identifiers and int tag codes as public static constants, and groups subsets
 * of the strings into Android @StringDef annotation types. Lint checks those annotation types at
 * build time, with no effect at runtime. Two pure helpers map an incoming type string to another
 * key: getClassifyType turns "link_browser" into "banner_detail", and
 * EssayDetailType.Transformer.toCollectParam maps both essay types to "essay_detail" or returns
 * null. ENVELOP_ACCOUNT_CODE, the only non-final field, is the only mutable state. Several
 * constants hold identical strings, so any equals-based comparison against these values treats
 * them as one.
 */
package com.ralrarix.motorfans.config;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.zenderen.android.constant.C;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Holds only static members and is never instantiated by the code shown; every string comparison
 * against these constants is exact and case-sensitive.
 */
public class MotorTypeConfig {
    /**
     * Unlike every other field here it is not final, so it is not a compile-time constant and any
     * code can reassign it at runtime; readers see whatever value was last assigned, starting at
     * 164.
     */
    public static int ENVELOP_ACCOUNT_CODE = 164;

    public static final String MOTOR_SEARCH_RESULT = "second_hand_car_search_result";//二手摩托车搜索

    /**
     * Holds "activity", the same string as MOTOR_ACTIVITY and INDEX_SPECIAL_ACTIVITY, so a
     * received "activity" value matches all three constants equally.
     */
    public static final String REPORT_DATE_RIDE     = "activity";
    public static final String MOTOR_DANMAKU        = "danmu";
    public static final String MOTOR_DATE_RIDE      = "riding_activity";//约骑活动
    public static final String MOTOR_MOMENT         = "moment_detail";//时刻详情
    public static final String MOTOR_ESSAY_DETAIL   = "essay_detail";    //文章详情
    /**
     * Same value as MOTOR_ESSAY_DETAIL ("essay_detail") despite the different label, so code
     * comparing against either constant accepts both.
     */
    public static final String MOTOR_ESSAY          = "essay_detail";    //微头条
    public static final String MOTOR_ESSAY_ADD_SELF = "essay_add_self";
    public static final String MOTOR_ESSAY_PID      = "essaypid";

    public static final String MOTOR_DATE_RIDE_PRAISE = "riding_activity_reply";//约骑活动点赞评论使用
    public static final String MOTOR_CLOCK_IN         = "punch_point";          //打卡活动
    public static final String CLOCK_IN               = "clock_in";
    public static final String MOTOR_RIDE_ROUTE       = "cycling_route";     //骑行路线
    public static final String RIDE_ROUTE             = "ride_route";
    public static final String MOTOR_CLOCK_IN_PRAISE  = "punch_point_reply"; //打卡活动点赞评论使用
    public static final String MOTOR_RIDE_ROUTE_PRAISE= "cycling_route_reply"; //骑行路线点赞评论使用
    public static final String DRIVING_TOPIC_PID      = "driving_topic_pid";

    /**
     * Together with MOTOR_POSTURE_PID, this is one of the two "pid" forms listed in PublishType
     * alongside the plain MODIFY_GOODS and MODIFY_POSTURE values.
     */
    public static final String MOTOR_GOODS_PID          = "modify_goods_pid";          //改装文章pid
    public static final String MOTOR_POSTURE_PID        = "modify_posture_pid";        //改装高颜值照片pid
    /**
     * Identical to MOTOR_GOODS_PID ("modify_goods_pid"), so praise/comment handling and pid
     * handling cannot be told apart by value.
     */
    public static final String MOTOR_GOODS_PID_PRAISE   = "modify_goods_pid";   //改装文章点赞评论
    /**
     * Identical to MOTOR_POSTURE_PID ("modify_posture_pid"), so the same string serves both roles.
     */
    public static final String MOTOR_POSTURE_PID_PRAISE = "modify_posture_pid"; //改装高颜值点赞评论
    public static final String MODIFY_POSTURE   = "modify_posture";//改装姿势
    public static final String MODIFY_GOODS     = "modify_goods";//改装好物
    /**
     * Equals MODIFY_POSTURE ("modify_posture"), whereas MODIFY_GOODS_REPORT below has its own
     * distinct "_report" value; the posture report case therefore shares its string with the plain
     * type.
     */
    public static final String MODIFY_POSTURE_REPORT   = "modify_posture";//改装姿势 区分pid 和举报用
    public static final String MODIFY_GOODS_REPORT     = "modify_goods_report";//改装好物 区分pid 和举报用

    /**
     * Short three-letter value "ggl", unlike the "_index" suffixed hint keys that follow.
     */
    public static final String HINT_INDEX_GROUP_GROUND_LATEST = "ggl"; // 最新板块
    public static final String HINT_INDEX_CARPORT             = "carport_index"; // 车库
    public static final String HINT_INDEX_USR                 = "user_index"; // 用户
    public static final String HINT_INDEX_MALL                = "mall_index"; // 商城
    public static final String HINT_INDEX_USE_MOTOR           = "use_motor_index"; //二手车

    public static final String H5_FILTER_MOTOR   = "mobile_filtrate_detail"; //过滤车库H5
    public static final String MOTOR_CAR_DETAIL = "car_detail";         //车款详情
    public static final String SERVICE_USED_MOTOR_DETAIL = "used_car"; //二手车详情页type标识

    public static final String MOTOR_CHAT            = "chat_detail";    //聊天页面
    public static final String MOTOR_VIDEO           = "video_detail";    //视频详情
    public static final String MOTOR_INFO            = "news_info";    //武器库目录
    public static final String MOTOR_INFO_DETAIL     = "info_detail";    //信息详情
    public static final String MOTOR_NEW_CAR_MAIN    = "new_car_main";    //新车销售页

    public static final String MOTOR_LINK_MINI_PROGRAM    = "mini_program";    //小程序

    public static final String MOTOR_HOOP_DETAIL     = "hoop_home"; //圈子
    public static final String TYPE_HOOP_DETAIL      = "hoop_detail";
    public static final String MOTOR_REPORT_DETAIL   = "report_detail";    //报道
    public static final String MOTOR_USER_DETAIL     = "user_detail";    //用户
    public static final String MOTOR_PERSON_DETAIL   = "person_detail";
    public static final String MOTOR_NEWCAR_SALE_DETAIL     = "newcar_sale_detail";    //新车销售
    public static final String MOTOR_OTHER_DETAIL    = "other_detail";    //其他
    public static final String MOTOR_PDF             = "motor_pdf";    // newPDF
    public static final String MOTOR_FORUM           = "forum_detail";
    public static final String MOTOR_AGENCY          = "shop_detail";      //线下门店详情
    public static final String MOTOR_ROUTE_DETAIL    = "route_detail";    //骑行路线详情
    public static final String MOTOR_RIDING_DETAIL   = "riding_detail";
    public static final String MOTOR_FEEDBACK_DETAIL = "feedback_detail";
    public static final String MOTOR_TASK_DETAIL     = "task_detail";

    public static final String MOTOR_QUESTION_ANSWER_DETAIL = "question_answer_detail";    //问答详情 type/id

    public static final String MOTOR_AGENCY_PHOTOS   = "agency_photos";//图集
    public static final String MOTOR_THREAD          = "thread";
    public static final String MOTOR_THREAD_DETAIL   = "thread_detail";
    public static final String MOTOR_TYPE_PHOTO      = "photo";

    public static final String MOTOR_SHORT_TOPIC_FOLLOW   = "shortTopic_attentions";    //短话题 关注
    public static final String MOTOR_TYPE_DANMAKU    = "app_self_danmaku";    //商城弹幕


    public static final String MOTOR_MALL_HOME       = "goods_home";  //摩品
    public static final String MOTOR_MALL_GOOD_DETAIL= "goods_detail";  //摩品页
    public static final String MOTOR_TOPIC           = "topic_detail";//话题详情
    public static final String MOTOR_ACTIVITY        = "activity";    //活动list-info内type=活动的id

    /**
     * Differs from MOTOR_LIVE_ROOM ("live_room") only in case and underscore; because
     * String.equals is case-sensitive, "liveRoom" and "live_room" never match each other.
     */
    public static final String MOTOR_LIVE_V3 = "liveRoom";    //旧版直播
    public static final String MOTOR_LINK            = "link";    //连接
    public static final String MOTOR_LINK_BROWSER    = "link_browser";    //内部浏览器打开连接
    public static final String MOTOR_LINK_BROWSER2   = "external_link";
    public static final String MOTOR_RED_PACKAGE     = "red_packet";    //红包连接
    /**
     * Same "red_packet" value as MOTOR_RED_PACKAGE; both are listed in CacheSectionType, which
     * therefore contains this string twice.
     */
    public static final String MOTOR_RED_PACKET      = "red_packet";    //红包连接

    /**
     * "mall_orders" differs from MOTOR_MALL_REBATE's "mall_order" by one trailing letter; an exact
     * match is needed to pick the right one.
     */
    public static final String MALL_ORDER            = "mall_orders";    //摩品订单
    public static final String MOTOR_MALL_REBATE     = "mall_order";    //摩品返现订单详情

    public static final String MOTOR_GOODS_CAR_DETAIL= "goods_car_detail"; //摩品有效车
    public static final String MOTOR_LIVE_ROOM       = "live_room";        //新版直播间
    public static final String MOTOR_LIVE_FILL_ADDRESS = "live_fill_address";


    public static final String MOTOR_START_RIDING    = "start_riding";

    public static final String MOTOR_MODEL           = "motor_model";

    public static final String MOTOR_CONFIGURATION   = "configuration";

    public static final String MOTOR_CAR_STYLE_CONFIG = "car_style_config_detail";   // 车款配置
    public static final String MOTOR_CAR_SCORE_DETAIL = "car_score_detail"; // 诚信评分的车型详情
    public static final String MOTOR_CAR_SCORE_COMMIT = "car_score_commit"; // 诚信评分的车型提交

    public static final String PARTS_MODEL          = "parts_model";
    /**
     * The parts values use hyphens ("partsDepot-detail", "model-material-detail"), not
     * underscores, so matching must keep the hyphens exactly.
     */
    public static final String PARTS_DETAIL         = "partsDepot-detail";
    public static final String PARTS_DETAIL1        = "model-material-detail";
    public static final String PARTS_STYLE_DETAIL   = "partsDepot-detail-style";
    public static final String PARTS_STYLE_DETAIL1  = "style-material-detail";


    /**
     * 外部小程序地址
     */
    public static final String MINI_PROGRAM_OUTSIDE = "applet_outside";
    /**
     * 摩值详情中跳转小程序
     */
    public static final String MINI_PROGRAM_MONING = "applet_moning";


    /*================排行榜===============*/
    public static final String GAME_RANK_DETAIL  = "refitting-rank";     //改装排行榜


    /**
     * Value "topic_block" follows the "_block" pattern of the INDEX_* keys below rather than the
     * "_detail" pattern.
     */
    public static final String FEED_ZONE_GROUND_TROPIC = "topic_block";  //话题

    public static final String MOTOR_SHORT_TOPIC = "short_topic";       //短话题

    public static final String MOTOR_TENCENT_VIDEO = "tencent_video";       //腾讯视频

    public static final String MOTOR_PICNEWS_DETAIL = "picnews_detail"; //图集

    public static final String COMPARE_GOODS         = "compare_goods";  //对比商品
    public static final String MOTOR_NEWS_DETAIL     = "news_detail";       //新闻资讯

    public static final String AD_TO_ASK_PRICE = "query_price";
    public static final String   MOTOR_BANNER_DETAIL = "banner_detail"; //banner
    public static final String  SALE_COUPON_DETAIL  = "coupon_detail";    //优惠券详情页
    public static final String   MOTOR_Rental_DETAIL  = "rent-car";    //租摩详情页

    public static final String BANNER_ALI_MONEY              = "cashLoan";//阿里借钱

    public static final String MOTOR_FORGET_PASSWORD = "forget_password"; // 忘记登录密码
    public static final String MOTOR_PHONE_LOGIN     = "phone_login";


    public static final String MOTOR_MERCHANT_DETAIL  = "merchant_detail";  //商家详情

    public static final String MOTOR_MY_ENERGY        = "my_energy";

    public static final String MOTOR_BRAND_DETAIL        = "brand_detail";  //品牌详情
    public static final String MOTOR_BRAND_STORY_DETAIL        = "brand_story_detail";  //品牌故事详情
    //新车销售
    public static final String NEW_CAR_SALE_MAIN    = "newcar_detail";    //新车销售页

    //新车销售车内销售二级H5
    public static final String MOTOR_FOLLOW_DETAIL     = "follow_detail";    //在售车款详情页


    /*===============discovery=============*/
    public static final String MOTOR_DISCOVERY_RECOMMEND_USER = "MOTOR_DISCOVERY_RECOMMEND_USER";  //发现推荐用户

    /**
     * Like MOTOR_DISCOVERY_RECOMMEND_USER and MOTOR_MOYOUSHUO, the value is the constant's own
     * upper-case name rather than a lower-case key.
     */
    public static final String MOTOR_DISCOVERY = "MOTOR_DISCOVERY";  //发现我关注的

    public static final String MOTOR_MOYOUSHUO ="MOTOR_MOYOUSHUO"; //摩友说Tab

    public static final String MOTOR_GASOLINE_DETAIL    = "gasoline_detail";  //加油站

    public static final String H5_USED_MOTOR        = "seccond_hand_home";  //二手摩托车首页
    public static final String H5_USED_MOTOR_DETAIL = "second_hand_detail";  //二手摩托车详情
    public static final String H5_USED_MOTOR_DETAIL2 = "used_detail";  //二手摩托车详情 2 H5
    public static final String H5_USED_MOTOR_ORDER_DETAIL = "used_car_order";  //二手摩托车订单详情
    public static final String H5_USED_MOTOR_COLLECTION = "collect_list";  //二手摩托车收藏列表
    public static final String H5_USED_MOTOR_RELESE = "release_list";

    /*======二手车原生页面========*/
    public static final String SECOND_HAND_WANT_SALE = "second_hand_wantSale";  //二手车 我的发布_我要卖车  二手车首页_我要卖车按钮
    /**
     * Distinct from H5_USED_MOTOR_ORDER_DETAIL ("used_car_order"); the two order-detail keys have
     * unrelated strings.
     */
    public static final String MOTOR_USED_MOTOR_ORDER_DETAIL = "second_hand_car_order_detail";  //二手车订单详情页
    public static final String MOTOR_OLDCARFRIST_HOME = "transaction_home";
    public static final String MOTOR_PUBLISH_DETAIL = "transaction_detail";
    public static final String MOTOR_PUBLISH_USED_MOTOR = "transaction_publish";

    public static final String REFIT_NEW = "refit_new";//改装车型


    public static final String REPORT_LICENSE_IDTYPE = "license_plate_trade";//输入车牌号参数

    /**
     * 改装大神
     */
    public static final String REFIT_MODIFY_PUBLISH      = "refitModify";

    /**
     * 便签位跳转配置_______________________________________________
     */
    public static final String INDEX_RECOMMEND_ZONE      = "hoop_block";
    //搜索位
    public static final String INDEX_SEARCH          = "search_block";
    //用户推荐
    public static final String INDEX_USER_RECOMMEND  = "user_block";
    //收藏话题
    public static final String INDEX_COLLECTION_TOPIC  = "short_topic_block";
    //更多板块 expandSection
    public static final String INDEX_CAR_MORE_SECTION   = "car_more_section";
    //车款详情
    public static final String INDEX_CAR_DETAIL  = "car_detail_block";
    //微视频
    public static final String INDEX_MICRO_VIDEO  = "micro_video_block";
    //关注车款
    public static final String INDEX_FOLLOW_CAR  = "follow_car";
    //关注车款-更多
    public static final String INDEX_FOLLOW_CAR_MORE_SECTION  = "follow_car_more_section";

    //特别活动
    public static final String INDEX_SPECIAL_ACTIVITY = "activity";

    /**首页-发现车型**/
    public static final String INDEX_FOLLOW_RECOMMEND_CAR = "recommend_car";


    /**
     * Value "url_router_link" shares no string with MOTOR_LINK ("link") or the browser link keys,
     * so it is matched separately.
     */
    public static final String REFIT_URL_ROUTER_LINK = "url_router_link";
    /**
     * 推送跳转______________________________________________
     * 评论已读
     * 真实姓名认证结果 realNameAuthResult
     * 个人详情信息 mydetailInfo
     * 我的发布已读 myRelease
     * 订单已读 myOrder
     */
    //真实姓名认证结果
    public static final String PUSH_REAL_NAME_AUTH_RESULT = "realNameAuthResult";

    /**
     * Shares the push-target group of the block comment above; its value "mydetailInfo" is
     * camel-case like the other PUSH_* values and must be matched with that exact casing.
     */
    public static final String PUSH_MY_DETAIL_INFO = "mydetailInfo";
    //我的发布已读
    public static final String PUSH_MY_RELEASE = "myRelease";
    //我的发布回复
    public static final String PUSH_MY_RELEASE_COMMENT = "myRelease_comment";
    //订单已读
    public static final String PUSH_MY_ORDER = "myOrder";
    //绑定支付宝
    public static final String PUSH_BIND_ALI = "bindAli";
    //绑定银行卡
    public static final String PUSH_BIND_CARD = "bankCard";
    //关注
    public static final String PUSH_MY_ATTENTION = "myAttention";

    //搜索历史记录
    public static final String PUSH_SEARCH_HISTORY = "seach_history";

    //选择车款 action_id
    public static final String PUSH_ACTION_CARPORT_INDEX = "select_motor_index";
    //首页 action_id
    public static final String PUSH_ACTION_HOME_INDEX = "home_index";

    //底tab 便签位
    //首页
    public static final String PUSH_INDEX_ZONE = "index_hoop";


    /**
     * Message list type keys are short camel-case or single-word strings; "praFav" and "comPreAt"
     * must be compared with exact casing.
     */
    public static final String MSG_LIST_TYPE_PRA_FAV = "praFav"; //点赞收藏已读
    public static final String MSG_LIST_TYPE_COM_PRE_AT  = "comPreAt"; //评论预

    public static final String MSG_LIST_TYPE_MESSAGE  = "message";

    public static final String MSG_LIST_TYPE_FOLLOW  = "follow";


    /**
     * 标签规范
     */
    public static final int MOTOR_LIST_TAG_NONE = 0x00; //无
    /**
     * Codes run 0x00 to 0x04 as plain values, not bit flags: 0x03 equals JING | RE (0x01 | 0x02),
     * so OR-combining tags would be ambiguous and each tag must be stored as a single code.
     */
    public static final int MOTOR_LIST_TAG_JING = 0x01; //精
    public static final int MOTOR_LIST_TAG_RE   = 0x02; //热
    public static final int MOTOR_LIST_TAG_JIAN = 0x03; //荐
    public static final int MOTOR_LIST_TAG_DING = 0x04; //顶


    /**
     * Lint restricts a parameter or return annotated with SectionType to these constants; with
     * SOURCE retention the annotation is dropped after compilation, so any string can still arrive
     * at runtime and callers must handle unknown values.
     */
    @StringDef({
            H5_USED_MOTOR_ORDER_DETAIL,
            H5_USED_MOTOR_COLLECTION,
            HINT_INDEX_GROUP_GROUND_LATEST,
            HINT_INDEX_CARPORT,
            HINT_INDEX_USR,
            HINT_INDEX_MALL,
            HINT_INDEX_USE_MOTOR,

            MOTOR_CLOCK_IN,
            MOTOR_CAR_DETAIL,
            MOTOR_CHAT,
            MOTOR_VIDEO,
            MOTOR_INFO,
            MOTOR_INFO_DETAIL,
            MOTOR_NEW_CAR_MAIN,
            MOTOR_HOOP_DETAIL,
            MOTOR_REPORT_DETAIL,
            MOTOR_USER_DETAIL,
            MOTOR_OTHER_DETAIL,
            MOTOR_PDF,
            MOTOR_FORUM,
            MOTOR_AGENCY,
            AD_TO_ASK_PRICE,
            MOTOR_AGENCY_PHOTOS,
            MOTOR_THREAD,
            MOTOR_MALL_HOME,
            MOTOR_MALL_GOOD_DETAIL,
            MOTOR_THREAD_DETAIL,
            MOTOR_NEWS_DETAIL,
            MOTOR_GASOLINE_DETAIL,
            MOTOR_MERCHANT_DETAIL,
            MOTOR_BANNER_DETAIL,
            MOTOR_BRAND_DETAIL,
            MOTOR_ROUTE_DETAIL,
            SALE_COUPON_DETAIL,
            MOTOR_QUESTION_ANSWER_DETAIL,
            MOTOR_ESSAY_DETAIL,
            MOTOR_Rental_DETAIL,
            MOTOR_BRAND_STORY_DETAIL
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface SectionType {
    }

    /**
     * Shares four constants with SectionType (SALE_COUPON_DETAIL, MOTOR_ESSAY_DETAIL,
     * MOTOR_CLOCK_IN, MOTOR_Rental_DETAIL), and lists MOTOR_ESSAY and MOTOR_RED_PACKAGE, whose
     * strings equal MOTOR_ESSAY_DETAIL and MOTOR_RED_PACKET; the trailing comma in the array is
     * legal Java.
     */
    @StringDef({
            TYPE_HOOP_DETAIL,
            MOTOR_TOPIC,
            MOTOR_FEEDBACK_DETAIL,
            MOTOR_SHORT_TOPIC,
            SALE_COUPON_DETAIL,
            MOTOR_LINK_BROWSER2,
            MOTOR_LINK_BROWSER,
            MOTOR_SHORT_TOPIC_FOLLOW,
            MOTOR_RED_PACKAGE,
            MOTOR_RED_PACKET,
            NEW_CAR_SALE_MAIN,
            H5_FILTER_MOTOR,
            MOTOR_FOLLOW_DETAIL,
            SERVICE_USED_MOTOR_DETAIL,
            MOTOR_ESSAY_DETAIL,
            MOTOR_ESSAY,
            MOTOR_DATE_RIDE,
            MOTOR_CLOCK_IN,
            MOTOR_RIDE_ROUTE,
            MOTOR_GOODS_PID,
            MOTOR_POSTURE_PID,
            MOTOR_MOMENT,
            MOTOR_Rental_DETAIL,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface CacheSectionType {
    }

    /**
     * Returns "banner_detail" when type equals "link_browser" and otherwise returns type
     * unchanged. For example, "link_browser" yields "banner_detail" and "essay_detail" yields
     * "essay_detail". Because equals is called on the constant, a null type is returned as null
     * without an exception.
     */
    public static String getClassifyType(String type) {
        return (MOTOR_LINK_BROWSER).equals(type) ? MOTOR_BANNER_DETAIL : type;
    }

    /**
     * Lists four distinct strings: two "_pid" forms ("modify_goods_pid", "modify_posture_pid") and
     * two plain forms ("modify_goods", "modify_posture").
     */
    @StringDef({
            MOTOR_GOODS_PID,
            MOTOR_POSTURE_PID,
            MODIFY_GOODS,
            MODIFY_POSTURE,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface PublishType {
    }

    @StringDef({
            MOTOR_ESSAY_DETAIL,
            MOTOR_MOMENT
    })
    public @interface EssayDetailType {

        // A member type declared inside an annotation interface is implicitly public and static,
        // so callers reach it as EssayDetailType.Transformer without an instance.
        class Transformer {

            @Nullable
            public static @C.CollectibleTypeParam
            String toCollectParam(String type) {
                // Calls equals on the constants, so a null type falls through both checks without
                // throwing; "moment_detail" matches the first check and "essay_detail" the second.
                if (MOTOR_MOMENT.equals(type) ||
                        MOTOR_ESSAY_DETAIL.equals(type)) {
                    // Both accepted inputs collapse to the single value "essay_detail"; for
                    // example, "moment_detail" becomes "essay_detail".
                    return MOTOR_ESSAY_DETAIL;
                }
                // Reached for any other string, for example "video_detail", and for null.
                return null;
            }
        }
    }

}
