/*
 * Gives public final access to the four id'd views of the activity_used_motor_setting layout,
 * which a subclass passes to the protected constructor. The inflate overloads create the tree from
 * the layout, while bind wraps an existing tree. The overloads without a component supply
 * DataBindingUtil's default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class ActivityUsedMotorSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * The field is typed as a CheckBox, so the subclass's cast needs a CheckBox, or a subclass of
   * it, at this id in the layout.
   */
  @NonNull
  public final CheckBox switchPhoneStatus;

  @NonNull
  public final TextView tvUsedMotorSettingCardStatus;

  /**
   * Typed only as View, so any view type at viewCardBg works.
   */
  @NonNull
  public final View viewCardBg;

  /**
   * Each view is assigned to the field of the same name, so the order of the arguments matters.
   */
  protected ActivityUsedMotorSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack,
      CheckBox switchPhoneStatus,
      TextView tvUsedMotorSettingCardStatus,
      View viewCardBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.switchPhoneStatus = switchPhoneStatus;
    this.tvUsedMotorSettingCardStatus = tvUsedMotorSettingCardStatus;
    this.viewCardBg = viewCardBg;
  }

  @NonNull
  public static ActivityUsedMotorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUsedMotorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is attached to root only if attachToRoot is true, and the binding for this layout
    // is returned.
    return ViewDataBinding.<ActivityUsedMotorSettingBinding>inflateInternal(inflater, R.layout.activity_used_motor_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUsedMotorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUsedMotorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated tree detached.
    return ViewDataBinding.<ActivityUsedMotorSettingBinding>inflateInternal(inflater, R.layout.activity_used_motor_setting, null, false, component);
  }

  public static ActivityUsedMotorSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUsedMotorSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_used_motor_setting.
    return (ActivityUsedMotorSettingBinding)bind(component, view, R.layout.activity_used_motor_setting);
  }
}
