/*
 * Declares the view references, three bindable variables and the factory methods for layout
 * app_vh_my_refit_child_item, leaving the setters and binding passes to a concrete subclass. The
 * inflate and bind overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * this layout id and cast the result to this type. Callers reach the views through the public
 * final fields once construction finishes.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.zennerel.emotofine.refit.vh.MyRefitChildItemItemInteract;
import com.zennerel.emotofine.refit.vh.MyRefitChildItemVO2;

public abstract class AppVhMyRefitChildItemBinding extends ViewDataBinding {
    /**
     * Every view field is assigned exactly once, in the constructor, from the views the subclass
     * passes in.
     */
    @NonNull
    public final TextView contentLayout;
    @NonNull
    public final TextView editBtn;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final TextView permissionTv;
    @NonNull
    public final TextView publishBtn;
    @NonNull
    public final ImageView selectIcon;
    @NonNull
    public final TextView startGame;
    @NonNull
    public final ImageView tag;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvAuditReason;
    @NonNull
    public final ConstraintLayout clInfoParent;
    @NonNull
    public final ConstraintLayout parentLayout;
    /**
     * The three variables are written only through the abstract setters. The getters return the
     * last stored value, which is null until a setter runs.
     */
    @Bindable
    protected DataBindingViewHolder mVh;

    @Bindable
    protected MyRefitChildItemItemInteract mItemInteract;

    @Bindable
    protected MyRefitChildItemVO2 mVo;

    /**
     * The parameter order differs from the field declaration order, so a subclass must pass its
     * views in this order. _localFieldCount goes straight to ViewDataBinding.
     */
    public AppVhMyRefitChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clInfoParent
        , TextView contentLayout
        , TextView editBtn
        , ImageView img
        , ImageView moreIcon
        , ConstraintLayout parentLayout
        , TextView permissionTv
        , TextView publishBtn
        , ImageView selectIcon
        , TextView startGame
        , ImageView tag
        , TextView title
        , TextView tvAuditReason
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clInfoParent = clInfoParent;
        this.contentLayout = contentLayout;
        this.editBtn = editBtn;
        this.img = img;
        this.moreIcon = moreIcon;
        this.parentLayout = parentLayout;
        this.permissionTv = permissionTv;
        this.publishBtn = publishBtn;
        this.selectIcon = selectIcon;
        this.startGame = startGame;
        this.tag = tag;
        this.title = title;
        this.tvAuditReason = tvAuditReason;
    }
    /**
     * Each implementation decides whether a new value marks anything dirty or requests a rebind.
     */
    public abstract void setVh(@Nullable DataBindingViewHolder Vh);

    public abstract void setItemInteract(@Nullable MyRefitChildItemItemInteract itemInteract);

    public abstract void setVo(@Nullable MyRefitChildItemVO2 vo);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    @Nullable
    public MyRefitChildItemItemInteract getItemInteract() {
        return mItemInteract;
    }

    @Nullable
    public MyRefitChildItemVO2 getVo() {
        return mVo;
    }

    /**
     * attachToRoot follows LayoutInflater: true adds the inflated view to root, while false uses
     * root only for layout parameters.
     */
    @NonNull
    public static AppVhMyRefitChildItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach the result.
     */
    @NonNull
    public static AppVhMyRefitChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static AppVhMyRefitChildItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is given explicitly here. The cast assumes inflating this layout produces an
     * instance of this binding type.
     */
    @NonNull
    @Deprecated
    public static AppVhMyRefitChildItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AppVhMyRefitChildItemBinding)inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_my_refit_child_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static AppVhMyRefitChildItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (AppVhMyRefitChildItemBinding)inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_my_refit_child_item, null, false, component);
    }
    /**
     * Binds an existing view of this layout using the given component.
     */
    @Deprecated
    public static AppVhMyRefitChildItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppVhMyRefitChildItemBinding)bind(component, view, com.ralrarix.motorfans.R.layout.app_vh_my_refit_child_item);
    }
}
