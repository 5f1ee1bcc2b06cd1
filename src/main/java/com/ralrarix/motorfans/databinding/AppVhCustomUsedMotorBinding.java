/*
 * Declares the binding type for the app_vh_custom_used_motor layout. It holds the one view located
 * by id, tvNameFromLicense, and three bindable variables (vo, itemInteract, vh) with getters.
 * Their setters are left abstract for AppVhCustomUsedMotorBindingImpl, which marks the binding
 * dirty and refreshes the views. Callers get an instance from the static inflate or bind
 * factories, which pass this layout's id to ViewDataBinding, along with DataBindingUtil's default
 * component unless the caller gives one.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.brand.create.CustomUsedMotorItemInteract;
import com.ralrarix.motorfans.modules.carbarn.brand.create.CustomUsedMotorVO2;

public abstract class AppVhCustomUsedMotorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvNameFromLicense;

  @Bindable
  public CustomUsedMotorVO2 mVo;

  @Bindable
  public CustomUsedMotorItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * AppVhCustomUsedMotorBindingImpl passes 0 and reacts to changes only through its setters.
   */
  public AppVhCustomUsedMotorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvNameFromLicense) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNameFromLicense = tvNameFromLicense;
  }

  public abstract void setVo(@Nullable CustomUsedMotorVO2 vo);

  public abstract void setItemInteract(@Nullable CustomUsedMotorItemInteract itemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public CustomUsedMotorVO2 getVo() {
    return mVo;
  }

  @Nullable
  public CustomUsedMotorItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Fills in the default binding component; when attachToRoot is false, the caller must add the
   * returned root view to its parent itself.
   */
  @NonNull
  public static AppVhCustomUsedMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhCustomUsedMotorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhCustomUsedMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhCustomUsedMotorBinding>inflateInternal(inflater, R.layout.app_vh_custom_used_motor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhCustomUsedMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view comes back detached from
    // any parent.
    return ViewDataBinding.<AppVhCustomUsedMotorBinding>inflateInternal(inflater, R.layout.app_vh_custom_used_motor, null, false, component);
  }

  public static AppVhCustomUsedMotorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhCustomUsedMotorBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from app_vh_custom_used_motor, unlike the inflate
    // factories, which create one.
    return (AppVhCustomUsedMotorBinding)bind(component, view, R.layout.app_vh_custom_used_motor);
  }
}
