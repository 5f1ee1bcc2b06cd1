/*
 * Connects one search result row layout, which holds a RecyclerView, to four bindable variables:
 * the row's value object, a tracking context, an interaction handler and the view holder that
 * shows the row. The getters read back the public fields, and the four setters are left to an
 * implementing subclass. Every inflate and bind overload ends in a base class call with the same
 * layout id, so the cast to this type only holds for views of app_vh_all_search_article_model.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class AppVhAllSearchArticleModelBinding extends ViewDataBinding {
    @Bindable
    public com.ralrarix.motorfans.search.tab.all.widget.AllSearchArticleModelVO2 mVo;
    @Bindable
    public osp.leobert.android.tracker.BuryPointContext mBp;
    @Bindable
    public com.ralrarix.motorfans.search.tab.all.widget.AllSearchArticleModelItemInteract mItemInteract;
    @Bindable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;
    /**
     * The list inside the row, fixed at construction so callers can reach it without a view
     * lookup.
     */
    @NonNull
    public final RecyclerView vhSrPopularMotorRv;

    /**
     * _localFieldCount is handed to the base class, which sizes its tracking of observed fields
     * from it; the list view must already belong to _root.
     */
    public AppVhAllSearchArticleModelBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView vhSrPopularMotorRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vhSrPopularMotorRv = vhSrPopularMotorRv;
    }
    /**
     * Each setter accepts null; how a value reaches the views is up to the implementing subclass.
     */
    public abstract void setVo (@Nullable com.ralrarix.motorfans.search.tab.all.widget.AllSearchArticleModelVO2 Vo);
    public abstract void setBp (@Nullable osp.leobert.android.tracker.BuryPointContext Bp);
    public abstract void setItemInteract (@Nullable com.ralrarix.motorfans.search.tab.all.widget.AllSearchArticleModelItemInteract ItemInteract);
    public abstract void setVh (@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh);
    /**
     * Returns whatever mVo currently holds: null until setVo runs, because the field starts unset.
     */
    @Nullable
    public com.ralrarix.motorfans.search.tab.all.widget.AllSearchArticleModelVO2 getVo() {
        return mVo;
    }
    @Nullable
    public osp.leobert.android.tracker.BuryPointContext getBp() {
        return mBp;
    }
    @Nullable
    public com.ralrarix.motorfans.search.tab.all.widget.AllSearchArticleModelItemInteract getItemInteract() {
        return mItemInteract;
    }
    @Nullable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
        return mVh;
    }
    /**
     * Uses the default binding component and passes no parent and no attach, so the caller must
     * add the returned root view to a container itself.
     */
    @NonNull
    public static AppVhAllSearchArticleModelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhAllSearchArticleModelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AppVhAllSearchArticleModelBinding)inflateInternal(inflater, R.layout.app_vh_all_search_article_model, null, false, bindingComponent);
    }
    /**
     * With a parent as root and attachToRoot false, the row is inflated against that parent
     * without being added to it, which suits item views that the list adds later.
     */
    @NonNull
    public static AppVhAllSearchArticleModelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhAllSearchArticleModelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AppVhAllSearchArticleModelBinding)inflateInternal(inflater, R.layout.app_vh_all_search_article_model, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from this row layout instead of inflating a new one.
     */
    public static AppVhAllSearchArticleModelBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppVhAllSearchArticleModelBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (AppVhAllSearchArticleModelBinding)bind(component, view, R.layout.app_vh_all_search_article_model);
    }
}
