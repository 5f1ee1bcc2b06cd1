/*
 * Callbacks for the order-status row; addDisposable lets the row hand its RxJava Disposables to
 * the host, which then owns disposing of them.
 */
package com.ralrarix.motorfans.modules.usedmotor.order.widget;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public interface UmOrderStatusItemInteract {
    void addDisposable(@NotNull Disposable disposable);

    // 倒计时结束，刷新状态和订单信息
    void onCountingDownFinish();

    // 申请打款
    void onRequestRemitClick();

    // 重绑账户
    void reBindAccount();
}
