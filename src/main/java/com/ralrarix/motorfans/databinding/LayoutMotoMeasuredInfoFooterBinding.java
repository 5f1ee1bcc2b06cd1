/*
 * Base binding for the layout_moto_measured_info_footer resource, exposing one AppCompatTextView
 * named tvDesc and no bindable variables. The static inflate and bind overloads lead to
 * ViewDataBinding calls for that layout. The shorter forms supply DataBindingUtil's default
 * component, and the deprecated forms take the component explicitly.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMotoMeasuredInfoFooterBinding extends ViewDataBinding {

    /**
     * Final; assigned once from the view the subclass maps into slot 1.
     */
    @NonNull
    public final AppCompatTextView tvDesc;

    public LayoutMotoMeasuredInfoFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvDesc
        ) {
        // LayoutMotoMeasuredInfoFooterBindingImpl passes 0 local fields, as the layout has nothing
        // to observe.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDesc = tvDesc;
    }
    @NonNull
    public static LayoutMotoMeasuredInfoFooterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutMotoMeasuredInfoFooterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached: the two-argument overload passes a null parent and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutMotoMeasuredInfoFooterBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated footer view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMotoMeasuredInfoFooterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_moto_measured_info_footer into root, attaching only when attachToRoot is
        // true.
        return ViewDataBinding.<LayoutMotoMeasuredInfoFooterBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.layout_moto_measured_info_footer, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LayoutMotoMeasuredInfoFooterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutMotoMeasuredInfoFooterBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.layout_moto_measured_info_footer, null, false, component);
    }
    @Deprecated
    public static LayoutMotoMeasuredInfoFooterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The inherited bind returns a ViewDataBinding, so it is cast to the footer type.
        return (LayoutMotoMeasuredInfoFooterBinding)bind(component, view, com.ralrarix.motorfans.R.layout.layout_moto_measured_info_footer);
    }
}
