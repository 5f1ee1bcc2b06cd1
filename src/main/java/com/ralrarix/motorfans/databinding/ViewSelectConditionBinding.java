/*
 * Abstract binding for the view_select_condition layout, exposing its root LinearLayout as parent
 * and a bindable DiscountDetailsData. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with this layout's id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). ViewSelectConditionBindingImpl supplies the concrete
 * setter.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.mall.shopping.DiscountDetailsData;

public abstract class ViewSelectConditionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parent;

  /**
   * Written only by the subclass's setVo; getVo returns it unchanged, null if never set.
   */
  @Bindable
  public DiscountDetailsData mVo;

  public ViewSelectConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
  }

  public abstract void setVo(@Nullable DiscountDetailsData vo);

  @Nullable
  public DiscountDetailsData getVo() {
    return mVo;
  }

  @NonNull
  public static ViewSelectConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSelectConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewSelectConditionBinding>inflateInternal(inflater, R.layout.view_select_condition, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSelectConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false means the view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ViewSelectConditionBinding>inflateInternal(inflater, R.layout.view_select_condition, null, false, component);
  }

  public static ViewSelectConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectConditionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSelectConditionBinding)bind(component, view, R.layout.view_select_condition);
  }
}
