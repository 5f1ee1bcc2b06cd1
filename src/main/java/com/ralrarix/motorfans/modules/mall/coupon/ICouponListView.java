/*
 * View for a coupon list. It exposes a non-null lifecycle owner for observers, can dismiss its
 * dialog, and receives the coupon count as an int.
 */
package com.ralrarix.motorfans.modules.mall.coupon;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

public interface ICouponListView extends ICommonView {
    @NotNull
    LifecycleOwner getLifeOwner();

    void dialogDismiss();

    void couponCount(int count);
}
