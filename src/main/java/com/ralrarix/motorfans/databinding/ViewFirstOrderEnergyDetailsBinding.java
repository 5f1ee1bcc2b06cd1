/*
 * Wraps the view_first_order_energy_details popup as a typed binding. It exposes a close button,
 * an energyList LinearLayout inside a NestedScrollView, a money text view, the RelativeLayout root
 * and the popView container, along with one bindable DiscountDetailsData. inflate creates the
 * hierarchy from the layout and bind wraps a view already inflated from it. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). The subclass implements setVo.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.mall.shopping.DiscountDetailsData;

public abstract class ViewFirstOrderEnergyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout energyList;

  @NonNull
  public final TextView money;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final LinearLayout popView;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  public DiscountDetailsData mVo;

  /**
   * Stores views that the subclass resolved from its bindings array; the parameter order must line
   * up with those casts.
   */
  public ViewFirstOrderEnergyDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, LinearLayout energyList, TextView money,
      RelativeLayout parent, LinearLayout popView, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.energyList = energyList;
    this.money = money;
    this.parent = parent;
    this.popView = popView;
    this.scrollView = scrollView;
  }

  /**
   * Implemented by the subclass, which decides whether setting the value schedules a rebind.
   */
  public abstract void setVo(@Nullable DiscountDetailsData vo);

  @Nullable
  public DiscountDetailsData getVo() {
    return mVo;
  }

  @NonNull
  public static ViewFirstOrderEnergyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this is the usual entry point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFirstOrderEnergyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: the popup joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<ViewFirstOrderEnergyDetailsBinding>inflateInternal(inflater, R.layout.view_first_order_energy_details, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFirstOrderEnergyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFirstOrderEnergyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached hierarchy that has no parent layout parameters.
    return ViewDataBinding.<ViewFirstOrderEnergyDetailsBinding>inflateInternal(inflater, R.layout.view_first_order_energy_details, null, false, component);
  }

  public static ViewFirstOrderEnergyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFirstOrderEnergyDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from view_first_order_energy_details, because the
    // binding class is looked up by that layout id.
    return (ViewFirstOrderEnergyDetailsBinding)bind(component, view, R.layout.view_first_order_energy_details);
  }
}
