package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class ActivityListServiceNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idBack;

  @NonNull
  public final View layoutCondition;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvAgencyApply;

  @NonNull
  public final LinearLayout vShopStayLL;

  protected ActivityListServiceNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idBack,
      View layoutCondition,
      TextView tvAddr,
      TextView tvAgencyApply,
      LinearLayout vShopStayLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBack = idBack;
    this.layoutCondition = layoutCondition;
    this.tvAddr = tvAddr;
    this.tvAgencyApply = tvAgencyApply;
    this.vShopStayLL = vShopStayLL;
  }

  @NonNull
  public static ActivityListServiceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListServiceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListServiceNewBinding>inflateInternal(inflater, R.layout.activity_list_service_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListServiceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListServiceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityListServiceNewBinding>inflateInternal(inflater, R.layout.activity_list_service_new, null, false, component);
  }

  public static ActivityListServiceNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListServiceNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityListServiceNewBinding)bind(component, view, R.layout.activity_list_service_new);
  }
}
