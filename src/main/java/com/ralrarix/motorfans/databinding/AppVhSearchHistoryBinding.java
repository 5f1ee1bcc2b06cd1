/*
 * Declares the binding for the app_vh_search_history layout. It holds three bindable variables (an
 * interaction handler, the holding DataBindingViewHolder and a SearchHistoryVO2) and leaves their
 * setters abstract for a subclass. The static inflate overloads create that layout, and the bind
 * overloads attach to a view already inflated from it. The shorter overloads supply the default
 * DataBindingComponent and call the component-taking forms.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.vh.SearchHistoryItemInteract;
import com.ralrarix.motorfans.modules.mall.vh.SearchHistoryVO2;

/**
 * Declares no view fields, so only the root is reachable, through ViewDataBinding.
 */
public abstract class AppVhSearchHistoryBinding extends ViewDataBinding {

    /**
     * The getters return these fields directly, so they see whatever the subclass setter last
     * stored.
     */
    @Bindable
    public SearchHistoryItemInteract mItemInteract;

    @Bindable
    public DataBindingViewHolder mVh;

    @Bindable
    public SearchHistoryVO2 mVo;

    /**
     * _localFieldCount is passed through unchanged as the number of observable fields
     * ViewDataBinding tracks.
     */
    public AppVhSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract, so whether setting a value also triggers a rebind depends on the concrete class.
     */
    public abstract void setItemInteract(@Nullable SearchHistoryItemInteract ItemInteract);

    @Nullable
    public SearchHistoryItemInteract getItemInteract() {
        return mItemInteract;
    }
    public abstract void setVh(@Nullable DataBindingViewHolder Vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }
    public abstract void setVo(@Nullable SearchHistoryVO2 Vo);

    @Nullable
    public SearchHistoryVO2 getVo() {
        return mVo;
    }
    @NonNull
    public static AppVhSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppVhSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so no parent layout params are applied
        // to the root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same result as the four-argument form called with a null parent and attachToRoot false.
        return ViewDataBinding.<AppVhSearchHistoryBinding>inflateInternal(inflater, R.layout.app_vh_search_history, null, false, component);
    }

    @Deprecated
    @NonNull
    public static AppVhSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppVhSearchHistoryBinding>inflateInternal(inflater, R.layout.app_vh_search_history, root, attachToRoot, component);
    }
    public static AppVhSearchHistoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppVhSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id names the layout the view must come from, and the result is cast to this
        // type.
        return (AppVhSearchHistoryBinding)bind(component, view, R.layout.app_vh_search_history);
    }
}
