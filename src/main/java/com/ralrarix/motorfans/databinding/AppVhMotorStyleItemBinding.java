/*
 * Typed handle for the app_vh_motor_style_item layout. It exposes six views with ids as public
 * final fields and holds three bindable variables: a view holder, an item interaction callback and
 * an item value object. The subclass fills the view fields once, in the constructor, from its
 * mapped bindings array. The static inflate and bind overloads resolve the component, defaulting
 * to DataBindingUtil's, and then call ViewDataBinding's helpers with this layout's id. The setters
 * are abstract, while the getters simply return the protected fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.color.MotorStyleItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.color.MotorStyleItemVO2;

public abstract class AppVhMotorStyleItemBinding extends ViewDataBinding {
  /**
   * The views below are taken from the layout by id and fixed for the binding's lifetime; callers
   * can use them directly.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final LinearLayout rootFl;

  /**
   * Name kept as it appears in the layout id tv_car_wenan.
   */
  @NonNull
  public final TextView tvCarWenan;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final LinearLayout vPriceLL;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The callback object for this item; the binding only stores it and leaves its use to callers.
   */
  @Bindable
  protected MotorStyleItemItemInteract mItemInteract;

  @Bindable
  protected MotorStyleItemVO2 mVo;

  /**
   * The six view arguments are positional and must arrive in this order. The subclass passes
   * bindings slots 1 to 6, matching the order of its id table.
   */
  protected AppVhMotorStyleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardView,
      LinearLayout rootFl,
      TextView tvCarWenan,
      TextView tvName,
      TextView tvPrice,
      LinearLayout vPriceLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.rootFl = rootFl;
    this.tvCarWenan = tvCarWenan;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.vPriceLL = vPriceLL;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MotorStyleItemItemInteract itemInteract);

  @Nullable
  public MotorStyleItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MotorStyleItemVO2 vo);

  @Nullable
  public MotorStyleItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMotorStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorStyleItemBinding>inflateInternal(inflater, R.layout.app_vh_motor_style_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMotorStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and has no parent layout params.
    return ViewDataBinding.<AppVhMotorStyleItemBinding>inflateInternal(inflater, R.layout.app_vh_motor_style_item, null, false, component);
  }

  public static AppVhMotorStyleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMotorStyleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of app_vh_motor_style_item; the cast assumes the returned binding
    // belongs to that layout.
    return (AppVhMotorStyleItemBinding)bind(component, view, R.layout.app_vh_motor_style_item);
  }
}
