/*
 * Declares the binding type for the single refund image layout. It holds the ivDel and ivImage
 * views resolved from the layout, plus a bindable interaction handler, view holder and value
 * object with getters. The setters are abstract, so the implementing class decides whether a set
 * causes a redraw. Static factories inflate app_vh_refund_single_image or bind a view already
 * inflated from it, using the default binding component unless one is given.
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

public abstract class AppVhRefundSingleImageBinding extends ViewDataBinding {

    /**
     * The implementing class resolves both image views from the layout and passes them here; the
     * fields are final, so they stay fixed for the binding's lifetime.
     */
    public AppVhRefundSingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivDel, androidx.appcompat.widget.AppCompatImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDel = ivDel;
        this.ivImage = ivImage;
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivImage;
    /**
     * Null until the implementing class's setter stores a handler.
     */
    @Bindable
    public com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundSingleImageItemInteract mItemInteract;
    /**
     * The view holder for this item; code that needs the item's adapter position can read it from
     * here.
     */
    @Bindable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;
    @Bindable
    public com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundSingleImageVO2 mVo;

    /**
     * Implementations store the handler; getItemInteract returns it.
     */
    public abstract void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundSingleImageItemInteract ItemInteract);
    @Nullable
    public com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundSingleImageItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh);
    @Nullable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
        return mVh;
    }

    /**
     * The implementing class decides whether a new value object redraws the item.
     */
    public abstract void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundSingleImageVO2 Vo);
    @Nullable
    public com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundSingleImageVO2 getVo() {
        return mVo;
    }

    @NonNull
    public static AppVhRefundSingleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhRefundSingleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates app_vh_refund_single_image; the cast holds only while that layout is bound to
        // this type.
        return (AppVhRefundSingleImageBinding)ViewDataBinding.inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_refund_single_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppVhRefundSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhRefundSingleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attaching, the caller must add the returned root view to a
        // container itself.
        return (AppVhRefundSingleImageBinding)ViewDataBinding.inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_refund_single_image, null, false, bindingComponent);
    }
    public static AppVhRefundSingleImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppVhRefundSingleImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from app_vh_refund_single_image for the returned binding to be of
        // this type.
        return (AppVhRefundSingleImageBinding)bind(bindingComponent, view, com.ralrarix.motorfans.R.layout.app_vh_refund_single_image);
    }
}
