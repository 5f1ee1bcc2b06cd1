/*
 * Abstract base binding for the hot-content no-data layout. It holds bindable itemInteract, vh and
 * vo fields and exposes the ivEmptyView and tvEmptyMes views. Its static methods inflate that
 * layout, or bind an existing view to it, and return the binding, while the subclass implements
 * the setters.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodHotNoDataItemInteract;
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodHotNoDataVO2;

public abstract class AppVhAllSearchGoodHotNoDataBinding extends ViewDataBinding {

    @Bindable
    public AllSearchGoodHotNoDataItemInteract mItemInteract;
    @Bindable
    public DataBindingViewHolder mVh;
    @Bindable
    public AllSearchGoodHotNoDataVO2 mVo;
    @NonNull
    public final ImageView ivEmptyView;
    @NonNull
    public final TextView tvEmptyMes;
    /**
     * The subclass hands in both views from its mapped bindings array, in the order image then
     * text.
     */
    public AppVhAllSearchGoodHotNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,ImageView ivEmptyView,TextView tvEmptyMes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmptyView = ivEmptyView;
        this.tvEmptyMes = tvEmptyMes;
    }
    /**
     * Each getter returns whatever the subclass's setter last stored, and the fields start out
     * null until a setter runs.
     */
    public abstract void setItemInteract(@Nullable AllSearchGoodHotNoDataItemInteract itemInteract);
    @Nullable
    public AllSearchGoodHotNoDataItemInteract getItemInteract() {
        return mItemInteract;
    }
    public abstract void setVh(@Nullable DataBindingViewHolder vh);
    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }
    public abstract void setVo(@Nullable AllSearchGoodHotNoDataVO2 Vo);
    @Nullable
    public AllSearchGoodHotNoDataVO2 getVo() {
        return mVo;
    }
    @NonNull
    public static AppVhAllSearchGoodHotNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated inflate and bind methods fill in DataBindingUtil's default component
        // and call the overloads that take one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppVhAllSearchGoodHotNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AppVhAllSearchGoodHotNoDataBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhAllSearchGoodHotNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is added to root only when attachToRoot is true; otherwise root only supplies
        // layout params.
        return ViewDataBinding.<AppVhAllSearchGoodHotNoDataBinding>inflateInternal(inflater, R.layout.app_vh_all_search_good_hot_no_data, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AppVhAllSearchGoodHotNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view is not attached anywhere.
        return ViewDataBinding.<AppVhAllSearchGoodHotNoDataBinding>inflateInternal(inflater, R.layout.app_vh_all_search_good_hot_no_data, null, false, component);
    }
    @Deprecated
    public static AppVhAllSearchGoodHotNoDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on this layout id resolving to this binding type.
        return (AppVhAllSearchGoodHotNoDataBinding) bind(component, view, R.layout.app_vh_all_search_good_hot_no_data);
    }
}
