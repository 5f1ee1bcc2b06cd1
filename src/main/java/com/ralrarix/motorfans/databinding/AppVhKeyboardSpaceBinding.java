/*
 * Typed binding for the app_vh_keyboard_space layout that carries three bindable variables: a view
 * holder, a KeyboardSpaceVO2 and a KeyboardSpaceItemInteract. Callers get an instance from the
 * static inflate or bind factories, all of which resolve to the same layout resource, then pass
 * values to the abstract setters that the concrete subclass implements. The getters return
 * whatever those setters last stored.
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
import com.ralrarix.motorfans.modules.usedmotor.publish.view.KeyboardSpaceItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.publish.view.KeyboardSpaceVO2;

/**
 * No child views are exposed here. The three m-prefixed fields start null, are written only by the
 * subclass setters and are read back by the getters.
 */
public abstract class AppVhKeyboardSpaceBinding extends ViewDataBinding {

    @Bindable
    public DataBindingViewHolder mVh;

    @Bindable
    public KeyboardSpaceVO2 mVo;

    @Bindable
    public KeyboardSpaceItemInteract mItemInteract;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the concrete subclass passes 0.
     */
    public AppVhKeyboardSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVh(@Nullable DataBindingViewHolder vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    public abstract void setVo(@Nullable KeyboardSpaceVO2 vo);

    @Nullable
    public KeyboardSpaceVO2 getVo() {
        return mVo;
    }

    public abstract void setItemInteract(@Nullable KeyboardSpaceItemInteract itemInteract);

    @Nullable
    public KeyboardSpaceItemInteract getItemInteract() {
        return mItemInteract;
    }

    @NonNull
    public static AppVhKeyboardSpaceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component, so root and
        // attachToRoot act as in an ordinary layout inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppVhKeyboardSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: the chain ends in inflateInternal with a null root and
        // attachToRoot false, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhKeyboardSpaceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AppVhKeyboardSpaceBinding>inflateInternal(inflater, R.layout.app_vh_keyboard_space, null, false, component);
    }

    @Deprecated
    @NonNull
    public static AppVhKeyboardSpaceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppVhKeyboardSpaceBinding>inflateInternal(inflater, R.layout.app_vh_keyboard_space, root, attachToRoot, component);
    }

    public static AppVhKeyboardSpaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhKeyboardSpaceBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only for a view inflated from app_vh_keyboard_space, because bind looks
        // up the binding class by that layout id.
        return (AppVhKeyboardSpaceBinding)bind(component, view, R.layout.app_vh_keyboard_space);
    }
}
