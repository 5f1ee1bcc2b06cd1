/*
 * Declares the typed binding for app_vh_sign_history, which has no id views and one bindable
 * variable, a SignHistoryVO2. The subclass implements setVo and rebinds from it, while getVo
 * returns the stored field. The static factories inflate the layout or attach to an inflated view.
 * Each ends in ViewDataBinding.inflateInternal or bind with this layout id, using the default
 * component when none is given.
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
import com.ralrarix.motorfans.modules.zone.detail.sign.widget.SignHistoryVO2;

public abstract class AppVhSignHistoryBinding extends ViewDataBinding {
  @Bindable
  protected SignHistoryVO2 mVo;

  protected AppVhSignHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementing class stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setVo(@Nullable SignHistoryVO2 vo);

  @Nullable
  public SignHistoryVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhSignHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent supplies layout params but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSignHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSignHistoryBinding>inflateInternal(inflater, R.layout.app_vh_sign_history, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSignHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSignHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhSignHistoryBinding>inflateInternal(inflater, R.layout.app_vh_sign_history, null, false, component);
  }

  public static AppVhSignHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSignHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout.
    return (AppVhSignHistoryBinding)bind(component, view, R.layout.app_vh_sign_history);
  }
}
