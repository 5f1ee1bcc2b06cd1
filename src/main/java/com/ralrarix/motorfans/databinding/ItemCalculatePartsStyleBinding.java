/*
 * Holds typed references to the four views of the item_calculate_parts_style layout: two TextViews
 * for the empty price and price, an ImageView, and a title TextView. Its static factories either
 * inflate that layout or attach to a view that is already inflated. Every factory ends in the data
 * binding library's inflateInternal or bind with this one layout id, and the library builds the
 * concrete binding class mapped to that id. The overloads that take no component pass the
 * library's default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class ItemCalculatePartsStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyPrice;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views that were already found as final fields, after the superclass receives the
   * binding component, the root view and the count of observed fields.
   */
  public ItemCalculatePartsStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyPrice, ImageView ivImage, TextView price, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyPrice = emptyPrice;
    this.ivImage = ivImage;
    this.price = price;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCalculatePartsStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCalculatePartsStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached; the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ItemCalculatePartsStyleBinding>inflateInternal(inflater, R.layout.item_calculate_parts_style, null, false, component);
  }

  @NonNull
  public static ItemCalculatePartsStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCalculatePartsStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCalculatePartsStyleBinding>inflateInternal(inflater, R.layout.item_calculate_parts_style, root, attachToRoot, component);
  }

  public static ItemCalculatePartsStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalculatePartsStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library building the binding class registered for this layout id.
    return (ItemCalculatePartsStyleBinding)bind(component, view, R.layout.item_calculate_parts_style);
  }
}
