/*
 * Wraps the WeChat open SDK for login, image sharing and handling of responses. oauth sends an
 * authorization request tagged with a fresh transaction id and stores a callback under that id in
 * a shared static map. When a response reaches onResp, it is dispatched by command type. An auth
 * response removes its callback by transaction and notifies it; with no callback found, a default
 * one logs in with the code directly. loginViaWechatCode exchanges a code for an account, and
 * ThirdPartyLoginSubscriber updates the stored user info and reports failures through an optional
 * closure. Share and pay responses end in toasts or a posted share event.
 */
package com.ralrarix.motorfans.wxutil;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CenterToast;
import com.fenrovio.libdataanalysis.sm.SMManager;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.common.domain.Closure;
import com.ralrarix.motorfans.common.ui.share.ShareCollect;
import com.ralrarix.motorfans.common.utils.HaloDataStoreKt;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.entity.WeChatInfo;
import com.ralrarix.motorfans.event.ShareEvent;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.account.login.EnvelopAccountDialog;
import com.ralrarix.motorfans.modules.account.wx.WechatApi;
import com.ralrarix.motorfans.modules.account.wx.bean.WxAuthResBean;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信相关的util
 */
public class WxShareAndLoginUtils implements IWXAPIEventHandler {

    public final static String TAG = "WechatXXXUtil";

    public static WxShareAndLoginUtils instance;

    /**
     * 微信授权之后的回调
     */
    public interface WechatOAuthCallback {
        /**
         * 设置transaction
         *
         * @param transaction
         */
        void onTransactionSet(String transaction);

        /**
         * 授权成功
         *
         * @param code 授权码
         */
        void onOAuthSuccess(String code);

        /**
         * 授权失败或者取消
         *
         * @param code 失败码
         */
        void onOAuthCancelOrFailure(String code);

        /**
         * Ties one oauth request to a lifecycle callback; it keeps the request's transaction so
         * that a success can remove the map entry. A failure only notifies and leaves the map
         * alone.
         */
        class Impl implements WechatOAuthCallback {
            public final WxLifecycleCallback lifecycleCallback;
            /**
             * Stays empty until onTransactionSet runs; unregisterCallback ignores an empty id, so
             * an Impl that never got a transaction removes nothing.
             */
            public String transaction = "";

            public Impl(WxLifecycleCallback lifecycleCallback) {
                this.lifecycleCallback = lifecycleCallback;
            }

            @Override
            public void onTransactionSet(String transaction) {
                this.transaction = transaction;
            }

            @Override
            public void onOAuthSuccess(String code) {
                L.i("lmsg", "wx code:" + code);
                // On the path through handleAuthSuccess the entry is already removed, so this
                // removal only matters when onOAuthSuccess is called some other way.
                WxShareAndLoginUtils.unregisterCallback(transaction);
                if (lifecycleCallback != null) {
                    lifecycleCallback.onFetchCode(code);
                }
            }

            @Override
            public void onOAuthCancelOrFailure(String code) {
                if (lifecycleCallback != null) {
                    lifecycleCallback.onLaunchFailOrCancel();
                }
            }
        }
    }

    /**
     * Of these methods, only onLaunchFailOrCancel and onFetchCode are invoked by code in this
     * class, both from Impl.
     */
    public interface WxLifecycleCallback {
        void onLaunchFailOrCancel();

        void onFetchCode(String code);

        @Deprecated
        void onFetchTokenSuccess();

        @Deprecated
        void onFetchTokenFailure();

        @Deprecated
        void onFetchUserInfoSuccess(WeChatInfo response);

        @Deprecated
        void onFetchUserInfoFailure();

        /**
         * Empty bodies for every method, so a subclass overrides only the ones it needs.
         */
        abstract class Adapter implements WxLifecycleCallback {

            @Override
            public void onLaunchFailOrCancel() {

            }

            @Override
            public void onFetchCode(String code) {

            }

            @Override
            public void onFetchTokenSuccess() {

            }

            @Override
            public void onFetchTokenFailure() {

            }

            @Override
            public void onFetchUserInfoSuccess(WeChatInfo response) {

            }

            @Override
            public void onFetchUserInfoFailure() {

            }
        }
    }

    /**
     * newTransaction appends "_" and the counter, giving ids such as "wx_oauth_0".
     */
    public final static String OAUTH_PREFIX = "wx_oauth";
    public final static String SHARE_PREFIX = "wx_share";
    /**
     * Pending oauth callbacks keyed by transaction. Every access in this class holds the class
     * lock. oauth adds entries; the auth handlers and unregisterCallback remove them. Share
     * transactions are never stored here.
     */
    public final static Map<String, WechatOAuthCallback> oauthCallbacks = new HashMap<>();
    /**
     * One counter serves both prefixes, so ids are unique across kinds: "wx_share_0" followed by
     * an oauth gives "wx_oauth_1".
     */
    public final static AtomicInteger transactionCounter = new AtomicInteger(0);


    /**
     * 微信的请求分类
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface WxTransaction {
    }

    /**
     * 生成新的事务
     *
     * @param prefix 前缀
     * @return
     */
    public static String newTransaction(@NonNull String prefix) {
        synchronized (WxShareAndLoginUtils.class) {
            return prefix + "_" + transactionCounter.getAndIncrement();
        }
    }

    /**
     * 获取 {@linkplain IWXAPI}
     *
     * @return {@linkplain IWXAPI}
     */
    public static IWXAPI getWxApi() {
        return MainApplication.getWXAPI();
    }

    /**
     * Mutable static that callers can pass to WxBitmapShare, which uses it unchanged as the
     * request scene.
     */
    public static int WECHAT_FRIEND = 0;     //好友


    /**
     * 获取WechatUtils实例
     *
     * @return Wechat
     */
    public static WxShareAndLoginUtils getInstance() {
        if (instance == null) {
            synchronized (WxShareAndLoginUtils.class) {
                if (instance == null) {
                    instance = new WxShareAndLoginUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 判断微信是否可用
     *
     * @return 可用(true)or不可用(false)
     */
    public static boolean isWeChatAvailable() {
        // Shows the install hint itself, so callers that get false need no message of their own.
        if (!getWxApi().isWXAppInstalled()) {
            CenterToast.showToast("请先安装微信应用");
            return false;
        }
        return true;
    }


    /**
     * 发起登录
     *
     * @return 是否成功拉起
     */
    @CheckResult
    public static boolean oauth(@NonNull WxLifecycleCallback lifecycleCallback) {
        // Returns before any transaction or callback exists, so a failed check leaves the map
        // unchanged.
        boolean weChatAvailable = isWeChatAvailable();
        if (!weChatAvailable) return false;

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // State is a fixed value; responses are matched by transaction only, never by state.
        req.state = "test_login";
        req.transaction = newTransaction(OAUTH_PREFIX);
        WechatOAuthCallback oAuthCallback = new WechatOAuthCallback.Impl(lifecycleCallback);
        // The callback needs its own transaction so that onOAuthSuccess can unregister it.
        oAuthCallback.onTransactionSet(req.transaction);
        synchronized (WxShareAndLoginUtils.class) {
            // Registered before sendReq, so the entry exists by the time a response for this
            // transaction is handled.
            oauthCallbacks.put(req.transaction, oAuthCallback);
        }
        // The result of sendReq is ignored; true means only that the request was sent, not that
        // the user authorized.
        getWxApi().sendReq(req);
        return true;
    }

    /**
     * 删除对应的回调
     *
     * @param transaction
     */
    public static void unregisterCallback(String transaction) {
        synchronized (WxShareAndLoginUtils.class) {
            // A null or empty id returns early without touching the map.
            if (TextUtils.isEmpty(transaction)) return;
            oauthCallbacks.remove(transaction);
        }
    }

    /**
     * 创建一个bitmap的分享
     *
     * @param bitmap 位图
     * @param flag   分享到哪里的flag（朋友圈，朋友，收藏）
     */
    public static void WxBitmapShare(Bitmap bitmap, int flag) {
        if (!isWeChatAvailable()) return;
        WXImageObject imgObj = new WXImageObject(bitmap);

        //设置缩略图
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // The thumbnail must be scaled before the caller's bitmap is recycled on the next line,
        // and the caller must not use that bitmap after this call.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
        bitmap.recycle();
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Share ids are not registered; the outcome is handled only by errCode in handleShareResp.
        req.transaction = newTransaction(SHARE_PREFIX);
        req.message = msg;
        req.scene = flag;
        getWxApi().sendReq(req);
    }


    /**
     * 微信分享回调
     */
    @Override
    public void onReq(BaseReq baseReq) {
        try {
            // Serialization for the log is wrapped, so a Gson failure never stops the request from
            // being handled.
            L.d(TAG, "BaseReq:" + Utility.getGson().toJson(baseReq));
        } catch (Exception e) {
            L.e(e);
        }
        //目前来说这个没什么用
    }

    @Override
    public void onResp(BaseResp baseResp) {
        try {
            L.d(TAG, "BaseResp:" + Utility.getGson().toJson(baseResp));
        } catch (Exception e) {
            L.e(e);
        }
        L.d(TAG, "BaseResp:" + "type = " + baseResp.getType());
        // Response types not listed here are only logged.
        switch (baseResp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                handleAuthResp(baseResp);
                break;
            case ConstantsAPI.COMMAND_PAY_BY_WX:
                handlePayResp(baseResp);
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                handleShareResp(baseResp);
                break;
        }
    }

    /**
     * 处理授权结果
     *
     * @param baseResp baseResp
     */
    public final void handleAuthResp(BaseResp baseResp) {
        // The cast holds because onResp calls this only for COMMAND_SENDAUTH.
        SendAuth.Resp resp = (SendAuth.Resp) baseResp;
        String code;
        if (resp.errCode == 0) {
            // String.valueOf turns a null code into the text "null", not null.
            code = String.valueOf(resp.code);
            handleAuthSuccess(code, baseResp.transaction);
        } else {
            L.e(TAG, "auth error:" + resp.errCode);
            handleAuthFailure(resp);
        }
    }

    /**
     * Removes the pending callback and reports the failure to it; an unknown transaction is only
     * logged.
     */
    public final void handleAuthFailure(@NonNull SendAuth.Resp resp) {
        String code = String.valueOf(resp.code);
        String transaction = resp.transaction;
        synchronized (WxShareAndLoginUtils.class) {
            WechatOAuthCallback remove = oauthCallbacks.remove(transaction);
            if (remove == null) {
                L.e(TAG, "wtf! you put a null for: " + transaction);
                return;
            }
            // Callbacks run while the class lock is held.
            remove.onOAuthCancelOrFailure(code);
        }
    }

    /**
     * 处理授权成功的事件
     *
     * @param code        授权码
     * @param transaction 事务
     */
    public final void handleAuthSuccess(String code, String transaction) {
        synchronized (WxShareAndLoginUtils.class) {
            // A fresh fallback for responses with no registered callback. It exchanges the code
            // for a login at once, with a subscriber that has no closure and ignores onNewWechat.
            // Its transaction stays empty, so its own unregister does nothing.
            WechatOAuthCallback defCallback = new WechatOAuthCallback.Impl(new WxLifecycleCallback.Adapter() {
                @Override
                public void onFetchCode(String code) {
                    super.onFetchCode(code);
                    L.i("lmsg", "wx code:" + code);
                    WxShareAndLoginUtils.getInstance().loginViaWechatCode(code, new WxShareAndLoginUtils.ThirdPartyLoginSubscriber(null) {
                        @Override
                        public void onNewWechat(boolean isNew) {
                            //todo 暂时不处理
                        }
                    });
                }

            });
            if (transaction == null) {
                defCallback.onOAuthSuccess(code);
                return;
            }
            Map<String, WechatOAuthCallback> map = oauthCallbacks;
            // containsKey followed by remove tells a missing key apart from a stored null; both
            // cases use the fallback.
            if (!map.containsKey(transaction)) {
                L.e(TAG, "callback has removed: " + transaction);
                defCallback.onOAuthSuccess(code);
                return;
            }
            WechatOAuthCallback remove = map.remove(transaction);
            if (remove == null) {
                L.e(TAG, "wtf! you put a null for: " + transaction);
                defCallback.onOAuthSuccess(code);
                return;
            }
            // Runs under the class lock; Impl then calls unregisterCallback, which takes the same
            // lock again, and Java allows that re-entry.
            remove.onOAuthSuccess(code);
        }
    }

    /**
     * 处理分享成功的事件
     *
     * @param baseResp baseResp
     */
    public final void handleShareResp(@NonNull BaseResp baseResp) {
        // Codes other than these three produce no toast and no event.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                ShareCollect.subShareSuccess();
                ShareEvent shareEvent = new ShareEvent();
                shareEvent.isSuccess = true;
                shareEvent.infoType = "微信";
                // Subscribers on the default EventBus receive a successful share tagged as WeChat.
                EventBus.getDefault().post(shareEvent); // 分享过去
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                CenterToast.showToast("分享取消");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                CenterToast.showToast("分享拒绝");
                break;
        }
    }

    /**
     * 处理支付成功的事件
     *
     * @param baseResp
     */
    public final void handlePayResp(@NonNull BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                CenterToast.showToast("支付成功");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                CenterToast.showToast("支付取消");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                CenterToast.showToast("支付拒绝");
                break;
            default:
                // Any code not matched above counts as a failure and shows the SDK's errStr.
                CenterToast.showToast("支付失败：" + baseResp.errStr);
                break;
        }
    }

    /**
     * Sends the code and device id to the login API, applies the schedulers from applyFlowableIo,
     * and hands every outcome to the given subscriber.
     */
    public void loginViaWechatCode(String code, CommonRetrofitSubscriber<WxAuthResBean> subscriber) {
        WechatApi.Manager
                .getApi().weChatLogin(
                code,
                1,
                SMManager.INSTANCE.getDeviceId()
        )
                .compose(RxSchedulers.<WxAuthResBean>applyFlowableIo())
                .subscribe(subscriber);
    }

    /**
     * Subclasses decide what a new WeChat account means through onNewWechat; the closure, when
     * given, hears of errors and failures.
     */
    public static abstract class ThirdPartyLoginSubscriber extends CommonRetrofitSubscriber<WxAuthResBean> {

        @Nullable
        public final Closure closure;

        public ThirdPartyLoginSubscriber(@Nullable Closure closure) {
            this.closure = closure;
        }

        /**
         * 新微信用户？
         */

        public abstract void onNewWechat(boolean isNew);

        @Override
        public void onSuccess(WxAuthResBean o) {
            super.onSuccess(o);
            // Extra work happens only when the token or the mobile is empty. A token with an empty
            // mobile copies the info and reports onNewWechat(false); an empty token reports true.
            if (TextUtils.isEmpty(o.getToken()) || TextUtils.isEmpty(o.getMobile())) {
                try {
                    UserInfoEntity oldUserInfo = IUserInfoHolder.userInfo;
                    // The bind-phone flag is set only when the previously stored user has no
                    // token.
                    if (TextUtils.isEmpty(oldUserInfo.getToken())) {
                        HaloDataStoreKt.dataStoreEdit(MainApplication.getInstance(),
                                HaloDataStoreKt.getIS_BIND_PHONE_START_FINISH(), true);
                    }
                    UserInfoEntity.copyUserInfo(o, oldUserInfo, true);
                }catch (Exception e){
                    L.e(e);
                }
                // Outside the try block, so it is called even when copying the user info threw.
                onNewWechat(TextUtils.isEmpty(o.getToken()));
            }
        }

        @Override
        public boolean needInterceptFailureMsg(int longStatus) {
            // Lets the account dialog decide which status codes intercept the default failure
            // message.
            return EnvelopAccountDialog.Companion.check(longStatus);
        }

        @Override
        public void onError(Throwable throwable) {
            super.onError(throwable);
            if (closure != null) {
                try {
                    // onError passes null and onFailure passes the exception, so the closure can
                    // tell the two apart.
                    closure.invoke(null);
                } catch (Exception e) {
                    L.e(e);
                }
            }
        }

        @Override
        public void onFailure(RetrofitException retrofitException) {
            super.onFailure(retrofitException);
            if (closure != null) {
                try {
                    closure.invoke(retrofitException);
                } catch (Exception e) {
                    L.e(e);
                }
            }

            // The account dialog is shown, with a null first argument, only for codes that its
            // check accepts.
            if (EnvelopAccountDialog.Companion.check(retrofitException.code)){
                EnvelopAccountDialog.Companion.show(null, retrofitException.msg);
            }
        }
    }
}
