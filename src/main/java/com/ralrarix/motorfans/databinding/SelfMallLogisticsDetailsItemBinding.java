/*
 * Declares the view fields and the bindable TrackingInfo for the self_mall_logistics_details_item
 * layout, and leaves setTrackingInfo to a subclass. The inflate and bind overloads that take no
 * component fetch DataBindingUtil's default component. They forward to the deprecated overloads,
 * which call inflateInternal or bind with this layout id and cast the result to this type.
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
import com.ralrarix.motorfans.modules.mall.self.order.response.TrackingInfo;

public abstract class SelfMallLogisticsDetailsItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView content;

    @NonNull
    public final View line;

    @NonNull
    public final View paddingView;

    @NonNull
    public final TextView time;

    @NonNull
    public final View yellowOval;

    /**
     * Holds the last value passed to a subclass's setTrackingInfo. getTrackingInfo returns this
     * same reference, so it is null until a setter runs.
     */
    @Bindable
    public TrackingInfo mTrackingInfo;

    /**
     * The views arrive in the order content, line, paddingView, time, yellowOval, and each is
     * assigned by position. A subclass passes array slots in this order, so reordering the
     * parameters would silently swap views.
     */
    public SelfMallLogisticsDetailsItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView content, View line, View paddingView, TextView time,
        View yellowOval) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.line = line;
        this.paddingView = paddingView;
        this.time = time;
        this.yellowOval = yellowOval;
    }

    public abstract void setTrackingInfo(@Nullable TrackingInfo trackingInfo);

    @Nullable
    public TrackingInfo getTrackingInfo() {
        return mTrackingInfo;
    }

    @NonNull
    public static SelfMallLogisticsDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelfMallLogisticsDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SelfMallLogisticsDetailsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelfMallLogisticsDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SelfMallLogisticsDetailsItemBinding>inflateInternal(inflater, R.layout.self_mall_logistics_details_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SelfMallLogisticsDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent and false for attach leaves the returned root without a parent,
        // for the caller to place.
        return ViewDataBinding.<SelfMallLogisticsDetailsItemBinding>inflateInternal(inflater, R.layout.self_mall_logistics_details_item, null, false, component);
    }

    @Deprecated
    public static SelfMallLogisticsDetailsItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (SelfMallLogisticsDetailsItemBinding)bind(component, view, R.layout.self_mall_logistics_details_item);
    }
}
