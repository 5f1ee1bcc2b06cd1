/*
 * Turns type strings from H5 pages into native screen launches. The constructor calls prepare,
 * which fills strategies by mapping each type in the static lists to a Closure. navigate looks up
 * that closure on the main thread and passes the type as the only element of its argument array.
 * The static helpHomePage sorts home-screen types into calls on a HomeNextNavigatorHandler. The
 * feedback closure reads the public cmdEntity field when it runs, so that field must be set before
 * the navigate call is handled.
 */
package com.ralrarix.motorfans.home.jsi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenderen.android.log.L;
import com.zenderen.android.util.ApplicationContext;
import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.common.checkable.CheckableJobs;
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob;
import com.ralrarix.motorfans.common.domain.Closure;
import com.ralrarix.motorfans.common.threading.MainThreadImpl;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.event.BindMobileSuccessEvent;
import com.ralrarix.motorfans.login.BindPhoneActivity;
import com.ralrarix.motorfans.mine.UserCenter;
import com.ralrarix.motorfans.mine.feedback.SettingCommitActivity;
import com.ralrarix.motorfans.mine.feedback.dto.FeedbackTypeDto;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.bc.BankCardBindActivity;
import com.ralrarix.motorfans.modules.mine.record.PublishRecordsActivity;
import com.ralrarix.motorfans.modules.mine.security.AccountSecurityActivity;
import com.ralrarix.motorfans.modules.mine.security.SecurityConfig;
import com.ralrarix.motorfans.modules.usedmotor.income.SetIncomeAccountActivity;
import com.ralrarix.motorfans.modules.zone.detail.nearby.NearbyMotoFriendActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Des: 摩点能量控制器
 * 通过该类来识别摩点的H5页面跳转
 */
public class NavigateByEnergyDelegate {
    public static final String TYPE_LBS = "lbs";//发布附近
    public static final List<String> types2ChangePhoneNumber = Arrays.asList("type_change_phone_number");//修改手机号
    public static final List<String> types2HomeIndex_Follow = Arrays.asList("share", "praise");// 关注卡片
    public static final List<String> types2HomeIndex_Reco = Arrays.asList("concernPerson", "opnions", "replyEssay", "readEssay", "readEssayOnce", "gift", "readEssayOnce", "comment", "readEssay", "collect", "partook", "thumbsUp");// 推荐卡片类型
    public static final List<String> types2HomeIndex_Nearby = Arrays.asList("follow");// 附近摩友卡片
    public static final List<String> types2HomeIndex_Living = Arrays.asList("living_home");// 摩托直播卡片
    public static final List<String> types2UserNearby_Detail = Arrays.asList("peopleNearby");// 附近摩友列表
    /**
     * This is built once in the static block from the follow, recommendation, nearby and live
     * lists. helpHomePage checks it before any other list.
     */
    private final static List<String> types2HomeIndex = new ArrayList<>();// 将首页的集合合并成一个
    static {
        types2HomeIndex.addAll(types2HomeIndex_Follow);
        types2HomeIndex.addAll(types2HomeIndex_Reco);
        types2HomeIndex.addAll(types2HomeIndex_Nearby);
        types2HomeIndex.addAll(types2HomeIndex_Living);
    }

    /**
     * TYPE_LBS is one of these keys, so "lbs" is handled like every other publish type.
     */
    private final static List<String> types2Publish = Arrays.asList("topic_detail", "moments", TYPE_LBS, "essay_detail", "publish");//骑行、分享动态
    private final static List<String> types2Mall = Arrays.asList("goods_home");
    private final static List<String> types2HomeCarbarn = Arrays.asList("replyCarport", "carScore", "concernCar");//选车选车圈
    private final static List<String> types2HomeMine = Collections.emptyList();//我的

    private final static List<String> types2Profile = Arrays.asList("avatar", "gender");//修改个人资料
    private final static List<String> types2Security = Arrays.asList("mobile", "wechat");//微信和手机号

    private final static List<String> types2TradeAccount = Arrays.asList("collection_account", "update_collection_account");
    private final static List<String> types2TradeBCAccount = Arrays.asList("bind_bank_card");//银行卡

    private final static List<String> feedBack = Arrays.asList("feedback");//意见反馈
    /**
     * This is read only by the feedback closure. When it is null, feedback uses an empty type, the
     * default title and no goods info.
     */
    public NavigateByEnergyCmd cmdEntity;
    private Context context;
    /**
     * Maps each type string to its closure. The lists in prepare share no strings, so no put
     * replaces another.
     */
    private final Map<String, Closure> strategies = new HashMap<>();

    /**
     * When the user is logged out this does nothing: it neither prompts for login nor navigates.
     */
    private Closure invokeNavigate2ChangePhoneNumber = os -> {
        if(IUserInfoHolder.userInfo.hasLogin()){
            BindPhoneActivity.newInstance(context, new SecurityConfig.MobileConfig());
        }

    };


    /**
     * os[0] is the type that navigate passed in. MTMainActivity receives it as the "type" extra
     * and picks its tab from it.
     */
    private Closure invokeNavigate2Home = os -> {
        if (os != null && os.length > 0) {
            String type = (String) os[0];
            navigate2Home(type);
        }
    };

    /**
     * When the context resolves to an Activity, a login check runs and, if it passes, opens the
     * current user's publish records whatever the type. Otherwise it falls back to MTMainActivity
     * with the type.
     */
    private Closure invokeNavigate2Publish = new Closure() {
        @Override
        public void invoke(Object[] os) {
            if (os != null && os.length > 0) {
                Activity activityContext = ApplicationContext.getActivityContext(context);
                if(null != activityContext){
                    CheckableJobs.getInstance()
                            .next(new HasLoginCheckJob(activityContext))
                            .onAllCheckLegal(() -> PublishRecordsActivity.startActivity(activityContext, IUserInfoHolder.userInfo.getUid()))
                            .start();
                } else {
                    String type = (String) os[0];
                    navigate2Home(type);
                }
            }
        }
    };

    private Closure invokeNavigate2Profile = os -> navigate2Profile();
    private Closure invokeNavigate2Security = os -> navigate2Security();
    /**
     * navigate always passes the type in os[0]. "collection_account" opens the bind screen, and
     * any other type, such as "update_collection_account", opens the update screen for a result.
     */
    private Closure invokeNavigate2TradeAccount = os -> {
        // 按type区分绑定或更新收益账户
        if (TextUtils.equals("collection_account", (String) os[0])) {
            navigate2BindTradeAccount();//绑定
        } else {
            navigate2UpdateTradeAccount();//更新
        }
    };
    private Closure invokeNavigate2TradeBCAccount = os -> {
        String type = (String) os[0];
        BankCardBindActivity.Companion.launch(this.context);
    };
    private Closure invokeNavigate2NearByActiivty = new Closure() {
        @Override
        public void invoke(Object[] os) {
            NearbyMotoFriendActivity.Companion.newInstance(context);
        }
    };

    /**
     * The title falls back to the fixed default when cmdEntity has none. Goods id and name are
     * used only when both are non-null, or else both stay empty. The context is cast to Activity,
     * so this needs an Activity context. 109 is the request code for the feedback screen.
     */
    private Closure feedback = new Closure() {
        @Override
        public void invoke(Object[] os) {
            String feedType = "";
            String titleStr = "其他问题或想要的功能";
            String goodsName = "", goodsId = "";
            if (null != cmdEntity) {
                feedType = cmdEntity.feedType;
                if (null != cmdEntity.titleStr) {
                    titleStr = cmdEntity.titleStr;
                }
                if (null != cmdEntity.goodsId && null != cmdEntity.goodsName) {
                    goodsId = cmdEntity.goodsId;
                    goodsName = cmdEntity.goodsName;
                }
            }
            FeedbackTypeDto feedbackTypeDto = new FeedbackTypeDto(feedType
                    , titleStr
                    , "遇到的问题或者想要的功能");
            feedbackTypeDto.setTypeNameIsFullTitle(true);
            SettingCommitActivity.Companion.newInstance((Activity) context , feedbackTypeDto, 109, "", "", goodsId, goodsName, "", "");
        }
    };

    /**
     * prepare runs here, so the strategies map is complete before any navigate call can read it.
     */
    public NavigateByEnergyDelegate(Context context) {
        this.context = context;
        prepare();
    }


    /**
     * Branch order sets priority, and a type found in no list is only logged. For example,
     * "goods_home" reaches mallSubNavigate and "lbs" reaches rideSubNavigate.
     */
    public static void helpHomePage(@NonNull HomeNextNavigatorHandler handler, @NonNull String type) {
        if (types2HomeIndex.contains(type)) {
            handler.indexSubNavigate(type);
        } else if (types2Mall.contains(type)) {
            handler.mallSubNavigate(type);
        } else if (types2Publish.contains(type)) {
            handler.rideSubNavigate(type);
        } else if (types2HomeCarbarn.contains(type)) {
            handler.carbarnSubNavigate(type);
        } else if (types2HomeMine.contains(type)){
            handler.profileSubNavigate(type);
        } else {
            L.e("unknown navigation cmd:" + type);
        }
    }


    private void navigate2BindTradeAccount() {
        SetIncomeAccountActivity.Companion.newInstance(context,null);
    }


    /**
     * The type goes through as an Intent extra, so MTMainActivity decides which tab or section to
     * show.
     */
    private void navigate2Home(String type) {
        Intent intent = new Intent(context, MTMainActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    /**
     * A logged-out user is sent to login instead; after that login the user center is not opened
     * automatically.
     */
    private void navigate2Profile() {
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context);
            return;
        }
        UserCenter.startActivity(context);
    }


    /**
     * Callers may be on any thread, but the lookup and the closure run inside a post to the main
     * thread, so they run later and in posting order. For example, navigate("share") opens
     * MTMainActivity with type "share", while an unregistered type only logs an error.
     */
    public void navigate(String type) {
        MainThreadImpl.getInstance().post(() -> {
            Closure closure = strategies.get(type);
            if (closure != null) {
                closure.invoke(new Object[]{type});
            } else {
                L.e("unsupported type:" + type);
            }
        });
    }


    private void navigate2Security() {
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context);
            return;
        }

        SecurityConfig securityConfig = new SecurityConfig();
        // The BindMobileSuccessEvent is attached to the mobile settings carried in the config
        // passed to the account security screen.
        securityConfig.mobileConfig.onSuccessEvent = new BindMobileSuccessEvent();
        AccountSecurityActivity.startActivity(context, securityConfig);
    }

    private void navigate2UpdateTradeAccount() {
        // Opens the income account screen for a result with request code 2; binding a new account
        // uses newInstance with null instead.
        SetIncomeAccountActivity.Companion.newInstanceForResult(context,2);
    }


    /**
     * Carbarn types share invokeNavigate2Home with the home-index types, so they also open
     * MTMainActivity with their type. Each other list gets its own closure.
     */
    private void prepare() {
        for (String t : types2ChangePhoneNumber) {
            strategies.put(t, invokeNavigate2ChangePhoneNumber);
        }


        for (String t : types2HomeIndex) {
            strategies.put(t, invokeNavigate2Home);
        }

        for (String t : types2Publish) {
            strategies.put(t, invokeNavigate2Publish);
        }

        for (String t : types2HomeCarbarn) {
            strategies.put(t, invokeNavigate2Home);
        }

        for (String t : types2HomeMine) {
            strategies.put(t, invokeNavigate2Home);
        }

        for (String t : types2Profile) {
            strategies.put(t, invokeNavigate2Profile);
        }

        for (String t : types2Security) {
            strategies.put(t, invokeNavigate2Security);
        }

        for (String t : types2TradeAccount) {
            strategies.put(t, invokeNavigate2TradeAccount);
        }

        //收益账户-绑定银行卡
        for (String t : types2TradeBCAccount) {
            strategies.put(t, invokeNavigate2TradeBCAccount);
        }

        //附近摩友列表
        for (String t : types2UserNearby_Detail) {
            strategies.put(t, invokeNavigate2NearByActiivty);
        }
        for (String s : feedBack) {
            strategies.put(s, feedback);
        }
    }

    public interface HomeIndexNextHandler {
        void indexSubNavigate(String type);
    }

    public interface HomeCarbarnNextHandler {
        void carbarnSubNavigate(String type);
    }

    public interface HomeRideNextHandler {
        void rideSubNavigate(String type);
    }

    public interface HomeUsedCarNextHandler {
        void usedCarSubNavigate(String type);
    }

    public interface HomeMallCarNextHandler {
        void mallSubNavigate(String type);
    }

    public interface HomeProfileNextHandler {
        void profileSubNavigate(String type);
    }

    /**
     * Combines all six sub-navigation callbacks into the one handler type that helpHomePage
     * accepts.
     */
    public interface HomeNextNavigatorHandler extends HomeIndexNextHandler,
            HomeProfileNextHandler,
            HomeRideNextHandler,
            HomeCarbarnNextHandler,
            HomeUsedCarNextHandler,
            HomeMallCarNextHandler {
    }
}
