/*
 * Gives typed access to the two views of the item_parts_product layout, an image and a name label.
 * Each bind and inflate overload finishes in the base class's bind or inflateInternal with that
 * layout id. It falls back to DataBindingUtil's default component when none is passed, and casts
 * the result to this type.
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

public abstract class ItemPartsProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the image and name views handed over by the subclass, which located them in the
   * inflated layout.
   */
  public ItemPartsProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProduct, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.tvName = tvName;
  }

  public static ItemPartsProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPartsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartsProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the binding found for this layout id is an ItemPartsProductBinding.
    return (ItemPartsProductBinding)bind(bindingComponent, view, R.layout.item_parts_product);
  }

  @Deprecated
  @NonNull
  public static ItemPartsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemPartsProductBinding)inflateInternal(inflater, R.layout.item_parts_product, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemPartsProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPartsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached from any parent, so the caller must attach the returned root view.
    return (ItemPartsProductBinding)inflateInternal(inflater, R.layout.item_parts_product, null, false, bindingComponent);
  }
}
