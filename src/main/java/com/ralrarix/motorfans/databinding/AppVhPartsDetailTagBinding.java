/*
 * Declares the binding type for the parts-detail tag layout. It exposes the layout's one named
 * TextView, tagName, and the bindable vo, itemInteract and vh fields. The setters are abstract, so
 * a subclass supplies them, while the getters return the protected fields. The static inflate and
 * bind methods produce a binding for R.layout.app_vh_parts_detail_tag, falling back to
 * DataBindingUtil's default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.zennerel.emotofine.refit.parts.PartsDetailTagItemInteract;
import com.zennerel.emotofine.refit.parts.PartsDetailTagVO2;

public abstract class AppVhPartsDetailTagBinding extends ViewDataBinding {

    @NonNull
    public final TextView tagName;
    /**
     * These fields are protected so the subclass's setters can assign them, and the getters below
     * read them.
     */
    @Bindable
    protected PartsDetailTagVO2 mVo;
    @Bindable
    protected PartsDetailTagItemInteract mItemInteract;
    @Bindable
    protected DataBindingViewHolder mVh;

    /**
     * _localFieldCount is the number of observable fields the subclass will track.
     */
    public AppVhPartsDetailTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tagName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagName = tagName;
    }

    public abstract void setVo(@Nullable PartsDetailTagVO2 Vo);

    @Nullable
    public PartsDetailTagVO2 getVo() {
        return mVo;
    }

    public abstract void setItemInteract(@Nullable PartsDetailTagItemInteract ItemInteract);

    @Nullable
    public PartsDetailTagItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder Vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    @NonNull
    public static AppVhPartsDetailTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppVhPartsDetailTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is inflated under root, attached to it only when attachToRoot is true, and
        // the binding for the new view is returned.
        return ViewDataBinding.<AppVhPartsDetailTagBinding>inflateInternal(inflater, R.layout.app_vh_parts_detail_tag, root, attachToRoot, component);
    }

    @NonNull
    public static AppVhPartsDetailTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppVhPartsDetailTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root's layout params are not resolved against a container.
        return ViewDataBinding.<AppVhPartsDetailTagBinding>inflateInternal(inflater, R.layout.app_vh_parts_detail_tag, null, false, component);
    }

    public static AppVhPartsDetailTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhPartsDetailTagBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, because the binding is looked up by this
        // layout id and then cast.
        return (AppVhPartsDetailTagBinding)bind(component, view, R.layout.app_vh_parts_detail_tag);
    }
}
