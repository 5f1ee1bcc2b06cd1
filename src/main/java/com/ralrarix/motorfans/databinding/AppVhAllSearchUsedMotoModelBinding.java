/*
 * Binds the view-holder layout app_vh_all_search_used_moto_model, exposing its one RecyclerView
 * child and four bindable variables: a view object, a BuryPointContext, an item-interaction
 * handler and the holder itself. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is given. Setters are abstract, so a concrete subclass decides how values are stored
 * and refreshed. Getters only read the m-prefixed fields, which stay null until something assigns
 * them.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchUsedMotoModelItemInteract;
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchUsedMotoModelVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhAllSearchUsedMotoModelBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor, so this reference cannot be swapped after binding.
     */
    @NonNull
    public final RecyclerView vhSrPopularMotorRv;

    /**
     * Public, so it can be written without going through setVo; getVo simply returns whatever is
     * here.
     */
    @Bindable
    public AllSearchUsedMotoModelVO2 mVo;

    @Bindable
    public BuryPointContext mBp;

    @Bindable
    public AllSearchUsedMotoModelItemInteract mItemInteract;

    @Bindable
    public DataBindingViewHolder mVh;

    /**
     * The super call must run first; the caller supplies the RecyclerView already found in the
     * root view.
     */
    public AppVhAllSearchUsedMotoModelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView vhSrPopularMotorRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vhSrPopularMotorRv = vhSrPopularMotorRv;
    }

    public abstract void setVo(@Nullable AllSearchUsedMotoModelVO2 Vo);

    @Nullable
    public AllSearchUsedMotoModelVO2 getVo() {
        return mVo;
    }

    public abstract void setBp(@Nullable BuryPointContext Bp);

    @Nullable
    public BuryPointContext getBp() {
        return mBp;
    }

    public abstract void setItemInteract(@Nullable AllSearchUsedMotoModelItemInteract ItemInteract);

    @Nullable
    public AllSearchUsedMotoModelItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder Vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    @NonNull
    public static AppVhAllSearchUsedMotoModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload called with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhAllSearchUsedMotoModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if this layout resource maps to this binding class.
        return (AppVhAllSearchUsedMotoModelBinding)ViewDataBinding.inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_all_search_used_moto_model, root, attachToRoot, component);
    }
    @NonNull
    public static AppVhAllSearchUsedMotoModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhAllSearchUsedMotoModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root is returned detached and the caller must
        // add it to a container.
        return (AppVhAllSearchUsedMotoModelBinding)ViewDataBinding.inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_all_search_used_moto_model, null, false, component);
    }
    public static AppVhAllSearchUsedMotoModelBinding bind(@NonNull View view) {
        // For a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppVhAllSearchUsedMotoModelBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppVhAllSearchUsedMotoModelBinding)ViewDataBinding.bind(component, view, com.ralrarix.motorfans.R.layout.app_vh_all_search_used_moto_model);
    }
}
