/*
 * Exposes the pie view and name text of the colour display item layout with holder and value
 * variables. It creates instances by inflating that layout or by binding a view already inflated
 * from it. A concrete subclass implements the two setters, and the getters return the protected
 * fields it writes.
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
import com.ralrarix.motorfans.modules.carbarn.color.MotorColorPieView;
import com.ralrarix.motorfans.modules.carbarn.color.CarColorDisplayVO2;

public abstract class AppVhCarColorDisplayBinding extends ViewDataBinding {
  /**
   * Both views come from their layout ids in the constructor and stay non-null. The subclass's
   * executeBindings writes nothing to them.
   */
  @NonNull
  public final MotorColorPieView vhColorConditionImg;

  @NonNull
  public final TextView vhColorConditionName;

  /**
   * The subclass setters only assign these fields, so a getter returns exactly what was last set,
   * including null.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected CarColorDisplayVO2 mVo;

  protected AppVhCarColorDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotorColorPieView vhColorConditionImg,
      TextView vhColorConditionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vhColorConditionImg = vhColorConditionImg;
    this.vhColorConditionName = vhColorConditionName;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable CarColorDisplayVO2 vo);

  @Nullable
  public CarColorDisplayVO2 getVo() {
    return mVo;
  }

  /**
   * Inflates with the default component. With attachToRoot false, root only supplies layout
   * parameters and the view comes back unattached.
   */
  @NonNull
  public static AppVhCarColorDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarColorDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhCarColorDisplayBinding>inflateInternal(inflater, R.layout.app_vh_car_color_display, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhCarColorDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and unattached, using the given component.
   */
  @Deprecated
  @NonNull
  public static AppVhCarColorDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhCarColorDisplayBinding>inflateInternal(inflater, R.layout.app_vh_car_color_display, null, false, component);
  }

  public static AppVhCarColorDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base ViewDataBinding result to this type for this layout's resource id.
   */
  @Deprecated
  public static AppVhCarColorDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhCarColorDisplayBinding)bind(component, view, R.layout.app_vh_car_color_display);
  }
}
