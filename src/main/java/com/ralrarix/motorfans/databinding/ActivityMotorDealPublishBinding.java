/*
 * Exposes the single back-button view of the deal publish layout and the factories that create or
 * attach a binding for R.layout.activity_motor_deal_publish. The non-deprecated inflate and bind
 * methods add DataBindingUtil's default component and delegate to the component-taking forms,
 * which call the base class helpers. ivCusBack is set once in the constructor and cannot change
 * afterwards.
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

public abstract class ActivityMotorDealPublishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCusBack;

  /**
   * The subclass passes the view it found for iv_cus_back; the base class records the root and the
   * field count.
   */
  protected ActivityMotorDealPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCusBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCusBack = ivCusBack;
  }

  @NonNull
  public static ActivityMotorDealPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMotorDealPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMotorDealPublishBinding>inflateInternal(inflater, R.layout.activity_motor_deal_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMotorDealPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMotorDealPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMotorDealPublishBinding>inflateInternal(inflater, R.layout.activity_motor_deal_publish, null, false, component);
  }

  public static ActivityMotorDealPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMotorDealPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_motor_deal_publish for the cast to succeed.
    return (ActivityMotorDealPublishBinding)bind(component, view, R.layout.activity_motor_deal_publish);
  }
}
