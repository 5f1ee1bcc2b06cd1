package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.usedmotor.publish.view.MotorLicenseView;

public abstract class ActivityNavAddMotoLicenceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDisplacement;

  @NonNull
  public final MotorLicenseView viewLicense;

  protected ActivityNavAddMotoLicenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDisplacement,
      MotorLicenseView viewLicense) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDisplacement = etDisplacement;
    this.viewLicense = viewLicense;
  }

  @NonNull
  public static ActivityNavAddMotoLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNavAddMotoLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNavAddMotoLicenceBinding>inflateInternal(inflater, R.layout.activity_nav_add_moto_licence, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNavAddMotoLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNavAddMotoLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNavAddMotoLicenceBinding>inflateInternal(inflater, R.layout.activity_nav_add_moto_licence, null, false, component);
  }

  public static ActivityNavAddMotoLicenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNavAddMotoLicenceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNavAddMotoLicenceBinding)bind(component, view, R.layout.activity_nav_add_moto_licence);
  }
}
