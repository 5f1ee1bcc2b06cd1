/*
 * Declares the typed binding for the app_vh_money_ex_change_space layout, which exposes no views
 * beyond the root. It holds the four @Bindable variables Bp, ItemInteract, Vh and Vo, with
 * abstract setters and plain getters, along with the usual inflate and bind factories. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated variants, which
 * supply the layout resource.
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

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.vh.MoneyExChangeSpaceItemInteract;
import com.ralrarix.motorfans.modules.mall.vh.MoneyExChangeSpaceVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhMoneyExChangeSpaceBinding extends ViewDataBinding {

    @Bindable
    public BuryPointContext mBp;
    @Bindable
    public MoneyExChangeSpaceItemInteract mItemInteract;
    @Bindable
    public DataBindingViewHolder mVh;
    @Bindable
    public MoneyExChangeSpaceVO2 mVo;

    public AppVhMoneyExChangeSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // No view arguments follow the local field count, because the layout names no child views.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The getters below return the field directly, so they reflect the last setter call whether or
     * not a rebind has run.
     */
    public abstract void setBp(@Nullable BuryPointContext bp);

    @Nullable
    public BuryPointContext getBp() {
        return mBp;
    }

    public abstract void setItemInteract(@Nullable MoneyExChangeSpaceItemInteract itemInteract);

    @Nullable
    public MoneyExChangeSpaceItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    public abstract void setVo(@Nullable MoneyExChangeSpaceVO2 vo);

    @Nullable
    public MoneyExChangeSpaceVO2 getVo() {
        return mVo;
    }

    @NonNull
    public static AppVhMoneyExChangeSpaceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppVhMoneyExChangeSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhMoneyExChangeSpaceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AppVhMoneyExChangeSpaceBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_money_ex_change_space, null, false, component);
    }
    @Deprecated
    @NonNull
    public static AppVhMoneyExChangeSpaceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot only takes effect when a root is given; with a null root the view is
        // returned unattached.
        return ViewDataBinding.<AppVhMoneyExChangeSpaceBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_money_ex_change_space, root, attachToRoot, component);
    }
    public static AppVhMoneyExChangeSpaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppVhMoneyExChangeSpaceBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (AppVhMoneyExChangeSpaceBinding)bind(component, view, com.ralrarix.motorfans.R.layout.app_vh_money_ex_change_space);
    }
}
