/*
 * Declares the typed handle for the device brand item layout. It holds four bindable variables (a
 * BuryPointContext, a value object, an interaction handler and the owning view holder), each with
 * an abstract setter and a getter. Static factories inflate R.layout.app_vh_device_brand or attach
 * to an existing view. No child view fields are exposed, so callers reach the layout only through
 * these variables and getRoot.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhDeviceBrandBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    public BuryPointContext mBp;
    @Bindable
    public com.ralrarix.motorfans.util.bean.DeviceBrandVO2 mVo;
    @Bindable
    public com.ralrarix.motorfans.util.bean.DeviceBrandItemInteract mItemInteract;
    @Bindable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

    /**
     * Takes no child views; subclasses pass only the component, the root and the count of observed
     * fields.
     */
    public AppVhDeviceBrandBinding(
        Object defaultComponent,
        android.view.View root, int localFieldCount
    ) {
        super(defaultComponent, root, localFieldCount);
    }

    @NonNull
    public static AppVhDeviceBrandBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    ) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhDeviceBrandBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup root,
        boolean attachToRoot,
    @Nullable Object bindingComponent
    ) {
        // The cast relies on inflateInternal building the binding registered for this layout id.
        return (AppVhDeviceBrandBinding)ViewDataBinding.<AppVhDeviceBrandBinding>inflateInternal(
        inflater, R.layout.app_vh_device_brand, root, attachToRoot, bindingComponent
        );
    }

    @NonNull
    public static AppVhDeviceBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhDeviceBrandBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent
    ) {
        // No parent and attachToRoot false, so the new tree is returned unattached.
        return (AppVhDeviceBrandBinding)ViewDataBinding.<AppVhDeviceBrandBinding>inflateInternal(
            inflater, R.layout.app_vh_device_brand, null, false, bindingComponent
        );
    }

    public static AppVhDeviceBrandBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from this layout, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppVhDeviceBrandBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AppVhDeviceBrandBinding) ViewDataBinding.<AppVhDeviceBrandBinding>bind(
            bindingComponent, view, R.layout.app_vh_device_brand
        );
    }

    /**
     * How each setter affects rebinding is left to the implementing subclass.
     */
    public abstract void setBp(@Nullable BuryPointContext Bp);

    public abstract void setVo(@Nullable com.ralrarix.motorfans.util.bean.DeviceBrandVO2 Vo);

    public abstract void setItemInteract(@Nullable com.ralrarix.motorfans.util.bean.DeviceBrandItemInteract itemInteract);

    public abstract void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh);

    /**
     * Each getter returns the last value its setter stored, or null before any call.
     */
    @Nullable
    public BuryPointContext getBp() {
        return mBp;
    }

    @Nullable
    public com.ralrarix.motorfans.util.bean.DeviceBrandVO2 getVo() {
        return mVo;
    }

    @Nullable
    public com.ralrarix.motorfans.util.bean.DeviceBrandItemInteract getItemInteract() {
        return mItemInteract;
    }

    @Nullable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
        return mVh;
    }
}
