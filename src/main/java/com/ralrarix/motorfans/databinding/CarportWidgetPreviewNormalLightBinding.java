/*
 * Gives typed access to the six views of the carport_widget_preview_normal_light layout, together
 * with a LightStyleInteracts handler and a CarportWidgetLightView widget that the concrete
 * subclass reads when a click arrives. It matches the dark variant except for an extra price-tag
 * text view. Instances come from the inflate overloads, which build the views from the layout id,
 * or from bind, which wraps a view that already exists. The abstract setters are implemented by
 * the subclass, which stores the value, sets a dirty bit and requests a rebind.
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
import com.ralrarix.motorfans.modules.carbarn.display.CarportWidgetLightView;
import com.ralrarix.motorfans.modules.carbarn.display.LightStyleInteracts;

/**
 * Auto-generated based on R.layout.carport_widget_preview_normal_light
 */
public abstract class CarportWidgetPreviewNormalLightBinding extends ViewDataBinding {

    /**
     * The subclass attaches its ask-price click listener to this container and writes to no other
     * view after setup.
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
     * Has no counterpart in the dark layout.
     */
    @NonNull
    public final TextView vPriceTagTV;

    /**
     * Null until the subclass setter runs; the getters return the raw field, so callers must
     * handle null.
     */
    @Bindable
    protected LightStyleInteracts mInteract;
    @Bindable
    protected CarportWidgetLightView mWidget;

    /**
     * All six views are assigned once here and never change for the life of the binding.
     */
    public CarportWidgetPreviewNormalLightBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout vAskLL, TextView vAskTV, RelativeLayout vBottomRL, TextView vCarNameTV, TextView vPriceTV, TextView vPriceTagTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vAskLL = vAskLL;
        this.vAskTV = vAskTV;
        this.vBottomRL = vBottomRL;
        this.vCarNameTV = vCarNameTV;
        this.vPriceTV = vPriceTV;
        this.vPriceTagTV = vPriceTagTV;
    }

    @Nullable
    public LightStyleInteracts getInteract() {
        return mInteract;
    }

    @Nullable
    public CarportWidgetLightView getWidget() {
        return mWidget;
    }

    /**
     * Accepts null, in which case later clicks on vAskLL do nothing.
     */
    public abstract void setInteract(@Nullable LightStyleInteracts Interact);

    public abstract void setWidget(@Nullable CarportWidgetLightView Widget);

    /**
     * Delegates with the default component and no parent, so the returned root carries no parent
     * layout params.
     */
    @NonNull
    public static CarportWidgetPreviewNormalLightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a root lets the inflater use its layout params; attachToRoot true also adds the view
     * to that root.
     */
    @NonNull
    public static CarportWidgetPreviewNormalLightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CarportWidgetPreviewNormalLightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CarportWidgetPreviewNormalLightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.carport_widget_preview_normal_light, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CarportWidgetPreviewNormalLightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (CarportWidgetPreviewNormalLightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.carport_widget_preview_normal_light, null, false, bindingComponent);
    }

    /**
     * Use this when the view tree was already inflated from this layout and only the binding
     * object is needed.
     */
    public static CarportWidgetPreviewNormalLightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarportWidgetPreviewNormalLightBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (CarportWidgetPreviewNormalLightBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.carport_widget_preview_normal_light);
    }
}
