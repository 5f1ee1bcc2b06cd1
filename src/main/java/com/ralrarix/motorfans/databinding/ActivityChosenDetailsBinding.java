/*
 * Holds the title bar, back button, title text and fragment container of the
 * activity_chosen_details layout, plus two bindable values: a motor name and a
 * SelfMallOrderDetailsData. The setters are abstract, so a concrete subclass stores each value and
 * decides what it updates. The getters here return the last stored field. Static inflate and bind
 * overloads resolve the layout by id and fill in DataBindingUtil's default component when none is
 * given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallOrderDetailsData;

public abstract class ActivityChosenDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView vBackIV;

  @NonNull
  public final TextView vTitleTV;

  @Bindable
  protected String mMotorName;

  @Bindable
  protected SelfMallOrderDetailsData mSelfMallOrderDetailsData;

  protected ActivityChosenDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentLayout,
      RelativeLayout titleBar,
      ImageView vBackIV,
      TextView vTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLayout = fragmentLayout;
    this.titleBar = titleBar;
    this.vBackIV = vBackIV;
    this.vTitleTV = vTitleTV;
  }

  public abstract void setMotorName(@Nullable String motorName);

  @Nullable
  public String getMotorName() {
    // Returns null until a setter stores a value, since the field has no initial value.
    return mMotorName;
  }

  public abstract void setSelfMallOrderDetailsData(@Nullable SelfMallOrderDetailsData selfMallOrderDetailsData);

  @Nullable
  public SelfMallOrderDetailsData getSelfMallOrderDetailsData() {
    // Same contract as getMotorName: returns whatever the subclass setter last stored, which may
    // be null.
    return mSelfMallOrderDetailsData;
  }

  @NonNull
  public static ActivityChosenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChosenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; the returned binding still
    // refers to the layout's own root view.
    return ViewDataBinding.<ActivityChosenDetailsBinding>inflateInternal(inflater, R.layout.activity_chosen_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChosenDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChosenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChosenDetailsBinding>inflateInternal(inflater, R.layout.activity_chosen_details, null, false, component);
  }

  public static ActivityChosenDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChosenDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChosenDetailsBinding)bind(component, view, R.layout.activity_chosen_details);
  }
}
