/*
 * Subscriber base for responses wrapped in Result, which sorts each response by its code and
 * routes it to overridable callbacks. A success code goes to onSuccess, 1003 goes to
 * onTokenInvalid, and the two toast codes deliver the value after showing the tip. Any other code
 * is turned into a RetrofitException and ends in onFailure, which toasts the message unless
 * needInterceptFailureMsg says otherwise. Transport and parsing errors arriving through onError
 * also end in onFailure, so subclasses see a single failure path.
 */
package com.zenderen.android.http;

import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.zenderen.android.TmpBridgeHandler;
import com.zenderen.android.constant.C;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.CommonUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.ralrarix.motorfans.modules.global.notify.Notification;
import com.ralrarix.motorfans.modules.global.notify.NotifyManager;

import io.reactivex.subscribers.DisposableSubscriber;

public abstract class RetrofitSubscriber<T> extends DisposableSubscriber<Result<T>> {

    public static final String TAG = "RetrofitResult";

    public abstract void onSuccess(T t);

    public void onSuccess(T t, JsonElement ext) {
        onSuccess(t);
    }

    /**
     * True for the upgrade code because internalOnFailureCode already decides whether to toast
     * that message; without it the same message could be shown twice.
     */
    public boolean needInterceptFailureMsg(int code) {
        return code == CODE_ERROR_UPGRADE_VERSION;
    }

    /**
     * Returning true hides the toast of a success that carries a tip (onSuccessButToast).
     */
    public boolean needInterceptSuccessMsg() {
        return false;
    }

    @Override
    public void onNext(Result<T> result) {
        if (null == result) return;
        if (TextUtils.equals(C.http.HTTP_SUCCESS_STR, result.code)) {
            try {
                // An exception thrown by subclass success handling is rerouted to onError with the
                // response's code, so it surfaces as an ordinary failure instead of reaching the
                // stream.
                onReqSuccess(result);
            } catch (Exception e) {
                L.e(TAG, "Retrofit; handle success but got exception", e);
                onError(new RetrofitException(CommonUtil.toInt(result.code), e.getMessage()));
            }
            return;
        }
        switch (CommonUtil.toInt(result.code)) {
            // token失效
            case 1003:
                onTokenInvalid();
                break;
            // 用code来标识成功，并且需要toast
            case CODE_SUCCESS_BUT_TOAST:
            case CODE_SUCCESS_BUT_TOAST_2:
                handleSuccessButToast(result);
                break;
            default:
                internalOnFailureCode(CommonUtil.toInt(result.code), result);
                break;
        }
    }

    private void internalOnFailureCode(int code, Result<T> result) {
        if (CODE_FAILURE_ZONE_FORBID == code) {
            // Returning true from onZoneForbidCode consumes the response; false lets it continue
            // as a normal failure.
            boolean stopOnError = onZoneForbidCode(code, result);
            if (!stopOnError) {
                onFailureCode(code, result);
            }
            return;
        }
        // Example for 55555: if onNeedUpgradeVersion returns false the message is toasted here,
        // then onFailureCode builds a RetrofitException whose toast onFailure skips, so the user
        // sees it once; if it returns true, no toast appears at all.
        if (CODE_ERROR_UPGRADE_VERSION == code) {
            boolean noneIntercept = onNeedUpgradeVersion(code, result);
            if (!noneIntercept) {
                showFailureMsg(result.msg);
            }
            onFailureCode(code, result);
            return;
        }
        onFailureCode(code, result);
    }

    /**
     * 成功一并做toast
     */
    public void handleSuccessButToast(Result<T> result) {
        onSuccessButToast(result.value, result.msg, result.ext);
    }

    public void onReqSuccess(Result<T> result) {
        onSuccess(result.value, result.ext);
    }


    @CallSuper
    public void onSuccessAndNotifyTaskState(T t, @NonNull TaskStateDTO stateDTO, JsonElement ext) {
        onSuccess(t, ext);
        // Task-state notification runs after onSuccess and its exceptions are only logged, so a
        // failure there cannot turn a delivered success into an error.
        try {
            notifyTaskState(stateDTO);
        } catch (Exception e) {
            L.e(TAG, "Retrofit; execute exception onSuccessAndNotifyTaskState", e);
        }
    }

    public void notifyTaskState(@NonNull TaskStateDTO stateDTO) {
    }

    @Override
    public void onComplete() {
        L.d("request onComplete");
    }

    @Override
    public void onError(Throwable e) {
        // A RetrofitException is passed on as is; otherwise only the exception type is kept:
        // parse errors become 1001 and everything else becomes 999.
        if (e instanceof RetrofitException) {
            onFailure((RetrofitException) e);
        } else if (e instanceof JsonParseException) {
            //数据解析异常
            onFailure(new RetrofitException(1001));
        } else {
            onFailure(new RetrofitException(999));
        }
    }

    public void onFailure(RetrofitException error) {
        if (!needInterceptFailureMsg(error.code)) {
            showFailureMsg(error.msg);
        }
        L.w(TAG, error.msg);
    }

    /**
     * An empty server message is replaced with a text carrying the raw code, so onFailure has
     * something to log and show.
     */
    public void onFailureCode(int code, Result<T> result) {
        String errorMsg = result.msg;
        if (TextUtils.isEmpty(errorMsg)) {
            errorMsg = "没有错误信息，code : " + result.code;
        }
        onFailure(new RetrofitException(CommonUtil.toInt(result.code), errorMsg));
    }

    public void showFailureMsg(String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) CenterToast.showToast(errorMsg);
    }

    /**
     * token过期等异常
     */
    public void onTokenInvalid() {
    }

    /**
     * 区域限制特殊返回码
     *
     * @return 是否停止异常的处理
     */
    public boolean onZoneForbidCode(int failureCode, Result<T> result) {
        return false;
    }

    /**
     * 需要升级版本
     *
     * @return false: 没有被接管，如果需要被拦截，则置为true
     */
    public boolean onNeedUpgradeVersion(int code, Result<T> result) {
        // Returns true only when a top notify manager exists, creates a notification for this code
        // and result, and accepts the request; every other case returns false.
        NotifyManager notifyManager = NotifyManager.Companion.topNm();
        if (null != notifyManager) {
            Notification notification = notifyManager.createNotify(
                    String.valueOf(code),
                    result
            );
            if (null == notification) return false;
            return notifyManager.requestNotification(0, notification);
        }
        return false;
    }

    /**
     * 请求成功还需要toast一下
     */
    public void onSuccessButToast(T t, String tip, JsonElement ext) {
        // The tip toast is skipped when needInterceptSuccessMsg returns true or the tip is empty;
        // an event is then reported, with its failure only logged, before the value is delivered
        // through onSuccess.
        if (!needInterceptSuccessMsg() && !TextUtils.isEmpty(tip)) CenterToast.showToastPicHook(tip);
        try {
            TmpBridgeHandler.eventAction("S_00000000000079");
        } catch (Exception e) {
            L.e(e);
        }
        onSuccess(t, ext);
    }

    public final static int CODE_FAILURE_ZONE_FORBID = 101065;
    public final static int CODE_SUCCESS_BUT_TOAST = 99999;
    public final static int CODE_SUCCESS_BUT_TOAST_2 = 88888;

    // 需要进行app更新
    public final static int CODE_ERROR_UPGRADE_VERSION = 55555;
}
