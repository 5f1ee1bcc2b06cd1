/*
 * Declares the typed binding for the used-motor search conditions row, with one FrameLayout
 * container and four bindable variables. The variables are vo, bp holding a BuryPointContext,
 * itemInteract and vh. The static helpers inflate or bind layout app_vh_search_conditions through
 * the data binding runtime. The setters are abstract, so the concrete class decides how each
 * change is tracked and applied to the container.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.search.widget.SearchConditionsItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.search.widget.SearchConditionsVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhSearchConditionsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @Bindable
    public SearchConditionsVO2 mVo;
    /**
     * Unlike the other row bindings shown, this one carries a fourth variable, bp, with its own
     * setter and getter.
     */
    @Bindable
    public BuryPointContext mBp;
    @Bindable
    public SearchConditionsItemInteract mItemInteract;
    @Bindable
    public DataBindingViewHolder mVh;

    /**
     * _localFieldCount counts the observable fields the subclass listens to. The container arrives
     * already located.
     */
    public AppVhSearchConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setVo(@Nullable SearchConditionsVO2 Vo);

    @Nullable
    public SearchConditionsVO2 getVo() {
        return mVo;
    }

    /**
     * Abstract like the other setters, so whether a change to bp marks anything dirty is up to the
     * concrete class.
     */
    public abstract void setBp(@Nullable BuryPointContext Bp);

    @Nullable
    public BuryPointContext getBp() {
        return mBp;
    }

    public abstract void setItemInteract(@Nullable SearchConditionsItemInteract ItemInteract);

    @Nullable
    public SearchConditionsItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder Vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    @NonNull
    public static AppVhSearchConditionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This passes the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppVhSearchConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhSearchConditionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The view is inflated without a parent and not attached, so the caller adds the returned
        // root.
        return ViewDataBinding.<AppVhSearchConditionsBinding>inflateInternal(inflater, R.layout.app_vh_search_conditions, null, false, component);
    }

    public static AppVhSearchConditionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhSearchConditionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree; the cast expects a view inflated from
        // app_vh_search_conditions.
        return (AppVhSearchConditionsBinding)bind(component, view, R.layout.app_vh_search_conditions);
    }

    @Deprecated
    @NonNull
    public static AppVhSearchConditionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Common end point of the inflate overloads, and the runtime picks the concrete class for
        // the layout id.
        return ViewDataBinding.<AppVhSearchConditionsBinding>inflateInternal(inflater, R.layout.app_vh_search_conditions, root, attachToRoot, component);
    }
}
