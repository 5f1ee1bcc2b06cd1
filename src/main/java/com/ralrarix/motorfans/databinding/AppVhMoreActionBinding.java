/*
 * Declares the typed binding for the app_vh_more_action layout, which exposes three views: a
 * FrameLayout named foo, the moreActionIcon image and the tvAction text. It carries the four
 * @Bindable variables Bp, ItemInteract, Vh and Vo, with abstract setters and plain getters. The
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated variants, which name the layout resource.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.share.MoreActionItemInteract;
import com.ralrarix.motorfans.common.ui.share.MoreActionVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhMoreActionBinding extends ViewDataBinding {

    @Bindable
    public BuryPointContext mBp;
    @Bindable
    public MoreActionItemInteract mItemInteract;
    @Bindable
    public DataBindingViewHolder mVh;
    @Bindable
    public MoreActionVO2 mVo;
    @NonNull
    public final FrameLayout foo;
    @NonNull
    public final ImageView moreActionIcon;
    @NonNull
    public final TextView tvAction;

    public AppVhMoreActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout foo, ImageView moreActionIcon, TextView tvAction) {
        // The three views come from the subclass after it maps the inflated layout; they are final
        // and fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.foo = foo;
        this.moreActionIcon = moreActionIcon;
        this.tvAction = tvAction;
    }

    /**
     * Subclasses choose whether a setter marks a dirty bit and requests a rebind; the getters
     * below just return the stored field.
     */
    public abstract void setBp(@Nullable BuryPointContext bp);

    @Nullable
    public BuryPointContext getBp() {
        return mBp;
    }

    public abstract void setItemInteract(@Nullable MoreActionItemInteract itemInteract);

    @Nullable
    public MoreActionItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    public abstract void setVo(@Nullable MoreActionVO2 vo);

    @Nullable
    public MoreActionVO2 getVo() {
        return mVo;
    }

    @NonNull
    public static AppVhMoreActionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppVhMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without being attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppVhMoreActionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AppVhMoreActionBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_more_action, null, false, component);
    }
    @Deprecated
    @NonNull
    public static AppVhMoreActionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates app_vh_more_action through DataBindingUtil and casts the result
        // to this type.
        return ViewDataBinding.<AppVhMoreActionBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_more_action, root, attachToRoot, component);
    }
    public static AppVhMoreActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppVhMoreActionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout rather than inflating a new one.
        return (AppVhMoreActionBinding)bind(component, view, com.ralrarix.motorfans.R.layout.app_vh_more_action);
    }
}
