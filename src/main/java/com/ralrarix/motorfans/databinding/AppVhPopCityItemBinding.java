/*
 * Declares the binding for app_vh_pop_city_item. It exposes the layout's FrameLayout as rootView
 * and its TextView as tvName so callers can reach them directly, and holds bindable vo,
 * itemInteract and vh variables whose setters subclasses supply. All inflate and bind overloads
 * resolve to R.layout.app_vh_pop_city_item through ViewDataBinding, and the short forms use
 * DataBindingUtil's default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopCityItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopCityItemVO2;

public abstract class AppVhPopCityItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected PopCityItemVO2 mVo;

  @Bindable
  protected PopCityItemItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The two view references arrive already located and are fixed after construction; no null check
   * is made here.
   */
  protected AppVhPopCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootView,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvName = tvName;
  }

  /**
   * Each abstract setter lets the subclass decide whether to mark views dirty; the getters return
   * the stored field, null until set.
   */
  public abstract void setVo(@Nullable PopCityItemVO2 vo);

  @Nullable
  public PopCityItemVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable PopCityItemItemInteract itemInteract);

  @Nullable
  public PopCityItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Inflates with the default component; root supplies layout params and becomes the parent only
   * when attachToRoot is true.
   */
  @NonNull
  public static AppVhPopCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhPopCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhPopCityItemBinding>inflateInternal(inflater, R.layout.app_vh_pop_city_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhPopCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation: there is no parent, so no layout params are applied.
   */
  @Deprecated
  @NonNull
  public static AppVhPopCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhPopCityItemBinding>inflateInternal(inflater, R.layout.app_vh_pop_city_item, null, false, component);
  }

  public static AppVhPopCityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the general binding that ViewDataBinding.bind returns for this layout id.
   */
  @Deprecated
  public static AppVhPopCityItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhPopCityItemBinding)bind(component, view, R.layout.app_vh_pop_city_item);
  }
}
