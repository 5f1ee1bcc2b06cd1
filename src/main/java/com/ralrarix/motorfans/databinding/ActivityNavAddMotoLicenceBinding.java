/*
 * Provides final, typed references to eleven views of the activity_nav_add_moto_licence layout,
 * and static factories that inflate or bind it. The views include an EditText, a MotorLicenseView,
 * a back ImageView and eight TextViews. The inflate overloads create the tree from
 * R.layout.activity_nav_add_moto_licence, and the bind overloads wrap an existing view. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and delegate. Field declaration
 * order differs from constructor parameter order, and only the parameter order matters to the
 * subclass.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.usedmotor.publish.view.MotorLicenseView;

public abstract class ActivityNavAddMotoLicenceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTypeOIL;

  @NonNull
  public final TextView tvTypeElectric;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvDeleteLicence;

  @NonNull
  public final TextView tvLicenceDesc;

  @NonNull
  public final TextView tvTypeDesc;

  @NonNull
  public final TextView tvDisplacementDesc;

  @NonNull
  public final TextView tvDisplacementUnit;

  @NonNull
  public final EditText etDisplacement;

  @NonNull
  public final MotorLicenseView viewLicense;

  /**
   * Parameters are matched by position, not by name. etDisplacement and viewLicense come first,
   * then ivBack and the eight text views, so the subclass must pass its slots in exactly this
   * order.
   */
  protected ActivityNavAddMotoLicenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDisplacement,
      MotorLicenseView viewLicense,
      ImageView ivBack,
      TextView tvTypeOIL,
      TextView tvTypeElectric,
      TextView tvSubmit,
      TextView tvDeleteLicence,
      TextView tvLicenceDesc,
      TextView tvTypeDesc,
      TextView tvDisplacementDesc,
      TextView tvDisplacementUnit) {
    // Assignment order here has no effect. Each final field is set once from the parameter of the
    // same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTypeOIL = tvTypeOIL;
    this.tvTypeElectric = tvTypeElectric;
    this.tvSubmit = tvSubmit;
    this.tvDeleteLicence = tvDeleteLicence;
    this.tvLicenceDesc = tvLicenceDesc;
    this.tvTypeDesc = tvTypeDesc;
    this.tvDisplacementDesc = tvDisplacementDesc;
    this.tvDisplacementUnit = tvDisplacementUnit;
    this.etDisplacement = etDisplacement;
    this.viewLicense = viewLicense;
  }

  @NonNull
  public static ActivityNavAddMotoLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true places the new tree under root. With false, root may be null and only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNavAddMotoLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate. The returned binding is typed
    // to this class.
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
    // A null parent and false produce a detached tree that the caller must add to a view
    // hierarchy.
    return ViewDataBinding.<ActivityNavAddMotoLicenceBinding>inflateInternal(inflater, R.layout.activity_nav_add_moto_licence, null, false, component);
  }

  public static ActivityNavAddMotoLicenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNavAddMotoLicenceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given this layout's id so the view is matched to it, and the result
    // is cast to this type.
    return (ActivityNavAddMotoLicenceBinding)bind(component, view, R.layout.activity_nav_add_moto_licence);
  }
}
