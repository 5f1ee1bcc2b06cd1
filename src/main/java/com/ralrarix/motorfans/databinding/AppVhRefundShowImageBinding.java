/*
 * Declares the binding type for the refund image tile layout. It exposes no views and holds four
 * bindable variables: an interaction handler, a view holder, a value object and a BuryPointContext
 * called bp. The getters are defined here and the setters are left abstract. Static inflate and
 * bind factories tie the binding to app_vh_refund_show_image, using the default binding component
 * unless a caller supplies one.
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

public abstract class AppVhRefundShowImageBinding extends ViewDataBinding {

    /**
     * No views are passed up; the implementing class keeps the layout's views in its own fields.
     */
    public AppVhRefundShowImageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The handler and view holder are read when the image is tapped, to report which adapter
     * position was clicked.
     */
    @Bindable
    public com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundShowImageItemInteract mItemInteract;
    @Bindable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;
    @Bindable
    public com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundShowImageVO2 mVo;
    /**
     * Public and mutable like the other variables; getBp returns whatever setBp last stored, or
     * null.
     */
    @Bindable
    public osp.leobert.android.tracker.BuryPointContext mBp;

    public abstract void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundShowImageItemInteract ItemInteract);
    @Nullable
    public com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundShowImageItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh);
    @Nullable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
        return mVh;
    }

    public abstract void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundShowImageVO2 Vo);
    @Nullable
    public com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundShowImageVO2 getVo() {
        return mVo;
    }

    /**
     * The implementation decides whether storing bp triggers a rebind.
     */
    public abstract void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp);
    @Nullable
    public osp.leobert.android.tracker.BuryPointContext getBp() {
        return mBp;
    }

    @NonNull
    public static AppVhRefundShowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhRefundShowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates app_vh_refund_show_image; the cast holds only while that layout is bound to
        // this type.
        return (AppVhRefundShowImageBinding)ViewDataBinding.inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_refund_show_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppVhRefundShowImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhRefundShowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching: the caller adds the returned root view itself.
        return (AppVhRefundShowImageBinding)ViewDataBinding.inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_refund_show_image, null, false, bindingComponent);
    }
    public static AppVhRefundShowImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppVhRefundShowImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in must have been inflated from app_vh_refund_show_image.
        return (AppVhRefundShowImageBinding)bind(bindingComponent, view, com.ralrarix.motorfans.R.layout.app_vh_refund_show_image);
    }
}
