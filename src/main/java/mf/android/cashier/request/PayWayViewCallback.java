/*
 * Receives either a non-null ChoosePayView on success, or an error code and non-null message on
 * failure.
 */
package mf.android.cashier.request;

import mf.android.cashier.ChoosePayView;

import org.jetbrains.annotations.NotNull;

/**
 * 获取可用支付通道返回接口
 * @fileName PayWayViewCallback
 */
public interface PayWayViewCallback {
    void onSuccess(@NotNull ChoosePayView data);
    void onFailed(int code,@NotNull String msg);
}
