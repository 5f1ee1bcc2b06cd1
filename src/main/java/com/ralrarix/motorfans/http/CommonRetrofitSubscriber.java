/*
 * Base subscriber for the app's Result-wrapped requests, built on RetrofitSubscriber. It rewrites
 * the message for a few failure codes and adds an invokeOnStart hook that runs after onStart. When
 * the token becomes invalid, it clears the stored user info, posts TokenErrorEntity and
 * LoginEvent(false) on the default EventBus, and shows a toast. Subclasses override invokeOnStart
 * and onSuccess instead of the lifecycle plumbing.
 */
package com.ralrarix.motorfans.http;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitSubscriber;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CenterToast;
import com.ralrarix.motorfans.event.LoginEvent;
import com.ralrarix.motorfans.event.TokenErrorEntity;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;

import org.greenrobot.eventbus.EventBus;

/**
 * 所有HTTP请求的父类（统一处理返回数据的异常）
 *
 *
 * 所有共同的逻辑，在这里书写
 *
 * Token失效之后，发送事件，重新登录
 */
public class CommonRetrofitSubscriber<T> extends RetrofitSubscriber<T> {

    /**
     * 统一处理预料之中的（主要是特殊的异常号messge缺陷）异常
     */
    @Override
    @Deprecated
    public void onFailureCode(int code, Result<T> result) {
        // 定制异常提示
        if (code == -1 || code == 1014 || code == 1001 || code == 1002) {
            // For these four codes, the server message is replaced with a generic retry prompt
            // before the superclass handles the failure.
            result.msg = "数据加载异常，请重试";
        }
        super.onFailureCode(code, result);
    }

    @Override
    public void onStart() {
        super.onStart();
        invokeOnStart();
    }

    @Override
    public void onTokenInvalid() {
        // 删除用户信息
        try {
            // Guarded, so a failure while clearing user info still lets the events and the toast
            // below go out.
            UserInfoEntity.clearUserInfo();
        } catch (Exception e) {
            L.e(e);
        }
        // token失效，发送事件给某些监听它的页面
        EventBus.getDefault().post(new TokenErrorEntity());
        EventBus.getDefault().post(new LoginEvent(false));
        CenterToast.showToast("身份已失效，请重新登录！");
    }

    /**
     * 默认实现空，子类专注真实逻辑
     */
    public void invokeOnStart(){
    }

    @Override
    public void onSuccess(T response) {
        // debug，验证HTTP的生命周期
        L.d("onSuccess");
    }
}
