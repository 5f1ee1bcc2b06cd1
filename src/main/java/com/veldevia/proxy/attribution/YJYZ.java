package com.veldevia.proxy.attribution;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the carrier one-key login service, which can't be had here: the user's privacy
 * consent is kept, and every pre-login and login ends in a failure ("not available"), so the app
 * offers its other ways to sign in.
 */
public final class YJYZ {

    /** The failure code of a service that is not available on this device. */
    public static final int CODE_UNAVAILABLE = 6119140;

    private static volatile boolean policyGranted;
    private static final Handler main = new Handler(Looper.getMainLooper());

    private YJYZ() {
    }

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    public static void preLogin(OperationCallback<PreLoginResult> callback, boolean forceRefresh) {
        fail(callback);
    }

    public static void login(OperationCallback<LoginResult> callback) {
        fail(callback);
    }

    private static void fail(OperationCallback<?> callback) {
        if (callback == null) return;
        String msg = policyGranted ? "一键登录不可用" : "未同意隐私政策";
        main.post(() -> callback.onFailure(new YJYZException(CODE_UNAVAILABLE, msg)));
    }
}
