/*
 * Declares the typed binding for the app_vh_parts_select_style layout. It exposes the title, price
 * and emptyPrice text views and three bindable variables whose setters a subclass implements. The
 * static inflate and bind overloads supply the default binding component and hand this layout's id
 * to ViewDataBinding. ViewDataBinding then builds the matching binding for a new or existing view.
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
import com.zennerel.emotofine.refit.parts.pk.PartsSelectStyleItemInteract;
import com.zennerel.emotofine.refit.parts.pk.PartsSelectStyleVO2;

public abstract class AppVhPartsSelectStyleBinding extends ViewDataBinding {
  /**
   * View fields are set once in the constructor and never reassigned. Their parameter order is
   * emptyPrice, price, title.
   */
  @NonNull
  public final TextView emptyPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * Bindable variables stored by the subclass setters. The getters return them unchanged, null
   * included.
   */
  @Bindable
  protected PartsSelectStyleItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected PartsSelectStyleVO2 mVo;

  /**
   * The local field count is passed on to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  public AppVhPartsSelectStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyPrice, TextView price, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyPrice = emptyPrice;
    this.price = price;
    this.title = title;
  }

  /**
   * Abstract setters, so the subclass chooses whether each change requests a rebind.
   */
  public abstract void setItemInteract(@Nullable PartsSelectStyleItemInteract itemInteract);

  @Nullable
  public PartsSelectStyleItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable PartsSelectStyleVO2 vo);

  @Nullable
  public PartsSelectStyleVO2 getVo() {
    return mVo;
  }

  /**
   * Delegates to the four-argument form with the default component from DataBindingUtil.
   */
  @NonNull
  public static AppVhPartsSelectStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout params apply.
   */
  @NonNull
  public static AppVhPartsSelectStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static AppVhPartsSelectStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhPartsSelectStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks both the layout that is inflated and the binding class that is returned.
    return ViewDataBinding.<AppVhPartsSelectStyleBinding>inflateInternal(inflater, R.layout.app_vh_parts_select_style, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhPartsSelectStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhPartsSelectStyleBinding>inflateInternal(inflater, R.layout.app_vh_parts_select_style, null, false, component);
  }

  @Deprecated
  public static AppVhPartsSelectStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (AppVhPartsSelectStyleBinding)bind(component, view, R.layout.app_vh_parts_select_style);
  }
}
