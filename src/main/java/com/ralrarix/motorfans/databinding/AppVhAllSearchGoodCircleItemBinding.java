/*
 * Abstract base binding for the good circle item layout. It holds four bindable variables (bp,
 * itemInteract, vh, vo) and the ivJinghuaOrHot image view. It also offers static methods that
 * inflate that layout, or bind an existing view to it, and return the binding. Subclasses supply
 * the setters and decide which of them cause a rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodCircleItemItemInteract;
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodCircleItemVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhAllSearchGoodCircleItemBinding extends ViewDataBinding {

    @Bindable
    public BuryPointContext mBp;
    @Bindable
    public AllSearchGoodCircleItemItemInteract mItemInteract;
    @Bindable
    public DataBindingViewHolder mVh;
    @Bindable
    public AllSearchGoodCircleItemVO2 mVo;
    @NonNull
    public final ImageView ivJinghuaOrHot;
    /**
     * The subclass passes in ivJinghuaOrHot after taking it from its mapped bindings array;
     * _localFieldCount is passed straight to ViewDataBinding.
     */
    public AppVhAllSearchGoodCircleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,ImageView ivJinghuaOrHot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivJinghuaOrHot = ivJinghuaOrHot;
    }
    /**
     * Every getter below returns the field as it was last written by the subclass's setter; the
     * getters have no logic of their own.
     */
    public abstract void setBp(@Nullable BuryPointContext Bp);
    @Nullable
    public BuryPointContext getBp() {
        return mBp;
    }
    public abstract void setItemInteract(@Nullable AllSearchGoodCircleItemItemInteract itemInteract);
    @Nullable
    public AllSearchGoodCircleItemItemInteract getItemInteract() {
        return mItemInteract;
    }
    public abstract void setVh(@Nullable DataBindingViewHolder vh);
    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }
    public abstract void setVo(@Nullable AllSearchGoodCircleItemVO2 Vo);
    @Nullable
    public AllSearchGoodCircleItemVO2 getVo() {
        return mVo;
    }
    @NonNull
    public static AppVhAllSearchGoodCircleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload and the two after it fill in DataBindingUtil's default component and
        // delegate to the deprecated overloads that take one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppVhAllSearchGoodCircleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes a view that was already inflated from this layout and returns its binding instead of
     * inflating a new view.
     */
    public static AppVhAllSearchGoodCircleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhAllSearchGoodCircleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; with it false, root is used
        // only for layout params.
        return ViewDataBinding.<AppVhAllSearchGoodCircleItemBinding>inflateInternal(inflater, R.layout.app_vh_all_search_good_circle_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AppVhAllSearchGoodCircleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the root view to a parent
        // itself.
        return ViewDataBinding.<AppVhAllSearchGoodCircleItemBinding>inflateInternal(inflater, R.layout.app_vh_all_search_good_circle_item, null, false, component);
    }
    @Deprecated
    public static AppVhAllSearchGoodCircleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on this layout id mapping to this binding type.
        return (AppVhAllSearchGoodCircleItemBinding) bind(component, view, R.layout.app_vh_all_search_good_circle_item);
    }
}
