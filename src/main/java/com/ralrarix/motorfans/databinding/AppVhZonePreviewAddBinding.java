/*
 * Declares the typed binding for the zone preview add layout, which exposes no child view fields,
 * only three bindable variables and their getters. Static factories inflate or bind
 * R.layout.app_vh_zone_preview_add. Those without a component argument pass DataBindingUtil's
 * default component on to the overloads that take one. The setters are abstract and are left to
 * the concrete subclass.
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
import com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewAddItemInteract;
import com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewAddVO2;

public abstract class AppVhZonePreviewAddBinding extends ViewDataBinding {

    /**
     * Stored for callers; this binding reads it nowhere except in the getter.
     */
    @Bindable
    public ZonePreviewAddItemInteract mItemInteract;

    @Bindable
    public DataBindingViewHolder mVh;

    @Bindable
    public ZonePreviewAddVO2 mVo;

    /**
     * Takes no view arguments because the layout exposes no named child views; only the base
     * binding state is set up.
     */
    public AppVhZonePreviewAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract setter; the concrete subclass stores the value without requesting a rebind.
     */
    public abstract void setItemInteract(@Nullable ZonePreviewAddItemInteract itemInteract);

    @Nullable
    public ZonePreviewAddItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder Vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    public abstract void setVo(@Nullable ZonePreviewAddVO2 Vo);

    @Nullable
    public ZonePreviewAddVO2 getVo() {
        return mVo;
    }

    @NonNull
    public static AppVhZonePreviewAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and reaches the four-argument overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppVhZonePreviewAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AppVhZonePreviewAddBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhZonePreviewAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, inflating R.layout.app_vh_zone_preview_add and returning
        // the binding typed to this class.
        return ViewDataBinding.<AppVhZonePreviewAddBinding>inflateInternal(inflater, R.layout.app_vh_zone_preview_add, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AppVhZonePreviewAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AppVhZonePreviewAddBinding>inflateInternal(inflater, R.layout.app_vh_zone_preview_add, null, false, component);
    }

    @Deprecated
    public static AppVhZonePreviewAddBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the result is cast back to this binding.
        return (AppVhZonePreviewAddBinding)bind(component, view, R.layout.app_vh_zone_preview_add);
    }
}
