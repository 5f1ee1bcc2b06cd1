/*
 * Holds typed references to the views of the carport_widget_preview_normal_dark layout, plus two
 * bindable variables: a DarkStyleInteracts handler and a CarportWidgetDarkView. The concrete
 * subclass reads both variables. Callers get an instance from an inflate overload, which builds
 * the view tree, or from bind, which wraps a view that was already inflated. Every one of these
 * paths ends in ViewDataBinding with this same layout id. The subclass supplies setInteract and
 * setWidget, which store into the protected fields and schedule a rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.carbarn.display.CarportWidgetDarkView;
import com.ralrarix.motorfans.modules.carbarn.display.DarkStyleInteracts;

/**
 * Auto-generated based on R.layout.carport_widget_preview_normal_dark
 */
public abstract class CarportWidgetPreviewNormalDarkBinding extends ViewDataBinding {

    /**
     * After construction this is the one view the subclass writes to: it receives the ask-price
     * click listener.
     */
    @NonNull
    public final LinearLayout vAskLL;
    @NonNull
    public final TextView vAskTV;
    @NonNull
    public final RelativeLayout vBottomRL;
    @NonNull
    public final TextView vCarNameTV;
    @NonNull
    public final TextView vPriceTV;

    /**
     * Both variables start null and only the subclass setters assign them, so the getters below
     * return null until a caller sets a value.
     */
    @Bindable
    protected DarkStyleInteracts mInteract;
    @Bindable
    protected CarportWidgetDarkView mWidget;

    /**
     * The views arrive already resolved from the layout, and the int tells the base class how many
     * observable fields it must watch.
     */
    public CarportWidgetPreviewNormalDarkBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout vAskLL, TextView vAskTV, RelativeLayout vBottomRL, TextView vCarNameTV, TextView vPriceTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vAskLL = vAskLL;
        this.vAskTV = vAskTV;
        this.vBottomRL = vBottomRL;
        this.vCarNameTV = vCarNameTV;
        this.vPriceTV = vPriceTV;
    }

    @Nullable
    public DarkStyleInteracts getInteract() {
        return mInteract;
    }

    @Nullable
    public CarportWidgetDarkView getWidget() {
        return mWidget;
    }

    /**
     * The subclass stores the handler, sets its dirty bit and requests a rebind; null is accepted
     * and turns clicks into no-ops.
     */
    public abstract void setInteract(@Nullable DarkStyleInteracts Interact);

    public abstract void setWidget(@Nullable CarportWidgetDarkView Widget);

    /**
     * Uses the default binding component and inflates with no parent, so no parent layout params
     * are applied to the root.
     */
    @NonNull
    public static CarportWidgetPreviewNormalDarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a root and attachToRoot false, the inflater applies the parent's layout params without
     * adding the view; with true it also adds the view to root.
     */
    @NonNull
    public static CarportWidgetPreviewNormalDarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CarportWidgetPreviewNormalDarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CarportWidgetPreviewNormalDarkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.carport_widget_preview_normal_dark, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CarportWidgetPreviewNormalDarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (CarportWidgetPreviewNormalDarkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.carport_widget_preview_normal_dark, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view from this layout instead of inflating a new one, using the default
     * component.
     */
    public static CarportWidgetPreviewNormalDarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarportWidgetPreviewNormalDarkBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (CarportWidgetPreviewNormalDarkBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.carport_widget_preview_normal_dark);
    }
}
