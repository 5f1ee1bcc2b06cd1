/*
 * Declares the typed handle for the search title row layout: three TextView references set by the
 * subclass constructor, four bindable variables, and static inflate and bind entry points that all
 * resolve to app_vh_search_all_title. Callers inflate or bind through the static methods, then
 * assign variables through the abstract setters. The getters return whatever the setters last
 * stored.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllTitleItemInteract;
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllTitleVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhSearchAllTitleBinding extends ViewDataBinding {
    /**
     * View fields are final and set once in the constructor from views the subclass maps out of
     * the inflated layout.
     */
    @NonNull
    public final TextView tvKeyboard;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvTitle;

    /**
     * The m-prefixed fields are public and written by the setter implementations, so reading them
     * directly gives the same value as the getters.
     */
    @Bindable
    public BuryPointContext mBp;

    @Bindable
    public SearchAllTitleItemInteract mItemInteract;

    @Bindable
    public DataBindingViewHolder mVh;

    @Bindable
    public SearchAllTitleVO2 mVo;

    /**
     * _localFieldCount goes to the base class; the subclass shown passes 0.
     */
    public AppVhSearchAllTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvKeyboard, TextView tvMore, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvKeyboard = tvKeyboard;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    public abstract void setBp(@Nullable BuryPointContext bp);

    public abstract void setItemInteract(@Nullable SearchAllTitleItemInteract itemInteract);

    public abstract void setVh(@Nullable DataBindingViewHolder vh);

    public abstract void setVo(@Nullable SearchAllTitleVO2 vo);

    @Nullable
    public BuryPointContext getBp() {
        return mBp;
    }

    @Nullable
    public SearchAllTitleItemInteract getItemInteract() {
        return mItemInteract;
    }

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    @Nullable
    public SearchAllTitleVO2 getVo() {
        return mVo;
    }

    /**
     * The short overloads pass DataBindingUtil's default component to the deprecated variants, so
     * every path uses the same layout id.
     */
    @NonNull
    public static AppVhSearchAllTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppVhSearchAllTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AppVhSearchAllTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhSearchAllTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated view to root only when attachToRoot is true; otherwise root, if
        // given, only supplies layout parameters.
        return ViewDataBinding.<AppVhSearchAllTitleBinding>inflateInternal(inflater, R.layout.app_vh_search_all_title, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AppVhSearchAllTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AppVhSearchAllTitleBinding>inflateInternal(inflater, R.layout.app_vh_search_all_title, null, false, component);
    }

    @Deprecated
    public static AppVhSearchAllTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of this layout.
        return (AppVhSearchAllTitleBinding) bind(component, view, R.layout.app_vh_search_all_title);
    }
}
