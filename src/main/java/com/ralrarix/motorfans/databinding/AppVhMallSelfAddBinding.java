/*
 * Declares the binding for layout app_vh_mall_self_add. It holds four bindable variables (vh, bp,
 * vo and itemInteract); the getters are here and the setters are left to the subclass. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id and casts the result to this type.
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

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.vh.MallSelfAddItemInteract;
import com.ralrarix.motorfans.modules.mall.vh.MallSelfAddVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhMallSelfAddBinding extends ViewDataBinding {

    @Bindable
    public DataBindingViewHolder mVh;

    @Bindable
    public BuryPointContext mBp;

    @Bindable
    public MallSelfAddVO2 mVo;

    @Bindable
    public MallSelfAddItemInteract mItemInteract;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
     * 0.
     */
    public AppVhMallSelfAddBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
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

    public abstract void setVo(@Nullable MallSelfAddVO2 Vo);

    @Nullable
    public MallSelfAddVO2 getVo() {
        return mVo;
    }

    public abstract void setItemInteract(@Nullable MallSelfAddItemInteract ItemInteract);

    @Nullable
    public MallSelfAddItemInteract getItemInteract() {
        return mItemInteract;
    }

    @NonNull
    public static AppVhMallSelfAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which may be null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhMallSelfAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root; when it is false, root
        // only supplies layout params.
        return (AppVhMallSelfAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_mall_self_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppVhMallSelfAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhMallSelfAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, LayoutInflater ignores the root element's layout_* attributes.
        return (AppVhMallSelfAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_mall_self_add, null, false, bindingComponent);
    }
    public static AppVhMallSelfAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppVhMallSelfAddBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated; the layout id selects the binding class to build
        // for it.
        return (AppVhMallSelfAddBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.app_vh_mall_self_add);
    }
}
