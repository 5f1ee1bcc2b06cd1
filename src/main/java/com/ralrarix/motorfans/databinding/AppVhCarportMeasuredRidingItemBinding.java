/*
 * Declares the binding for the riding-item layout, giving typed access to its single ScalImageView
 * and holding the view holder, the item-interaction handler and the value object as bindable
 * variables. Instances come from the static inflate and bind factories, and every one of them
 * passes this layout's resource id to the base class. The concrete subclass supplies the image
 * view through the constructor and implements the setters whose fields the getters return.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.measured.CarportMeasuredRidingItemItemInteract;
import com.ralrarix.motorfans.cars.measured.CarportMeasuredRidingItemVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.ScalImageView;

public abstract class AppVhCarportMeasuredRidingItemBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ScalImageView iwgtView1;

  /**
   * Filled only by the subclass setters; each getter returns null until its setter has run.
   */
  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public CarportMeasuredRidingItemItemInteract mItemInteract;

  @Bindable
  public CarportMeasuredRidingItemVO2 mVo;

  /**
   * localFieldCount is forwarded unchanged to the base class, and the image view becomes the final
   * iwgtView1 field.
   */
  public AppVhCarportMeasuredRidingItemBinding(Object bindingComponent, View root,
      int localFieldCount, ScalImageView iwgtView1) {
    super(bindingComponent, root, localFieldCount);
    this.iwgtView1 = iwgtView1;
  }

  /**
   * Abstract so each subclass chooses whether setting a variable marks the binding dirty.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable CarportMeasuredRidingItemItemInteract itemInteract);

  @Nullable
  public CarportMeasuredRidingItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable CarportMeasuredRidingItemVO2 vo);

  @Nullable
  public CarportMeasuredRidingItemVO2 getVo() {
    return mVo;
  }

  /**
   * Delegates to the four-argument form using the default component from DataBindingUtil.
   */
  @NonNull
  public static AppVhCarportMeasuredRidingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the two-argument form, which inflates with no parent.
   */
  @NonNull
  public static AppVhCarportMeasuredRidingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarportMeasuredRidingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhCarportMeasuredRidingItemBinding>inflateInternal(inflater, R.layout.app_vh_carport_measured_riding_item, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is not added to any view
   * group.
   */
  @Deprecated
  @NonNull
  public static AppVhCarportMeasuredRidingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhCarportMeasuredRidingItemBinding>inflateInternal(inflater, R.layout.app_vh_carport_measured_riding_item, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout rather than creating a new one.
   */
  public static AppVhCarportMeasuredRidingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class's lookup for this layout's id to this binding type.
   */
  @Deprecated
  public static AppVhCarportMeasuredRidingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AppVhCarportMeasuredRidingItemBinding)bind(component, view, R.layout.app_vh_carport_measured_riding_item);
  }
}
