/*
 * Declares the typed binding for the app_vh_money_ex_change layout: four @Bindable variables (Bp,
 * ItemInteract, Vh, Vo) whose setters a subclass supplies, the ivItemIcon view, and static
 * factories. Each inflate and bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated variant, which names the layout
 * resource. The getters return the stored fields directly, so they show the last value set even
 * before any rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.vh.MoneyExChangeItemInteract;
import com.ralrarix.motorfans.modules.mall.vh.MoneyExChangeVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhMoneyExChangeBinding extends ViewDataBinding {

    @Bindable
    public BuryPointContext mBp;
    @Bindable
    public MoneyExChangeItemInteract mItemInteract;
    @Bindable
    public DataBindingViewHolder mVh;
    @Bindable
    public MoneyExChangeVO2 mVo;
    @NonNull
    public final AppCompatImageView ivItemIcon;

    public AppVhMoneyExChangeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivItemIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        // ivItemIcon is the only view exposed beyond the root; the subclass passes it in from the
        // mapped bindings.
        this.ivItemIcon = ivItemIcon;
    }

    /**
     * The setters are abstract so that the subclass decides which ones mark dirty bits and request
     * a rebind.
     */
    public abstract void setBp(@Nullable BuryPointContext bp);

    @Nullable
    public BuryPointContext getBp() {
        return mBp;
    }

    public abstract void setItemInteract(@Nullable MoneyExChangeItemInteract itemInteract);

    @Nullable
    public MoneyExChangeItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    public abstract void setVo(@Nullable MoneyExChangeVO2 vo);

    @Nullable
    public MoneyExChangeVO2 getVo() {
        return mVo;
    }

    @NonNull
    public static AppVhMoneyExChangeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppVhMoneyExChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view is inflated detached and gets no layout params from
        // a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhMoneyExChangeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and casts the result to this
        // type.
        return ViewDataBinding.<AppVhMoneyExChangeBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_money_ex_change, null, false, component);
    }
    @Deprecated
    @NonNull
    public static AppVhMoneyExChangeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppVhMoneyExChangeBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_money_ex_change, root, attachToRoot, component);
    }
    public static AppVhMoneyExChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppVhMoneyExChangeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so that the binding for this layout is created over a view that
        // is already inflated.
        return (AppVhMoneyExChangeBinding)bind(component, view, com.ralrarix.motorfans.R.layout.app_vh_money_ex_change);
    }
}
