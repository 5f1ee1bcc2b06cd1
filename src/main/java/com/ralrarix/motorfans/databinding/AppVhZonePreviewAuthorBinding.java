/*
 * Declares the typed binding for the zone preview author layout: one author certification view
 * plus three bindable variables and their getters. Static factories inflate or bind
 * R.layout.app_vh_zone_preview_author. Those without a component argument pass DataBindingUtil's
 * default component to the overloads that take one. The setters are abstract, so the concrete
 * subclass decides which changes refresh the author view.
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
import com.ralrarix.motorfans.common.MotorAuthorCertifyView4;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewAuthorItemInteract;
import com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewAuthorVO2;

public abstract class AppVhZonePreviewAuthorBinding extends ViewDataBinding {

    /**
     * Author view that the subclass fills from the row data's author entity and certification
     * list.
     */
    @NonNull
    public final MotorAuthorCertifyView4 authorView;

    @Bindable
    public ZonePreviewAuthorItemInteract mItemInteract;

    @Bindable
    public DataBindingViewHolder mVh;

    @Bindable
    public ZonePreviewAuthorVO2 mVo;

    /**
     * Receives authorView after the subclass has resolved it from binding slot 1, and passes the
     * remaining arguments to ViewDataBinding.
     */
    public AppVhZonePreviewAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            MotorAuthorCertifyView4 authorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorView = authorView;
    }

    /**
     * Abstract; the concrete subclass stores the handler and requests a rebind.
     */
    public abstract void setItemInteract(@Nullable ZonePreviewAuthorItemInteract itemInteract);

    @Nullable
    public ZonePreviewAuthorItemInteract getItemInteract() {
        return mItemInteract;
    }

    public abstract void setVh(@Nullable DataBindingViewHolder Vh);

    @Nullable
    public DataBindingViewHolder getVh() {
        return mVh;
    }

    /**
     * Abstract; the concrete subclass stores the data, marks it dirty and requests a rebind that
     * refreshes authorView.
     */
    public abstract void setVo(@Nullable ZonePreviewAuthorVO2 Vo);

    @Nullable
    public ZonePreviewAuthorVO2 getVo() {
        return mVo;
    }

    @NonNull
    public static AppVhZonePreviewAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and reaches the four-argument overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppVhZonePreviewAuthorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AppVhZonePreviewAuthorBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppVhZonePreviewAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, inflating R.layout.app_vh_zone_preview_author and
        // returning the binding typed to this class.
        return ViewDataBinding.<AppVhZonePreviewAuthorBinding>inflateInternal(inflater, R.layout.app_vh_zone_preview_author, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AppVhZonePreviewAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AppVhZonePreviewAuthorBinding>inflateInternal(inflater, R.layout.app_vh_zone_preview_author, null, false, component);
    }

    @Deprecated
    public static AppVhZonePreviewAuthorBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the result is cast back to this binding.
        return (AppVhZonePreviewAuthorBinding)bind(component, view, R.layout.app_vh_zone_preview_author);
    }
}
