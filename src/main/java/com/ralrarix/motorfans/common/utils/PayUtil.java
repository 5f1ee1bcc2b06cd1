/*
 * Starts payments through Alipay, through an SQB route that hands a URL to the Alipay app, and
 * through WeChat Pay. Each entry point posts the order number and user id to an OtherApi endpoint
 * on an IO scheduler. The response goes to a subscriber that either launches the payment or posts
 * a failed PayEvent. Results reach the rest of the app as PayEvent posts on the default EventBus,
 * tagged "ali" or "wx". The SQB adapter retries through the plain Alipay order endpoint when its
 * request fails, and hasJumpToZFB records that the app opened an Alipay URL.
 */
package com.ralrarix.motorfans.common.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.CallSuper;

import com.alipay.sdk.app.PayTask;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.util.CenterToast;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.other.OtherApi;
import com.ralrarix.motorfans.api.other.dto.WeChatPayOrder;
import com.ralrarix.motorfans.common.base.AliPayResult;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.wxutil.PayEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PayUtil {

    /**
     *  判断手机中是否安装了支付宝app
     * @param context
     * @return
     */
    public static boolean checkAliPayInstalled(Context context) {
        // The Alipay app counts as installed when any activity resolves a VIEW intent for this URI
        // scheme.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * Only jumpToAliPay sets this flag, and nothing in this class clears it, so code that reads it
     * has to reset it.
     */
    public static boolean hasJumpToZFB;  //跳转到支付宝页面后置为true

    /**
     * 支付宝支付业务
     * @param activity
     */
    public static void doAliPay(Activity activity, String orderNum, String autherid) {
        doAliPay(activity, orderNum, autherid, null);
    }

    /**
     * hbNum is added only when non-empty. The response body, an order string, goes to
     * OrderPayResponseAdapter, which runs the Alipay SDK.
     */
    public static void doAliPay(Activity activity, String orderNum, String autherid, String hbNum) {
        HashMap<String, String> params = new HashMap<>();
        params.put("autherid", autherid);
        if (!TextUtils.isEmpty(hbNum)) {
            params.put("hbNum", hbNum);
        }
        params.put("orderNum", orderNum);

        OtherApi.Factory.getApi().doAliPayWithOrderNum(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(new OrderPayResponseAdapter(activity));
    }

    public static void doAliPay(Activity activity, String orderNum, String autherid, String hbNum,OrderPayResponseAdapter adapter) {
        HashMap<String, String> params = new HashMap<>();
        params.put("autherid", autherid);
        if (!TextUtils.isEmpty(hbNum)) {
            params.put("hbNum", hbNum);
        }
        params.put("orderNum", orderNum);

        OtherApi.Factory.getApi().doAliPayWithOrderNum(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(adapter);
    }

    /**
     * app使用扫呗的方式进行支付
     * @param orderNum 业务订单号
     * @param autherid 用户ID
     */
    public static void doSQBPay(Activity activity, String orderNum, String autherid, String hbNum) {
        // The SQB route ends by opening the Alipay app through a URL, so without Alipay it stops
        // with a toast before any request is sent.
        if(!checkAliPayInstalled(activity)){
            CenterToast.showToast("请安装支付宝");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("autherid", autherid);
        if (!TextUtils.isEmpty(hbNum)) {
            params.put("hbNum", hbNum);
        }
        params.put("orderNum", orderNum);

        OtherApi.Factory.getApi().doAliPayWithSQBOrderNum(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(new SQBOrderPayResponseAdapter(activity,orderNum,autherid,hbNum));
    }

    public static void doSQBPay(Activity activity, String orderNum, String autherid, String hbNum, SQBOrderPayResponseAdapter adapter) {
        if(!checkAliPayInstalled(activity)){
            CenterToast.showToast("请安装支付宝");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("autherid", autherid);
        if (!TextUtils.isEmpty(hbNum)) {
            params.put("hbNum", hbNum);
        }
        params.put("orderNum", orderNum);

        OtherApi.Factory.getApi().doAliPayWithSQBOrderNum(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(adapter);
    }

    /**
     * 微信支付
     * @param orderNum
     * @param autherid
     */
    public static void payWxByOrderNum(String orderNum, String autherid) {
        // orderNum and autherid go as separate arguments rather than a map, and a successful
        // response is turned directly into a WeChat PayReq.
        OtherApi.Factory.getApi().doWXPayWithOrderNum(orderNum, autherid)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(new CommonRetrofitSubscriber<WeChatPayOrder>() {
                    @Override
                    public void onSuccess(WeChatPayOrder response) {
                        handleWxPayOrder(response.getPrepayId(),
                                response.getPartnerId(),
                                response.getTimeStamp(),
                                response.getSign(),
                                response.getNonceStr());
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        // A request failure becomes a "wx" PayEvent with payResult -99, the same
                        // code the Alipay adapters post on failure.
                        PayEvent payEvent=new PayEvent();
                        payEvent.isSuccess=false;
                        payEvent.infoType="wx";
                        payEvent.payResult=-99;
                        payEvent.payInfo="服务器返回数据解析异常";
                        EventBus.getDefault().post(payEvent);
                    }
                });
    }

    /**
     * 处理微信支付的APP行为
     * @param prepayId
     * @param partnerId
     * @param timeStamp
     * @param sign
     * @param nonceStr
     */
    public static void handleWxPayOrder(String prepayId, String partnerId, String timeStamp, String sign, String nonceStr) {
        sendWxPayRequest(prepayId, partnerId, timeStamp, sign, nonceStr);
    }

    public static void doWxPay(String orderNum, String autherid) {
        payWxByOrderNum(orderNum, autherid);
    }



    public static void payAliAsync(Activity activity, String orderInfo) {
        // payV2 blocks until the user finishes in the SDK, so it runs on an IO worker, and its
        // result comes back only through the posted PayEvent.
        RxSchedulers.scheduleWorkerIo(() -> payAliSync(activity,orderInfo));
    }

    /**
     * 支付宝支付同步操作
     * @param activity
     * @param orderInfo
     * @throws Exception
     */
    public static void payAliSync(Activity activity, String orderInfo) throws Exception {
        PayTask alipay = new PayTask(activity);

        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(orderInfo,true);

        AliPayResult aliPayResult = new AliPayResult(result);

        PayEvent payEvent=new PayEvent();
        // isSuccess is true whenever the SDK call returns, even for a cancelled or failed payment.
        // The real status is in payResult and payInfo, taken from AliPayResult.
        payEvent.isSuccess=true;
        payEvent.infoType="ali";
        payEvent.payResult=aliPayResult.getPayResult();
        payEvent.payInfo=aliPayResult.getPayInfo();
        EventBus.getDefault().post(payEvent);

    }

    /**
     * 跳转到支付宝页面进行支付
     * @param activity
     * @param url
     */
    public static void jumpToAliPay(Activity activity,String url){
        hasJumpToZFB=true;
        Uri uri = Uri.parse(url);
        activity.startActivity(new Intent("android.intent.action.VIEW", uri));
    }

    public static void handleAliPayOrder(Activity activity, String orderInfo) {
        payAliAsync(activity,orderInfo);
    }

    public static void handleSqbAliPayOrder(Activity activity, String url){
        jumpToAliPay(activity,url);
    }


    public static void sendWxPayRequest(String prepayId, String partnerId, String timeStamp, String sign, String nonceStr) {
        PayReq payReq = new PayReq();
        // appId comes from the wechat_id string resource. packageValue is the fixed value that
        // WeChat's app-pay request takes.
        payReq.appId = MainApplication.getInstance().getString(R.string.wechat_id);
        payReq.partnerId = partnerId;
        payReq.prepayId = prepayId;
        payReq.packageValue = "Sign=WXPay";
        payReq.timeStamp = timeStamp;
        payReq.sign = sign;
        payReq.nonceStr = nonceStr;
        // sendReq only hands the request to the WeChat app, and this method does not report the
        // payment outcome.
        MainApplication.getWXAPI().sendReq(payReq);
    }


    /**
     * 扫呗支付下单的回调，失败时改用支付宝支付
     */
    public static class SQBOrderPayResponseAdapter extends CommonRetrofitSubscriber<String>{
        public static int ERROR_ORDER_STATUS = 7000001;
        public final String orderNum; //订单号
        public final String autherId; //用户Id
        public final String hbNum;
        public final Activity activity; //用于处理支付失败的问题

        public SQBOrderPayResponseAdapter(Activity activity, String orderNum, String autherId, String hbNum) {
            this.activity = activity;
            this.orderNum = orderNum;
            this.autherId = autherId;
            this.hbNum = hbNum;
        }

        /**
         * 发送失败的数据
         */
        public final void postPayFailedEvent() {
            // Posts an "ali" failure PayEvent with payResult -99. It is used when the server
            // returns an empty URL.
            PayEvent payEvent=new PayEvent();
            payEvent.isSuccess=false;
            payEvent.infoType="ali";
            payEvent.payResult=-99;
            payEvent.payInfo="服务器返回数据解析异常";
            EventBus.getDefault().post(payEvent);
        }

        @CallSuper
        @Override
        public void onSuccess(String response) {
            // An empty body means there is no payment URL. Any other body is used as the Alipay
            // URL and opened through jumpToAliPay.
            if(TextUtils.isEmpty(response)){
                postPayFailedEvent();
                return;
            }
            handleSqbAliPayOrder(activity,response);
        }

        @CallSuper
        @Override
        public void onFailure(RetrofitException retrofitException) {
            // Any SQB request failure retries the order through the three-argument doAliPay with a
            // new OrderPayResponseAdapter. That call passes no hbNum, and the base class error
            // handling is not run.
            doAliPay(activity, orderNum, autherId);
        }

        /**
         * Lets a subclass that overrides onFailure still reach CommonRetrofitSubscriber's default
         * failure handling, which this class skips.
         */
        public void superOnFailure(RetrofitException retrofitException){
            super.onFailure(retrofitException);
        }
    }

    /*点击支付的处理*/
    public static class OrderPayResponseAdapter extends CommonRetrofitSubscriber<String> {
        public static int ERROR_ORDER_STATUS = 7000001;
        public final Activity activity; //用于处理支付失败的问题

        public OrderPayResponseAdapter(Activity activity) {
            this.activity = activity;
        }

        /**
         * 发送失败的数据
         */
        public final void postPayFailedEvent() {
            PayEvent payEvent=new PayEvent();
            payEvent.isSuccess=false;
            payEvent.infoType="ali";
            payEvent.payResult=-99;
            payEvent.payInfo="服务器返回数据解析异常";
            EventBus.getDefault().post(payEvent);
        }

        @CallSuper
        @Override
        public void onSuccess(String response) {
            //发送的order对象为空
            if(TextUtils.isEmpty(response)){
                postPayFailedEvent();
                return;
            }
            // A non-empty body is taken as the Alipay order string and paid through the SDK on an
            // IO worker.
            handleAliPayOrder(activity,response);
        }

        @CallSuper
        @Override
        public void onFailure(RetrofitException retrofitException) {
            // Request errors go through the failed "ali" PayEvent instead of the base class
            // handling.
            postPayFailedEvent();
        }

        public void superOnFailure(RetrofitException retrofitException){
            super.onFailure(retrofitException);
        }
    }


}
