/*
 * Holds a typed reference to the single id-bearing view of the activity_self_mall_confirm_order
 * layout, an ImageView. It declares no variables. The static factories inflate the layout or
 * attach to a view that is already inflated, both through ViewDataBinding, and the protected
 * constructor sets the one view field.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class ActivitySelfMallConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView vBackIV;

  /**
   * The concrete subclass passes the located ImageView here, and the base class gets the root and
   * component first.
   */
  protected ActivitySelfMallConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vBackIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBackIV = vBackIV;
  }

  @NonNull
  public static ActivitySelfMallConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfMallConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_self_mall_confirm_order. root provides layout parameters and is a
    // parent only when attachToRoot is true.
    return ViewDataBinding.<ActivitySelfMallConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_self_mall_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfMallConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same outcome as the two-argument overload given the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfMallConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root view stands alone.
    return ViewDataBinding.<ActivitySelfMallConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_self_mall_confirm_order, null, false, component);
  }

  public static ActivitySelfMallConfirmOrderBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfMallConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id. The cast assumes the view was inflated from
    // activity_self_mall_confirm_order.
    return (ActivitySelfMallConfirmOrderBinding)bind(component, view, R.layout.activity_self_mall_confirm_order);
  }
}
