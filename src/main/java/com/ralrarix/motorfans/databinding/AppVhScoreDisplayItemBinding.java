/*
 * Declares the abstract binding for the score display item layout. It exposes an
 * InterceptTouchFrameLayout container, a RecyclerView and three bindable values. Subclasses such
 * as AppVhScoreDisplayItemBindingImpl supply the setters, which store into the protected fields
 * the getters return. The static inflate and bind methods hand R.layout.app_vh_score_display_item
 * to ViewDataBinding, which builds the concrete instance.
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
import com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemItemInteract;
import com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.ui.framework.InterceptTouchFrameLayout;

public abstract class AppVhScoreDisplayItemBinding extends ViewDataBinding {
    /**
     * In AppVhScoreDisplayItemBindingImpl this is the layout root itself (slot 0), not a child
     * view.
     */
    @NonNull
    public final com.ralrarix.motorfans.ui.framework.InterceptTouchFrameLayout vScoreContainer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView vScoreRV;

    /**
     * Null until a subclass setter stores a value, and getVo returns it as is.
     */
    @Bindable
    protected ScoreDisplayItemVO2 mVo;

    @Bindable
    protected ScoreDisplayItemItemInteract mItemInteract;

    @Bindable
    protected DataBindingViewHolder mVh;

    /**
     * _localFieldCount goes straight to ViewDataBinding; AppVhScoreDisplayItemBindingImpl passes
     * 0.
     */
    public AppVhScoreDisplayItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, InterceptTouchFrameLayout vScoreContainer,
        androidx.recyclerview.widget.RecyclerView vScoreRV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vScoreContainer = vScoreContainer;
        this.vScoreRV = vScoreRV;
    }

    public abstract void setVo(@Nullable ScoreDisplayItemVO2 Vo);

    @Nullable
    public ScoreDisplayItemVO2 getVo() {
        return mVo;
    }

    public abstract void setItemInteract(@Nullable ScoreDisplayItemItemInteract ItemInteract);

    @Nullable
    public ScoreDisplayItemItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder Vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    @NonNull
    public static AppVhScoreDisplayItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppVhScoreDisplayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppVhScoreDisplayItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends its layout params to the inflated view. The
        // cast assumes this layout id maps to this binding type.
        return (AppVhScoreDisplayItemBinding)ViewDataBinding.<AppVhScoreDisplayItemBinding>inflateInternal(inflater, R.layout.app_vh_score_display_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AppVhScoreDisplayItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root's layout params are not resolved against a container.
        return (AppVhScoreDisplayItemBinding)ViewDataBinding.<AppVhScoreDisplayItemBinding>inflateInternal(inflater, R.layout.app_vh_score_display_item, null, false, component);
    }

    public static AppVhScoreDisplayItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhScoreDisplayItemBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from this layout. The layout id selects which binding class
        // ViewDataBinding creates.
        return (AppVhScoreDisplayItemBinding)bind(component, view, R.layout.app_vh_score_display_item);
    }
}
