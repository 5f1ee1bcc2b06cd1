/*
 * Declares the seven views of the item_calculate_parts layout: an image, a title, a price row with
 * its labels, an empty-price label and a condition label, plus the static factories that create or
 * attach the binding. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads. Those inflate R.layout.item_calculate_parts through
 * ViewDataBinding.inflateInternal, or bind an existing view.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class ItemCalculatePartsBinding extends ViewDataBinding {

    @NonNull
    public final TextView conditionStr;

    @NonNull
    public final TextView emptyPrice;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView price;

    @NonNull
    public final LinearLayoutCompat priceLayout;

    @NonNull
    public final TextView priceStr;

    @NonNull
    public final TextView title;

    /**
     * Stores the views in this parameter order. For example, conditionStr is the first view
     * argument even if its slot in the layout is the last.
     */
    public ItemCalculatePartsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView conditionStr, TextView emptyPrice, ImageView img, TextView price,
            LinearLayoutCompat priceLayout, TextView priceStr, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conditionStr = conditionStr;
        this.emptyPrice = emptyPrice;
        this.img = img;
        this.price = price;
        this.priceLayout = priceLayout;
        this.priceStr = priceStr;
        this.title = title;
    }

    /**
     * With attachToRoot true the view is added to root. With root null, the LayoutInflater has no
     * parent against which to resolve the root's layout parameters.
     */
    @NonNull
    public static ItemCalculatePartsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static ItemCalculatePartsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCalculatePartsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemCalculatePartsBinding>inflateInternal(inflater, R.layout.item_calculate_parts, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemCalculatePartsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCalculatePartsBinding>inflateInternal(inflater, R.layout.item_calculate_parts, root, attachToRoot, component);
    }

    /**
     * Attaches to an already inflated view. The cast assumes the view came from this layout.
     */
    public static ItemCalculatePartsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCalculatePartsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCalculatePartsBinding)bind(component, view, R.layout.item_calculate_parts);
    }
}
