/*
 * Binds the list item layout app_vh_discount_empty to four bindable variables and exposes none of
 * its child views as fields. The variables are a DiscountEmptyVO2 value object, the
 * DataBindingViewHolder, a BuryPointContext and a DiscountEmptyItemInteract callback. Each getter
 * simply returns its m-field, and the matching abstract setter leaves storage and view updates to
 * a subclass. Inflation and binding go through ViewDataBinding using this layout's id, either with
 * the default component or with an explicit one.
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
import com.ralrarix.motorfans.modules.carbarn.widget.DiscountEmptyItemInteract;
import com.ralrarix.motorfans.modules.carbarn.widget.DiscountEmptyVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhDiscountEmptyBinding extends ViewDataBinding {
    @Bindable
    public DiscountEmptyVO2 mVo;
    @Bindable
    public DataBindingViewHolder mVh;
    /**
     * Holds a BuryPointContext for the layout to reach through data binding; it may be null.
     */
    @Bindable
    public BuryPointContext mBp;
    @Bindable
    public DiscountEmptyItemInteract mItemInteract;


    /**
     * Passes only the binding component, the root view and the local field count to the
     * superclass, because this class keeps no child view fields.
     */
    @SuppressWarnings("unchecked")
    public AppVhDiscountEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount

                                              ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVo(@Nullable DiscountEmptyVO2 Vo);
    @Nullable
    public DiscountEmptyVO2 getVo() {
        return mVo;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder Vh);
    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    /**
     * Abstract like the other setters; null is an allowed value.
     */
    public abstract void setBp(@Nullable BuryPointContext Bp);
    @Nullable
    public BuryPointContext getBp() {
        return mBp;
    }

    public abstract void setItemInteract(@Nullable DiscountEmptyItemInteract ItemInteract);
    @Nullable
    public DiscountEmptyItemInteract getItemInteract() {
        return mItemInteract;
    }

    @NonNull
    public static AppVhDiscountEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload and supplies the default component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhDiscountEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppVhDiscountEmptyBinding>inflateInternal(inflater, R.layout.app_vh_discount_empty, root, attachToRoot, component);
    }
    @NonNull
    public static AppVhDiscountEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhDiscountEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root view to a container.
        return ViewDataBinding.<AppVhDiscountEmptyBinding>inflateInternal(inflater, R.layout.app_vh_discount_empty, null, false, component);
    }
    public static AppVhDiscountEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppVhDiscountEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The base lookup is keyed by the layout id, and the cast turns its result into this
        // binding type.
        return (AppVhDiscountEmptyBinding)bind(component, view, R.layout.app_vh_discount_empty);
    }
}
