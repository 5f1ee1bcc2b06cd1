/*
 * Declares the typed binding for the app_vh_home_search_hot layout: four bindable variables read
 * back through getters, abstract setters left to the concrete binding, and static factories that
 * inflate or bind that layout. The short factory overloads fill in DataBindingUtil's default
 * component and call the deprecated overloads, which pass the layout id to ViewDataBinding so that
 * it builds the matching binding.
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
import com.ralrarix.motorfans.search.main.vh.HomeSearchHotItemInteract;
import com.ralrarix.motorfans.search.main.vh.HomeSearchHotVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhHomeSearchHotBinding extends ViewDataBinding {
    /**
     * These public fields are what the concrete binding reads in executeBindings and in its click
     * handler; writing them directly skips the setters' dirty bits and rebind request.
     */
    @Bindable
    public BuryPointContext mBp;

    @Bindable
    public HomeSearchHotItemInteract mItemInteract;

    @Bindable
    public DataBindingViewHolder mVh;

    @Bindable
    public HomeSearchHotVO2 mVo;

    /**
     * Takes no view arguments, since this layout exposes no named views to the base class; the
     * concrete binding passes 0 for _localFieldCount.
     */
    public AppVhHomeSearchHotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBp(@Nullable BuryPointContext bp);

    @Nullable
    public BuryPointContext getBp() {
        return mBp;
    }

    public abstract void setItemInteract(@Nullable HomeSearchHotItemInteract itemInteract);

    @Nullable
    public HomeSearchHotItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    public abstract void setVo(@Nullable HomeSearchHotVO2 vo);

    @Nullable
    public HomeSearchHotVO2 getVo() {
        return mVo;
    }

    @NonNull
    public static AppVhHomeSearchHotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppVhHomeSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    public static AppVhHomeSearchHotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppVhHomeSearchHotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppVhHomeSearchHotBinding>inflateInternal(inflater, R.layout.app_vh_home_search_hot, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AppVhHomeSearchHotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a parent itself.
        return ViewDataBinding.<AppVhHomeSearchHotBinding>inflateInternal(inflater, R.layout.app_vh_home_search_hot, null, false, component);
    }

    @Deprecated
    public static AppVhHomeSearchHotBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppVhHomeSearchHotBinding)bind(component, view, R.layout.app_vh_home_search_hot);
    }
}
