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

public abstract class ActivityUserMsgSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView vBackIV;

  protected ActivityUserMsgSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vBackIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBackIV = vBackIV;
  }

  @NonNull
  public static ActivityUserMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserMsgSettingBinding>inflateInternal(inflater, R.layout.activity_user_msg_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserMsgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserMsgSettingBinding>inflateInternal(inflater, R.layout.activity_user_msg_setting, null, false, component);
  }

  public static ActivityUserMsgSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserMsgSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserMsgSettingBinding)bind(component, view, R.layout.activity_user_msg_setting);
  }
}
