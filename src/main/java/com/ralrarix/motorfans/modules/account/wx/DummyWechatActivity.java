/*
 * Screen with an empty layout that starts WeChat OAuth as soon as initListener runs and closes
 * itself without transition animations. oauth launches WeChat, and onFetchCode exchanges the
 * returned code through loginViaWechatCode. Errors are routed to handleOauthResult, success
 * finishes the screen, and a new WeChat account is handed to a SignInPipe keyed by the last
 * recorded login token. startActivity creates a login token and stores it on the launching context
 * when that context is a LoginTrigger.
 */
package com.ralrarix.motorfans.modules.account.wx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import com.zenderen.android.LoginActionToken;
import com.zenderen.android.LoginTrigger;
import com.zenderen.android.TokenFactory;
import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.util.CenterToast;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.account.SignInPipe;
import com.ralrarix.motorfans.modules.account.wx.bean.WxAuthResBean;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.wxutil.WxShareAndLoginUtils;

import osp.leobert.android.magicbox.annotations.KeepSuperState;

@KeepSuperState
public class DummyWechatActivity extends CommonActivity {

    private void startWechatOauth() {
        // An analytics event tagged with the WeChat channel is recorded before launching.
        MotorLogManager.track("A_ZCDL0150000610", Pair.create("tag", "微信"));

        // oauth reports whether WeChat was launched: if it was, a "启动微信" loading dialog waits for
        // the callback; otherwise the screen closes at once.
        boolean isLaunched = WxShareAndLoginUtils.oauth(new WxShareAndLoginUtils.WxLifecycleCallback.Adapter() {
            @Override
            public void onFetchCode(String code) {
                // The launch dialog is replaced by a "登录中..." dialog for the server exchange of
                // the code.
                dismissLoadingDialog();
                showLoadingDialog("登录中...");
                WxShareAndLoginUtils.getInstance().loginViaWechatCode(code, new WxShareAndLoginUtils.ThirdPartyLoginSubscriber(
                        errorArgs -> this.handleOauthResult(errorArgs)) {
                    @Override
                    public void onSuccess(WxAuthResBean data) {
                        // The base success handling runs first, then the screen closes.
                        super.onSuccess(data);
                        finish();
                    }

                    public final void startOneKeyBind(boolean isBinding, SignInPipe signInPipe) {
                        Utility.startOneKeyBind(DummyWechatActivity.this, isBinding, signInPipe);
                    }

                    @Override
                    public void onNewWechat(boolean isBinding) {
                        LoginActionToken lastToken = LoginActionToken.sLastLoginActionToken;
                        // A new WeChat account needs the last recorded login token; without one
                        // the flow stops with a toast and the screen finishes.
                        if (lastToken == null) {
                            CenterToast.showToast("登录失败");
                            DummyWechatActivity.this.dismissLoadingDialog();
                            DummyWechatActivity.this.finish();
                            return;
                        }
                        // The pipe is looked up by the last token's value, and its WeChat login
                        // aspect is wired to open one-key bind with the same isBinding flag. The
                        // flow is then forwarded to the WeChat login state; this branch neither
                        // dismisses the dialog nor finishes.
                        SignInPipe signInPipe = SignInPipe.Companion.getInstance(lastToken.getToken());
                        signInPipe.registerAspectHandler("ASPECT_WECHAT_LOGIN",
                                s -> this.startOneKeyBind(isBinding, s));
                        signInPipe.forward(signInPipe.getWechatLoginState());
                    }

                });

            }

            @Override
            public void onLaunchFailOrCancel() {
                // A failed or cancelled launch clears the dialog and closes the screen.
                super.onLaunchFailOrCancel();

                dismissLoadingDialog();
                finish();
            }

            public final void handleOauthResult(Object[] errorArgs) {
                // Only a RetrofitException in the first slot with code 108 shows its message.
                // Null, empty, other types and other codes close silently, so a RetrofitException
                // with code 500 ends with no toast.
                if (errorArgs != null && errorArgs.length > 0) {
                    Object error = errorArgs[0];
                    if (error instanceof RetrofitException) {
                        RetrofitException e = (RetrofitException) error;
                        if (e.code == 108) {
                            CenterToast.showToast(e.msg);

                            dismissLoadingDialog();
                            finish();
                            return;
                        }

                    }
                }

                dismissLoadingDialog();
                finish();
            }

        });

        if (isLaunched) {
            showLoadingDialog("启动微信");
        } else {
            finish();
        }
    }

    public static void startActivity(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, DummyWechatActivity.class);

        // The token is created before launch and, if the caller is a LoginTrigger, its value is
        // stored there.
        LoginActionToken loginActionToken = TokenFactory.loginToken(context);
        if (context instanceof LoginTrigger) {
            ((LoginTrigger) context).setLoginToken(loginActionToken.getToken());
        }

        context.startActivity(intent);
        // Zero animations keep the launch invisible; finish does the same on exit.
        if(context instanceof Activity)
            ((Activity)context).overridePendingTransition(0,0);
    }

    @Override
    public void finish() {
        // The transition override is applied before super.finish so the exit animation stays
        // disabled.
        overridePendingTransition(0,0);
        super.finish();
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_dummy;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {
        // OAuth starts from initListener, so it begins as part of screen setup without user
        // action.
        startWechatOauth();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

    }


}
