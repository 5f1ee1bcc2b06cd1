/*
 * Declares the typed view handle for the parts-style row. It has six TextViews fixed at
 * construction and three bindable variables, vo, itemInteract and vh, whose setters the concrete
 * subclass supplies. The static inflate and bind methods build or attach the binding for
 * R.layout.app_vh_parts_style through ViewDataBinding and DataBindingUtil. Overloads without a
 * component fall back to DataBindingUtil's default component, and the ones taking a component are
 * marked deprecated.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.zennerel.emotofine.refit.parts.PartsStyleItemInteract;
import com.zennerel.emotofine.refit.parts.PartsStyleVO2;

public abstract class AppVhPartsStyleBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView attrStr;

  @NonNull
  public final TextView emptyPrice;

  @NonNull
  public final TextView pkBtn;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceStr;

  @NonNull
  public final TextView title;

  @Bindable
  protected PartsStyleVO2 mVo;

  @Bindable
  protected PartsStyleItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Views arrive already looked up by the subclass. _localFieldCount is the number of observed
   * fields and goes straight to ViewDataBinding.
   */
  public AppVhPartsStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attrStr, TextView emptyPrice, TextView pkBtn, TextView price, TextView priceStr,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attrStr = attrStr;
    this.emptyPrice = emptyPrice;
    this.pkBtn = pkBtn;
    this.price = price;
    this.priceStr = priceStr;
    this.title = title;
  }

  /**
   * Abstract so the subclass can set its own dirty bit and request a rebind when vo changes.
   */
  public abstract void setVo(@Nullable PartsStyleVO2 Vo);

  @Nullable
  public PartsStyleVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable PartsStyleItemInteract ItemInteract);

  @Nullable
  public PartsStyleItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder Vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhPartsStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that never install one need not pass it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhPartsStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. With attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<AppVhPartsStyleBinding>inflateInternal(inflater, R.layout.app_vh_parts_style, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhPartsStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhPartsStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<AppVhPartsStyleBinding>inflateInternal(inflater, R.layout.app_vh_parts_style, null, false, component);
  }

  public static AppVhPartsStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhPartsStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout; the cast assumes that layout produced
    // it.
    return (AppVhPartsStyleBinding)bind(component, view, R.layout.app_vh_parts_style);
  }
}
