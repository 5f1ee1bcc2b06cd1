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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneMangerWidetItemInteract;

public abstract class AppVhUserZoneMangerWidetBinding extends ViewDataBinding {
  @NonNull
  public final View managerRe;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UserZoneMangerWidetItemInteract mItemInteract;

  protected AppVhUserZoneMangerWidetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View managerRe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.managerRe = managerRe;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable UserZoneMangerWidetItemInteract itemInteract);

  @Nullable
  public UserZoneMangerWidetItemInteract getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhUserZoneMangerWidetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUserZoneMangerWidetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhUserZoneMangerWidetBinding>inflateInternal(inflater, R.layout.app_vh_user_zone_manger_widet, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUserZoneMangerWidetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUserZoneMangerWidetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhUserZoneMangerWidetBinding>inflateInternal(inflater, R.layout.app_vh_user_zone_manger_widet, null, false, component);
  }

  public static AppVhUserZoneMangerWidetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUserZoneMangerWidetBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhUserZoneMangerWidetBinding)bind(component, view, R.layout.app_vh_user_zone_manger_widet);
  }
}
