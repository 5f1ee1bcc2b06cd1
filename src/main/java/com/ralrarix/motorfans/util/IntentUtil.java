/*
 * Maps navigation requests to app screens, in-app router paths, web pages or external apps.
 * Requests arrive in several forms: an id and type string, a ContentBean, a push result, an ad
 * bean, or a bare URL. The string overload of toIntent is the central dispatcher. The ContentBean
 * overload handles some relation types itself and hands the rest to the string overload or to
 * urlJumpAndJs. The push and ad overloads reuse or build a ContentBean and pass it on.
 * urlJumpAndJs matches URL substrings in a fixed order and otherwise routes by the URL path. No
 * state is kept between calls; login and account data are read from IUserInfoHolder each time they
 * are needed.
 */
package com.ralrarix.motorfans.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.zenderen.android.log.L;
import com.zenderen.android.util.ApplicationContext;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.OnSingleClickListener;
import com.fenrovio.aliverify.AliVerifyStarter;
import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.ali.verify.AliMoneyLogic;
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.business.bean.AdThirdXDTO;
import com.ralrarix.motorfans.cars.MotorDetailActivity2;
import com.ralrarix.motorfans.cars.MotorPhotosActivity;
import com.ralrarix.motorfans.cars.constant.AskExtraConfig;
import com.ralrarix.motorfans.cars.pdf.PdfViewActivity;
import com.ralrarix.motorfans.cars.price.AskPriceLaunch;
import com.ralrarix.motorfans.cars.sale.MotorSaleActivity;
import com.ralrarix.motorfans.cars.style.HaloStyleDetailActivity;
import com.ralrarix.motorfans.common.checkable.CheckableJobs;
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob;
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob;
import com.ralrarix.motorfans.common.ui.dialog.ShowDialog;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.data.push.entity.PushResultEntity;
import com.ralrarix.motorfans.group.list.KtShortTopicFollowListActivity;
import com.ralrarix.motorfans.h5.ui.LocalWebStarter;
import com.ralrarix.motorfans.home.MiniProgramUtils;
import com.ralrarix.motorfans.home.WebActivityStarter;
import com.ralrarix.motorfans.login.FindPassWayActivity;
import com.ralrarix.motorfans.map.gasoline.GasolineDetailActivity;
import com.ralrarix.motorfans.map.riding.RodeDetailActivity;
import com.ralrarix.motorfans.message.ChatDetailActivity;
import com.ralrarix.motorfans.message.notify.sub.MessageSubListFragment;
import com.ralrarix.motorfans.mine.ScanTranslucentActivity;
import com.ralrarix.motorfans.mine.UserCenter;
import com.ralrarix.motorfans.mine.feedback.SelectTypeActivity;
import com.ralrarix.motorfans.mine.sign.EnergyExchangeActivity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.MissingMobileFacade;
import com.ralrarix.motorfans.modules.account.bc.BankCardBindActivity;
import com.ralrarix.motorfans.modules.account.bc.BankCardReviewActivity;
import com.ralrarix.motorfans.modules.account.iv.IdentityVerificationActivity;
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity;
import com.ralrarix.motorfans.modules.base.FragmentContainerActivity;
import com.ralrarix.motorfans.modules.base.SkipFinishToast;
import com.ralrarix.motorfans.modules.carbarn.brand.detail.MBrandDetailActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.result.MotorsCompareV2Activity;
import com.ralrarix.motorfans.modules.carbarn.config.ModifyMotorConfigNewActivity;
import com.ralrarix.motorfans.modules.carbarn.pick.activity.CarportPickActivity;
import com.ralrarix.motorfans.modules.detail.DetailActivity2;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.global.widget.circle.ShortTopicJumper;
import com.ralrarix.motorfans.modules.live.gift.address.AddGiftAddressActivity;
import com.ralrarix.motorfans.modules.mall.order.MallOrderActivity;
import com.ralrarix.motorfans.modules.mall.self.detail.SelfGoodDetailActivity;
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity;
import com.ralrarix.motorfans.modules.mine.collect.CollectionsPageActivity;
import com.ralrarix.motorfans.modules.mine.follow.FollowsPageActivity;
import com.ralrarix.motorfans.modules.mine.record.PublishRecordsActivity;
import com.ralrarix.motorfans.modules.ride.clockin.ClockInDetailActivity;
import com.ralrarix.motorfans.modules.ride.route.RideRouteDetailActivity;
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorDetailActivity2;
import com.ralrarix.motorfans.modules.usedmotor.income.SetIncomeAccountActivity;
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity;
import com.ralrarix.motorfans.modules.zone.ride.DateRideDetailsActivity;
import com.ralrarix.motorfans.search.main.HomeSearchActivity;
import com.kotlin.extension.IntentExtKt;
import com.zennerel.emotofine.refit.PublishRefitManager;
import com.zennerel.emotofine.refit.RefitCarportActivity;
import com.zennerel.emotofine.refit.RefitWebActivity;
import com.zennerel.emotofine.refit.bean.RefitCaseDetailConfig;
import com.zennerel.emotofine.refit.cases.RefitCaseDetailActivity;
import com.zennerel.emotofine.refit.game.RefitGameActivity;
import com.zennerel.emotofine.refit.parts.PartsDetailActivity;
import com.zennerel.emotofine.refit.parts.PartsStyleDetailActivity;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import kotlin.Pair;

/**
 * Holds no fields, and every method is static, so callers can use it from any context without
 * setup.
 */
public class IntentUtil {

    public static boolean toIntent(Context context, String id, String type) {
        // Passes "" as the only extra, so tmpTypeDetail and sourceId both end up as "". This
        // behaves the same as calling with no extras.
        return toIntent(context, id, type, "");
    }

    /**
     * The extras follow a position rule: args[0] is a type detail, and args[1] is a source id only
     * when exactly two extras are given. Returns false for an empty or unknown type. Every other
     * type returns true, even when nothing opens, as with "photo", "link" with an empty id, or the
     * bindAli dialog path.
     */
    public static boolean toIntent(Context context, String id, String type, String... args) {
        if (TextUtils.isEmpty(type)) return false;
        L.d("IntentUtil", "id :" + id + " ,type :" + type);

        String tmpTypeDetail = "";
        String sourceId = "";
        // Example: extras ("12", "abc") give tmpTypeDetail "12" and sourceId "abc". Extras ("12",
        // "abc", "x") give tmpTypeDetail "12", but sourceId stays "" because the length must be
        // exactly 2.
        if (args != null && args.length > 0) {
            tmpTypeDetail = args[0];
            if ((args.length == 2)) {
                sourceId = args[1];
            }
        }
        switch (type) {

            case "second_hand_wantSale": //求购二手车
                // The id is ignored; the sale screen always gets a new, empty entity.
                UsedMotorDetailEntity usedMotorDetailEntity = new UsedMotorDetailEntity();
                MotorSaleActivity.Companion.actionStart(context, usedMotorDetailEntity);
                break;
            case "realNameAuthResult":// 实名认证结果
                IdentityVerificationActivity.Companion.launch(context, true);
                break;
            case "bindAli":// 绑定支付宝
                // Without a mobile number, a dialog is shown, and its confirm button starts
                // one-key binding. The break leaves the switch without opening the account screen,
                // yet the method still returns true.
                if (TextUtils.isEmpty(IUserInfoHolder.userInfo.getMobile())) {
                    new ShowDialog(context, "应服务商的要求，需要绑定手机号码", "取消", "确认",
                            new OnSingleClickListener() {
                                @Override
                                public void onClicked(View v) {
                                    Utility.startOneKeyBind(context, false);
                                }
                            }).showDialog();
                    break;
                }
                SetIncomeAccountActivity.Companion.newInstance(context, null);
                break;
            case "user_detail":// 用户详情
            case "person_detail":// 个人页
                // Both user types open the same profile screen with the id converted to an int.
                UserBio2Activity.startActivity(context, CommonUtil.toInt(id));
                break;
            case "start_riding":
                MTMainActivity.newInstanceEnergyAction(context, "lbs");
                break;
            case "user_index":// 个人中心首页
            case "carport_index":// 车库首页
            case "use_motor_index":
            case "home_index": // 首页
                // These four types pass their own name as the banner action, so the main activity
                // receives, for example, "home_index" unchanged.
                MTMainActivity.newInstanceBannerAction(context, type);
                break;
            case "select_motor_index":
                // Unlike the group above, this type is renamed before it reaches the main
                // activity, so it opens the same tab as "carport_index".
                MTMainActivity.newInstanceBannerAction(context, "carport_index");
                break;

            case "bankCard":  //银行卡
                // Users with a bank card already bound go to the review screen; all others go to
                // the binding screen.
                if (IUserInfoHolder.userInfo.hasBindBankCard()) {
                    BankCardReviewActivity.Companion.launch(context);
                } else {
                    BankCardBindActivity.Companion.launch(context);
                }
                break;
            case "new_car_main": // 新车首页
                Router.startUri(context, "/new-car/home");
                break;
            case "riding_detail":// 旧版本的路书
                RodeDetailActivity.Companion.startForNet(context, CommonUtil.toInt(id));
                break;
            case "cycling_route":// 骑行路线
                RideRouteDetailActivity.Companion.newInstance(context, id);
                break;
            case "riding_activity": // 会行活动
                DateRideDetailsActivity.Companion.newInstance(context, id);
                break;
            case "cashLoan":// ( 申请车贷）
                // The verification flow needs an AppCompatActivity. For any other context, the
                // context's class name is shown as a toast, and the case still returns true.
                if (context instanceof AppCompatActivity) { //使用阿里云直接进入现金贷
                    new AliVerifyStarter((AppCompatActivity) context, new AliMoneyLogic(), "1").start();
                } else {
                    String msg = context.getClass().getName() + " is not AppCompatActivity";
                    L.e(msg);
                    CenterToast.showToast(msg);
                }
                break;
            case "forget_password": // 忘记密码
                FindPassWayActivity.newInstance(context);
                break;
            case "compare_goods": // 车对比列表
                Router.startUri(context, "/garagegoods-compare");
                break;


            // Recognised but launches nothing; it returns true, so callers treat it as handled.
            case "photo":// 车图
                break;
            case "agency_photos": // 车图列表
                // The id is converted with a second argument of 0, and the type detail is passed
                // through as the extra.
                MotorPhotosActivity.newInstanceForAgency(context, CommonUtil.toInt(id, 0), tmpTypeDetail);
                break;
            case "car_score_detail": // 车评分
                // Opens the car detail screen with two key/value pairs: the score switch set to
                // true and the raw id under "carId".
                IntentExtKt.toActivity(context, context, MotorDetailActivity2.class, new Pair<>("args_switch_score", true), new Pair<>("carId", id));
                break;
            case "mall_orders":
                // Note the plural: "mall_orders" opens the order list with 0, while the singular
                // "mall_order" below opens energy exchange.
                MallOrderActivity.Companion.newInstance(context, 0);
                break;
            case "my_energy":
            case "mall_order":
                EnergyExchangeActivity.Companion.newInstance(context);
                break;
            case "seach_history": // 搜索结果页
                HomeSearchActivity.actionStart(context, null, null, 0);
                break;
            case "car_style_config_detail": // 车款参配
                MotorsCompareV2Activity.newInstanceByIdsForMotorStyleConfig(context, CommonUtil.toInt(id));
                break;


            case "goods_home": //珍藏界面
                // The type is renamed to "mall_index" before it reaches the main activity.
                MTMainActivity.newInstanceBannerAction(context, "mall_index");
                break;
            case "goods_car_detail": // 商品车详情
                HaloStyleDetailActivity.Companion.launch(context, id);
                break;
            case "shop_detail": // 商品（服务商）详情
                AgencyDetailActivity.Companion.actionStart(context, id);
                break;
            case "myAttention":  // 我的关注
                FollowsPageActivity.actionStart(context);
                break;
            case "mydetailInfo": // 我的详细资料界面（个人中心）
                UserCenter.startActivity(context);
                break;
            case "configuration": //我的车库车辆配置信息
                ModifyMotorConfigNewActivity.Companion.launch(context, id);
                break;



            case "hoop_detail": // 话题详情
                ZoneDetailActivity.Companion.launch(context, id);
                break;
            case "goods_detail": // 商品详情
                SelfGoodDetailActivity.Companion.newInstance(context, id);
                break;
            case "short_topic": // 碎片(短话题)详情
                // Only with three or more extras do args[0], args[1] and args[2] go into the jump
                // arguments. With fewer, including a single extra, the topic opens with "0" and
                // two nulls.
                if (args != null && args.length >= 3) {
                    ShortTopicJumper.open(context, new ShortTopicJumper.TopicJumpArgs(id, tmpTypeDetail, args[1], args[2]));
                } else {
                    ShortTopicJumper.open(context, new ShortTopicJumper.TopicJumpArgs(id, "0", null, null));
                }
                break;
            case "myRelease": // 我的发布 ,
                // Both release cases use the current user's uid. The comment variant also passes
                // "101".
                PublishRecordsActivity.startActivity(context, IUserInfoHolder.userInfo.getUid());
                break;
            case "myRelease_comment":
                PublishRecordsActivity.startActivity(context, IUserInfoHolder.userInfo.getUid(), "101");
                break;
            case "praFav": //查看乐赞和收藏
                Bundle mbundle = new Bundle();
                // Both message sub-list cases use the same fragment. "3" opens as an overlay,
                // while "6" in comPreAt uses the standard start.
                mbundle.putString("arguments_type", "3");
                FragmentContainerActivity.startFragmentOverlay(context, MessageSubListFragment.class, mbundle);
                break;

            case "comPreAt": // 评论@
                Bundle bundle2 = new Bundle();
                bundle2.putString("arguments_type", "6");
                FragmentContainerActivity.startFragmentStandard(context, MessageSubListFragment.class, bundle2);
                break;
            case "feedback_detail": // 意见反馈
                SelectTypeActivity.Companion.newInstance(context, 0);
                break;
            case "message": // 消息界面
                FragmentContainerActivity.startNotify(context);
                break;

            case "myOrder":  //我的订单
                WebActivityStarter.startMyOrder(context);
                break;
            case "moment_detail":
            case "essay_detail":
            case "video_detail":
                // Picks one of four calls. For example, with no type detail and sourceId "s1", the
                // seven-argument form runs with nulls and false in the middle. With type detail
                // "t" and no sourceId, the four-argument form runs.
                if (TextUtils.isEmpty(tmpTypeDetail)) {
                    if (TextUtils.isEmpty(sourceId)) {
                        DetailActivity2.newInstance(context, CommonUtil.toInt(id), type);
                    } else {
                        DetailActivity2.newInstance(context, CommonUtil.toInt(id), type, null, null, false, sourceId);
                    }
                } else {
                    if(TextUtils.isEmpty(sourceId)){
                        DetailActivity2.newInstance(context, CommonUtil.toInt(id), type, tmpTypeDetail);
                    }else{
                        DetailActivity2.newInstance(context, CommonUtil.toInt(id), type, tmpTypeDetail, null, false, sourceId);
                    }
                }
                break;
            case "link_browser":
            case "external_link": // 外部连接
                // The id is treated as a URI and sent as ACTION_VIEW. Any exception from parsing
                // or starting shows a toast containing the address. Unlike openInBrowse, there is
                // no resolve check and no NEW_TASK flag.
                try {
                    Intent intent = new Intent();
                    Uri uri = Uri.parse(id);
                    intent.setData(uri);
                    intent.setAction(Intent.ACTION_VIEW);
                    context.startActivity(intent);
                } catch (Exception e) {
                    L.e(e);
                    e.printStackTrace();
                    CenterToast.showToast("错误的地址：" + id);
                }
                break;

            case "second_hand_car_search_result":  //二手车搜索结果页
                // Opens the same router path as the ContentBean overload's case of the same name.
                new DefaultUriRequest(context, "/used-list").start();
                break;



            case "chat_detail": // 聊天界面
                ChatDetailActivity.Companion.actionStart(context, CommonUtil.toInt(id), null, null);
                break;

            case "car_detail":// 车详情页
                // A type detail that converts to a positive number, such as "57", opens the style
                // screen for style 57. Any value at or below zero, including the fallback -1,
                // opens the car detail for id.
                if (CommonUtil.toInt(tmpTypeDetail, -1) <= 0) {
                    MotorDetailActivity2.Starter.start(context, id);
                } else {
                    HaloStyleDetailActivity.Companion.launch(context, tmpTypeDetail);
                }
                break;
            case "used_car":
            case "second_hand_detail":  //二手车详情
                // Routes by path and hands the id over as a string extra named "id".
                new DefaultUriRequest(context, "/used-car-detail")
                        .putExtra("id", id)
                        .start();
                break;
            case "brand_detail":  //品牌详情
                MBrandDetailActivity.Companion.actionStart(context, id);
                break;
            case "gasoline_detail":  //加油站详情
                GasolineDetailActivity.Companion.actionStart(context, id);
                break;
            case "link": //h5 url
            case "activity": //h5 活动
                // An empty id launches nothing, but the case still returns true.
                if (!TextUtils.isEmpty(id)) {
                    WebActivityStarter.startNormal(context, id, tmpTypeDetail);
                }
                break;
            case "phone_login": //手机号验证登录
                Utility.startLogin(context);
                break;
            case "follow_detail":  //车型关注
            case "shortTopic_attentions":  //短话题关注
                // Both follow types open the same list with the id as an int and the type detail
                // as a second value.
                KtShortTopicFollowListActivity.Starter.start(context,CommonUtil.toInt(id),tmpTypeDetail);
                break;
            case "punch_point": //打卡点详情
                ClockInDetailActivity.Companion.newInstance(context, id);
                break;
            default:
                return false;

        }
        return true;
    }

    /**
     * Checks run in this order: external_link, mini_program, the two applet types, a non-empty
     * jumpUrl, then the relationType switch. Returns false when the URL or type is missing, or
     * when the switch throws.
     */
    public static boolean toIntent(Context context, @NonNull ContentBean bean) {
        L.d("devtag", "bean.relationType = " + bean.relationType);
        // Prefers link over jumpUrl. The chosen URL becomes the id for the string overload's
        // external_link case.
        if ("external_link".equals(bean.relationType)) {// 外部的url连接
            String url = bean.link;
            if (TextUtils.isEmpty(url)) {
                url = bean.jumpUrl;
            }
            if (TextUtils.isEmpty(url)) return false;
            return toIntent(context, url, bean.relationType);
        } else if ("mini_program".equals(bean.relationType)) {
            return openBannerMiniProgram(context, bean);
        } else if ("applet_outside".equals(bean.relationType) || "applet_moning".equals(bean.relationType)) { // 小程序
            return MiniProgramUtils.INSTANCE.openMiniProgram(context, bean);
        } else {
            // A non-empty jumpUrl wins over relationType and always returns true. For example, a
            // bean with relationType "car_detail" and a jumpUrl is routed by URL, not by type.
            if (!TextUtils.isEmpty(bean.getJumpUrl())) { // 优先判断申明路由的字段
                urlJumpAndJs(context, bean.getJumpUrl(), bean.getLinkUrlExt(), bean);
                return true;
            }
            if (TextUtils.isEmpty(bean.relationType)) {
                return false;
            }
            // Catching here turns failures inside any case into a false result. Examples are a
            // null urlParam being dereferenced, or parseInt on a non-numeric id.
            try {
                L.d("IntentUtil", "toIntent use ContentBean; id :" + bean.id + " ,type :" + bean.relationType);
                switch (bean.relationType) {

                    case "used_car_order": // 跳转订单详情

                        // Same path as second_hand_car_order_detail below, but this case passes
                        // the id under "orderNum" instead of "orderId".
                        new DefaultUriRequest(context, "/common/orderDetail")
                                .putExtra("orderNum", bean.id)
                                .start();
                        break;

                    case "url_router_link":
                        RefitWebActivity.RefitConfig h5Config = new RefitWebActivity.RefitConfig();
                        // The page address is "#" followed by the post data from urlParam.
                        h5Config.setUrl("#" + bean.urlParam.getPostData());
                        RefitWebActivity.Companion.newInstance(context, h5Config);
                        break;
                    case "link": //h5 url
                    case "activity": //h5 活动
                        // bean.link becomes the id. An empty link makes the string overload skip
                        // the launch but still return true.
                        return toIntent(context, bean.link, bean.relationType);
                    case "liveRoom": //直播间
                        WebActivityStarter.openLive(context, bean.link);
                        break;

                    case "seccond_hand_home": //二手车首页
                        Router.startUri(context, "/used-home");
                        break;
                    case "second_hand_car_search_result":  //二手车搜索结果页
                        new DefaultUriRequest(context, "/used-list").start();
                        break;
                    case "second_hand_car_order_detail":  //二手车订单详情
                        new DefaultUriRequest(context, "/common/orderDetail")
                                .putExtra("orderId", bean.id)
                                .start();
                        break;

                    case "motor_pdf": //车型pdf
                        PdfViewActivity.Companion.start(context, bean.urlParam.getTitle(), bean.urlParam.getPdfUrl());
                        break;
                    case "query_price": //车型询价
                        // Builds the price request from the bean's ad fields, with scene fixed at
                        // 0 and an empty third argument.
                        AskExtraConfig extraConfig = new AskExtraConfig();
                        extraConfig.goodId = bean.extAdvertId;
                        extraConfig.scene = 0;
                        extraConfig.displayShopIds = bean.displayShopIds;
                        extraConfig.adId = bean.originAdvertId;
                        AskPriceLaunch.INSTANCE.launch(context, extraConfig, "");
                        break;
                    case "brand_detail":  //品牌详情
                        // bean.content goes in as the type detail, which the string overload's
                        // brand_detail case does not read.
                        return toIntent(context, bean.id, bean.relationType, bean.content);
                    case "shop_detail": // 商品（服务商）详情
                        // Label "4" opens the gasoline detail only after the login check and the
                        // mobile check both pass. The break returns true at once, before the
                        // checks finish. Other labels fall back to the string overload's
                        // shop_detail case.
                        if ("4".equals(bean.label)) {
                            CheckableJobs.getInstance()
                                    .next(new HasLoginCheckJob(context, true))
                                    .next(new MissingMobileCheckJob(MissingMobileFacade.FORBID_GO_GASOLINE,
                                            ApplicationContext.getActivityContext(context)))
                                    .onAllCheckLegal(() -> openGasolineDetail(context, bean))
                                    .start();
                            break;
                        } else {
                            return toIntent(context, bean.id, bean.relationType);
                        }
                    case "short_topic": // 碎片(短话题)详情
                        // Passes one extra, so the string overload opens the topic with "0" and
                        // nulls.
                        return toIntent(context, bean.id, bean.relationType, bean.relatedType);
                    case "transaction_detail": // 二手车详情
                    case "used_car":  // 二手车详情
                    case "second_hand_detail": // 二手车详情
                    case "used_detail": // 二手车详情
                        // All four types open the same detail screen with id, relatedId and the
                        // whole urlParam.
                        UsedMotorDetailActivity2.Companion.start(context, bean.id, bean.relatedId, bean.urlParam);
                        break;
                    case "index_hoop": // 圈子 tab
                        MTMainActivity.newInstanceBannerAction(context, "index_hoop");
                        break;
                    case "transaction_home":  // 二手车首页
                        WebActivityStarter.startUsedCar(context);
                        break;
                    case "transaction_publish":  // 二手车发布
                    case "release_list":  // 二手车列表
                        Router.startUri(context, "/my-used-post");
                        break;
                    case "brand_story_detail": // 品牌故事详情
                        // parseInt throws on a non-numeric id, which the surrounding catch turns
                        // into false.
                        WebActivityStarter.startBrandStory(context, Integer.parseInt(bean.id));
                        break;
                    case "hoop_home": //圈子首页
                        ZoneDetailActivity.Companion.launch(context, bean.id);
                        break;
                    case "collect_list": //收藏列表
                        CollectionsPageActivity.startActivityWithType(context, 3);
                        break;
                    case "mobile_filtrate_detail": // 智能找车
                        CarportPickActivity.Companion.newInstance(context, null, null);
                        break;
                    case "refitModify": // 用户上传汽车外形改装图
                        PublishRefitManager manager = new PublishRefitManager();
                        // Only an Activity context can start publishing. Other contexts do
                        // nothing, yet true is returned.
                        if (context instanceof Activity) {
                            manager.publishRefit((Activity) context, bean.id, bean.formType);
                        }
                        break;
                    case "live_fill_address": // 直播补填快递地址
                        AddGiftAddressActivity.Companion.actionStart(context, bean.id);
                        break;
                    default:
                        // Two extras are passed, so relatedId becomes the type detail and fromType
                        // becomes the sourceId. The string overload's result is returned, so
                        // unknown types give false.
                        return toIntent(context, bean.id, bean.relationType, bean.relatedId, bean.fromType);
                }
                return true;
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
                return false;
            }
        }
    }

    public static void toIntent(Context context, @NonNull PushResultEntity dto) {
        // An empty list type means the push is handled as content. If that reports false, the main
        // activity opens instead, so a tap always leads somewhere.
        if (TextUtils.isEmpty(dto.getMsgListType())) {
            boolean handled = toIntent(context, (ContentBean) dto);
            if (!handled) {
                MTMainActivity.newInstance(context);
            }
        } else {
            // A non-empty list type is used as the type with an empty id, and the result is
            // ignored.
            toIntent(context, "", dto.getMsgListType());
        }
    }

    public static void toIntent(@NonNull Context context, @NonNull AdInfoBean bean) {
        // Style 11 only reports a click on the third-party entity when one exists, with no
        // navigation. Style 8 opens shop detail by extAdvertId. Every other style is converted to
        // a ContentBean.
        switch (bean.advertStyle) {
            case 11:
                AdThirdXDTO.AdEntity adThirdEntity = bean.getAdThirdEntity();
                if (adThirdEntity != null) {
                    adThirdEntity.uploadClick(context);
                }
                break;
            case 8:
                toIntent(context, bean.extAdvertId, "shop_detail");
                break;

            default:

                String sourceId = "";
                // The ad name is kept only for "link" and "activity" ad types and is stored as
                // relatedId.
                if ("link".equals(bean.linkTypeDetail) || "activity".equals(bean.linkTypeDetail)) {
                    sourceId = bean.adName;
                }
                ContentBean contentBean = new ContentBean();
                // linkUrl fills both id and link, so either the type switch or the URL paths can
                // use it.
                contentBean.id = bean.linkUrl;
                contentBean.link = bean.linkUrl;
                contentBean.relationType = bean.linkTypeDetail;
                contentBean.relatedId = sourceId;
                contentBean.displayShopIds = bean.displayShopIds;
                contentBean.extAdvertId = bean.extAdvertId;
                contentBean.originAdvertId = bean.id;
                contentBean.fromType = "1";
                contentBean.linkUrlExt = bean.linkUrlExt;
                // 如果原始数据上有"urlRouter"的独立字段,优先使用之.
                if (!TextUtils.isEmpty(bean.urlRouter)) {
                    contentBean.jumpUrl = bean.urlRouter;
                }

                if (TextUtils.isEmpty(contentBean.jumpUrl) && bean.linkUrl != null && bean.linkUrl.startsWith("http")) {
                    contentBean.jumpUrl = bean.linkUrl;
                }

                IntentUtil.toIntent(context, contentBean);
                break;
        }

    }

    public static boolean openBannerMiniProgram(Context context, @NonNull ContentBean bean) {
        // Uses link, falling back to jumpUrl. An empty result returns false before anything
        // starts.
        String url = bean.link;
        if (TextUtils.isEmpty(url)) {
            url = bean.jumpUrl;
        }
        if (TextUtils.isEmpty(url)) return false;
        try {
            // The URL is percent-encoded as UTF-8 before it is handed over. Java requires every
            // platform to support UTF-8, so the catch is not expected to run, and true is returned
            // either way.
            WebActivityStarter.startBannerMiniProgram(context, URLEncoder.encode(url, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            L.e(e);
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 加油站详详情
     */
    public static void openGasolineDetail(Context context, ContentBean bean) {
        // Reuses the string overload's gasoline_detail case with the bean id. It is reached from
        // the label "4" shop path once all checks pass.
        toIntent(context, bean.id, "gasoline_detail");
    }

    /**
     * 判断是否直接使用ContentBean的跳转方式
     */
    public static boolean isNotUrlRouterType(String relationType) {
        // True only for these two types, which the ContentBean overload handles before it looks at
        // jumpUrl.
        return "external_link".equals(relationType) || "mini_program".equals(relationType);
    }

    public static boolean openInBrowse(Context context, String url) {
        Intent intent = new Intent();
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        // NEW_TASK lets this start from a non-activity context, such as an application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        try {
            // resolveActivity returns null when no installed app can view the URI, and the method
            // then returns false without trying to start anything.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            L.e(e);
            return false;
        }
        return false;
    }

    public static void toIntentFowParadigm(Context context, String id, String type, String sourceId) {
        // Articles and videos open directly, with the id defaulting to 0 and an empty type detail.
        // Other types go through the string overload with an empty type detail and the source id.
        if ("essay_detail".equals(type) || "video_detail".equals(type)) { //  文章、视频
            if (TextUtils.isEmpty(sourceId)) {
                DetailActivity2.newInstance(context, CommonUtil.toInt(id, 0), type, "", null);
            } else {
                DetailActivity2.newInstance(context, CommonUtil.toInt(id, 0), type, "", null, false, sourceId);
            }
        } else {
            // Passes exactly two extras, so sourceId reaches the string overload. For example,
            // "moment_detail" with sourceId "s1" takes the seven-argument detail branch.
            toIntent(context, id, type, "", sourceId);
        }
    }


    public static void urlJump(Context context, String url) {
        // Passes an empty inject URL and a null bean, so the bean-dependent branches below take
        // their no-bean paths or do nothing.
        urlJumpAndJs(context, url, "", null);
    }

    /**
     * Substring checks run in a fixed order, and the first match returns, so order matters. For
     * example, "partsDepot-detail-style" must be tested before "partsDepot-detail", which is
     * contained in it. URLs matching no special case are routed by path, with the original URL and
     * jsInjectUrl attached.
     */
    public static void urlJumpAndJs(Context context, String url, String jsInjectUrl, ContentBean bean) {

        if (TextUtils.isEmpty(url)) {
            // An empty URL only shows a toast; nothing opens.
            CenterToast.showToast("糟糕，错误的跳转地址！");
            return;
        }
        //直播间单独处理
        if (url.contains("relationType=liveRoom")) {
            WebActivityStarter.openLive(context, url);
            return;
        }
        // 驾考单独处理
        if (url.contains("/DriveExam") || url.contains("/test-home")) {
            LocalWebStarter.INSTANCE.startDriveExam(context);
            return;
        }
        if (url.contains("/MotorCollege")) {  //摩托大学
            WebActivityStarter.startMotorCollege(context);
            return;
        }
        if (url.contains("/VehicleCertification") || url.contains("approve-mycar")) {//车辆认证

            // A URL that already carries "uid=" opens as a web page. Otherwise, logged-in users
            // get a page built from their own uid, and everyone else is sent to login.
            if (url.contains("uid=")) {
                WebActivityStarter.startWebview(context, url, "车辆认证");
                return;
            }
            //一键认证跳用户认证
            if (Utility.checkHasLogin()) {
                WebActivityStarter.startMotorAuthentication(context, String.valueOf(IUserInfoHolder.userInfo.getUid()),"车辆认证");
            } else {
                Utility.startLogin(context);
            }
            return;
        }
        if (url.contains("/low-borrow")) {
            // Same check as cashLoan in the string overload, but the toast here uses a fixed
            // message instead of the class name.
            if (context instanceof AppCompatActivity) { //使用阿里云直接进入现金贷
                new AliVerifyStarter((AppCompatActivity) context, new AliMoneyLogic(), "1").start();
            } else {
                CenterToast.showToast("当前不支持跳转");
            }
            return;
        }
        // These paths only gate on login. Logged-in users fall through to the remaining checks and
        // usually to path routing.
        if (url.contains("/near-people") || url.contains("/energy-mall")) {
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(context);
                return;
            }
        }

        if (url.contains("/idCardAuthention")) { //实名验证
            // The current uid must appear anywhere in the URL as a substring. A mismatch shows an
            // account-mismatch toast instead of opening the scan screen.
            if (url.contains("" + IUserInfoHolder.userInfo.getUid())) {
                if (context instanceof AppCompatActivity) {
                    ScanTranslucentActivity.Companion.newInstance(context);
                } else {
                    SkipFinishToast.toast("当前不支持跳转");
                }
            } else {
                SkipFinishToast.toast("请使用创作者平台相同的账户进行验证！");
            }

            return;
        }
        // 静态站的改造配列要单独处理
        if (url.contains("/static-refitting")) {
            // Opens the refit page only for a logged-in user with a bean whose urlParam has both a
            // transform id and a link type. Otherwise nothing opens, but the method still returns.
            if (IUserInfoHolder.userInfo.hasLogin()) {
                if (bean != null && bean.urlParam != null) {
                    if (bean.urlParam.getTransform_id() != null && bean.urlParam.getLinkType() != null) {
                        RefitWebActivity.Companion.newInstance(context, bean.urlParam.getLinkType(),
                                bean.urlParam.getTransform_id(), TextUtils.equals(bean.urlParam.isEdit(), "1"), bean.urlParam.getEssayId());

                    }
                }


            } else {
                Utility.startLogin(context);
            }
            return;
        }

        if (url.contains("/static/refitting/")) {

            if (IUserInfoHolder.userInfo.hasLogin()) {
                // Keeps the text after the marker. For example, ".../static/refitting/a/b?x=1"
                // gives "a/b?x=1". If nothing follows the marker, split drops the trailing empty
                // string, the array has one element, and nothing opens.
                String[] arr = url.split("/static/refitting/");
                if (arr.length > 1) {
                    String tempUrl = arr[1];
                    RefitWebActivity.RefitConfig h5Config = new RefitWebActivity.RefitConfig();
                    h5Config.setUrl(tempUrl);
                    RefitWebActivity.Companion.newInstance(context, h5Config);
                }
            } else {
                Utility.startLogin(context);
            }
            return;
        }
        //改装案例详情，有参数时用参数，否则解析地址
        if (url.contains("/refitting-case")) {
            // With urlParam, the config is built field by field, using type "2" when no link type
            // is present and from-page "4". Without urlParam, the config parses the URL itself and
            // uses from-page "5".
            if (bean != null && bean.urlParam != null) {
                RefitCaseDetailConfig refitCaseDetailConfig = new RefitCaseDetailConfig();
                if (bean.urlParam.getGoodsId() != null) {
                    refitCaseDetailConfig.setGoodsId(bean.urlParam.getGoodsId());
                }
                if (bean.urlParam.getLinkType() != null) {
                    refitCaseDetailConfig.typeDetailStr(bean.urlParam.getLinkType());
                } else {
                    refitCaseDetailConfig.setTypeStr("2");
                }
                if (bean.urlParam.getTransform_id() != null) {
                    refitCaseDetailConfig.setDetailId(bean.urlParam.getTransform_id());
                }
                refitCaseDetailConfig.setFromPage("4");
                if (bean.urlParam.getActivityId() != null) {
                    refitCaseDetailConfig.setActivityId(bean.urlParam.getActivityId());
                }
                if (bean.urlParam.getOrderBy() != null) {
                    refitCaseDetailConfig.setOrderBy(bean.urlParam.getOrderBy());
                }
                RefitCaseDetailActivity.Companion.newInstance(context, refitCaseDetailConfig);

            } else {
                RefitCaseDetailConfig refitCaseDetailConfig = new RefitCaseDetailConfig();
                refitCaseDetailConfig.urlSetData(url);
                refitCaseDetailConfig.setFromPage("5");
                RefitCaseDetailActivity.Companion.newInstance(context, refitCaseDetailConfig);
            }
            return;
        }

        //跳转商品详情页
        if (url.contains("partsDepot-detail-style")) {
            // Returns even when the bean or transform id is missing, so this marker never reaches
            // path routing.
            if (bean != null && bean.urlParam != null) {
                if (bean.urlParam.getTransform_id() != null) {
                    PartsStyleDetailActivity.Companion.actionStart(context, bean.urlParam.getTransform_id());
                }
            }
            return;
        }
        //零件专款跳转
        if (url.contains("partsDepot-detail")) {
            // Unlike the style case, a missing transform id falls through to the later checks and
            // possibly path routing.
            if (bean != null && bean.urlParam != null) {
                if (bean.urlParam.getTransform_id() != null) {
                    PartsDetailActivity.Companion.actionStart(context, bean.urlParam.getTransform_id());
                    return;
                }
            }
        }
        // 零件商品详情
        if (url.contains("model-material-detail")) {
            // The last path segment is used as the id. For example, ".../model-material-detail/88"
            // gives "88". A trailing slash is ignored because split drops trailing empty strings,
            // so ".../88/" also gives "88".
            String[] arr = url.split("/");
            if (arr.length > 0) {
                String tempUrl = arr[arr.length - 1];
                PartsDetailActivity.Companion.actionStart(context, tempUrl);
                return;
            }
        }

        // 零件商品详情，地址最后一段为商品 id
        if (url.contains("style-material-detail")) {
            // Same segment rule as above, but it opens the style detail screen.
            String[] arr = url.split("/");
            if (arr.length > 0) {
                String tempUrl = arr[arr.length - 1];
                PartsStyleDetailActivity.Companion.actionStart(context, tempUrl);
                return;
            }
        }


        if (url.contains("/refitting-rank")) {
            // Logged-in users open the game; others are sent to login.
            if (IUserInfoHolder.userInfo.hasLogin()) {
                RefitGameActivity.Companion.newInstance(context);
            } else {
                Utility.startLogin(context);
            }
            return;
        }

        if (url.contains("/refitting-choseCar")) {
            // The link type defaults to "modify_posture" and becomes "modify_goods" only when
            // isAppearance is "1". activityId defaults to "".
            String linkType = "modify_posture";
            if (bean != null && bean.urlParam != null && TextUtils.equals(bean.urlParam.isAppearance(), "1")) {

                linkType = "modify_goods";
            }
            String activityId = "";
            if (bean != null && bean.urlParam != null && bean.urlParam.getActivityId() != null) {
                activityId = bean.urlParam.getActivityId();
            }
            RefitCarportActivity.Companion.newInstance(context, linkType, activityId);
            return;
        }

        if (url.contains("/feedback_detail")) {
            // Appends "/0" to the end of the whole URL string, so ".../feedback_detail" becomes
            // ".../feedback_detail/0" before routing.
            url = url + "/" + 0;
        }
        //需要登录的地址先去登录
        if (url.contains("login=true") && !Utility.checkHasLogin()) {
            Utility.startLogin(context);
            return;
        }

        Uri uri = Uri.parse(url);
        // getPath is null for opaque URIs such as "mailto:x", which go to the web fallback instead
        // of the router.
        if (uri != null && uri.getPath() != null) {
            DefaultUriRequest request = new DefaultUriRequest(context, uri.getPath());
            request.putExtra("originUrl", url); //网址
            request.putExtra("jsInjectUrl", jsInjectUrl);  //拼凑的网址

            request.putField("originUrl", url);  //网址
            request.putField("jsInjectUrl", jsInjectUrl); //拼凑的网址

            // NEW_TASK is set only for non-activity contexts, which cannot start an activity in an
            // existing task.
            if (!(context instanceof Activity)) {
                request.setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            // Every query parameter is copied as a string extra. For a repeated key,
            // getQueryParameter gives only the first value, so "?id=5&id=6" passes id "5".
            for (String key : uri.getQueryParameterNames()) {
                request.putExtra(key, uri.getQueryParameter(key));
            }

            request.start();
        } else {

            // Opens the URL as an ordinary web page with a fixed title.
            WebActivityStarter.startNormal(context, url, "电摩范");
        }
    }
}
