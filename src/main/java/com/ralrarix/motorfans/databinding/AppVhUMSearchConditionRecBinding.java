/*
 * Declares the binding for the search-condition list holder. It exposes the layout's RecyclerView
 * and four bindable variables. Static factories inflate layout app_vh_u_m_search_condition_rec or
 * wrap a view that already exists, and the non-deprecated overloads pass DataBindingUtil's default
 * component to the overloads that take an explicit one. Getters return the fields directly, while
 * the setters are abstract, so the subclass decides whether a change marks the binding dirty.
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

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UMSearchConditionRecItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UMSearchConditionRecVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhUMSearchConditionRecBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView conditionRecycler;
    /**
     * The bindable fields are public, so assigning them directly skips the subclass setters and
     * any dirty tracking they do.
     */
    @Bindable
    public BuryPointContext mBp;
    @Bindable
    public UMSearchConditionRecItemInteract mItemInteract;
    @Bindable
    public DataBindingViewHolder mVh;
    @Bindable
    public UMSearchConditionRecVO2 mVo;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the RecyclerView
     * arrives already resolved from the inflated layout.
     */
    public AppVhUMSearchConditionRecBinding(Object _bindingComponent,
                                               View _root, int _localFieldCount, RecyclerView conditionRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conditionRecycler = conditionRecycler;
    }

    @NonNull
    public static AppVhUMSearchConditionRecBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no container supplies layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppVhUMSearchConditionRecBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppVhUMSearchConditionRecBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot,
                                                           @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; in both cases the returned
        // binding wraps the layout's root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_u_m_search_condition_rec, root,
                attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AppVhUMSearchConditionRecBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        return ViewDataBinding.<AppVhUMSearchConditionRecBinding>inflateInternal(inflater,
                R.layout.app_vh_u_m_search_condition_rec, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of creating a new one.
     */
    public static AppVhUMSearchConditionRecBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhUMSearchConditionRecBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        // The layout id tells the binding machinery which binding to create for the view, and the
        // result is cast to this type.
        return (AppVhUMSearchConditionRecBinding) bind(component, view, R.layout.app_vh_u_m_search_condition_rec);
    }

    @Nullable
    public BuryPointContext getBp() {
        return mBp;
    }

    /**
     * In the subclass this only stores the value, with no dirty bit and no rebind.
     */
    public abstract void setBp(@Nullable BuryPointContext Bp);

    @Nullable
    public UMSearchConditionRecItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setItemInteract(@Nullable UMSearchConditionRecItemInteract ItemInteract);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder Vh);

    @Nullable
    public UMSearchConditionRecVO2 getVo() {
        return mVo;
    }

    /**
     * Same for the view object: the subclass stores it without scheduling any view update.
     */
    public abstract void setVo(@Nullable UMSearchConditionRecVO2 Vo);
}
