/*
 * Exposes the three views with ids in activity_motor_price_feedback and five String variables:
 * brandId, carId, brandName, goodId and selectModel. The getters here read the protected fields
 * directly. Each setter is abstract so the subclass can store the value, mark it dirty and
 * schedule a rebind that pushes it into the views. Instances come from the inflate and bind
 * overloads, which forward through the deprecated component versions to
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class ActivityMotorPriceFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPrice;

  @NonNull
  public final RelativeLayout rlSelectModel;

  @NonNull
  public final TextView tvModelPrice;

  @Bindable
  protected String mBrandId;

  @Bindable
  protected String mCarId;

  @Bindable
  protected String mBrandName;

  @Bindable
  protected String mGoodId;

  @Bindable
  protected String mSelectModel;

  /**
   * Only the views with ids are passed here; the views that merely display variable values stay
   * private to the subclass.
   */
  protected ActivityMotorPriceFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPrice,
      RelativeLayout rlSelectModel,
      TextView tvModelPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPrice = etPrice;
    this.rlSelectModel = rlSelectModel;
    this.tvModelPrice = tvModelPrice;
  }

  /**
   * Null is allowed; the subclass stores it and marks the value for the next rebind.
   */
  public abstract void setBrandId(@Nullable String brandId);

  /**
   * Returns the last value set, or null before any setter has run.
   */
  @Nullable
  public String getBrandId() {
    return mBrandId;
  }

  public abstract void setCarId(@Nullable String carId);

  @Nullable
  public String getCarId() {
    return mCarId;
  }

  public abstract void setBrandName(@Nullable String brandName);

  @Nullable
  public String getBrandName() {
    return mBrandName;
  }

  public abstract void setGoodId(@Nullable String goodId);

  @Nullable
  public String getGoodId() {
    return mGoodId;
  }

  public abstract void setSelectModel(@Nullable String selectModel);

  @Nullable
  public String getSelectModel() {
    return mSelectModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMotorPriceFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMotorPriceFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMotorPriceFeedbackBinding>inflateInternal(inflater, R.layout.activity_motor_price_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMotorPriceFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMotorPriceFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMotorPriceFeedbackBinding>inflateInternal(inflater, R.layout.activity_motor_price_feedback, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, which becomes the root of the returned
   * binding.
   */
  public static ActivityMotorPriceFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMotorPriceFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMotorPriceFeedbackBinding)bind(component, view, R.layout.activity_motor_price_feedback);
  }
}
