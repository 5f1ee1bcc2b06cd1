/*
 * Declares the binding type for one motorcycle image cell in a comparison: an ImageView and an
 * empty-state TextView as final fields, plus bindable vh, itemInteract and vo slots set by a
 * subclass. Every inflate overload reaches ViewDataBinding.inflateInternal with this layout's id,
 * and bind wraps an already inflated view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent. A caller binds or inflates, then sets all three variables
 * so that a tap can be reported with the cell's data and position.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.vovh.MotorCompareImageItemInteract;
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.vovh.MotorCompareImageItemVO;

public abstract class LayoutMotorCompareImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMotor;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Holds the adapter's view holder, whose position is read when the image is tapped.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Receives click callbacks for this cell; while null, taps do nothing.
   */
  @Bindable
  protected MotorCompareImageItemInteract mItemInteract;

  /**
   * The item data handed back to itemInteract on a tap.
   */
  @Bindable
  protected MotorCompareImageItemVO mVo;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; both views come from
   * its slots 1 and 2.
   */
  protected LayoutMotorCompareImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMotor,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMotor = ivMotor;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * The subclass marks the binding dirty and requests a rebind when this is set.
   */
  public abstract void setItemInteract(@Nullable MotorCompareImageItemInteract itemInteract);

  @Nullable
  public MotorCompareImageItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MotorCompareImageItemVO vo);

  @Nullable
  public MotorCompareImageItemVO getVo() {
    return mVo;
  }

  @NonNull
  public static LayoutMotorCompareImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotorCompareImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false returns the cell unattached, and a non-null root still provides its
    // layout parameters.
    return ViewDataBinding.<LayoutMotorCompareImageItemBinding>inflateInternal(inflater, R.layout.layout_motor_compare_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMotorCompareImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotorCompareImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so layout parameters on the XML root are not resolved against one.
    return ViewDataBinding.<LayoutMotorCompareImageItemBinding>inflateInternal(inflater, R.layout.layout_motor_compare_image_item, null, false, component);
  }

  public static LayoutMotorCompareImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMotorCompareImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view by this layout's id and casts it.
    return (LayoutMotorCompareImageItemBinding)bind(component, view, R.layout.layout_motor_compare_image_item);
  }
}
