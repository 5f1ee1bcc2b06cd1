/*
 * Declares the typed view handles for the include_mall_drawer layout: fmFilterCondition, three
 * TextViews, a RecyclerView and two DecimalEditTextUnClearable inputs. The constructor only stores
 * views that a concrete subclass pulls from the inflated tree, and since the fields are final they
 * cannot be replaced afterwards. Every static inflate and bind overload ends in ViewDataBinding
 * with R.layout.include_mall_drawer. The shorter overloads pass DataBindingUtil's default
 * component, and the deprecated ones take an explicit component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class IncludeMallDrawerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fmFilterCondition;

  @NonNull
  public final TextView vHotBrandTV;

  @NonNull
  public final RecyclerView vMallDrawerRV;

  @NonNull
  public final TextView vMallDrawerResetTV;

  @NonNull
  public final TextView vMallDrawerSelectTV;

  @NonNull
  public final com.ralrarix.motorfans.common.ui.DecimalEditTextUnClearable vMallMaxPriceET;

  @NonNull
  public final com.ralrarix.motorfans.common.ui.DecimalEditTextUnClearable vMallMinPriceET;

  protected IncludeMallDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout fmFilterCondition, TextView vHotBrandTV,
      RecyclerView vMallDrawerRV,
      TextView vMallDrawerResetTV,
      TextView vMallDrawerSelectTV,
      com.ralrarix.motorfans.common.ui.DecimalEditTextUnClearable vMallMaxPriceET,
      com.ralrarix.motorfans.common.ui.DecimalEditTextUnClearable vMallMinPriceET) {
    // _localFieldCount tells the base class how many observable fields to track;
    // IncludeMallDrawerBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fmFilterCondition = fmFilterCondition;
    this.vHotBrandTV = vHotBrandTV;
    this.vMallDrawerRV = vMallDrawerRV;
    this.vMallDrawerResetTV = vMallDrawerResetTV;
    this.vMallDrawerSelectTV = vMallDrawerSelectTV;
    this.vMallMaxPriceET = vMallMaxPriceET;
    this.vMallMinPriceET = vMallMinPriceET;
  }

  @NonNull
  public static IncludeMallDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated root; when attachToRoot is true, the new views
    // are also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMallDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; the cast to IncludeMallDrawerBinding holds only
    // for that layout.
    return ViewDataBinding.<IncludeMallDrawerBinding>inflateInternal(inflater, R.layout.include_mall_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMallDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMallDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned tree is detached, its layout_
    // attributes are not resolved against a container, and the caller must add it to a parent.
    return ViewDataBinding.<IncludeMallDrawerBinding>inflateInternal(inflater, R.layout.include_mall_drawer, null, false, component);
  }

  public static IncludeMallDrawerBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMallDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes view was inflated from include_mall_drawer.
    return (IncludeMallDrawerBinding)bind(component, view, R.layout.include_mall_drawer);
  }
}
