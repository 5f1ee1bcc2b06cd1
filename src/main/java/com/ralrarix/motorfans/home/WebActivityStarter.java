/*
 * Opens the app's H5 pages and a few outside targets from static methods that hold no state of
 * their own. Most methods build a page address, sometimes with query values appended, and hand it
 * to WebActivity, which can also take a title, injected JavaScript, a share key or a result
 * request code. Four methods launch WeChat mini programs through the WeChat open SDK, and three of
 * them first check that the WeChat package is installed. The used-motor publish and edit methods
 * go through the router with a shared request code, and a few methods read the global config
 * holder or the logged-in user holder. No call order is needed.
 */
package com.ralrarix.motorfans.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenderen.android.log.L;
import com.zenderen.android.util.AppUtil;
import com.zenderen.android.util.CenterToast;
import com.fenrovio.base.util.PackageUtils;
import com.ralrarix.motorfans.common.utils.AppManager;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.global.IConfigsHolder;
import com.zennerel.emotofine.R;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 统一打开各 H5 页面的入口
 */
public class WebActivityStarter {
    /**
     * Public page constants for callers; PATRAL is also opened by the one-argument startInspector
     * in this class.
     */
    public static final String HUMAN_CHECK = "https://wap.ridehub.example/machine-verification";//机器人识别页面
    public static final String PATRAL = "https://wap.ridehub.example/inspector/mission-center";

    /**
     * Both prefixes end with a slash, so callers append an id directly to form a detail or preview
     * address.
     */
    public static final String MOTOR_URL_PREFIX = "https://m.ridehub.example/used-car/detail/";
    public static final String ZONE_URL_PREFIX = "https://m.ridehub.example/circle-preview/";
    public static final String RENTCAR_LIST = "https://wap.ridehub.example/my-order-list?type=rentCar";

    /**
     * The three router methods for publishing or editing a used motor all pass this value to
     * activityRequestCode, so the calling Activity can tell those results apart by 65.
     */
    public static final int INTENT_CODE_MODIFY_USED_MOTOR = 65;

    public static final String ENERGY_EXPLAIN_PATH = "/energy/energy-explain";


    /**
     * Used as the mini-program user name by startBannerMiniProgram and
     * startMallServiceMiniProgram; startWXMiniProgram sets its own literal, and
     * startWechatSQBMiniProgram takes getPayWeChatId.
     */
    public static final String WECHAT_MINI_ID = "YOUR_WECHAT_MINI_PROGRAM_ID";

    /**
     * Shared by the three startSelfRegulatoryConvention overloads, so the fragment,
     * activity-for-result and plain context paths all open the same agreement page.
     */
    public static final String SELF_REGULATORY_CONVENTION_URL = "https://wap.ridehub.example/common-agreement?id=15";


    /**
     * The title is passed through unchanged; this class never checks it for null.
     */
    public static void startNormal(@NonNull Context context, @NonNull String url, @Nullable String title) {
        WebActivity.newInstance(context, url, title);
    }

    /**
     * Unlike startNormal, this goes through startWithInject so the js string reaches WebActivity
     * along with the address.
     */
    public static void startNormalWithJs(@NonNull Context context, @NonNull String url, @NonNull String js,
            @Nullable String title) {
        WebActivity.startWithInject(context, url, js, title);
    }

    public static void startWithdrawInstructions(@NonNull Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/withdrawal-instructions");
    }

    /**
     * 二手车举报页
     *
     * @param reportId 举报id
     */
    public static void complain(@NonNull Context context, String reportId) {
        // reportId is appended as a path segment without encoding; a null id is concatenated as
        // the text null.
        WebActivity.newInstance(context, "https://wap.ridehub.example/used-car-report/" + reportId);
    }

    public static void startMotorCollege(@NonNull Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/college/college-home");
    }


    public static void startK23Page(@NonNull Context context, String collegeId) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/college/college-list/" + collegeId);
    }

    /**
     * Builds the about page query from runtime values: the app name from resources, the package
     * name, the config channel and the boolean flag. For example, true becomes red=true. The title
     * is the app name with a fixed prefix.
     */
    public static void startAbout(@NonNull Context context, boolean ifHasNewVersion) {
        // The name is appended raw, not passed through Uri.encode, so any characters in it reach
        // the query as they are.
        String name = context.getResources().getString(com.ralrarix.motorfans.R.string.app_name);
        WebActivity.newInstance(context,
                "https://wap.ridehub.example/aboutmotor" + "?client=true" +
                        "&red=" + ifHasNewVersion +
                        "&key=" + context.getPackageName() +
                        "&platform=1" +
                        "&name=" + name +
                        "&channel=" + IConfigsHolder.sConfigs.getChannel(),
                "关于" + name);
    }

    /**
     * Both values are concatenated into the query without encoding.
     */
    public static void startLeaderExplain(@NonNull Context context, String upgradeId, String upgradeName) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/leader-explain?id=" + upgradeId + "&name=" + upgradeName);
    }

    public static void starCurrentRecordDesc(@NonNull Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/oil-consumption/fuel-consumption-record");
    }

    public static void startPublishRideRouteRules(@NonNull Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/riding-route-audit-rules");
    }

    public static void startJoinClubDetail(Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/club-circle-explain");
    }


    public static void startCreatorCenterDetail(@NonNull Context context, String uid) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/creative-article-info?essayId=" + uid);
    }


    public static void startCreatorCenter(@NonNull Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/creative-center");
    }

    public static void startCreateActivityDetail(@NonNull Context context, String id) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/create-activity-details?id=" + id);
    }

    public static void startGearRingCalculate(Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/instructions-for-use?name=gearRing&type=calculate");
    }

    public static void startGearRingForUseCalculate(Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/instructions-for-use?name=gearRing");
    }

    public static void startExtremeSpeed(Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/instructions-for-use?name=extremeSpeed&type=calculate");
    }

    public static void startExtremeSpeedForUseCalculate(Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/instructions-for-use?name=extremeSpeed");
    }


    public static void startVerifyZhiYe(Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/harrow-certification?pageType=authentication");
    }

    public static void startVerifyNvMoTou(Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/harrow-certification?pageType=girlfriend");
    }

    public static void startVerifyAuthor(Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/harrow-certification?pageType=creator");
    }

    public static void startRentalShopIn(Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/motorcycle-settled?applyType=5");
    }

    public static void openAppRewardGot(Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/energy-lottery-jdlist");
    }

    public static void startBindAliPayExplain(Context context) {
        // A null context returns quietly instead of reaching WebActivity.
        if (context == null) return;
        WebActivity.newInstance(context, "https://wap.ridehub.example/alipay-help");
    }

    /**
     * Runs only if the WeChat package is found. Otherwise it shows a toast and returns before any
     * SDK object is created. The API is created with the app's WeChat id from resources, and the
     * request carries the caller's path as given.
     */
    public static void startWXMiniProgram(@NonNull Context context, String path) {
        boolean isWechatInstall = PackageUtils.INSTANCE.isAppInstalled(context, "com.tencent.mm");
        if (!isWechatInstall) {
            CenterToast.showToast(R.string.share_wechat_client_inavailable);
            return;
        }
        IWXAPI wechat = WXAPIFactory.createWXAPI(context, context.getString(com.ralrarix.motorfans.R.string.wechat_id));
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_PAY_MINI_PROGRAM_ID";//固定值，全平台通用
        req.path = path;//拉起的小程序页面的可带参路径，不填默认拉起小程序首页
        // The release type makes the SDK open the published version of the mini program, not a
        // development or trial build.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        wechat.sendReq(req);
    }


    /**
     * Goes straight to createWXAPI and sendReq. No installed-package check or toast happens in
     * this method.
     */
    public static void startWechatSQBMiniProgram(@NonNull Context context, String param) {
        IWXAPI wechat = WXAPIFactory.createWXAPI(context, context.getString(com.ralrarix.motorfans.R.string.wechat_id));
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = getPayWeChatId();
        // param is appended unencoded after params=, so a value abc gives the path
        // pages/shouqianba/main?params=abc.
        req.path = "pages/shouqianba/main?params="+param;//拉起的小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        wechat.sendReq(req);
    }

    /**
     * A non-empty value from the remote config wins. A null or empty wxLaunchShouQB falls back to
     * the literal id, so the request always gets some user name.
     */
    public static String getPayWeChatId(){
        String pay = IConfigsHolder.sConfigs.getConf().wxLaunchShouQB;
        if (!TextUtils.isEmpty(pay)){
            return pay;
        }
        return "YOUR_PAY_MINI_PROGRAM_ID";
    }

    /**
     * Same install check and request setup as startWXMiniProgram, but the path is fixed to the
     * banner page. url is appended unencoded as jumpUrl.
     */
    public static void startBannerMiniProgram(@NonNull Context context, String url) {
        boolean isWechatInstall = PackageUtils.INSTANCE.isAppInstalled(context, "com.tencent.mm");
        if (!isWechatInstall) {
            CenterToast.showToast(R.string.share_wechat_client_inavailable);
            return;
        }
        IWXAPI wechat = WXAPIFactory.createWXAPI(context, context.getString(com.ralrarix.motorfans.R.string.wechat_id));
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = WECHAT_MINI_ID;//固定值，全平台通用
        req.path = "pages/banner/main?jumpUrl=" + url;//拉起的小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        wechat.sendReq(req);

    }

    /**
     * Same flow as startBannerMiniProgram; city is appended unencoded to the detail page path.
     */
    public static void startMallServiceMiniProgram(@NonNull Context context, String city) {
        boolean isWechatInstall = PackageUtils.INSTANCE.isAppInstalled(context, "com.tencent.mm");
        if (!isWechatInstall) {
            CenterToast.showToast(R.string.share_wechat_client_inavailable);
            return;
        }
        IWXAPI wechat = WXAPIFactory.createWXAPI(context, context.getString(com.ralrarix.motorfans.R.string.wechat_id));
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = WECHAT_MINI_ID;//固定值，全平台通用
        req.path = "pages/detail/main?city=" + city;//拉起的小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        wechat.sendReq(req);

    }

    public static void startOilCalculationDesc(@NonNull Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/oil-consumption/calculation-instructions");
    }

    public static void startOilRecordDesc(@NonNull Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/oil-consumption/refueling-record");
    }

    /**
     * The caller's url is opened as-is, with no prefix or check.
     */
    public static void startCrazyGameThursday(@NonNull Context context, String url) {
        WebActivity.newInstance(context, url);
    }

    /**
     * snatchId is concatenated into the query; a null value becomes the text null.
     */
    public static void startCrazyThursday(@NonNull Context context, String snatchId) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/energy-lottery?snatchId=" + snatchId);
    }

    public static void startClockInRules(@NonNull Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/circle-commentor-rules");
    }

    public static void startClockInCityRules(@NonNull Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/circle-city-rules");
    }

    public static void startZoneRankRewards(@NonNull Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/circle-explain");
    }

    public static void startKeFuCenter(Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/call-center");
    }

    public static void startZoneMonthReportDetail(@NonNull Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/circle-monthly-active");
    }

    public static void startBuyCarGuide(@NonNull Context context) {
        // Passes an empty title instead of using the two-argument overload.
        WebActivity.newInstance(context, "https://wap.ridehub.example/zt/2022/4/27/main-venue-template?activityId=20808", "");
    }

    public static void startPublishClockInRules(@NonNull Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/point-audit-rules");
    }

    public static void startPreventFraud(@NonNull Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/zt/2022/4/27/main-venue-template?activityId=18341", "");
    }

    public static void startCarTesting(@NonNull Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/mn-test", "");
    }

    /**
     * Needs a login first. Without one, only startLogin runs and no page opens. With a non-empty
     * shopId, both parameters are added, but only shopName is encoded. For example, id 7 and name
     * A B give shopId=7&shopName=A%20B. An empty shopId opens the bare page even if a name was
     * given.
     */
    public static void startStoreCorrect(@NonNull Context context, @Nullable String shopId, @Nullable String shopName) {
        if (Utility.checkHasLogin()) {
            StringBuilder sb = new StringBuilder("https://wap.ridehub.example/business-error");
            if (!TextUtils.isEmpty(shopId)) {
                sb.append("?shopId=")
                        .append(shopId)
                        .append("&shopName=")
                        .append(Uri.encode(shopName));
            }

            WebActivity.newInstance(context, sb.toString());

        } else {
            Utility.startLogin(context);
        }
    }

    public static void startApplyDrivingAgency(@NonNull Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/merchant-settled?applyType=4", "");
    }

    public static void zoneGrowthTip(Context context, String url) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/circle-guide/" + url);
    }

    public static void startMyOrder(@NonNull Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/my-order", "我的订单");
    }

    public static void startMineUsedMotorOrder(Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/my-order?type=usedCar", "我的订单");
    }

    public static void startMyBag(@NonNull Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/my-exchange", "我的背包");
    }


    public static void startUsedCar(Context context) {
        // Opens the used-car home through a router path instead of a web address.
        Router.startUri(context, "/used-home");
    }

    /**
     * The deprecated overload ignores fromName and opens the same page as the two-argument
     * version.
     */
    @Deprecated
    public static void startAgencyActivity(Context context, String id, String fromName) {
        startAgencyActivity(context, id);
    }

    public static void startAgencyActivity(Context context, String id) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/activity-detail?id=" + id);
    }

    /**
     * 巡查员任务中心
     */
    public static void startInspector(Context context) {
        WebActivity.newInstance(context, PATRAL);
    }

    /**
     * 巡查员认证页面
     */
    public static void startInspector(Context context, @Nullable String j_u) {
        // j_u goes into the argument slot that other callers of the three-argument newInstance use
        // for the title.
        WebActivity.newInstance(context, "https://wap.ridehub.example/patrol-authentication", j_u);
    }

    /**
     * 商城服务页面
     */
    public static void startMallServiceCenter(Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/service-center");
    }


    /**
     * 商城服务页面
     */
    public static void startMallServiceCenter(Context context, String from) {
        // from is appended unencoded as the type value.
        WebActivity.newInstance(context, "https://wap.ridehub.example/service-center?type=" + from);
    }


    public static void startUserAgreement(@NonNull Context context, @Nullable String title) {
        WebActivity.newInstance(context, userAgreement(context), title);
    }

    /**
     * Returns the address without opening it, so startUserAgreement and other callers can share
     * it. The query has the same shape as startAbout without the red flag, and the app name is
     * unencoded.
     */
    public static String userAgreement(@NonNull Context context) {
        String name = context.getResources().getString(com.ralrarix.motorfans.R.string.app_name);
        return "https://wap.ridehub.example/useragreement"
                + "?client=true"
                + "&key=" + context.getPackageName()
                + "&platform=1"
                + "&name=" + name
                + "&channel=" + IConfigsHolder.sConfigs.getChannel();
    }

    public static void startUserPrivacy(@NonNull Context context, @Nullable String title) {
        WebActivity.newInstance(context, userPrivacyUrl(context), title);
    }

    /**
     * Same query construction as userAgreement, aimed at the privacy page; startUserPrivacy opens
     * it with the caller's title.
     */
    public static String userPrivacyUrl(@NonNull Context context) {
        String name = context.getResources().getString(com.ralrarix.motorfans.R.string.app_name);
        return "https://wap.ridehub.example/privacy"
                + "?client=true"
                + "&key=" + context.getPackageName()
                + "&platform=1" +
                "&name=" + name
                + "&channel=" + IConfigsHolder.sConfigs.getChannel();
    }

    public static void startMotorAuth(Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/approve-owner?client=true");
    }

    /**
     * 第一次启动时使用的简单网页实现
     */
    public static void startUserAgreementForFirst(@NonNull Context context) {
        // Goes through SimpleWebActivity with a static HTML address and a fixed title, not the
        // client query built by userAgreement.
        SimpleWebActivity.newInstance(context,"https://wap.ridehub.example/static/html/privacy/useragreement.html", "用户协议");
    }

    /**
     * 第一次启动时使用的简单网页实现
     */
    public static void startUserPrivacyForFirst(@NonNull Context context) {
        // Static-page counterpart of userPrivacyUrl, with a fixed title.
        SimpleWebActivity.newInstance(context,"https://wap.ridehub.example/static/html/privacy/privacy.html", "隐私协议");
    }
    public static void startQualityUM(Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/high-quality-used-car");
    }


    /**
     * A null fragment returns without starting anything; otherwise requestCode is forwarded
     * unchanged.
     */
    public static void startSelfRegulatoryConvention(Fragment fragment, int requestCode) {
        if (fragment == null) return;
        WebActivity.startFromFragmentForResult(fragment, SELF_REGULATORY_CONVENTION_URL, requestCode);

    }

    /**
     * Activity counterpart of the fragment overload, with the same null guard and request code
     * pass-through.
     */
    public static void startSelfRegulatoryConvention(Activity activity, int requestCode) {
        if (activity == null) return;
        WebActivity.startFromActivityForResult(activity, SELF_REGULATORY_CONVENTION_URL, requestCode);

    }

    /**
     * Plain launch with no request code, for callers that need no result.
     */
    public static void startSelfRegulatoryConvention(Context context) {
        if (context == null) return;
        WebActivity.newInstance(context, SELF_REGULATORY_CONVENTION_URL);

    }

    public static void startMallOrderFindWeb(Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/about-order");
    }

    public static void startMallJDOrderFindWeb(Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/about-order?type=jd");
    }

    public static void startAuthorization(@NonNull Context context, String id) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/brand-authorization?brandId=" + id);
    }

    public static void startProgrammed(@NonNull Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/about-programmed-advertising");
    }

    public static void startPersonalized(@NonNull Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/about-personalized-advertising");
    }

    /**
     * 点加入我们
     */
    public static void startJoinUs(Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/join-us");
    }

    public static void startInstructions(@NonNull Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/after-sales-instructions");
    }

    /**
     * 原创说明
     */
    public static void startInstructionsForOriginality(Context context) {
        if (context == null) return;
        WebActivity.newInstance(context, "https://wap.ridehub.example/original-agreement");
    }


    /**
     * 榜单
     *
     * @param context context
     */
    public static void startSignRankingList(Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/checkin-ranking");
    }

    public static void startSignTips(@NonNull Context context) {
        // Opens the energy detail address exactly as written in the literal.
        WebActivity.newInstance(context, "https://wap.ridehub.example/energy/enegy-detailed ");
    }

    public static void startAlgorithmRecommendation(@NonNull Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/algorithm-recommendation");
    }

    public static void stratEnergy(@NonNull Context context) {
        // Opens the energy explanation with client=true added. startEnergy below opens a different
        // energy page.
        WebActivity.newInstance(context, "https://wap.ridehub.example/energy/energy-explain?client=true");
    }

    public static void startEnergy(@NonNull Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/energy/circle-energy");
    }

    /**
     * Uses startInternal with a title from resources and a second address, the energy explanation
     * page without query parameters.
     */
    public static void startEnergyRecord(@NonNull Context context) {
        WebActivity.startInternal(context, "https://wap.ridehub.example/energy/energy-record",
                context.getString(com.ralrarix.motorfans.R.string.mf_title_energy_record),
                "https://wap.ridehub.example/energy/energy-explain");
    }

    /***
     * 机车证明
     */
    public static void startMotorAuthentication(Context context, @Nullable String j_u) {

        // Delegates with an empty title, so both overloads build the same address.
        startMotorAuthentication(context, j_u, "");
    }


    /**
     * Adds the uid parameter only for a non-empty j_u that differs from the logged-in uid. If the
     * user is 100, j_u 100 opens the bare page and j_u 200 adds ?uid=200. When logged out, selfUid
     * is empty, so any non-empty j_u is added.
     */
    public static void startMotorAuthentication(Context context, @Nullable String j_u, @Nullable String title) {
        //        当前登录用户的UID
        UserInfoEntity entity = IUserInfoHolder.userInfo;
        // Concatenating with an empty string turns the uid into text, so TextUtils.equals compares
        // it against j_u as strings.
        String selfUid = entity.hasLogin() ? entity.getUid() + "" : "";
        String url = "https://wap.ridehub.example/approve-mycar";

        boolean hasJu = !TextUtils.isEmpty(j_u);
        if (hasJu && !TextUtils.equals(j_u, selfUid)) {
            url = url + "?uid=" + j_u;
        }
        WebActivity.newInstance(context, url, title);
    }

    /**
     * 增加原来不相等状态下携带的字段
     *
     * @param context             ctx
     * @param title               title
     */
    public static void startMotorAuthentication(Context context, @Nullable String j_u, String title, String actionJsonString) {
        // Same selfUid rule as the three-argument overload, with String.valueOf doing the
        // conversion.
        String selfUid = IUserInfoHolder.userInfo.hasLogin() ? String.valueOf(IUserInfoHolder.userInfo.getUid()) : "";

        String url;

        // For another user, the address already has ?uid=, so actionJsonString is joined with &
        // and added only when non-empty.
        if (!TextUtils.isEmpty(j_u) && !TextUtils.equals(j_u, selfUid)) {
            url = "https://wap.ridehub.example/approve-mycar?uid=" + j_u;

            if (!TextUtils.isEmpty(actionJsonString)) {
                url = url + "&actionJsonString=" + Uri.encode(actionJsonString);
            }

        } else {
            // For an empty j_u or the user's own uid, actionJsonString is always appended as the
            // first query parameter after Uri.encode, even when it is empty.
            url = "https://wap.ridehub.example/approve-mycar?actionJsonString=" + Uri.encode(actionJsonString);
        }

        WebActivity.newInstance(context, url, title);
    }


    /**
     * Returns an Intent without starting it, so the caller chooses how to start it. The extras are
     * keyed URL, title and j_u; city goes into title and j_u is empty.
     */
    public static Intent newMotorAuthenticationIntent(Context context, String city) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("URL", "https://wap.ridehub.example/approve-jurisdiction?pageType=car&praise=1");
        intent.putExtra("title", city);
        intent.putExtra("j_u", "");
        return intent;
    }


    /**
     * Same extras as newMotorAuthenticationIntent but pointing at the owner approval page.
     */
    public static Intent newMotorAuthenticationIntent2(Context context, String city) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("URL", "https://wap.ridehub.example/approve-owner?praise=1");
        intent.putExtra("title", city);
        intent.putExtra("j_u", "");
        return intent;
    }

    /**
     * 二手车举报详情页
     */
    public static void startUsedMotorSwindle(@NonNull Context context, String id, @Nullable String j_u) {
        // id is always the targetId, and j_u is added as usedCarId only when non-empty.
        String url = "https://wap.ridehub.example/used-car-report-detail?type=1&targetId=" + id;
        if (!TextUtils.isEmpty(j_u)) {
            url = url + "&usedCarId=" + j_u;
        }
        WebActivity.newInstance(context, url);
    }

    /**
     * 用户授权页
     */
    public static void startAllAuthentication(@NonNull Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/certification/certification-list");
    }

    /**
     * 资料监管页
     */
    public static void startInfoList(@NonNull Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/personal-list-authentication");
    }

    /**
     * 品牌故事页
     */
    public static void startBrandStory(@NonNull Context context, int brandId) {
        // brandId appears twice, as a path segment and as the id query, so 12 gives
        // story/12?id=12. The page opens through startWithShareKey with a fixed title and share
        // key.
        String url = "https://m.ridehub.example/brand/story/" + brandId + "?id=" + brandId;

        WebActivity.startWithShareKey(context, url, "品牌故事", "A_400770174");
    }

    public static void startBrandActiveDetail(@NonNull Context context, String url) {
        WebActivity.newInstance(context, url);
    }

    public static void startBrandActiveList(@NonNull Context context, String brandId) {
        // brandId is appended unencoded to the activity list query.
        WebActivity.newInstance(context, "https://wap.ridehub.example/zt/2023/12/brand-activity-list?brandId=" + brandId);
    }

    /**
     * 门店入驻
     */
    public static void startApplyAgency(@NonNull Context context) {

        WebActivity.newInstance(context, "https://wap.ridehub.example/merchant-settled", "");
    }

    public static void startShopCertificates(Context context, String currentAccount) {
        // currentAccount is sent as shopId.
        WebActivity.newInstance(context, "https://wap.ridehub.example/business-license?shopId=" + currentAccount);
    }

    public static void startShopCertificatesForDriving(Context context, String currentAccount) {
        // Same page as startShopCertificates, plus fromDriving=1 to mark the driving-school entry.
        WebActivity.newInstance(context, "https://wap.ridehub.example/business-license?shopId=" + currentAccount + "&fromDriving=1");
    }

    /**
     * 无法拉起商家端时，改用浏览器打开商家端下载页
     */
    public static void openMerchantDownload(@NonNull Context context) {
        // Only a result of 3 from openMotorAgency leads to the browser fallback; any other result
        // ends the method with no further action.
        if (AppUtil.openMotorAgency(context, "motor://com.ralrarix.halobusiness/push_jump") == 3) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // NEW_TASK lets this start from a non-Activity context such as the application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = Uri.parse("https://m.ridehub.example/my/merchant-download");
            intent.setData(uri);
            // resolveActivity checks for a handler before startActivity. With no handler, a toast
            // formatted with the app name is shown instead of letting the start fail.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                CenterToast.showToast(context.getString(R.string.cannot_open_shop_please_contact_service, AppManager.getAppName()));
            }
        }
    }

    public static void startMyShops(@NonNull Context context) {
        // Has no separate page; it runs the same merchant app or download fallback.
        openMerchantDownload(context);
    }

    /**
     * The context must be able to start an activity directly, because no NEW_TASK flag is added
     * here. There is also no resolver check, so a URL with no handler makes startActivity throw
     * ActivityNotFoundException.
     */
    public static void browseOpen(@NonNull Context context, @NonNull String url) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        intent.setAction(Intent.ACTION_VIEW);
        context.startActivity(intent);
    }

    /**
     * Starts the publish page through the router key with result code 65. The parameter named
     * targetId is a MotorStyleModelEntity and is sent under motorStyleModelEntity.
     * snapshotShareableCode travels as extra_from, and isAppPost is always true.
     */
    public static void publishUsedMotorByPlaceStatus(Activity context, MotorStyleModelEntity targetId, int placeStatus, String snapshotShareableCode) {
        new DefaultUriRequest(context, "fun_used_motor_index_fb_tips")
                .putExtra("motorStyleModelEntity", targetId)
                .putExtra("placeStatus", placeStatus)
                .putExtra("extra_from",snapshotShareableCode)
                .activityRequestCode(INTENT_CODE_MODIFY_USED_MOTOR)
                .putExtra("isAppPost", true)
                .start();
    }
    /**
     * Edit entry by id; it uses the same router key, request code and isAppPost flag as the
     * publish path, plus extra_keep_post.
     */
    public static void modifyUsedMotorInfoInActivity(Activity context, String targetId, int keepPost) {
        new DefaultUriRequest(context, "fun_used_motor_index_fb_tips")
                .putExtra("id", targetId)
                .putExtra("extra_keep_post", keepPost)
                .activityRequestCode(INTENT_CODE_MODIFY_USED_MOTOR)
                .putExtra("isAppPost", true)
                .start();
    }

    /**
     * Same as the three-argument edit, plus needUpdateFlag. Because the flag is a boxed Boolean,
     * the caller may pass null.
     */
    public static void modifyUsedMotorInfoInActivity(Activity context, String targetId, Boolean needUpdate, int keepPost) {
        new DefaultUriRequest(context, "fun_used_motor_index_fb_tips")
                .putExtra("id", targetId)
                .putExtra("needUpdateFlag", needUpdate)
                .putExtra("extra_keep_post", keepPost)
                .activityRequestCode(INTENT_CODE_MODIFY_USED_MOTOR)
                .putExtra("isAppPost", true)
                .start();
    }

    /**
     * 实测马力折线图页
     *
     * @param cardId
     */
    public static void MotoMeasuredInfoLineChart(@NonNull Context context, String cardId) {

        // cardId is appended unencoded; a null becomes the text null.
        String url = "https://wap.ridehub.example/horsepower-echart?cardId=" + cardId;
        WebActivity.newInstance(context, url);
    }

    /**
     * 实测马力折线图的列表版地址
     * @param cardId
     * @return
     */
    public static String MotoMeasuredInfoLineChartSmall(String cardId) {
        // Builds the list-mode address with isList=true and returns it for callers to load;
        // nothing is opened here.
        String url = "https://wap.ridehub.example/horsepower-echart?cardId=" + cardId + "&isList=true";
        return url;
    }

    public static void patrolReport(Context context, @NonNull String id, @NonNull String checkId, String type) {
        // type is sent as snapshotPic while the query's own type is fixed at 2. checkId and id are
        // concatenated unencoded.
        String url = "https://wap.ridehub.example/used-car-inspection-report?checkId=" + checkId + "&usedCarId=" + id + "&type=2&snapshotPic=" + type;
        WebActivity.newInstance(context, url);
    }

    public static void openUMPublishRulePage(Context context) {
        // Fixed used-car question page in the call center; the method takes no input.
        String url = "https://wap.ridehub.example/call-center/question-details?type=usedCar";
        WebActivity.newInstance(context, url);
    }

    public static void openCommentOfficerApply(Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/commentor/authentication");
    }
    public static void openCommentOfficerCenter(Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/commentor/info-center");
    }

    public static void openLive(@NonNull Context context,String url) {
        try {
            // A non-empty url containing the m-site room prefix has that prefix replaced by the
            // room host, and the rest is kept, so a trailing /88 stays /88. Other addresses pass
            // through unchanged.
            if(!TextUtils.isEmpty(url)&&url.contains("https://m.ridehub.example/room")){
                L.d("WebActivityStarter","openLive >> 替换m站: "+url);
                url=url.replace("https://m.ridehub.example/room","https://room.ridehub.example");
            }
            // Uses startSimple, not newInstance, for live rooms.
            WebActivity.startSimple(context,url);
            L.d("WebActivityStarter","openLive >> "+url);
        } catch (Exception e) {
            L.d("WebActivityStarter","openLive >> error");
        }

    }


    public static void openTransferRiskPage(Context context, String url) {
        // The risk page address comes from the caller and is opened unchanged.
        WebActivity.newInstance(context, url);
    }


    public static void mallEvaluatePublish(@NonNull Context context) {
        WebActivity.newInstance(context,"https://wap.ridehub.example/mall/goods-comment-rule");
    }

    public static void openMallReturnGuarantee(Context context, String orderId) {
        // orderId is appended unencoded as orderNumber.
        String url = "https://wap.ridehub.example/mall/insurance?orderNumber=" + orderId;
        WebActivity.newInstance(context, url);
    }

    public static void openLicenseChart(Context context,String motoId){
        // motoId is sent as sourceId.
        String url="https://wap.ridehub.example/license-plate-chart?sourceId="+motoId;
        WebActivity.newInstance(context, url);
    }

    public static void startAppreciate(@NonNull Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/appreciate/info-center");
    }

    public static void startCityOfficer(Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/city-entrance");
    }

    public static void startCityOfficial(Context context, @Nullable String title) {
        // The caller's title is passed through, and may be null.
        WebActivity.newInstance(context, "https://wap.ridehub.example/city-authentication", title);
    }

    public static void startContactUs(@NonNull Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/contactUs?client=true", "联系我们");
    }

    public static void startCooperation(Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/business-cooperation-contact");
    }

    public static void startDateRideActive(@NonNull Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/part-activity-list");
    }

    /**
     * 加油详情页，index 小于 0 或 oilNo 为空时不带对应参数
     */
    public static void startGasolineAdd(Context context, String gasId, String shopId, int index, String oilNo) {
        StringBuilder sb = new StringBuilder("https://wap.ridehub.example/gas_station/refueling_detail?gasId=");
        sb.append(gasId);
        sb.append("&shopId=");
        sb.append(shopId);
        // A zero index is kept because the test is index >= 0. For gasId g1, shopId s2, index -1
        // and oilNo 92, the result is ?gasId=g1&shopId=s2&oilNo=92.
        if (index >= 0) {
            sb.append("&index=");
            sb.append(index);
        }
        // An empty or null oilNo drops the parameter entirely instead of sending an empty value.
        if (!TextUtils.isEmpty(oilNo)) {
            sb.append("&oilNo=");
            sb.append(oilNo);
        }
        WebActivity.newInstance(context, sb.toString());
    }

    public static void startOfficerCenter(Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/grow-officer-center");
    }

    public static void startOfficerOfficial(Context context, @Nullable String title) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/grow-authentication", title);
    }

    public static void startUGCPublish(Context context, String url) {
        // Logs the incoming url under the UGCPublish tag before opening it.
        L.d("UGCPublish", url);
        WebActivity.newInstance(context, url);
    }

    public static void startUgcVote(@NonNull Context context, String activityId, String uid) {
        // activityId and uid are both concatenated unencoded into the voting list query.
        WebActivity.newInstance(context,
                "https://wap.ridehub.example/zt/2024/4/ugc-voting-list?activityId=" + activityId + "&uid=" + uid);
    }

    public static void startWalletGoodDetail(Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/recharge");
    }

    public static void startWebview(Context context, @Nullable String url, @Nullable String title) {
        // Only null is rejected, with a toast. An empty string still goes to WebActivity.
        if (url == null) {
            CenterToast.showToast("无效的跳转地址");
        } else {
            WebActivity.newInstance(context, url, title);
        }
    }

    public static void startWeiZhangChaXun(@NonNull Context context) {
        WebActivity.newInstance(context, "https://wap.ridehub.example/illegal-inquiry/illegal-list");
    }


}
