package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class UmLayoutSearchConditionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvConditions;

  @NonNull
  public final View setOnClearClicked;

  @NonNull
  public final View vConditionShadowView;

  protected UmLayoutSearchConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvConditions,
      View setOnClearClicked,
      View vConditionShadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvConditions = rvConditions;
    this.setOnClearClicked = setOnClearClicked;
    this.vConditionShadowView = vConditionShadowView;
  }

  @NonNull
  public static UmLayoutSearchConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UmLayoutSearchConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UmLayoutSearchConditionsBinding>inflateInternal(inflater, R.layout.um_layout_search_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static UmLayoutSearchConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UmLayoutSearchConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UmLayoutSearchConditionsBinding>inflateInternal(inflater, R.layout.um_layout_search_conditions, null, false, component);
  }

  public static UmLayoutSearchConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UmLayoutSearchConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (UmLayoutSearchConditionsBinding)bind(component, view, R.layout.um_layout_search_conditions);
  }
}
