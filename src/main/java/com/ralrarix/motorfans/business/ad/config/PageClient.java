/*
 * Holds the position codes that the backend ad configuration uses for each client page slot, as
 * String constants inside an annotation type, so every field is implicitly public, static and
 * final. Each value is a compile-time constant, so callers can use these names as switch labels or
 * annotation arguments. Java also copies each value into every class that reads it, so changing a
 * code needs those classes to be rebuilt. Slots with no backend position carry "-1000", the same
 * value as PAGE_NONE. Codes are plain strings and are matched as text, not ordered or compared as
 * numbers.
 */
package com.ralrarix.motorfans.business.ad.config;

/**
 * 后台广告配置项页面位置定义
 */
public @interface PageClient {
    /**
     * 无对应位置
     */
    String PAGE_NONE = "-1000";

    //关注页
    String INDEX_USER_FOLLOW = "15";

    /**
     * 首页-关注
     */
    String PAGE_HOME_FOCUS = "14";

    /**
     * 首页-自媒体
     */
    String HONE_PGC_VIDEO = "16";

    /**
     * 附近文章列表头部
     */
    String PAGE_HOME_NEARBY = "17";

    /**
     * 首页 - 消息推送
     */
    String FEED_PUSH_CONTENT = "18";
    /**
     * 直播
     */
    String AD_FEED_LIVE_BANNER = "19";
    /**
     * 首页女生版
     */
    String FEED_FEMALE_CONTENT = "20";
    /**
     * 首页改装版
     */
    String FEED_REMODEL_CONTENT = "21";
    /**
     * 试驾故事
     */
    String FEED_TRIAL_CONTENT = "22";
    /**
     * 首页信息流
     */
    String PAGE_HOME_FEED = "23";
    /**
     * 发现车型位置
     */
    String HOME_DISCOVERY_MOTOR = "24";
    /**
     * 经销商
     */
    String PAGE_CAR_AGENCY = "25";
    /**
     * Listed beside PAGE_CAR_AGENCY but given its own code, "99", which sits outside the run 25,
     * 26, 27 around it. A slot matched by this code reaches a different backend position than
     * PAGE_CAR_AGENCY, and its value cannot be worked out from its neighbours' values.
     */
    String PAGE_CAR_AGENCY_WITH_CAR_ONLY_CLIENT = "99";
    /**
     * 拉力 - 车系排行
     */
    String PAGE_RANK_SCORE_LALI = "26";
    /**
     * 复古 - 车系排行
     */
    String PAGE_RANK_SCORE_FUGU = "27";
    /**
     * 旅行 - 车系排行
     */
    String PAGE_RANK_SCORE_LVXING = "28";
    /**
     * 三轮 - 车系排行
     */
    String PAGE_RANK_SCORE_SANLUN = "29";
    /**
     * 首页zone
     */
    String PAGE_HOME_ZONE_INDEX = "30";
    /**
     * 电动 - 车系排行
     */
    String PAGE_RANK_SCORE_DIANDONG = "31";
    /**
     * 首页 圈子 - 热点圈子
     */
    String NEW_HOME_CIRCLE_HOT = "32";
    /**
     * 首页 圈子 - 我的圈子
     */
    String NEW_HOME_MY_CIRCLE = "33";
    /**
     * 首页 - 品牌档案 - 合资
     */
    String PAGE_RANK_BRAND_HEZI = "34";
    /**
     * 首页 - 品牌档案 - 国产
     */
    String PAGE_RANK_BRAND_GUOCHAN = "35";
    /**
     * 首页 - 视频排行榜
     */
    String PAGE_VIDEO_MINI = "36";

    /**
     * 首页-精选文章推荐
     */
    String ESSAY_RECOMMEND = "37";


    /**
     * 自媒体-推荐
     */
    String PGC_RECOMMEND = "38";

    /**
     * 首页-首页-全部品牌推荐
     */
    String NC_BRANDS = "39";

    /**
     * 首页-首页-汽车样式推荐
     */
    String PAGE_CAR_BANNER = "40";

    /**
     * 首页-首页-全部汽车样式推荐
     */
    String PAGE_CAR_ENERGY_BANNER = "41";

    /**
     * 品牌定制车型推荐列表
     */
    String BRAND_DETAIL_REC_CAR = "43";

    /**
     * 养护首页-品牌推荐列表
     */
    String OIL_BRAND = "45";


    /**
     * 新能源推荐车型列表
     */
    String NEW_ENERGY_REC_MOTOR = "46";

    /**
     * 新能源推荐品牌列表
     */
    String NEW_ENERGY_REC_BRAND = "47";

    /**
     * 爱车页-爱车推荐
     */
    String PAGE_MOTOR_RECOMMEND = "48";


    /**
     * 爱车-热门推荐
     */
    String PAGE_MOTOR_HOT = "49";


    /**
     * 车型详情页测评
     */
    String MOTOR_DETAIL_CE_PIN = "50";

    /**
     * 车型详情页视频
     */
    String MOTOR_DETAIL_VIDEO = "51";

    /**
     * 车型详情页时刻
     */
    String MOTOR_DETAIL_MOMENT = "52";

    /**
     * 车型详情页资讯
     */
    String MOTOR_DETAIL_ZI_XUN = "53";

    /**
     * 车型详情页评分下面
     */
    String MOTOR_DETAIL_SCORE_AD = "54";

    /**
     * 车型详情页底部
     */
    String MOTOR_DETAIL_BOTTOM_AD = "55";
    /**
     * 车型详情页底部推广位样式广告
     * 位置编号:251
     */
    String MOTOR_DETAIL_BOTTOM_AD_PROMOTION = "251";


    /**
     * 首页-首页-屏幕浮窗广告
     */
    String AD_WINDOW_MALL = "56";

    /**
     * 商城首页 banner 1
     */
    String AD_MALL_OTHER_BANNER_1 = "57";
    /**
     * Banners 2 to 10 continue the run started by AD_MALL_OTHER_BANNER_1: banner n takes code 56 +
     * n, so banner 2 is "58" and banner 10 is "66". The codes are consecutive only as numbers, so
     * code that builds one from an index must add to the number and then turn the result into a
     * string.
     */
    String AD_MALL_OTHER_BANNER_2 = "58";
    String AD_MALL_OTHER_BANNER_3 = "59";
    String AD_MALL_OTHER_BANNER_4 = "60";
    String AD_MALL_OTHER_BANNER_5 = "61";
    String AD_MALL_OTHER_BANNER_6 = "62";
    String AD_MALL_OTHER_BANNER_7 = "63";
    String AD_MALL_OTHER_BANNER_8 = "64";
    String AD_MALL_OTHER_BANNER_9 = "65";
    /**
     * Banner 10 ends the run at "66". The next code, "67", belongs to PAGE_MALL_MAIN, so an
     * eleventh banner could not take the next number without sharing that value.
     */
    String AD_MALL_OTHER_BANNER_10 = "66";
    /**
     * 商城首页
     */
    String PAGE_MALL_MAIN = "67";

    /**
     * 商城首页 SMALL
     */
    String BANNER_MALL_SMALL = "68";

    /**
     * 商城首页 IMAGE
     */
    String BANNER_MALL_IMAGE_1 = "69";
    /**
     * Images 2 to 4 follow BANNER_MALL_IMAGE_1 ("69") one step at a time, giving "70", "71" and
     * "72", so image n maps to 68 + n.
     */
    String BANNER_MALL_IMAGE_2 = "70";
    String BANNER_MALL_IMAGE_3 = "71";
    String BANNER_MALL_IMAGE_4 = "72";
    /**
     * Takes "73", the code right after BANNER_MALL_IMAGE_4, although it is not one of the numbered
     * image slots. A loop that derives image codes as 69 + index, counting from 0, must stop at
     * index 3.
     */
    String AD_MALL_LINE_BANNER = "73";
    /**
     * Covers images 2 to 4 together but has its own code, "132", rather than reusing "70", "71" or
     * "72". A check against this constant never matches the three single-image slots, and a check
     * against any of them never matches this one.
     */
    String BANNER_MALL_IMAGE_234 = "132";

    /**
     * 商城自营入口banner
     */
    String MALL_SELF_ENTRY_BANNER = "92";

    /**
     * 发现 -全站搜索关键词
     */
    String ALL_SEARCH_POSTER = "75";
    /**
     * 首页-签约分享返利位置
     */
    String PAGE_SIGN_ENERGY_BANNER = "77";

    /**
     * 用户弹窗
     */
    String PAGE_USER_DIALOG = "78";

    /**
     * 首页头条
     */
    String FEED_LATEST_CONTENT = "80";

    /**
     * 首页顶部入口
     */
    String HOME_TOP_KING = "81";

    /**
     * 首页顶部入口-看车
     */
    String HOME_TOP_SEE_CAR_KING = "82";


    /**
     * 车型详情页推荐经销商
     */
    String MOTOR_DETAIL_RE_AGENCY = "83";


    /**
     * 首页顶部入口-买车
     */
    String HOME_TOP_BUY_CAR_KING = "84";

    /**
     * 首页顶部入口-玩车
     */
    String HOME_TOP_PLAY_CAR_KING = "85";

    /**
     * 首页顶部入口-用车
     */
    String HOME_TOP_USE_CAR_KING = "86";
    /**
     * 弹窗广告
     */
    String AD_GLOBAL_DIALOG = "87";
    /**
     * 驾考
     */
    String PAGE_JIAKAO_BANNER = "88";
    /**
     * 摩托驾照——首页信息流多图广告位
     */
    String DRIVING_IMAGE_AD = "88";



    /**
     * 首页头部导航条
     */
    String PAGE_HOME_AD = "2";
    /**
     * 二手车
     */
    String PAGE_USED_CAR_BANNER = "3";
    /**
     * 首页右下角
     */
    String PAGE_HOME_BOTTOM_POPUP = "5";
    /**
     * 首页弹出
     */
    String PAGE_HOME_POPUP = "6";
    /**
     * 新车开卖
     */
    String NEW_CAR_SALE_KKD = "9";
    /**
     * 首页文章
     */
    String PAGE_HOME_ESSAY = "-1000";
    /**
     * 首页附近门店
     */
    String PAGE_HOME_NEARBY_STORE = "-1000";

    /**
     * 车型排行=综合=头部
     */
    String PAGE_RANK_SCORE_ALL = "-1000";
    /**
     * 车型排行=摩托=人气=头部
     */
    String PAGE_RANK_POPULAR_ALL = "10";
    /**
     * 车型排行=摩托=人气=街车=头部
     */
    String PAGE_RANK_POPULAR_JIECHE = "11";
    /**
     * 车型排行=摩托=人气=跑车=头部
     */
    String PAGE_RANK_POPULAR_PAOCHE = "12";
    /**
     * 车型排行=摩托=人气=踏板=头部
     */
    String PAGE_RANK_POPULAR_TABAN = "13";
    /**
     * 车型排行=摩托=人气=弯梁=头部
     */
    String PAGE_RANK_POPULAR_WANLIANG = "-1000";
    /**
     * 车型排行=摩托=人气=拉力=头部
     */
    String PAGE_RANK_POPULAR_LALI = "-1000";
    /**
     * 车型排行=摩托=人气=电动=头部
     */
    String PAGE_RANK_POPULAR_DIANDONG = "-1000";
    /**
     * 车型排行=摩托=人气=复古=头部
     */
    String PAGE_RANK_POPULAR_FUGU = "-1000";
    /**
     * 车型排行=摩托=人气=三轮=头部
     */
    String PAGE_RANK_POPULAR_SANLUN = "-1000";
    /**
     * 车型排行=摩托=人气=旅行=头部
     */
    String PAGE_RANK_POPULAR_LVXING = "-1000";
    /**
     * 车型排行=摩托=人气=太子=头部
     */
    String PAGE_RANK_POPULAR_TAIZI = "-1000";

    /**
     * 车型排行=摩托=评分=街车=头部
     */
    String PAGE_RANK_SCORE_JIECHE = "-1000";
    /**
     * 车型排行=摩托=评分=跑车=头部
     */
    String PAGE_RANK_SCORE_PAOCHE = "-1000";
    /**
     * 车型排行=摩托=评分=踏板=头部
     */
    String PAGE_RANK_SCORE_TABAN = "-1000";
    /**
     * 车型排行=摩托=评分=弯梁=头部
     */
    String PAGE_RANK_SCORE_WANLIANG = "-1000";
    /**
     * 车型排行=摩托=评分=太子=头部
     */
    String PAGE_RANK_SCORE_TAIZI = "-1000";

    /**
     * 车型排行=品牌=全部=头部
     */
    String PAGE_RANK_BRAND_ALL = "-1000";
    /**
     * 车型排行=品牌=进口=头部
     */
    String PAGE_RANK_BRAND_JINKOU = "-1000";

    /**
     * 我的头部
     */
    String PAGE_MINE = "-1000";
    /**
     * These five names all hold "-1000", like PAGE_NONE. An equality check against PAGE_NONE is
     * therefore true for each of them, and a map keyed by position code keeps only one entry for
     * all of them, because the keys are equal strings.
     */
    String PAGE_NEW_CAR_LIST_DIALOG = "-1000";
    String PAGE_SALE_POSITION_1 = "-1000";
    String PAGE_SALE_POSITION_2 = "-1000";
    String PAGE_USE_CAR_BANNER = "-1000";
    /**
     * PAGE_USE_CAR_BANNER and PAGE_USE_CAR_DIALOG hold the same string, so they cannot be told
     * apart by value; only the name written where they are used separates them.
     */
    String PAGE_USE_CAR_DIALOG = "-1000";
    /**
     * 驾校报名
     */
    String SHOP_DRIVING_ENROLL = "154";

    /**
     * 自营商城列表
     */
    String AD_SELF_MALL_LIST = "160";
    /**
     * 淘宝精选
     */
    String AD_TAOBAO_CHOSEN = "161";
    /**
     * 京东精选
     */
    String AD_JD_CHOSEN = "162";

    /**
     * 支付结果页推荐商品位
     */
    String AD_PAY_RESULT = "163";

    /**
     * 订单详情页商品位
     */
    String AD_PAY_ORDER_DETAIL = "164";

    /**
     * 首页悬浮窗位置
     */
    String AD_HOME_SUSPENSION = "165";

    /**
     * 品牌页banner
     */
    String AD_BRAND_BANNER = "166";

    /**
     * 支付成功优惠券
     */
    String AD_COUPON = "167";

    /**
     * 首页-旅行中心banner
     */
    String AD_HOME_MOTOR_TRAVEL_BANNER = "169";

    /**
     * 首页-旅行中心内容
     */
    String AD_HOME_MOTOR_TRAVEL_CONTENT = "170";
    /**
     * 首页-精品装备banner
     */
    String AD_HOME_EQUIP_BANNER = "172";
    /**
     * 首页-精品装备内容
     */
    String AD_HOME_EQUIP_CONTENT = "173";
    /**
     * 首页-发布文章banner
     */
    String AD_HOME_PUBLISH_BANNER = "175";

    /**
     * 在自己信息里动态发布广告的banner
     */
    String AD_SELF_BANNER = "183";

    /**
     * 车界车市-热门车型
     */
    String AD_ZONE_CAR_HOT = "181";

    /**
     * 车界车市-热门品牌
     */
    String AD_ZONE_BRAND_HOT = "182";

    /**
     * 车界车市-主页弹窗
     */
    String AD_ZONE_MAIN_DIALOG = "184";

    /**
     * 全部车型品牌
     */
    String AD_ALL_MOTOR_BRAND = "185";

    /**
     * 搜索文章
     */
    String AD_SEARCH_ARTICLE = "193";
    /**
     * 搜索动态
     */
    String AD_SEARCH_DYNAMIC = "194";
    /**
     * 搜索视频
     */
    String AD_SEARCH_VIDEO = "195";
    /**
     * 搜索结果 主页面 - > banner
     */
    String AD_SEARCH_MAIN_BANNER = "196";
    /**
     * 车型推荐
     */
    String PAGE_CAR_RECOMMENDATION = "197";
    /**
     * 搜索结果 主页面 - > 热门车型推荐
     */
    String SEARCH_HOT_MOTOR = "198";
    /**
     * 搜索结果 主页面
     */
    String AD_SEARCH_MAIN_STATIONS = "199";
    /**
     * 二手车-我的
     */
    String AD_USED_MOTOR_MINE = "200";

    /**
     * 我的-二手车发布
     */
    String AD_MINE_USED_MOTOR_PUBLISH = "202";

    /**
     * 首页-爱车-摩托车制造车间
     */
    String AD_CAR_ASSEMBLY = "203";

    /**
     * 首页-赛事banner
     */
    String FEED_COMPETITION_BANNER = "205";

    /**
     * 首页-赛事内容
     */
    String FEED_COMPETITION_CONTENT = "206";

    /**
     * 首页-行业banner
     */
    String FEED_INDUSTRY_BANNER = "208";

    /**
     * 首页-行业内容
     */
    String FEED_INDUSTRY_CONTENT = "209";

    /**
     * 首页-热门搜索
     */
    String AD_HOME_HOT_SEARCH = "210";
    /**
     * 首页-新车banner
     */
    String FEED_NEW_CAR_BANNER = "211";
    /**
     * 首页-新车上市内容
     */
    String FEED_NEW_CAR_CONTENT = "212";

    /**
     * 首页-新能源推荐
     */
    String PAGE_NEW_ENERGY_RECOMMENDATION = "213";
    /**
     * 首页-文章详情页底部
     */
    String FEED_ARTICLE_DETAIL_BOTTOM = "214";
    /**
     * 首页-PgcVideo详情底部
     */
    String FEED_PGC_DETAIL_BOTTOM = "215";
    /**
     * 首页-时刻详情底部
     */
    String FEED_MOMENT_DETAIL_BOTTOM = "217";

    /**
     * 首页-搜索banner
     */
    String AD_HOME_SEARCH_BANNER = "218";
    /**
     * 首页-汽车销售-工具条版本-banner
     */
    String PAGE_MAIN_CAR_SALE_BANNER = "219";
    /**
     * 首页弹窗
     */
    String PAGE_HOME_DIALOG = "220";
    /**
     * 自媒体视频列表
     */
    String PAGE_PGC_VIDEO_LIST = "221";

    /**
     * 首页-附近时刻
     */
    String NEW_HOME_NEAR_MOMENT = "222";
    /**
     * 首页-推送-banner
     */
    String FEED_PUSH_BANNER = "223";
    /**
     * 首页-女生版-banner
     */
    String FEED_FEMALE_BANNER = "224";
    /**
     * 首页-改装版-banner
     */
    String FEED_REMODEL_BANNER = "225";
    /**
     * 首页-试驾-banner
     */
    String FEED_TRIAL_BANNER = "226";
    /**
     * 奖励
     */
    String AD_REWARD = "227";
    /**
     * 父tab-视频流
     */
    String AD_VIDEO_STREAM = "228";
    /**
     * 首页-选车-新功能蒙层
     */
    String AD_CHOOSE_CAR_KKD = "229";
    /**
     * 首页-爱车-弹窗
     */
    String PAGE_CAR_DIALOG = "230";
    /**
     * 首页-最新头条-banner
     */
    String FEED_LATEST_BANNER = "231";
    /**
     * 时刻圈子内容页
     */
    String AD_MOMENT_GROUP_BANNER = "232";
    /**
     * 车界车市-最新帖子
     */
    String ZONE_LATEST = "233";
    /**
     * 二手车-我要买车-详情页
     */
    String AD_USED_MOTOR_DETAIL_BANNER = "236";

    /**
     * 二手车普通列表
     */
    String LIST_SECOND_HAND = "237";
    /**
     * 二手车 评论列表
     */
    String LIST_COMMENT = "238";

    /**
     * 二手车详情页底部
     */
    String FEED_USED_MOTOR_DETAIL_BOTTOM = "250";


    /**
     * Holds "271" and follows "250". From here to the end of the type the codes are not sorted
     * (271, 270, 273, 261, 263, 266, 265 and so on), so finding an unused code means searching
     * every value rather than reading the neighbouring lines.
     */
    String CENTER_CASE_FEED = "271";

    /**
     * 首页卡片
     */
    String PAGE_INDEX_CARD = "270";

    /**
     * 首页-改装-案例信息流
     */
    String REFIT_CENTER_CASE_FEED = "273";

    /**
     * 首页-改装中心
     */
    String PAGE_REFIT_CENTER = "261";

    /**
     * 首页-改装-改装品牌
     */
    String PAGE_REFIT_GZ_BRAND = "263";

    /**
     * 首页-改装-改装车
     */
    String PAGE_REFIT_GZ_CAR = "266";

    /**
     * 首页-改装-品牌库
     */
    String PAGE_REFIT_QZ_BRAND = "265";

    /**
     * 游戏-顶部入口
     */
    String GAME_TOP_KING = "267";

    /**
     * 商城首页第一个banner
     */
    String AD_MALL_HOME_BIG = "268";

    /**
     * 商城首页第一个banner-追加一个内置框
     */
    String AD_MALL_HOME_BIG_INSIDE = "269";

    /**
     * 全局信息流广告
     */
    String GLOBAL_FEED_AD = "254";
    /**
     * 首页改装-热销配件
     */
    String REFIT_HOME_HOT_PARTS = "281";
    /**
     * 首页改装-品牌选配
     */
    String REFIT_HOME_PARTS_BRAND = "280";
    /**
     * 首页改装-热销商品
     */
    String REFIT_HOME_HOT_GOODS = "279";

    /**
     * 租车banner
     */
    String PAGE_RENTAL_CAR_BANNER = "257";
    /**
     * 骑行路线banner
     */
    String AD_RIDE_ROUTE_BANNER = "255";
    /**
     * 推荐摩托车（视频）
     */
    String MOTOR_SMALL_VIDEO = "253";

    /**
     * 二手车首页快捷入口
     */
    String AD_UM_INDEX_QUICK_ACCESS = "252";
    /**
     * 附近经销商专题
     */
    String NEAR_AGENCY_SPECIAL = "123";
    /**
     * 车型图片页经销商广告
     */
    String MOTOR_IMAGE_AGENCY_AD = "121";
    /**
     * 首页信息流 1-3、资讯（全部/文字/图片/关注）：后台无对应位置，同 PAGE_NONE
     */
    String FEED_1 = "-1000";
    /**
     * FEED_2 and FEED_3 repeat FEED_1's value, so a switch on the position string may list only
     * one of FEED_1, FEED_2, FEED_3 or PAGE_NONE as a case label, because Java rejects two case
     * labels with the same constant value.
     */
    String FEED_2 = "-1000";
    String FEED_3 = "-1000";
    /**
     * The four NEWS_ names follow the same rule. Wherever codes are compared by value, a news slot
     * marked with one of them is handled exactly like a slot with no backend position.
     */
    String NEWS_TOTAL = "-1000";
    String NEWS_TEXT = "-1000";
    String NEWS_IMG = "-1000";
    /**
     * A slot added after this line that has a real backend position needs a value not already used
     * anywhere above. The compiler accepts repeated values without any warning, so a repeat would
     * go unnoticed until two slots shared the same backend position.
     */
    String NEWS_FOCUS = "-1000";
}
