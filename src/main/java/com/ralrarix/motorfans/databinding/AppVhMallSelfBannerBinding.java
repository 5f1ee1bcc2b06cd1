/*
 * Declares the binding for layout app_vh_mall_self_banner. Its only view reference is vContentLL,
 * and it has four bindable variables (vh, bp, vo and itemInteract) with getters here and setters
 * in the subclass. The static inflate and bind methods all end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id and cast the result to this type.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.vh.MallSelfBannerItemInteract;
import com.ralrarix.motorfans.modules.mall.vh.MallSelfBannerVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhMallSelfBannerBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor; the subclass passes slot 0 of its bindings, which is the
     * layout's root.
     */
    @NonNull
    public final LinearLayout vContentLL;

    @Bindable
    public DataBindingViewHolder mVh;

    @Bindable
    public BuryPointContext mBp;

    @Bindable
    public MallSelfBannerVO2 mVo;

    @Bindable
    public MallSelfBannerItemInteract mItemInteract;

    public AppVhMallSelfBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout vContentLL) {
        // The superclass must be set up before the field is assigned, because Java requires super
        // first.
        super(_bindingComponent, _root, _localFieldCount);
        this.vContentLL = vContentLL;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder Vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    public abstract void setBp(@Nullable BuryPointContext Bp);

    @Nullable
    public BuryPointContext getBp() {
        return mBp;
    }

    public abstract void setVo(@Nullable MallSelfBannerVO2 Vo);

    @Nullable
    public MallSelfBannerVO2 getVo() {
        return mVo;
    }

    public abstract void setItemInteract(@Nullable MallSelfBannerItemInteract ItemInteract);

    @Nullable
    public MallSelfBannerItemInteract getItemInteract() {
        return mItemInteract;
    }

    @NonNull
    public static AppVhMallSelfBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhMallSelfBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root only
        // supplies layout params.
        return (AppVhMallSelfBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_mall_self_banner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppVhMallSelfBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhMallSelfBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, LayoutInflater ignores the root element's layout_* attributes.
        return (AppVhMallSelfBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_mall_self_banner, null, false, bindingComponent);
    }
    public static AppVhMallSelfBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppVhMallSelfBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated; the layout id selects the binding class to build
        // for it.
        return (AppVhMallSelfBannerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.app_vh_mall_self_banner);
    }
}
