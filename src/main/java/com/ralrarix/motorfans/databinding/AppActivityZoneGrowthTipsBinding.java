/*
 * Exposes the three views of app_activity_zone_growth_tips that carry ids (a state container, a
 * BarStyle4 tool bar and a RecyclerView) and one bindable BuryPointContext variable named bp.
 * Subclasses receive the views through the constructor and decide in setBp how the variable is
 * stored, while getBp only reads the protected mBp field. The short static inflate and bind
 * overloads add DataBindingUtil.getDefaultComponent(), and the long ones pass this layout id to
 * ViewDataBinding.inflateInternal or to the inherited bind.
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
import com.ralrarix.motorfans.view.bar.BarStyle4;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppActivityZoneGrowthTipsBinding extends ViewDataBinding {
  @NonNull
  public final ViewGroup stateViewStub;

  @NonNull
  public final BarStyle4 toolBar;

  /**
   * Written only through the subclass's setBp; null is allowed, and getBp returns whatever was
   * last stored.
   */
  @Bindable
  protected BuryPointContext mBp;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView growthTipsRv;

  protected AppActivityZoneGrowthTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewGroup stateViewStub,
      BarStyle4 toolBar, androidx.recyclerview.widget.RecyclerView growthTipsRv) {
    // The count passed up is the number of observable fields the subclass tracks; the views are
    // assigned only after the superclass constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.growthTipsRv = growthTipsRv;
    this.stateViewStub = stateViewStub;
    this.toolBar = toolBar;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppActivityZoneGrowthTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityZoneGrowthTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppActivityZoneGrowthTipsBinding>inflateInternal(inflater, R.layout.app_activity_zone_growth_tips, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityZoneGrowthTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityZoneGrowthTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree unattached.
    return ViewDataBinding.<AppActivityZoneGrowthTipsBinding>inflateInternal(inflater, R.layout.app_activity_zone_growth_tips, null, false, component);
  }

  public static AppActivityZoneGrowthTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityZoneGrowthTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppActivityZoneGrowthTipsBinding)bind(component, view, R.layout.app_activity_zone_growth_tips);
  }
}
