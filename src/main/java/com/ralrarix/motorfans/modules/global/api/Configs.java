/*
 * Loads, holds and interprets the app's server-delivered configuration. create() reads a cached
 * JSON string from shared preferences and binds it with Gson into a Conf. If nothing is cached or
 * parsing fails, it falls back to the built-in defaultConfigJson, and then to an empty Conf. Conf
 * carries the raw fields plus small switch helpers that compare string flags against "1" or "0".
 * Configs adds checks that combine Conf values with the install channel, which getChannel resolves
 * once and caches in the static channel field. isShowLoan reads that static field directly, so it
 * depends on getChannel having filled it first.
 */
package com.ralrarix.motorfans.modules.global.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.zenderen.android.util.GsonUtil;
import com.google.gson.JsonElement;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.entity.base.CarScoreTag;
import com.ralrarix.motorfans.entity.base.LocationCache;
import com.ralrarix.motorfans.group.vo.DefaultLocationEntity;
import com.ralrarix.motorfans.group.vo.GroupEntity;
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter;
import com.ralrarix.motorfans.modules.global.LongTypeAdapter;
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity;
import com.ralrarix.motorfans.modules.live.bean.MotorLiveIndexInfo;
import com.ralrarix.motorfans.modules.mall.base.MallServiceAttr;
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.AntiFraudVideo;
import com.ralrarix.motorfans.service.MotorAttrConfig;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.mtvideo.patch.videosdk.VideoConfig;
import com.meituan.android.walle.WalleChannelReader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务器配置
 */
public class Configs {

    /**
     * Fallback channel name. getChannel passes it to the channel reader as the default and also
     * uses it when the reader returns an empty value, and isTestChannel compares the resolved
     * channel against it.
     */
    public static final String channel_test = "test";

    /**
     * 默认配置
     */
    public final static String defaultConfigJson =
            "{" +
                    "\"slot_ad_pull_num_one_time\":\"10\"," +
                    "\"slot_ad_pull_num_per_day\":\"100\"," +
                    "\"slot_ad_pull_num_each_person_per_day\":\"5\"," +
                    "\"slot_ad_pull_frequency_interval_second\":\"1800\"," +
                    "\"slot_ad_pull_interval_second\":\"3\"," +
                    "\"enableVestGuide\":0," +
                    "\"splashShowTimes\":5," +
                    "\"home_collegeState\":\"1\"," +
                    "\"random_time\":\"200\"," +
                    "\"signinAdAlert\":\"看广告领补签卡\"," +
                    "\"whiteScreenRate\":95," +
                    "\"cancelInspire\":0," +
                    "\"bitrate\":1300," +
                    "\"mallServiceAttr\":{" +
                    "\"dialogContent\":\"添加专属客服，领专属福利，商城活动不错过\"," +
                    "\"homeIcon\":\"https://pkg.vendor.example/img/8d3c7304-be90-4c4a-afa7-9c13e0d3d20e.png\"," +
                    "\"name\":\"导购\"," +
                    "\"detailIcon\":\"https://pkg.vendor.example/img/fc02f468-bc14-4e5d-b59f-d6e6cf7b3c5d.png\"" +
                    "}," +
                    "\"adPatchFrequency\":4," +
                    "\"resolution\":720," +
                    "\"circle_ride\":{" +
                    "\"shortType\":\"0\"," +
                    "\"id\":\"162\"," +
                    "\"title\":\"骑行快乐\"" +
                    "}," +
                    "\"carAttr\":{" +
                    "\"goodTemperatureRange\":\"放电耐温范围(℃)\"," +
                    "\"goodBatteryWeight\":\"电池重量(kg)\"," +
                    "\"goodCycleCharge\":\"循环充电次数\"," +
                    "\"goodFrame\":\"车架型式\"," +
                    "\"goodTyreType\":\"轮胎形式\"," +
                    "\"goodVoltage\":\"电压(V)\"," +
                    "\"goodClutchMode\":\"离合器型式\"," +
                    "\"goodTechnology\":\"技术\"," +
                    "\"goodBreakMetre\":\"破百时间(s)\"," +
                    "\"goodBatterySpecification\":\"电池规格\"," +
                    "\"goodCylinder\":\"缸数\"," +
                    "\"goodHeadlights\":\"前灯\"," +
                    "\"goodClearance\":\"最小离地间隙(mm)\"," +
                    "\"goodBrake\":\"\"," +
                    "\"goodBatteryCapacity\":\"电池容量(Ah)\"," +
                    "\"goodChargerSize\":\"充电器尺寸(mm)\"," +
                    "\"goodEngineStructure\":\"发动机结构\"," +
                    "\"goodBatterySize\":\"电池包尺寸(mm)\"," +
                    "\"goodMaxSpeed\":\"最高车速(km/h)\"," +
                    "\"goodWheelBase\":\"轴距(mm)\"," +
                    "\"goodCoolDown\":\"冷却方式\"," +
                    "\"goodEndurance\":\"续航里程(km)\"," +
                    "\"goodBiggestClimbing\":\"最大爬坡(°)\"," +
                    "\"goodCBS\":\"CBS\"," +
                    "\"goodColor\":\"可选颜色\"," +
                    "\"goodSaddleHigh\":\"座高(mm)\"," +
                    "\"goodSize\":\"长x宽x高(mm)\"," +
                    "\"goodTravel\":\"冲程\"," +
                    "\"goodAbs\":\"ABS\"," +
                    "\"goodCylinderStroke\":\"缸径x行程(mm)\"," +
                    "\"goodOilBox\":\"油箱容量(L)\"," +
                    "\"goodOilWear\":\"平均油耗(L/100km)\"," +
                    "\"goodDriveType\":\"传动方式\"," +
                    "\"goodMaxHorse\":\"最大马力(Ps)\"," +
                    "\"goodReductRatio\":\"压缩比\"," +
                    "\"goodKilometersElectricity\":\"百公里电耗(kW·h/km)\"," +
                    "\"goodMaxPowerSpeed\":\"最大功率转速(rpm)\"," +
                    "\"goodEnvStandard\":\"环保标准\"," +
                    "\"goodTaillight\":\"后灯\"," +
                    "\"goodQuickCharge\":\"快充时间(h)\"," +
                    "\"goodBrakeMode\":\"\"," +
                    "\"goodAcrotOrque\":\"最大扭矩(N.m)\"," +
                    "\"goodEmptyWeight\":\"干重(kg)\"," +
                    "\"goodDragDistance\":\"拖拽距(mm)\"," +
                    "\"goodFrontWheel\":\"前轮规格\"," +
                    "\"goodStandardCharging\":\"标准充电电流(A)\"," +
                    "\"goodBatteryType\":\"电池类型\"," +
                    "\"goodDashboard\":\"仪表盘\"," +
                    "\"goodWheelRim\":\"轮辋\"," +
                    "\"goodMotorBrand\":\"电机品牌\"," +
                    "\"goodChargingTime\":\"充电时间(h)\"," +
                    "\"goodPrice\":\"\"," +
                    "\"goodFrontBrake\":\"前制动系统\"," +
                    "\"goodMaxPower\":\"最大功率(kW)\"," +
                    "\"goodGasStructure\":\"配气结构\"," +
                    "\"goodMinTurn\":\"最小转弯直径(m)\"," +
                    "\"goodOilMode\":\"供油方式\"," +
                    "\"goodTime\":\"上市时间\"," +
                    "\"goodForwardAngle\":\"前倾角度(°)\"," +
                    "\"goodSale\":\"生产状态\"," +
                    "\"goodRearBrake\":\"后制动系统\"," +
                    "\"goodBackWheel\":\"后轮规格\"," +
                    "\"goodColors\":\"\"," +
                    "\"goodExactVolume\":\"精确排量(cc)\"," +
                    "\"goodFrontSuspension\":\"前悬挂系统\"," +
                    "\"goodRockerArm\":\"后摇臂\"," +
                    "\"goodMotorWaterproof\":\"电机防水\"," +
                    "\"goodMotorControl\":\"电机控制方式\"," +
                    "\"goodType\":\"车型\"," +
                    "\"goodFuel\":\"燃油标号\"," +
                    "\"goodSpeedMode\":\"变速器型式\"," +
                    "\"goodVolume\":\"排量(cc)\"," +
                    "\"goodBatteriesType\":\"电芯类型\"," +
                    "\"goodMaxLoad\":\"最大有效载荷(kg)\"," +
                    "\"colorExps\":[]," +
                    "\"goodAllWeight\":\"整备质量(kg)\"," +
                    "\"goodWheelNums\":\"\"," +
                    "\"goodStartMode\":\"\"," +
                    "\"goodRearSuspension\":\"后悬挂系统\"," +
                    "\"goodDriveGear\":\"动力档位\"," +
                    "\"goodElectricEfficiency\":\"电机效率\"," +
                    "\"goodMaxTorqueSpeed\":\"最大扭矩转速(rpm)\"" +
                    "}," +
                    "\"insurance_product_url\":\"https://wap.vendor.example/Insurance/commercial-insurance\"," +
                    "\"query_price_need_login\":1," +
                    "\"userCarScoreTag\":[" +
                    "{\"tagId\":1,\"tagName\":\"外观帅气\",\"type\":1}," +
                    "{\"tagId\":2,\"tagName\":\"车漆不错\",\"type\":1}," +
                    "{\"tagId\":3,\"tagName\":\"大灯漂亮\",\"type\":1}," +
                    "{\"tagId\":4,\"tagName\":\"设计好看\",\"type\":1}," +
                    "{\"tagId\":5,\"tagName\":\"外观运动\",\"type\":1}," +
                    "{\"tagId\":6,\"tagName\":\"外观一般\",\"type\":1}," +
                    "{\"tagId\":7,\"tagName\":\"设计感不足\",\"type\":1}," +
                    "{\"tagId\":8,\"tagName\":\"动力充足\",\"type\":2}," +
                    "{\"tagId\":9,\"tagName\":\"加速快\",\"type\":2}," +
                    "{\"tagId\":10,\"tagName\":\"动力够用\",\"type\":2}," +
                    "{\"tagId\":11,\"tagName\":\"换挡顿挫\",\"type\":2}," +
                    "{\"tagId\":12,\"tagName\":\"动力满意\",\"type\":2}," +
                    "{\"tagId\":13,\"tagName\":\"换挡平顺\",\"type\":2}," +
                    "{\"tagId\":14,\"tagName\":\"操控好\",\"type\":3}," +
                    "{\"tagId\":15,\"tagName\":\"操控精准\",\"type\":3}," +
                    "{\"tagId\":16,\"tagName\":\"操控一般\",\"type\":3}," +
                    "{\"tagId\":17,\"tagName\":\"刹车灵敏\",\"type\":3}," +
                    "{\"tagId\":18,\"tagName\":\"转向灵活\",\"type\":3}," +
                    "{\"tagId\":19,\"tagName\":\"转向不精准\",\"type\":3}," +
                    "{\"tagId\":20,\"tagName\":\"刹车不灵敏\",\"type\":3}," +
                    "{\"tagId\":21,\"tagName\":\"质量好\",\"type\":4}," +
                    "{\"tagId\":22,\"tagName\":\"做工好\",\"type\":4}," +
                    "{\"tagId\":23,\"tagName\":\"做工精良\",\"type\":4}," +
                    "{\"tagId\":24,\"tagName\":\"品控不错\",\"type\":4}," +
                    "{\"tagId\":25,\"tagName\":\"品控一般\",\"type\":4}," +
                    "{\"tagId\":26,\"tagName\":\"质量一般\",\"type\":4}," +
                    "{\"tagId\":27,\"tagName\":\"品控差\",\"type\":4}," +
                    "{\"tagId\":28,\"tagName\":\"配件少\",\"type\":4}," +
                    "{\"tagId\":29,\"tagName\":\"异响\",\"type\":4}," +
                    "{\"tagId\":30,\"tagName\":\"坐姿舒服\",\"type\":5}," +
                    "{\"tagId\":31,\"tagName\":\"坐姿不舒服\",\"type\":5}," +
                    "{\"tagId\":32,\"tagName\":\"握把舒适\",\"type\":5}," +
                    "{\"tagId\":33,\"tagName\":\"减震不错\",\"type\":5}," +
                    "{\"tagId\":34,\"tagName\":\"减震一般\",\"type\":5}," +
                    "{\"tagId\":35,\"tagName\":\"坐垫高\",\"type\":5}," +
                    "{\"tagId\":36,\"tagName\":\"坐垫适中\",\"type\":5}" +
                    "]," +
                    "\"holiday_content_bg_android\":\"http://imgs2.vendor.example/mall/home/anzhuo_03.png!nowater600\"," +
                    "\"finish_read_pgc\":15000," +
                    "\"holiday_content_bg_ios\":\"https://pkg.vendor.example/pic/ios.jpg\"," +
                    "\"water_style\":\"!lowerrc\"," +
                    "\"splashIntervalTime\":600," +
                    "\"random_time_init\":\"10000\"," +
                    "\"test\":\"test\"," +
                    "\"iosAdPatchSlotID\":\"YOUR_IOS_AD_PATCH_SLOT_ID\"," +
                    "\"askprice_phone_verify_cycle_time\":90," +
                    "\"financeAvoidChannel\":\"A10400021,baidu\"," +
                    "\"finish_read_moment\":10000," +
                    "\"random_time_web\":\"10000\"," +
                    "\"car_color\":[{\"color\":\"FFFFFF\",\"name\":\"璀璨白\",\"id\":1},{\"color\":\"000000\",\"name\":\"宝石黑\",\"id\":2},{\"color\":\"#d61b3d\",\"name\":\"太阳红\",\"id\":3},{\"color\":\"#a99d14\",\"name\":\"屎黄\",\"id\":4},{\"color\":\"#2c6707\",\"name\":\"翡翠绿\",\"id\":5},{\"color\":\"#8b1f9e\",\"name\":\"紫罗兰\",\"id\":6}]," +
                    "\"insurance_order_url\":\"https://h5.partner.example/mutual_help/other/insurance-push?pageKey=1008&utm_source=sampleapp\"," +
                    "\"monitor_uids\":\"1123032,1090073,1101285\"," +
                    "\"iosAdFreeSlotID\":\"\"," +
                    "\"finish_read_m_video\":5000," +
                    "\"test.ali.finance.url\":\"http://203.0.113.10:8080\"," +
                    "\"enable_vest_guide2\":0," +
                    "\"HomeKingKongNewConfig\":{" +
                    "\"2\":{" +
                    "\"jumpType\":2," +
                    "\"title\":\"低息借钱\"}," +
                    "\"6\":{" +
                    "\"jumpType\":12," +
                    "\"title\":\"租摩托\"}}," +
                    "\"original_desc\":\"原创作品版权归作者和示例平台所有，转载请联系示例平台官方团队。\"," +
                    "\"domain\":[{\"wap\":\"wap.vendor.example\"},{\"m\":\"m.vendor.example\"},{\"res\":\"res.vendor.example\"}]," +
                    "\"adFreeInspireAlert\":\"看30秒视频，今日免广告\"," +
                    "\"cold_boot_need_splash\":1," +
                    "\"finish_read_essay\":10000," +
                    "\"adFreeInspireCount\":0," +
                    "\"adFeedLimitTime\":900," +
                    "\"enable_vest_guide\":0," +
                    "\"default_location\":{" +
                    "\"province\":\"北京市\"," +
                    "\"city\":\"北京市\"," +
                    "\"lon\":\"116.405285\"," +
                    "\"lat\":\"39.904989\"}," +
                    "\"holiday_header_bg_ios\":\"https://pkg.vendor.example/pic/ios_01.png\"," +
                    "\"framerate\":30," +
                    "\"home_newCarSaleState\":\"1\"," +
                    "\"isHoliday\":0," +
                    "\"androidAdPatchSlotID\":\"YOUR_ANDROID_AD_PATCH_SLOT_ID\"," +
                    "\"adFeedLimitClientPage\":\"2,71,72,79,113,101,85,70,91,107\"," +
                    "\"cancelInspireAlert\":\"看30秒视频，今日免广告\"," +
                    "\"my_entrance\":[" +
                    "{\"display\":1,\"type\":1}," +
                    "{\"display\":1,\"type\":8}," +
                    "{\"display\":0,\"type\":2}]," +
                    "\"un_original_desc\":\"本文由用户自行发布，如有侵权请联系示例平台官方团队删除。\"," +
                    "\"notificationSwitch\":1," +
                    "\"tencent_video_config\":{" +
                    "\"vod_quality\":1," +
                    "\"framerate\":30," +
                    "\"bitrate\":1300," +
                    "\"resolution\":720}," +
                    "\"changeSplashImageMode\":0," +
                    "\"MyWalletConfig\":{" +
                    "\"3\":{" +
                    "\"money\":100000," +
                    "\"title\":\"低息借钱\"}}," +
                    "\"one_key_login\":\"1\"," +
                    "\"vod_quality\":1," +
                    "\"home_driveState\":\"1\"," +
                    "\"yz_ios_filter_url\":[" +
                    "\"https://h5.youzan.com/wscump/prefetch\"," +
                    "\"https://h5.youzan.com/wsctrade/prefetch\"]," +
                    "\"use_motor_entrance\":[" +
                    "{\"display\":1,\"type\":2}," +
                    "{\"display\":1,\"type\":1}," +
                    "{\"display\":1,\"type\":3}," +
                    "{\"display\":1,\"type\":4}," +
                    "{\"display\":1,\"type\":8}," +
                    "{\"display\":0,\"type\":5}," +
                    "{\"display\":1,\"type\":6}," +
                    "{\"display\":1,\"type\":7}]," +
                    "\"holiday_header_bg_android\":\"https://pkg.vendor.example/pic/anzhuo_02.png\"," +
                    "\"splashHotStartIntervalTime\":600," +
                    "\"androidAdFreeSlotID\":\"\"," +
                    "\"cashLoanTipStr\":\"秒到账\"," +
                    "\"susAdTimeInterval\":\"3\"" +
                    "}";

    /**
     * Parsed server configuration. create() always leaves it non-null, copy may swap in another
     * instance, and getConf recreates it lazily. Most accessors below read this field directly
     * instead of going through getConf.
     */
    @SerializedName("conf")
    private Conf conf;
    /** 是否为第一次安装 */
    public boolean newInstall;

    /** 缓存渠道 */
    public static String channel;

    /**
     * Returns the current Conf and never null. If conf is null, it first creates and stores an
     * empty Conf, so later direct reads of the field see the same instance.
     */
    @NonNull
    public Configs.Conf getConf() {
        // Storing the new instance, rather than just returning it, makes later callers and the
        // static Conf helpers share one object.
        if (null == conf) {
            this.conf = new Configs.Conf();
        }
        return conf;
    }


    /**
     * Gson target for the configuration JSON. Conf has an implicit no-argument constructor, so
     * Gson runs the field initializers and a key missing from the JSON keeps the initializer's
     * value. For example, sm_captcha_mode and emotoGroupId are absent from defaultConfigJson and
     * keep "0" and their numeric default.
     */
    public static class Conf {

        /**
         * Kept as one raw string exactly as the server sends it; no splitting happens in this
         * class.
         */
        @SerializedName("monitor_uids")
        @Nullable public String monitorUid;

        /** 骑行 bucket名*/
        @Nullable @SerializedName("rideBucketName")
        private String rideBucketName;
        /** 图片 bucket名*/
        @Nullable @SerializedName("imgBucketName")
        private String imgBucketName;

        /**
         * The three random_time values are kept as text. defaultConfigJson supplies "200", "10000"
         * and "10000", and callers must parse them themselves.
         */
        @Nullable @SerializedName("random_time")
        public String randomTime;

        @Nullable @SerializedName("random_time_init")
        public String randomTimeInit;

        @Nullable @SerializedName("random_time_web")
        public String randomTimeWeb;

        /**
         * Defaults to "0". An explicit JSON null would still overwrite the default, which is why
         * getSmCaptchaMode guards against null again.
         */
        @Nullable @SerializedName("sm_captcha_mode")
        private String smCaptchaMode = "0";

        /**
         * 用户名变更间隔天数
         */
        @Nullable @SerializedName("user_name_change_interval_days")
        public String user_name_change_interval_days;

        /** bucketName 与 baseUrl 映射 */
        @Nullable @SerializedName("bucket_realm_name_config")
        public Map<String,String> bucketNameToUrl;

        @Nullable @SerializedName("WXLaunchShouqb")
        public String wxLaunchShouQB;

        @SerializedName("holiday_status_bg_android")
        @Nullable public String holidayStatusBg;

        /**
         * 视频分享开关:1-允许分享，0-不允许分享
         */
        @SerializedName("videoShareSwitch")
        private String videoShareSwitch = "1";

        /**
         * 动态分享开关:1-允许分享，0-不允许分享
         */
        @SerializedName("momentShareSwitch")
        private String momentShareSwitch = "1";

        /**
         * 评论回复开关:1-开启
         */
        @SerializedName("comQSwitch")
        public String comQSwitch = "1";

        /**
         * web 本地化开关:0-启用本地化
         */
        @SerializedName("alwaysOnline")
        public String alwaysOnline = "0";

        @Nullable @SerializedName("youngClose")
        public List<String> youngClose;

        @Nullable @SerializedName("antiFraudVideo")
        public AntiFraudVideo antiFraudVideo;

        /**
         * 是否是节假日
         */
        @JsonAdapter(value = IntegerTypeAdapter.class)
        @SerializedName("isHoliday")
        public int isHoliday;


        /**
         * 看视频最小时间
         */
        @JsonAdapter(value = LongTypeAdapter.class)
        @SerializedName("finish_read_m_video")
        public long finish_read_m_video = 4000;

        /**
         * 看文章最小时间
         */
        @JsonAdapter(value = LongTypeAdapter.class)
        @SerializedName("finish_read_essay")
        public long finish_read_essay = 6000;

        /**
         * 看动态最小时间
         */
        @JsonAdapter(value = LongTypeAdapter.class)
        @SerializedName("finish_read_moment")
        public long finish_read_moment = 10000;


        /**
         * PGC最小时间
         */
        @JsonAdapter(value = LongTypeAdapter.class)
        @SerializedName("finish_read_pgc")
        public long finish_read_pgc = 15000;

        /**
         * 看广告领补签卡弹框提示
         */
        @SerializedName("signinAdAlert")
        public String signinAdAlert = "看视频领1张补签卡";

        /**
         * 非原创内容的版权声明
         */
        @SerializedName("un_original_desc")
        private String unOriginalDesc = "本内容由用户发布，如有侵权请联系官方客服删除。";

        /**
         * 原创作品的版权声明
         */
        @SerializedName("original_desc")
        private String originalDesc = "本内容由用户发布，如有侵权请联系官方客服删除。";

        /**
         * Boxed Long, unlike the primitive finish_read_* fields. An explicit null in the JSON
         * leaves it null, so readers must not unbox it blindly.
         */
        @SerializedName("valid_read_time")
        public Long valid_read_time = 4000L;

        /**
         * 防诈骗提示语
         */
        @SerializedName("avoid_fraud_message")
        public String avoid_fraud_message = "所有交易订单均以App内为准，平台没有的订单都是诈骗！（查看订单：我的-订单-二手车订单-查看订单）/n示例平台不会给任何人发送确认订单的短信！/n任何短信里的链接、二维码找客服都是诈骗！";

        /**
         * Declared as a String although defaultConfigJson sends the number 4. Gson reads a JSON
         * number into a String field as its text, giving "4".
         */
        @SerializedName("adPatchFrequency")
        @Nullable public String adPatchFrequency;
        /**
         * feed流中广告不动态插入的限制时长（大于该时长动态插入广告卡片）
         */
        @SerializedName("adFeedLimitTime")
        public int adFeedLimitTime = 0;
        /**
         * feed流中广告动态插入不限制的页面
         */
        @SerializedName("adFeedLimitClientPage")
        @Nullable public String adFeedLimitClientPage;

        /**
         * The five slot_ad_pull_* defaults match the values in defaultConfigJson, so cached and
         * fallback parsing agree unless the server overrides them. All five are kept as strings.
         */
        @SerializedName("slot_ad_pull_num_one_time")
        public String slot_ad_pull_num_one_time = "10";

        @SerializedName("slot_ad_pull_interval_second")
        public String slot_ad_pull_interval_second = "3";

        @SerializedName("slot_ad_pull_num_per_day")
        public String slot_ad_pull_num_per_day = "100";

        @SerializedName("slot_ad_pull_num_each_person_per_day")
        public String slot_ad_pull_num_each_person_per_day = "5";

        @SerializedName("slot_ad_pull_frequency_interval_second")
        public String slot_ad_pull_frequency_interval_second = "1800";



        /**
         * 文章分享开关:1-允许分享，0-不允许分享
         */
        @SerializedName("essayShareSwitch")
        private String essayShareSwitch = "1";

        /**
         * Private field read only through transactionCertify(), which treats just "1" as enabled.
         */
        @SerializedName("transactionCertify")
        private String transactionCertifySwitch = "1";


        /**
         * 首页学院入口是否显示
         */
        @SerializedName("home_collegeState")
        private String homeCollegeState;

        /**
         * 首页考驾照入口是否显示
         */
        @SerializedName("home_driveState")
        private String homeDriveState;

        @SerializedName("carport_fav_dialog_price")
        @Nullable public String carport_fav_dialog_price = "0";

        /**
         * 新车销售是否显示
         */
        @SerializedName("home_newCarSaleState")
        public String home_newCarSaleState;

        /**
         * Static accessor for the private homeCollegeState. Configs.isShowHomeCollegeState uses it
         * to turn the raw string into a visibility decision.
         */
        public static String getHomeCollegeState(Conf conf) {
            return conf.homeCollegeState;
        }

        /**
         * 冷启动时 Splash 是否加载广告，1-加载
         */
        @SerializedName("cold_boot_need_splash")
        public String cold_boot_need_splash = "1";

        /**
         * Read through hasModifyHomeShowHotCarAds. The default "1" means the feature is on unless
         * the server sends something else.
         */
        @SerializedName("modifyHomeShowHotCarAds")
        public String modifyHomeShowHotCarAds = "1";

        /**
         * 骑行圈子
         */
        @SerializedName("circle_ride")
        private GroupEntity rideGroup;

        @SerializedName("cancelInspireAlert")
        public String cancelInspireAlert;

        /**
         * Kept as text, with a default of "10800" when the key is absent.
         */
        @SerializedName("hotStartReinitTime")
        public String hotStartReinitTime = "10800";
        /**
         * 能量值兑换比例
         */
        @SerializedName("energyRatio")
        public int energyRatio = 1000;

        @SerializedName("energyExchangeTip")
        @Nullable public String energyExchangeTip;

        /**
         * 车的属性
         */
        @SerializedName("carAttr")
        private MotorAttrConfig carAttr;
        /**
         * 是否隐藏 emoji 表情
         */
        @SerializedName("hideEmoji")
        public String hideEmoji;

        /**
         * 剪切板权限开关:1-开启
         */
        @SerializedName("majorClipboardAuth")
        private String majorClipboardAuth;
        /**
         * 个性化推送权限开关:1-开启
         */
        @SerializedName("majorPersonalizePushAuth")
        public String majorPersonalizePushAuth;
        /**
         * 能量页面配置
         */
        @SerializedName("energyPage")
        public EnergyPageEntity energyPage;

        /**
         * 一键登录开关
         */
        @SerializedName("one_key_login")
        public int oneKeyLogin;

        /**
         * Mapping from a string key to cached location data. It stays null when the key is absent,
         * because it has no initializer.
         */
        @SerializedName("cityTransform")
        public HashMap<String, LocationCache> cityTransform;

        /**
         * 获取骑行圈子
         */
        public static GroupEntity getRideGroup2(Conf conf) {
            // Returns the parsed circle_ride object, which may be null when the JSON lacks that
            // key.
            return conf.rideGroup;
        }


        /**
         * Absent from defaultConfigJson, so this initializer value is what a fallback parse
         * produces.
         */
        @SerializedName("emotoGroupId")
        public long emotoGroupId = 485206483;

        /**
         * 商城客服群组 id
         */
        @SerializedName("mallServiceGroupId")
        public long mallServiceGroupId = 481590159;

        /**
         * Only the exact value "closeMotoFans" disables isOpenProxyIntercept. A null or any other
         * value leaves interception on.
         */
        @SerializedName("motoFansActionOne")
        public String motoFansActionOne;

        /**
         * 悬浮广告时间间隔
         */
        @SerializedName("susAdTimeInterval")
        public String susAdTimeInterval;

        /**
         * 直播列表uv占比
         */
        @SerializedName("live_uv_ratio")
        public String live_uv_ratio;

        /**
         * 搜索用户提示语
         */
        @SerializedName("search_user_tips")
        public String searchUserTips;

        /**
         * 开屏广告显示的次数
         */
        @SerializedName("splashShowTimes")
        public int splashShowTimes;

        /**
         * 白屏检测比例
         */
        @SerializedName("whiteScreenRate")
        @Nullable
        public String whiteScreenRate = "95";
        /**
         * 我的页面入口配置
         */
        @SerializedName("my_entrance")
        @Deprecated
        @Nullable
        public List<Entrance> mineEntrances;

        /**
         * 用车页面入口配置
         */
        @SerializedName("use_motor_entrance")
        @Deprecated
        @Nullable
        public List<Entrance> useMotorEntrances;

        /**
         * 腾讯视频质量配置
         */
        @SerializedName("tencent_video_config")
        public VideoConfig videoConfig;
        /**
         * 我的钱包配置
         */
        @SerializedName("MyWalletConfig")
        @Nullable public JsonElement myWalletConfig;
        /**
         * 我的钱包类目按渠道排除
         */
        @SerializedName("walletExclude")
        public List<String> walletExclude;

        /**
         * 我的钱包类目按版本，渠道排除
         */
        @SerializedName("walletExConfig")
        public List<ExcludeBean> walletExConfig;

        /**
         * Decides whether the wallet loan item shows. It starts at true and turns false if either
         * exclusion list matches the current channel. Both lists are skipped when null or empty.
         */
        public boolean isShowLoan() {
            boolean showFlag = true;
            // First rule: the channel alone. Any entry equal to the current channel hides the
            // item.
            if (!Check.isListNullOrEmpty(walletExclude)) {
                // Reads the static cache that getChannel fills. This method does not resolve the
                // channel itself, so getChannel must have run earlier.
                String channel = Configs.channel;
                for (String item : walletExclude) {
                    if (channel.equals(item)) {
                        showFlag = false;
                        break;
                    }
                }
            }

            // Second rule: channel plus minimum version. For example, with an entry {appVersion:
            // 300, closeChannel: "x"}, channel "x" and versionCode 305, the item is hidden; at
            // versionCode 299 it stays visible.
            if (!Check.isListNullOrEmpty(walletExConfig)) {
                String channel = Configs.channel;
                // Version code of the running app, compared against each entry's appVersion
                // threshold.
                int versionCode = Utility.getVersionCode(MainApplication.getInstance());
                for (ExcludeBean excludeBean : walletExConfig) {
                    if (channel.equals(excludeBean.closeChannel) && versionCode >= excludeBean.appVersion) {
                        showFlag = false;
                        break;
                    }
                }
            }

            // True only when neither rule matched.
            return showFlag;
        }

        /**
         * The three tab checks return false when closeModify is null, even though CloseModify's
         * own field defaults are "1". The defaults apply only when the server sends a closeModify
         * object that omits a tab key.
         */
        public boolean hasPersonHomeTab() {
            return closeModify != null && "1".equals(closeModify.personHomeTab);
        }

        public boolean hasCarDetailTab() {
            return closeModify != null && "1".equals(closeModify.carDetailTab);
        }

        public boolean hasSaveTab() {
            return closeModify != null && "1".equals(closeModify.saveTab);
        }

        /**
         * Nullable because it has no initializer and is absent from defaultConfigJson.
         */
        @SerializedName("closeModify")
        @Nullable public CloseModify closeModify;

        /**
         * Holds per-tab string flags. Each one defaults to "1" when its key is missing inside the
         * closeModify object.
         */
        public static class CloseModify{
            @SerializedName("carDetailTab")public String carDetailTab = "1";

            @SerializedName("saveTab")public String saveTab = "1";

            @SerializedName("personHomeTab")public String personHomeTab = "1";

        }

        /**
         * 开屏广告展示间隔的时间
         */
        @SerializedName("splashIntervalTime")
        public int splashIntervalTime;

        /**
         * 开屏广告hot start展示间隔的时间
         */
        @SerializedName("splashHotStartIntervalTime")
        public int splashHotStartIntervalTime;

        /**
         * 节假日内容背景图
         */
        @SerializedName("holiday_content_bg_android")
        public String holidayContentBg;
        /**
         * 哀悼日开关:1-开启
         */
        @SerializedName("mourningDay")
        @Nullable public String mourningDay = "0";

        /**
         * 骑行 bucket名
         */
        @NonNull
        public String getRideBucketName() {
            // Falls back to a fixed name when the server sends no value, so callers always get a
            // non-null bucket.
            return rideBucketName != null ? rideBucketName : "jddmoto-nowater";
        }

        /**
         * 图片 bucket名
         */
        @NonNull
        public String getImgBucketName() {
            // Same null fallback as getRideBucketName, but with a different fixed name.
            return imgBucketName != null ? imgBucketName : "jddmoto-private";
        }

        /**
         * 节假日头部背景图
         */
        @SerializedName("holiday_header_bg_android")
        public String holidayHeaderBg;

        /**
         * 阿里云直播配置
         */
        @SerializedName("aliyun_live")
        @Nullable public AliYunLiveConfig aliyun_live;

        /**
         * Returns the carAttr labels parsed from JSON. The result is null if the key was absent.
         */
        public MotorAttrConfig getCarAttr() {
            return carAttr;
        }

        @SerializedName("userCarScoreTag")
        public List<CarScoreTag> userCarScoreTag;

        /**
         * 信息流广告配置
         */
        @SerializedName("flowAdConfig")
        @Nullable private FlowAdConfig flowAdConfig;

        @SerializedName("authorVideoTransfer")
        public List<VideoConfig> authorVideoTransfer;

        @SerializedName("living_redirect_url")
        @Nullable public String living_redirect_url;

        @SerializedName("cashLoanTipStr")
        public String cashLoanTipStr;

        @SerializedName("HomeKingKongNewConfig")
        @Nullable public JsonElement homeKingKongNewConfig;

        /**
         * 不展示金融的渠道列表，逗号分隔
         */
        @SerializedName("financeAvoidChannel")
        @Nullable public String financeAvoidChannel;

        /**
         * 询价手机号验证周期
         */
        @SerializedName("askprice_phone_verify_cycle_time")
        public int askprice_phone_verify_cycle_time;

        /**
         * 询价是否需要登录
         */
        @SerializedName("query_price_need_login")
        public int query_price_need_login;

        /**
         * 商城服务
         */
        @SerializedName("mallServiceAttr")
        @Nullable public MallServiceAttr mallServiceAttr;

        /**
         * car_tab_text_dot
         */
        @SerializedName("car_tab_text_dot")
        public ConfigMotorTabTextDot carTabTextDot;

        /**
         * 首页底部 Tab 配置
         */
        @SerializedName("dymaicTabBar")
        public List<HomeBottomUseInternetPic> dynamicTabBar;

        @SerializedName("hot_boot_popup_again")
        public String hotBootPopAgain;

        @SerializedName("baseDomain")
        public String baseDomain;

        /** 询价协议默认值*/
        @Nullable @SerializedName("query_price_protocol_default")
        public String query_price_protocol_default;


        /** 询价高亮提示文案*/
        @SerializedName("query_price_notice_msg_default")
        public String query_price_notice_msg_default;

        @SerializedName("motorLiveIndexInfo")
        public MotorLiveIndexInfo motorLiveIndexInfo;

        /** 开发调试代理对应的渠道*/
        @SerializedName("androidProxyTestChannel")
        public String androidProxyTestChannel;

        /**
         * The share, emoji and comment helpers below all use TextUtils.equals against "1". A null
         * or any other value counts as off; for example, hideEmoji is null by default, so
         * needHideEmoji returns false.
         */
        public boolean needCommentAnswer() {
            return TextUtils.equals("1",comQSwitch) ;
        }
        public boolean needHideEmoji() {
            return TextUtils.equals("1",hideEmoji) ;
        }

        public boolean isEssayCanShare() {
            return TextUtils.equals("1",essayShareSwitch);
        }

        public boolean isVideoCanShare() {
            return TextUtils.equals("1",videoShareSwitch);
        }

        public boolean isMomentCanShare() {
            return TextUtils.equals("1",momentShareSwitch);
        }



        /**
         * 获取原创作品的版权声明
         */
        public String getOriginalDesc() {
            // Instance getter. getOriginalDesc2 returns the same field from a given Conf for
            // static callers such as Configs.copy.
            return originalDesc;
        }

        /**
         * 获取原创作品的版权声明
         */
        public static String getOriginalDesc2(Conf conf) {
            return conf.originalDesc;
        }

        /**
         * 获取非原创内容的版权声明
         */
        public String getUnOriginalDesc() {
            return unOriginalDesc;
        }


        /**
         *
         * 获取开关字段
         * @param conf Conf
         * @return String
         */
        public static String getHomeDriveState(Conf conf) {
            return conf.homeDriveState;
        }

        /**
         * 获取非原创内容的版权声明
         */
        public static String getUnOriginalDesc2(Conf conf) {
            return conf.unOriginalDesc;
        }

        /**
         * Returns true for null or any value other than "closeMotoFans".
         */
        public boolean isOpenProxyIntercept() {
            return !"closeMotoFans".equals(motoFansActionOne);
        }

        /**
         * Local web mode is on only for the exact value "0". That is the default, and
         * defaultConfigJson does not override it.
         */
        public boolean isWebLocalEnable() {
            return TextUtils.equals("0", alwaysOnline);
        }

        /**
         * Returns true when androidProxyTestChannel is null or empty, and false as soon as the
         * server sets any value.
         */
        public boolean isOpenAndroidProxTestChannel(){
            return TextUtils.isEmpty(androidProxyTestChannel);
        }

        public boolean transactionCertify() {
            return "1".equals(transactionCertifySwitch);
        }

        public boolean isMajorClipboardAuthOpen(){
            return "1".equals(majorClipboardAuth);
        }

        public boolean isMajorPersonalizePushAuthOpen(){
            return "1".equals(majorPersonalizePushAuth);
        }

        /**
         * Returns the car_tab_text_dot object, which is null when the key is missing.
         */
        public ConfigMotorTabTextDot getHomeCarportTabTextDotConfig() {
            return carTabTextDot;
        }

        @NonNull
        public FlowAdConfig getAdFlowConfig() {
            // When no config was parsed, each call returns a fresh FlowAdConfig. Changes made to
            // that object are not stored and are lost on the next call.
            return null == flowAdConfig ? new FlowAdConfig() : flowAdConfig;
        }

        public int getEnergyRatio() {
            // Treats 0 as unset. Missing keys keep the initializer 1000, but an explicit 0 from
            // the server is also mapped back to 1000.
            if (0 == energyRatio) {
                return 1000;
            }
            return energyRatio;
        }

        @NonNull
        public String getSmCaptchaMode() {
            // Covers an explicit JSON null overwriting the "0" initializer, so the method can
            // promise a non-null result.
            if (null == smCaptchaMode) {
                return "0";
            }
            return smCaptchaMode;
        }

        /**
         * Only the exact string "1" enables the feature; null or other values disable it.
         */
        public boolean hasModifyHomeShowHotCarAds() {
            return "1".equals(modifyHomeShowHotCarAds);
        }

        /**
         * defaultConfigJson sends 1 as a number, which Gson reads into this String field as "1",
         * so the fallback config enables the cold-boot splash ad.
         */
        public boolean hasColdSplashAd() {
            return "1".equals(cold_boot_need_splash);
        }

        @Override
        @NonNull
        public String toString() {
            // Prints only a subset of fields: the two descriptions, the ride group, the default
            // location and the car attributes.
            return "Conf{" +
                    "unOriginalDesc='" + unOriginalDesc + '\'' +
                    ", originalDesc='" + originalDesc + '\'' +
                    ", rideGroup=" + rideGroup +
                    ", locationEntity=" + defaultLocation +
                    ", carAttr=" + carAttr +
                    '}';
        }

        /**
         * Direct setter. Note that copy checks that originalDesc is not empty on the current conf
         * before accepting a replacement.
         */
        public void setOriginalDesc(String originalDesc) {
            this.originalDesc = originalDesc;
        }

        /**
         * Mourning mode is on only for "1". The default "0" and a null value both leave it off.
         */
        public boolean isMourningDay() {
            return "1".equals(mourningDay);
        }

        /**
         * 默认定位
         */
        @SerializedName("default_location")
        private DefaultLocationEntity defaultLocation;

        /**
         * 获取默认经纬度信息
         */
        public static DefaultLocationEntity getDefaultLocation2(Conf conf) {
            // Returns the stored location, which may be null. Configs.getDefaultLocation fills in
            // a value when it is missing.
            return conf.defaultLocation;
        }

        /**
         * Lets Configs write the private defaultLocation after building a fallback entity.
         */
        public static void setDefaultLocation(Conf conf,DefaultLocationEntity defaultLocation) {
            conf.defaultLocation = defaultLocation;
        }
    }

    /**
     * Builds a Configs with a non-null conf. It tries three sources in order: the cached JSON, the
     * built-in default JSON, and finally an empty Conf with only its initializer values.
     */
    public static Configs create() {
        // The cached string comes from shared preferences under a fixed key. The empty-string
        // default makes a missing entry take the same path as an empty one.
        String config = (String) SharePrefrenceUtil.getInstance().read("k_g_c", "");

        // With nothing cached, parsing starts from defaultConfigJson, so the first launch still
        // gets usable values.
        if (TextUtils.isEmpty(config)) {
            config = defaultConfigJson;
        }

        Configs configs = new Configs();

        try {
            // Parse errors are logged and swallowed. Control falls through to the null check below
            // instead of propagating the exception.
            configs.conf = GsonUtil.fromJson(config, Configs.Conf.class);
        } catch (Exception e) {
            L.e(e);
        }

        // A second parse of defaultConfigJson covers both a thrown exception and a null parse
        // result from the cached string.
        if (null == configs.conf) { // 本地配置解析失败时使用默认配置
            try {
                configs.conf = GsonUtil.fromJson(defaultConfigJson, Configs.Conf.class);
            } catch (Exception e) {
                L.e(e);
            }
        }

        // Last resort if even the default JSON cannot be parsed. It guarantees that callers never
        // receive a null conf from create().
        if (null == configs.conf) {
            configs.conf = new Configs.Conf();
        }

        return configs;
    }


    /**
     * 复制拷贝，当且仅当当前配置的 UnOriginalDesc、OriginalDesc 不为空时替换
     */
    public void copy(Conf configs) {
        // Ignores a null argument and keeps the current configuration.
        if (configs == null) {
            return;
        }

        if (TextUtils.isEmpty(Configs.Conf.getOriginalDesc2(conf)) || TextUtils.isEmpty(Configs.Conf.getUnOriginalDesc2(conf))) {
            return;
        }

        // Replaces the whole Conf reference rather than copying fields, so the caller's object
        // becomes shared with this Configs.
        conf = configs;
    }

    @Override
    @NonNull
    public String toString() {
        return "Configs{" +
                "conf=" + conf +
                '}';
    }

    /**
     * 是否需要显示首页学院入口
     */
    public boolean isShowHomeCollegeState() {
        // Hidden when the value is null, empty or "0". Any other value, such as "1" in
        // defaultConfigJson, shows the entry.
        return !TextUtils.isEmpty(Conf.getHomeCollegeState(conf)) && !TextUtils.equals(Conf.getHomeCollegeState(conf), "0");
    }

    /**
     * 是否需要显示新车销售
     */
    public boolean isShowHomeNewCarSaleState() {
        // Ignores conf.home_newCarSaleState and reads a separate preferences key instead. A
        // missing key defaults to "1", so the entry shows unless "0" is stored.
        return !TextUtils.equals((String) SharePrefrenceUtil.getInstance().read("key_index_key_sale", "1"), "0");
    }

    /**
     * 是否需要显示考驾照
     */
    public boolean isShowMotorExam() {
        // Same rule as isShowHomeCollegeState: null, empty or "0" hides the entry, and any other
        // value shows it.
        return !TextUtils.isEmpty(Conf.getHomeDriveState(conf)) && !TextUtils.equals(Conf.getHomeDriveState(conf), "0");
    }

    /**
     * 获取渠道
     *
     * @return String
     */
    @NonNull
    public String getChannel() {
        // Resolves the channel once per process and caches it in the static field. Later calls,
        // and isShowLoan, reuse the cached value.
        if (null == channel) {
            // A previously saved channel takes priority over the one embedded in the package.
            channel = (String) SharePrefrenceUtil.getInstance().read("k_c_s", null);
            if (TextUtils.isEmpty(channel)) {
                // Reads the channel from the installed package, passing channel_test as the value
                // to use when none is present.
                channel = WalleChannelReader.getChannel(MainApplication.getInstance(), Configs.channel_test);

                // Also covers an empty string coming back from the reader.
                if (TextUtils.isEmpty(channel)) {
                    channel = Configs.channel_test;
                }

                // Persists the resolved channel, so the next launch takes the preferences path and
                // skips reading the package.
                SharePrefrenceUtil.getInstance().keep("k_c_s", channel);
            }
        }
        return channel;
    }

    @NonNull
    public DefaultLocationEntity getDefaultLocation() {
        // Lazily fills a missing default_location from the built-in default city. The fallback is
        // written back into conf, so later reads return the same object.
        if (null == Conf.getDefaultLocation2(conf)) {
            DefaultLocationEntity defaultLocation = new DefaultLocationEntity();
            defaultLocation.city = LatAndLonEntity.getDefaultCityInfo().city;
            defaultLocation.province = LatAndLonEntity.getDefaultCityInfo().province;
            defaultLocation.distinct = LatAndLonEntity.getDefaultCityInfo().distinct;
            // DefaultLocationEntity keeps coordinates as strings, so the numeric lat and lon are
            // converted with String.valueOf.
            defaultLocation.lat = String.valueOf(LatAndLonEntity.getDefaultCityInfo().lat);
            defaultLocation.lon = String.valueOf(LatAndLonEntity.getDefaultCityInfo().lon);
            Conf.setDefaultLocation(conf, defaultLocation);
        }
        return Conf.getDefaultLocation2(conf);
    }


    /**
     * Returns null when the live config is missing or its key is empty. Callers never receive an
     * empty string from this getter or the two that follow.
     */
    @Nullable
    public String getLiveKey (){
        // Goes through getConf, so it cannot fail on a null conf, unlike the methods that read the
        // field directly.
        AliYunLiveConfig aliyun_live = getConf().aliyun_live;
        if (aliyun_live != null && !TextUtils.isEmpty(aliyun_live.androidAppKey)){
            return aliyun_live.androidAppKey;
        }else {
            return null;
        }
    }
    @Nullable
    public String getLiveId (){
        AliYunLiveConfig aliyun_live = getConf().aliyun_live;
        if (aliyun_live != null && !TextUtils.isEmpty(aliyun_live.appID)){
            return aliyun_live.appID;
        }else {
            return null;
        }
    }

    @Nullable
    public String getLiveAccessKeySecret (){
        AliYunLiveConfig aliyun_live = getConf().aliyun_live;
        if (aliyun_live != null && !TextUtils.isEmpty(aliyun_live.accessKeySecret)){
            return aliyun_live.accessKeySecret;
        }else {
            return null;
        }
    }

    /**
     * 获取骑行圈子
     */
    public GroupEntity getRideGroup() {
        // Delegates to the static Conf accessor. The result is null when circle_ride was missing
        // from the JSON.
        return Conf.getRideGroup2(conf);
    }

    /**
     * 当前渠道是否在不展示金融的渠道列表中
     */
    public boolean isAvoidFinance() {
        // Splits the comma-separated list and returns true on the first exact match with the
        // channel. For example, "a,b" with channel "b" returns true, while a null list returns
        // false.
        String financeAvoidChannel = getConf().financeAvoidChannel;
        if (financeAvoidChannel != null) {
            String[] channels = financeAvoidChannel.split(",");
            for (String item : channels) {
                // getChannel resolves and caches the channel on its first call, so later
                // iterations reuse the cached value.
                if (TextUtils.equals(item, getChannel())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only the exact string "0" closes the default protocol; null, missing or any other value
     * keeps it.
     */
    public boolean isCloseAskPriceDefaultProtocol() {
        return "0".equals(getConf().query_price_protocol_default);
    }

    /**
     * Returns a boxed Boolean. It calls getChannel, so it also triggers channel resolution when
     * the channel is not cached yet.
     */
    public Boolean isTestChannel() {
        return channel_test.equals(getChannel());
    }

    /**
     * Compares the resolved channel against one fixed channel name.
     */
    public Boolean isHeadlinesChannel() {
        return "toutiaogg".equals(getChannel());
    }

    public void setNewInstall(boolean newInstall) {
        this.newInstall = newInstall;
    }

    public boolean isNewInstall() {
        return newInstall;
    }

    /**
     * One bottom tab entry from the dymaicTabBar list: its title, normal and selected colours,
     * normal and selected image URLs, and a numeric type.
     */
    public static class HomeBottomUseInternetPic{
        @SerializedName("title")
        public String title;

        @SerializedName("titleColor")
        public String titleColor;

        @SerializedName("selectedTitleColor")
        public String selectedTitleColor;

        @SerializedName("imageUrl")
        public String imageUrl;

        @SerializedName("selectedImageUrl")
        public String selectedImageUrl;

        @SerializedName("type")
        public int type;
    }


    /**
     * One item of my_entrance or use_motor_entrance. type holds an EntranceType value and display
     * is a numeric flag, which is 1 or 0 in defaultConfigJson.
     */
    public static class Entrance {

        /**
         * @see EntranceType
         */
        @EntranceType
        @SerializedName("type")
        public int type;
        @SerializedName("display")
        public int display;

        /**
         * Gson uses this no-argument constructor when binding list items.
         */
        public Entrance() {
        }

        /**
         * Builds an entrance in code. The annotation on type marks the expected EntranceType
         * constants.
         */
        public Entrance(@EntranceType int type, int display) {
            this.type = type;
            this.display = display;
        }

    }

    /**
     * A wallet exclusion rule. isShowLoan hides the loan item when closeChannel equals the current
     * channel and the app's version code is at least appVersion.
     */
    public static class ExcludeBean{
        @SerializedName("appVersion")public int appVersion;
        @SerializedName("closeChannel")public String closeChannel;
    }

    /**
     * An annotation used to hold constants. Its int values match the type numbers in the entrance
     * lists of defaultConfigJson, such as 1, 2 and 8.
     */
    public @interface EntranceType {
        int JIAYOU = 1;
        int WEIZHANG = 2;
        int FUJIN_SHANGJIA = 3;
        int WEIXIU_JIUYUAN = 4;
        int BAOXIAN = 5;
        int XUEYUAN = 6;
        int SHANGCHENG = 7;
        int INSURANCE = 8;
    }
}
