/*
 * Holds typed references to the four id-bearing views of activity_second_motor_list, one of them a
 * BarStyle4 toolbar, plus one bindable BuryPointContext variable. Static factories inflate the
 * layout or bind to an existing view through ViewDataBinding. The views are fixed in the protected
 * constructor, while the variable is read here and written only by the subclass's abstract setter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.bar.BarStyle4;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class ActivitySecondMotorListBinding extends ViewDataBinding {
  @NonNull
  public final View fab;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Typed as ViewGroup, so any container can sit at this id.
   */
  @NonNull
  public final ViewGroup stateViewStub;

  @NonNull
  public final BarStyle4 toolBar;

  /**
   * Starts null and is written only through the subclass's setBp.
   */
  @Bindable
  protected BuryPointContext mBp;

  /**
   * The subclass passes the views in this order. fab accepts any View, so a misplaced argument
   * here would not fail at the cast.
   */
  protected ActivitySecondMotorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fab,
      RecyclerView rvContent,
      ViewGroup stateViewStub,
      BarStyle4 toolBar) {
    // The base class receives the root and component before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.rvContent = rvContent;
    this.stateViewStub = stateViewStub;
    this.toolBar = toolBar;
  }

  /**
   * Abstract, so the concrete subclass decides how the value is stored and whether anything
   * rebinds.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    // Returns the last value given to setBp, or null.
    return mBp;
  }

  @NonNull
  public static ActivitySecondMotorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecondMotorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_second_motor_list. It is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivitySecondMotorListBinding>inflateInternal(inflater, R.layout.activity_second_motor_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecondMotorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecondMotorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivitySecondMotorListBinding>inflateInternal(inflater, R.layout.activity_second_motor_list, null, false, component);
  }

  public static ActivitySecondMotorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecondMotorListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_second_motor_list. The base call
    // resolves its binding by that layout id.
    return (ActivitySecondMotorListBinding)bind(component, view, R.layout.activity_second_motor_list);
  }
}
