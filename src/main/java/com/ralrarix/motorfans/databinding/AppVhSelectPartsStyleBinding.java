/*
 * Declares the abstract binding for the app_vh_select_parts_style layout: eight view references
 * set once by the constructor, and three bindable variables whose setters a subclass must supply.
 * The static inflate and bind factories all end in ViewDataBinding.inflateInternal or bind with
 * that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.zennerel.emotofine.refit.parts.pk.SelectPartsStyleItemInteract;
import com.zennerel.emotofine.refit.parts.pk.SelectPartsStyleVO2;

public abstract class AppVhSelectPartsStyleBinding extends ViewDataBinding {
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
  public final ImageView selectIcon;

  @NonNull
  public final TextView title;

  /**
   * mItemInteract, mVh and mVo are written only through the subclass setters. The getters return
   * the value set last, or null until one is set.
   */
  @Bindable
  protected SelectPartsStyleItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected SelectPartsStyleVO2 mVo;

  /**
   * The views arrive in the order the subclass takes them from its bindings array, and none may be
   * null. _localFieldCount is the number of observable fields tracked, which is 0 in
   * AppVhSelectPartsStyleBindingImpl.
   */
  public AppVhSelectPartsStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView conditionStr, TextView emptyPrice, ImageView img, TextView price,
      LinearLayoutCompat priceLayout, TextView priceStr, ImageView selectIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionStr = conditionStr;
    this.emptyPrice = emptyPrice;
    this.img = img;
    this.price = price;
    this.priceLayout = priceLayout;
    this.priceStr = priceStr;
    this.selectIcon = selectIcon;
    this.title = title;
  }

  /**
   * Each subclass decides whether setting a variable schedules a rebind. In
   * AppVhSelectPartsStyleBindingImpl, setItemInteract and setVo do so, while setVh only stores the
   * holder.
   */
  public abstract void setItemInteract(@Nullable SelectPartsStyleItemInteract itemInteract);

  @Nullable
  public SelectPartsStyleItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable SelectPartsStyleVO2 vo);

  @Nullable
  public SelectPartsStyleVO2 getVo() {
    return mVo;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. A non-null root also supplies the
   * layout params for the new view.
   */
  @NonNull
  public static AppVhSelectPartsStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhSelectPartsStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhSelectPartsStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSelectPartsStyleBinding>inflateInternal(inflater, R.layout.app_vh_select_parts_style, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  @Deprecated
  public static AppVhSelectPartsStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhSelectPartsStyleBinding>inflateInternal(inflater, R.layout.app_vh_select_parts_style, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static AppVhSelectPartsStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSelectPartsStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from app_vh_select_parts_style.
    return (AppVhSelectPartsStyleBinding)bind(component, view, R.layout.app_vh_select_parts_style);
  }
}
