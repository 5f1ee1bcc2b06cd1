/*
 * Declares the eleven views of the include_halo_style_head_car layout: a settings icon, price rows
 * and several text labels, plus the static factories that create or attach the binding. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those inflate R.layout.include_halo_style_head_car through
 * ViewDataBinding.inflateInternal, or attach to an existing view through ViewDataBinding.bind.
 * Subclass constructors resolve the views and hand them over in the parameter order below.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class IncludeHaloStyleHeadCarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final LinearLayout llPriceBottomParent;

    @NonNull
    public final TextView textPrice;

    @NonNull
    public final TextView textPriceDesc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPriceBottom;

    @NonNull
    public final TextView tvPriceBottomDesc;

    @NonNull
    public final TextView vActAreaPriceTV;

    @NonNull
    public final TextView vAreaPriceTV;

  @NonNull
  public final TextView vChangeStyleTV;

    /**
     * Stores each view as given. The parameter order defines which view lands in which field, so
     * callers must follow it. For example, textPrice comes before textPriceDesc even if their
     * slots are reversed.
     */
    public IncludeHaloStyleHeadCarBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivSetting, LinearLayout llPrice,
            LinearLayout llPriceBottomParent, TextView textPrice, TextView textPriceDesc,
            TextView tvName, TextView tvPriceBottom, TextView tvPriceBottomDesc,
            TextView vActAreaPriceTV, TextView vAreaPriceTV, TextView vChangeStyleTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSetting = ivSetting;
        this.llPrice = llPrice;
        this.llPriceBottomParent = llPriceBottomParent;
        this.textPrice = textPrice;
        this.textPriceDesc = textPriceDesc;
        this.tvName = tvName;
        this.tvPriceBottom = tvPriceBottom;
        this.tvPriceBottomDesc = tvPriceBottomDesc;
        this.vActAreaPriceTV = vActAreaPriceTV;
        this.vAreaPriceTV = vAreaPriceTV;
        this.vChangeStyleTV = vChangeStyleTV;
    }

    /**
     * With attachToRoot true the inflated view is added to root. With root null, the
     * LayoutInflater has no parent against which to resolve the root's layout parameters.
     */
    @NonNull
    public static IncludeHaloStyleHeadCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, using the default component.
     */
    @NonNull
    public static IncludeHaloStyleHeadCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeHaloStyleHeadCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<IncludeHaloStyleHeadCarBinding>inflateInternal(inflater, R.layout.include_halo_style_head_car, null, false, component);
    }

    @Deprecated
    @NonNull
    public static IncludeHaloStyleHeadCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeHaloStyleHeadCarBinding>inflateInternal(inflater, R.layout.include_halo_style_head_car, root, attachToRoot, component);
    }

    /**
     * Attaches to a view that is already inflated. The cast assumes the view came from this
     * layout.
     */
    public static IncludeHaloStyleHeadCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeHaloStyleHeadCarBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (IncludeHaloStyleHeadCarBinding)bind(component, view, R.layout.include_halo_style_head_car);
    }
}
