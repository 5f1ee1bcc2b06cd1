/*
 * Typed binding for the app_vh_live_gift_user layout that carries three bindable variables: a view
 * holder, a LiveGiftUserVO2 and a LiveGiftUserItemInteract. The static inflate and bind factories
 * all resolve to that one layout resource. The abstract setters are supplied by the concrete
 * subclass, and the getters return what those setters stored.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.live.vh.LiveGiftUserItemInteract;
import com.ralrarix.motorfans.modules.live.vh.LiveGiftUserVO2;

/**
 * Declares no child view fields; only the three bindable variables live here.
 */
public abstract class AppVhLiveGiftUserBinding extends ViewDataBinding {

    /**
     * Starts null and is set only by the subclass implementation of setVh.
     */
    @Bindable
    public DataBindingViewHolder mVh;

    @Bindable
    public LiveGiftUserVO2 mVo;

    @Bindable
    public LiveGiftUserItemInteract mItemInteract;

    /**
     * The local field count is handed to ViewDataBinding unchanged.
     */
    public AppVhLiveGiftUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVh(@Nullable DataBindingViewHolder vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    public abstract void setVo(@Nullable LiveGiftUserVO2 vo);

    @Nullable
    public LiveGiftUserVO2 getVo() {
        return mVo;
    }

    public abstract void setItemInteract(@Nullable LiveGiftUserItemInteract itemInteract);

    @Nullable
    public LiveGiftUserItemInteract getItemInteract() {
        return mItemInteract;
    }

    @NonNull
    public static AppVhLiveGiftUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component and keeps the caller's root and attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppVhLiveGiftUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the returned view is not yet
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhLiveGiftUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AppVhLiveGiftUserBinding>inflateInternal(inflater, R.layout.app_vh_live_gift_user, null, false, component);
    }

    @Deprecated
    @NonNull
    public static AppVhLiveGiftUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end in inflateInternal with R.layout.app_vh_live_gift_user.
        return ViewDataBinding.<AppVhLiveGiftUserBinding>inflateInternal(inflater, R.layout.app_vh_live_gift_user, root, attachToRoot, component);
    }

    public static AppVhLiveGiftUserBinding bind(@NonNull View view) {
        // Uses the default binding component for a view that has already been inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhLiveGiftUserBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is valid only when the view was inflated from app_vh_live_gift_user.
        return (AppVhLiveGiftUserBinding)bind(component, view, R.layout.app_vh_live_gift_user);
    }
}
