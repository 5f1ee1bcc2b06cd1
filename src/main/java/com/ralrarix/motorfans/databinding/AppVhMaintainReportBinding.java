/*
 * Declares the typed binding for the layout R.layout.app_vh_maintain_report. It exposes no view
 * fields, only the bindable slots vh, itemInteract and vo, whose setters a subclass must provide
 * and whose getters return the protected fields. The static inflate and bind methods resolve the
 * layout through ViewDataBinding and cast the result. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainReportItemInteract;
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainReportVO2;

public abstract class AppVhMaintainReportBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MaintainReportItemInteract mItemInteract;

  @Bindable
  protected MaintainReportVO2 mVo;

  protected AppVhMaintainReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the component, root and local field count are forwarded, because the layout has no id
    // views to hand up.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    // Returns null until setVh has been called.
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MaintainReportItemInteract itemInteract);

  @Nullable
  public MaintainReportItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MaintainReportVO2 vo);

  @Nullable
  public MaintainReportVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMaintainReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params, and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMaintainReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMaintainReportBinding>inflateInternal(inflater, R.layout.app_vh_maintain_report, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMaintainReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMaintainReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<AppVhMaintainReportBinding>inflateInternal(inflater, R.layout.app_vh_maintain_report, null, false, component);
  }

  public static AppVhMaintainReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMaintainReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.app_vh_maintain_report for the cast to hold.
    return (AppVhMaintainReportBinding)bind(component, view, R.layout.app_vh_maintain_report);
  }
}
