/*
 * Declares the binding type for the refund money row layout. It holds the title text view and
 * three bindable variables: an interaction handler, a view holder and a value object. The getters
 * live here and the setters are left to an implementing class, which decides whether setting a
 * value redraws the row. Static inflate and bind factories create a binding for
 * app_vh_refund_money or attach one to a view already inflated from it, using the default binding
 * component unless a caller passes one.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AppVhRefundMoneyBinding extends ViewDataBinding {

    /**
     * The implementing class passes in the title view it already resolved from the layout;
     * _localFieldCount is the number of observable fields that class watches.
     */
    public AppVhRefundMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvBigTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBigTitle = tvBigTitle;
    }
    @NonNull
    public final android.widget.TextView tvBigTitle;
    /**
     * Public and mutable; each getter returns whatever the matching setter last stored, or null
     * before any set.
     */
    @Bindable
    public com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundMoneyItemInteract mItemInteract;
    @Bindable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;
    @Bindable
    public com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundMoneyVO2 mVo;

    public abstract void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundMoneyItemInteract ItemInteract);
    @Nullable
    public com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundMoneyItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh);
    @Nullable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
        return mVh;
    }

    /**
     * In the implementing class, this setter is the one that marks the row dirty and requests a
     * rebind.
     */
    public abstract void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundMoneyVO2 Vo);
    @Nullable
    public com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundMoneyVO2 getVo() {
        return mVo;
    }

    @NonNull
    public static AppVhRefundMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhRefundMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates app_vh_refund_money and returns its binding; the cast holds only while that
        // layout is bound to this type.
        return (AppVhRefundMoneyBinding)ViewDataBinding.inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_refund_money, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppVhRefundMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhRefundMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the caller must add the returned root view to a container
        // itself.
        return (AppVhRefundMoneyBinding)ViewDataBinding.inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_refund_money, null, false, bindingComponent);
    }
    public static AppVhRefundMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppVhRefundMoneyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from app_vh_refund_money for the returned binding to be of this type.
        return (AppVhRefundMoneyBinding)bind(bindingComponent, view, com.ralrarix.motorfans.R.layout.app_vh_refund_money);
    }
}
