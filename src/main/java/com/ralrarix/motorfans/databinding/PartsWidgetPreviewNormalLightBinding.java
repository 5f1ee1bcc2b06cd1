/*
 * Declares the base binding for the light parts widget preview layout. It holds non-null
 * references to the layout's bottom container, car name, price and ask views, keeps the widget and
 * interaction variables that the subclass setters fill, and supplies static inflate and bind entry
 * points. The short entry points pass the default binding component on to the deprecated
 * overloads, which inflate or bind the parts_widget_preview_normal_light layout and return the
 * binding typed as this class.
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

import com.ralrarix.motorfans.modules.carbarn.display.LightStyleInteracts;
import com.ralrarix.motorfans.modules.carbarn.display.PartsWidgetLightView;

public abstract class PartsWidgetPreviewNormalLightBinding extends ViewDataBinding {

    /**
     * Read through getWidget and written by the subclass's setWidget.
     */
    @Bindable
    protected PartsWidgetLightView mWidget;
    @Bindable
    protected LightStyleInteracts mInteract;
    @NonNull
    public final TextView vAskHintTV;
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
     * Receives the views the subclass picked out of its bindings array and keeps them for direct
     * access by callers.
     */
    public PartsWidgetPreviewNormalLightBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView vAskHintTV,
            LinearLayout vAskLL,
            TextView vAskTV,
            RelativeLayout vBottomRL,
            TextView vCarNameTV,
            TextView vPriceTV) {
        // Passes the local field count on to the base binding, which reserves that many observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.vAskHintTV = vAskHintTV;
        this.vAskLL = vAskLL;
        this.vAskTV = vAskTV;
        this.vBottomRL = vBottomRL;
        this.vCarNameTV = vCarNameTV;
        this.vPriceTV = vPriceTV;
    }

    public abstract void setWidget(@Nullable PartsWidgetLightView widget);

    @Nullable
    public PartsWidgetLightView getWidget() {
        return mWidget;
    }

    public abstract void setInteract(@Nullable LightStyleInteracts interact);

    @Nullable
    public LightStyleInteracts getInteract() {
        return mInteract;
    }

    @NonNull
    public static PartsWidgetPreviewNormalLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so a component set through DataBindingUtil applies here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PartsWidgetPreviewNormalLightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PartsWidgetPreviewNormalLightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartsWidgetPreviewNormalLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout with the given parent and attach choice and returns its binding.
        return ViewDataBinding.<PartsWidgetPreviewNormalLightBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.parts_widget_preview_normal_light, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static PartsWidgetPreviewNormalLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<PartsWidgetPreviewNormalLightBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.parts_widget_preview_normal_light, null, false, component);
    }
    @Deprecated
    @NonNull
    public static PartsWidgetPreviewNormalLightBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view against this layout's id and casts the result to this type.
        return (PartsWidgetPreviewNormalLightBinding)bind(component, view, com.ralrarix.motorfans.R.layout.parts_widget_preview_normal_light);
    }
}
