/*
 * Declares the binding type for the app_vh_motor_history layout. It holds one public RecyclerView
 * reference plus three bindable variables, a DataBindingViewHolder, a MotorHistoryItemInteract and
 * a MotorHistoryVO2, which a concrete subclass stores through abstract setters. Static inflate and
 * bind overloads create or attach a binding for that layout, and the overloads without a component
 * forward the default component.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.home.vo.MotorHistoryItemInteract;
import com.ralrarix.motorfans.modules.carbarn.home.vo.MotorHistoryVO2;

public abstract class AppVhMotorHistoryBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor from the subclass's mapped view array; nothing in
   * the binding sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerHistory;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MotorHistoryItemInteract mItemInteract;

  @Bindable
  protected MotorHistoryVO2 mVo;

  /**
   * recyclerHistory must be the view mapped from id recyclerHistory, which the subclass passes as
   * bindings[1].
   */
  protected AppVhMotorHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerHistory = recyclerHistory;
  }

  /**
   * Abstract, so the concrete subclass decides what storing a holder does; getVh returns whatever
   * it stored.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MotorHistoryItemInteract itemInteract);

  @Nullable
  public MotorHistoryItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MotorHistoryVO2 vo);

  @Nullable
  public MotorHistoryVO2 getVo() {
    return mVo;
  }

  /**
   * root gives layout parameters and becomes the inflated view's parent only when attachToRoot is
   * true.
   */
  @NonNull
  public static AppVhMotorHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorHistoryBinding>inflateInternal(inflater, R.layout.app_vh_motor_history, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMotorHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorHistoryBinding>inflateInternal(inflater, R.layout.app_vh_motor_history, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from app_vh_motor_history, using the default
   * component.
   */
  public static AppVhMotorHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMotorHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhMotorHistoryBinding)bind(component, view, R.layout.app_vh_motor_history);
  }
}
