/*
 * Declares the view handle for a key/value item row. The key and value TextViews are fixed at
 * construction, and the vo, itemInteract and vh variables are held as @Bindable fields with
 * abstract setters for the subclass. The static inflate and bind methods create or attach the
 * binding for R.layout.app_vh_parts_style_item, and overloads without a component use
 * DataBindingUtil's default one.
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
import com.zennerel.emotofine.refit.parts.PartsStyleItemItemInteract;
import com.zennerel.emotofine.refit.parts.PartsStyleItemVO2;

public abstract class AppVhPartsStyleItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView key;

  @NonNull
  public final TextView value;

  /**
   * getVo returns whatever the subclass setter last stored, or null before any set.
   */
  @Bindable
  protected PartsStyleItemVO2 mVo;

  @Bindable
  protected PartsStyleItemItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The key and value views come from the subclass's bindings array. _localFieldCount passes
   * straight to ViewDataBinding.
   */
  public AppVhPartsStyleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView key, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.key = key;
    this.value = value;
  }

  /**
   * The subclass decides whether setting vo schedules a rebind.
   */
  public abstract void setVo(@Nullable PartsStyleItemVO2 Vo);

  @Nullable
  public PartsStyleItemVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable PartsStyleItemItemInteract ItemInteract);

  @Nullable
  public PartsStyleItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder Vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhPartsStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhPartsStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.app_vh_parts_style_item. When attachToRoot is true, the view is also added
    // to root.
    return ViewDataBinding.<AppVhPartsStyleItemBinding>inflateInternal(inflater, R.layout.app_vh_parts_style_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhPartsStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhPartsStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the view itself.
    return ViewDataBinding.<AppVhPartsStyleItemBinding>inflateInternal(inflater, R.layout.app_vh_parts_style_item, null, false, component);
  }

  public static AppVhPartsStyleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhPartsStyleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding an existing view, so the view must have come from this layout.
    return (AppVhPartsStyleItemBinding)bind(component, view, R.layout.app_vh_parts_style_item);
  }
}
