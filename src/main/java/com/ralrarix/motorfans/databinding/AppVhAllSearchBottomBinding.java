/*
 * Connects the search results' closing row, whose only named view is a TextView, to a value
 * object, a tracking context, an interaction handler and the holder that shows the row. Callers
 * store values through the four setters, which an implementing subclass provides, and read them
 * back through getters over the public fields. Each static factory passes app_vh_all_search_bottom
 * to the base class and casts the result, so it only fits that layout.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class AppVhAllSearchBottomBinding extends ViewDataBinding {
    @Bindable
    public com.ralrarix.motorfans.search.tab.all.widget.AllSearchBottomVO2 mVo;
    @Bindable
    public osp.leobert.android.tracker.BuryPointContext mBp;
    @Bindable
    public com.ralrarix.motorfans.search.tab.all.widget.AllSearchBottomItemInteract mItemInteract;
    @Bindable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;
    /**
     * The row's text view, fixed at construction so listeners or text can be set on it without a
     * lookup.
     */
    @NonNull
    public final TextView tvMore;

    /**
     * The base class takes _localFieldCount to size its observed field tracking; tvMore must be a
     * view inside _root.
     */
    public AppVhAllSearchBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMore = tvMore;
    }
    /**
     * Null is accepted for every variable; applying a value to the views lies in the implementing
     * subclass.
     */
    public abstract void setVo (@Nullable com.ralrarix.motorfans.search.tab.all.widget.AllSearchBottomVO2 Vo);
    public abstract void setBp (@Nullable osp.leobert.android.tracker.BuryPointContext Bp);
    public abstract void setItemInteract (@Nullable com.ralrarix.motorfans.search.tab.all.widget.AllSearchBottomItemInteract ItemInteract);
    public abstract void setVh (@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh);
    /**
     * Gives back the field as it stands, so a row that has not been bound yet returns null here.
     */
    @Nullable
    public com.ralrarix.motorfans.search.tab.all.widget.AllSearchBottomVO2 getVo() {
        return mVo;
    }
    @Nullable
    public osp.leobert.android.tracker.BuryPointContext getBp() {
        return mBp;
    }
    @Nullable
    public com.ralrarix.motorfans.search.tab.all.widget.AllSearchBottomItemInteract getItemInteract() {
        return mItemInteract;
    }
    @Nullable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
        return mVh;
    }
    /**
     * Inflates with no parent and without attaching, so the caller places the returned root in a
     * container.
     */
    @NonNull
    public static AppVhAllSearchBottomBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhAllSearchBottomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AppVhAllSearchBottomBinding)inflateInternal(inflater, R.layout.app_vh_all_search_bottom, null, false, bindingComponent);
    }
    /**
     * Passing the list as root with attachToRoot false lets the row use that parent during
     * inflation while the list keeps control of adding it.
     */
    @NonNull
    public static AppVhAllSearchBottomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhAllSearchBottomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AppVhAllSearchBottomBinding)inflateInternal(inflater, R.layout.app_vh_all_search_bottom, root, attachToRoot, bindingComponent);
    }
    /**
     * Takes a view already inflated from app_vh_all_search_bottom; both overloads fall back to the
     * default component when none is given.
     */
    public static AppVhAllSearchBottomBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppVhAllSearchBottomBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (AppVhAllSearchBottomBinding)bind(component, view, R.layout.app_vh_all_search_bottom);
    }
}
