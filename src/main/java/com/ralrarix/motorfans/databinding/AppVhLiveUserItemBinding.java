/*
 * Declares the binding type for a live user item layout, holding a ranking TextView, a top-three
 * ImageView and three bindable variables: the item, an interaction handler and its view holder.
 * Every inflate and bind helper resolves to the same layout resource through ViewDataBinding,
 * using the default binding component when none is passed. Setters are left to a subclass, and
 * each getter returns the last stored value, which is null until its setter runs.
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
import com.ralrarix.motorfans.modules.live.vh.LiveUserItemItemInteract;
import com.ralrarix.motorfans.modules.live.vh.LiveUserItemVO2;

public abstract class AppVhLiveUserItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    public LiveUserItemVO2 mVo;
    @Bindable
    public LiveUserItemItemInteract mItemInteract;
    @Bindable
    public DataBindingViewHolder mVh;

    /**
     * The view arguments arrive in this order from the subclass's bindings array and are stored
     * once as final fields.
     */
    public AppVhLiveUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,TextView vRankingTV, ImageView vTopThreeIV
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vRankingTV = vRankingTV;
        this.vTopThreeIV = vTopThreeIV;
    }
    @NonNull
    public static AppVhLiveUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppVhLiveUserItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of this layout; the delegate casts the result to this binding
     * type.
     */
    public static AppVhLiveUserItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppVhLiveUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AppVhLiveUserItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_live_user_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static AppVhLiveUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and no attach, so the root's layout parameters are not resolved
        // against any container.
        return (AppVhLiveUserItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_live_user_item, null, false, bindingComponent);
    }
    @Deprecated
    public static AppVhLiveUserItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AppVhLiveUserItemBinding)bind(bindingComponent, view, R.layout.app_vh_live_user_item);
    }

    public abstract void setVo(@Nullable com.ralrarix.motorfans.modules.live.vh.LiveUserItemVO2 Vo);
    @Nullable
    public com.ralrarix.motorfans.modules.live.vh.LiveUserItemVO2 getVo() {
        return mVo;
    }

    /**
     * Whether storing a handler triggers a rebind depends on the subclass; the abstract type only
     * declares the setter.
     */
    public abstract void setItemInteract(@Nullable com.ralrarix.motorfans.modules.live.vh.LiveUserItemItemInteract ItemInteract);
    @Nullable
    public com.ralrarix.motorfans.modules.live.vh.LiveUserItemItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder Vh);
    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }
    /**
     * Always holds the views found when the binding was built; they are never reassigned.
     */
    @NonNull
    public final TextView vRankingTV;
    @NonNull
    public final ImageView vTopThreeIV;
}
