/*
 * Presenter behind the account security screen: it binds and unbinds a WeChat account, asks for
 * confirmation before unbinding Taobao, and checks whether the account may be written off before
 * opening the write-off screen. WeChat binding runs from bindWeChat through the OAuth callback
 * into bindWechatAccount. There, a CheckableJobs chain with a login check and a non-empty-code
 * check comes before the bind request. Unbinding WeChat runs the same login check plus a
 * bound-mobile check, then a confirm dialog, then unbindWechatAccount. Requests use RxSchedulers'
 * IO transformer and are kept through addDisposable, and results update the shared
 * IUserInfoHolder.userInfo and notify the view.
 */
package com.ralrarix.motorfans.modules.mine.security;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.mvp.BasePresenter;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.api.uic.AccountApi;
import com.ralrarix.motorfans.common.checkable.AbsCheckJob;
import com.ralrarix.motorfans.common.checkable.AbsOnAllCheckLegalListener;
import com.ralrarix.motorfans.common.checkable.CheckableJobs;
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob;
import com.ralrarix.motorfans.common.ui.StringUtil;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.account.writeOff.AccountWriteOffActivity;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.wxutil.WxShareAndLoginUtils;

import io.reactivex.disposables.Disposable;

/**
 * Desc: 关于账号安全的部分
 */
public class AccountSecurityPresenter extends BasePresenter<Contact.View> implements Contact.Presenter{

    /**
     * Hands the view to BasePresenter; the callbacks below read that view field, and several of
     * them check it for null before use.
     */
    public AccountSecurityPresenter(Contact.View view) {
        super(view);
    }

    @Override
    public void bindTaoBao() {

    }

    @Override
    public void bindWeChat() {
        // Only onFetchCode is overridden, so other lifecycle events keep the Adapter's behaviour
        // and only a fetched code reaches bindWechatAccount.
        WxShareAndLoginUtils.oauth(new WxShareAndLoginUtils.WxLifecycleCallback.Adapter(){
            @Override
            public void onFetchCode(String code) {
                bindWechatAccount(code);
            }
        });
    }

    /**
     * Binds the WeChat account given by wechatinfo to the logged-in user. The jobs are queued with
     * next and the chain runs only at start() at the end; the inline comment on the listener
     * states it is reached only when every check, including the empty-code check, has passed.
     */
    public final void bindWechatAccount(final String wechatinfo){
        CheckableJobs.getInstance()
                .next(new HasLoginCheckJob(getContext()))
                .next(new AbsCheckJob() {
                    @Override
                    public boolean check() {
                        // TextUtils.isEmpty treats both null and "" as empty, so either one fails
                        // this job and is logged.
                        if (TextUtils.isEmpty(wechatinfo)){
                            L.e("wechatinfo is null or unionid is empty! error?");
                            return false;
                        }
                        return true;
                    }
                })
                .onAllCheckLegal(new AbsOnAllCheckLegalListener<String>(wechatinfo) { // 能走到这里，说明所有的检查任务(包括检查wechatinfo)都已通过！
                    @Override
                    public void onAllCheckLegal() {
                        // The uid comes from the shared IUserInfoHolder.userInfo, and the WeChat
                        // value comes from getSavedParam(), which belongs to the listener built
                        // with wechatinfo.
                        Disposable disposable = Api.ApiManager.getApi()
                                .bindWechat(IUserInfoHolder.userInfo.getUid(), getSavedParam())
                                .compose(RxSchedulers.<UserInfoEntity>applyFlowableIo())
                                .subscribeWith(new CommonRetrofitSubscriber<UserInfoEntity>() {

                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                        // The view may be null when a callback runs, so each
                                        // callback here checks it before touching it.
                                        if (view == null) {
                                            return;
                                        }
                                        view.showLoadingDialog();
                                    }

                                    @Override
                                    public void onTokenInvalid() {
                                        super.onTokenInvalid();
                                        if (view == null) {
                                            return;
                                        }
                                        view.showToastMessage("登录已失效");
                                    }

                                    @Override
                                    public void onSuccess(UserInfoEntity value) {
                                        super.onSuccess(value);

                                        // The shared user info is updated before the view check,
                                        // so the new WeChat id and nickname are stored even when
                                        // no view is attached.
                                        UserInfoEntity userInfo = IUserInfoHolder.userInfo;
                                        userInfo.setWechat(value.getWechat());
                                        userInfo.wechatNickName = value.wechatNickName;

                                        if (view == null) {
                                            return;
                                        }
                                        // The success event is logged only while a view is still
                                        // attached, because the null check above returns first.
                                        MotorLogManager.getInstance().updateLog("S_00000000000048");

                                        view.showToastMessage("微信绑定成功");
                                        view.onWeChatStatusChanged();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        if (view == null) {
                                            return;
                                        }
                                        // Loading is dismissed here on error and in onComplete on
                                        // normal completion; onSuccess does not dismiss it.
                                        view.dismissLoadingDialog();
                                    }

                                    @Override
                                    public void onComplete() {
                                        super.onComplete();
                                        if (view == null) {
                                            return;
                                        }
                                        view.dismissLoadingDialog();
                                    }
                                });
                        // The subscription is kept with the presenter through addDisposable, as
                        // each request in this class is.
                        addDisposable(disposable);
                    }
                })
                .start();

    }


    @Override
    public void unbindTaoBao() {
        // A context is needed to build the dialog; with no view, or a view with no attached
        // context, the call does nothing.
        Context context = view == null ? null : view.getAttachedContext();
        if (context == null) {
            return;
        }
        CommonDialog.newBuilder(context)
                .content("确定取消绑定")
                .negative("取消", new CommonDialog.OnNegativeClickedListener() {
                    @Override
                    public void onNegativeClicked(CommonDialog dialog, View view) {
                    }
                })
                .positive("确定", new CommonDialog.OnPositiveClickedListener() {
                    @Override
                    public void onPositiveClicked(CommonDialog dialog, View view) {
                        // The negative listener is empty, so only the confirm button leads on to
                        // unbindTaoBaoAccount.
                        unbindTaoBaoAccount();
                    }
                })
                .build()
                .showDialog();
    }

    /**
     * Unbinding needs a login and a bound mobile number; the alert text explains that the phone
     * keeps the account able to log in. Only after both checks does a confirm dialog appear, and
     * its click calls unbindWechatAccount.
     */
    @Override
    public void unbindWeChat() {
        CheckableJobs.getInstance()
                .next(new HasLoginCheckJob(getContext()))
                .next(new AbsCheckJob() {
                    @Override
                    public boolean check() {
                        UserInfoEntity userInfoEntity = IUserInfoHolder.userInfo;
                        if (userInfoEntity != null) {
                            String userPhone = userInfoEntity.getMobile();
                            // The literal string "null" counts as no phone, as do null and "". For
                            // example, mobile "null" shows the alert and returns false.
                            if (!TextUtils.isEmpty(userPhone) && !"null".equals(userPhone)) {
                                return true;
                            }
                        }
                        viewInterface().showAlertDialog("请先绑定手机再解绑微信，以保证账号的可登录", "知道了");
                        return false;
                    }
                })
                .onAllCheckLegal(new CheckableJobs.OnAllCheckLegalListener() {
                    @Override
                    public void onAllCheckLegal() {
                        viewInterface().showDialog("确定要解除微信绑定？", "确认解绑", "取消",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The WeChat id is read through getWechatId when the user
                                        // clicks, not when the dialog is built.
                                        unbindWechatAccount(getWechatId());
                                    }
                                });
                    }
                })
                .start();
    }

    @Override
    public void checkWriteOff() {
        // Asks the server whether the account may be written off. Success opens
        // AccountWriteOffActivity, while failure codes 193 and 194 each get an explanatory dialog
        // instead.
        addDisposable(AccountApi.Manager
                .getApi()
                .writeOffCheck()
                .compose(RxSchedulers.<Object>applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<Object>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (null != view) {
                            view.showLoadingDialog("账号安全检测中...");
                        }
                    }

                    @Override
                    public boolean needInterceptFailureMsg(int failureCode) {
                        // Reports codes 193 and 194 to the base subscriber through
                        // needInterceptFailureMsg; these are the two codes onFailureCode below
                        // turns into dialogs.
                        return failureCode == 194 || failureCode == 193;
                    }

                    @Override
                    public void onSuccess(Object value) {
                        super.onSuccess(value);
                        if (null != view) {
                            view.dismissLoadingDialog();
                            // The write-off screen opens only when both the view and its context
                            // exist; otherwise the successful check leads nowhere.
                            Context context = view.getAttachedContext();
                            if (context != null) {
                                AccountWriteOffActivity.Companion.launch(context);
                            }
                        }
                    }

                    @Override
                    public void onFailureCode(int failureCode, Result<Object> rs) {
                        super.onFailureCode(failureCode, rs);
                        if (view == null) {
                            return;
                        }
                        view.dismissLoadingDialog();
                        Context context = view.getAttachedContext();
                        if (context == null) {
                            return;
                        }

                        // For code 193, the dialog says a dealer store under the account blocks
                        // write-off. For 194, it says unfinished orders do. Any other code only
                        // dismisses the loading dialog above.
                        if (failureCode == 193) {
                            new CommonDialog.Builder(context)
                                    .content("账号下方开设有经销商店铺，暂不支持注销账号")
                                    .singlePositive()
                                    .positive("我知道了", new CommonDialog.OnPositiveClickedListener() {
                                        @Override
                                        public void onPositiveClicked(CommonDialog dialog, View view) {

                                        }
                                    })
                                    .build()
                                    .showDialog();

                        } else if (failureCode == 194) {
                            new CommonDialog.Builder(context)
                                    .content("您仍有进行中的订单，暂不支持注销账号")
                                    .singlePositive()
                                    .positive("我知道了", new CommonDialog.OnPositiveClickedListener() {
                                        @Override
                                        public void onPositiveClicked(CommonDialog dialog, View view) {

                                        }
                                    })
                                    .build()
                                    .showDialog();
                        }
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        // Network-level failures only close the loading dialog here, and only when
                        // a view is present.
                        super.onFailure(e);
                        if (null != view) {
                            view.dismissLoadingDialog();
                        }
                    }
                }));
    }

    @Override
    public void checkTaobaoBind() {
        // Reports the Taobao binding state straight from the shared user info; no request is made.
        view.notifyTaoBaoChanged(IUserInfoHolder.userInfo.hasTBAccount());
    }


    /**
     * Falls back to the application instance when there is no view or it has no attached context.
     * That lets HasLoginCheckJob and other callers get a context even after the view is detached.
     */
    @NonNull
    public final Context getContext(){
        if (view != null) {
            Context attachedContext = view.getAttachedContext();
            return attachedContext == null ? MainApplication.getInstance() : attachedContext;
        }
        return MainApplication.getInstance();
    }

    /**
     * Reads the WeChat id from the shared user info; a successful bind sets it from the response
     * and a successful unbind sets it to "".
     */
    public final String getWechatId(){
        return IUserInfoHolder.userInfo.getWechat();
    }

    public final void unbindTaoBaoAccount(){

    }

    /**
     * Sends the unbind request for the current uid, with null2Empty applied to the id first. On
     * success it logs the event, sets the shared WeChat id to "" and tells the view the status
     * changed.
     */
    public final void unbindWechatAccount(String wechatInfo){
        Disposable disposable = Api.ApiManager.getApi()
                .unbindWechat(IUserInfoHolder.userInfo.getUid(), StringUtil.null2Empty(wechatInfo))
                .compose(RxSchedulers.<String>applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoadingDialog();
                    }

                    @Override
                    public void onTokenInvalid() {
                        super.onTokenInvalid();
                        view.showToastMessage("登录已失效");

                    }

                    @Override
                    public void onFailureCode(int failureCode, Result<String> rs) {
                        super.onFailureCode(failureCode, rs);
                        // The server's message from the result is shown as a toast; any exception
                        // while doing so is logged and swallowed so this callback does not throw.
                        try {
                            view.showToastMessage(rs.msg);
                        } catch (Exception e) {
                            L.e(e);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String value) {
                        super.onSuccess(value);
                        MotorLogManager.getInstance().updateLog("S_00000000000049");
                        view.showToastMessage("微信解绑成功");
                        IUserInfoHolder.userInfo.setWechat("");
                        view.onWeChatStatusChanged();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The loading dialog shown in onStart is dismissed once the request
                        // completes.
                        view.dismissLoadingDialog();
                    }
                });
        addDisposable(disposable);
    }
}
