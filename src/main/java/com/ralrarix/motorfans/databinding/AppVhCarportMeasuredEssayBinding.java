/*
 * Declares the three bindable variables of the measured-essay item layout and the static inflate
 * and bind entry points for that layout resource. The setters are left abstract, so a concrete
 * subclass turns each assignment into a view update.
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
import com.ralrarix.motorfans.cars.measured.CarportMeasuredEssayItemInteract;
import com.ralrarix.motorfans.cars.measured.CarportMeasuredEssayVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

/**
 * Exposes no view fields, because none of this layout's views carry an id that would give them a
 * public reference.
 */
public abstract class AppVhCarportMeasuredEssayBinding extends ViewDataBinding {
  /**
   * The interaction handler, data object and view holder are protected so the subclass can assign
   * them; outside code reads them through the getters below.
   */
  @Bindable
  protected CarportMeasuredEssayItemInteract mItemInteract;

  @Bindable
  protected CarportMeasuredEssayVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  protected AppVhCarportMeasuredEssayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemInteract(@Nullable CarportMeasuredEssayItemInteract itemInteract);

  @Nullable
  public CarportMeasuredEssayItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable CarportMeasuredEssayVO2 vo);

  @Nullable
  public CarportMeasuredEssayVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhCarportMeasuredEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarportMeasuredEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflated root is
    // returned unattached.
    return ViewDataBinding.<AppVhCarportMeasuredEssayBinding>inflateInternal(inflater, R.layout.app_vh_carport_measured_essay, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhCarportMeasuredEssayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarportMeasuredEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<AppVhCarportMeasuredEssayBinding>inflateInternal(inflater, R.layout.app_vh_carport_measured_essay, null, false, component);
  }

  public static AppVhCarportMeasuredEssayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhCarportMeasuredEssayBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout resource and casts the result to this binding
    // type.
    return (AppVhCarportMeasuredEssayBinding)bind(component, view, R.layout.app_vh_carport_measured_essay);
  }
}
