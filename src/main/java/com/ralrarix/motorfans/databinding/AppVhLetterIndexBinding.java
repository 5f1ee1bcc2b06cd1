/*
 * Typed binding for the app_vh_letter_index layout that carries three bindable variables: a view
 * holder, a LetterIndexVO2 and a LetterIndexItemInteract. Every static inflate and bind factory
 * resolves to that single layout resource. The setters are abstract and implemented by the
 * concrete subclass, and the getters return the fields those setters fill.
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
import com.ralrarix.motorfans.group.widget.LetterIndexItemInteract;
import com.ralrarix.motorfans.group.widget.LetterIndexVO2;

/**
 * Exposes no child views. The subclass keeps its own view references.
 */
public abstract class AppVhLetterIndexBinding extends ViewDataBinding {

    /**
     * The three bindable fields start null and change only through the subclass setters.
     */
    @Bindable
    public DataBindingViewHolder mVh;

    @Bindable
    public LetterIndexVO2 mVo;

    @Bindable
    public LetterIndexItemInteract mItemInteract;

    /**
     * The concrete subclass passes 0 as the local field count, so no observable fields are
     * tracked.
     */
    public AppVhLetterIndexBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVh(@Nullable DataBindingViewHolder vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    public abstract void setVo(@Nullable LetterIndexVO2 vo);

    @Nullable
    public LetterIndexVO2 getVo() {
        return mVo;
    }

    public abstract void setItemInteract(@Nullable LetterIndexItemInteract itemInteract);

    @Nullable
    public LetterIndexItemInteract getItemInteract() {
        return mItemInteract;
    }

    @NonNull
    public static AppVhLetterIndexBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. attachToRoot true adds the inflated view to root
        // right away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppVhLetterIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the caller adds the view to a
        // parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhLetterIndexBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AppVhLetterIndexBinding>inflateInternal(inflater, R.layout.app_vh_letter_index, null, false, component);
    }

    @Deprecated
    @NonNull
    public static AppVhLetterIndexBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the overload above, and both pass
        // R.layout.app_vh_letter_index.
        return ViewDataBinding.<AppVhLetterIndexBinding>inflateInternal(inflater, R.layout.app_vh_letter_index, root, attachToRoot, component);
    }

    public static AppVhLetterIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhLetterIndexBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is valid only when the view was inflated from app_vh_letter_index.
        return (AppVhLetterIndexBinding)bind(component, view, R.layout.app_vh_letter_index);
    }
}
