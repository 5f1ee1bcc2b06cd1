/*
 * Gives typed access to the single RecyclerView of app_vh_all_search_motor_circle_model and
 * declares the bindable variables bp, itemInteract, vh and vo. Instances come from the static
 * inflate or bind methods, which hand this layout id to ViewDataBinding. Setters are abstract, and
 * getters return the protected fields that a subclass fills.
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
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchMotorCircleModelItemInteract;
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchMotorCircleModelVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhAllSearchMotorCircleModelBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned, so holders of the binding can keep
   * using the same RecyclerView.
   */
  @NonNull
  public final RecyclerView vhMotorCircleRv;

  @Bindable
  protected BuryPointContext mBp;

  @Bindable
  protected AllSearchMotorCircleModelItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Read by getVo; stays null until a subclass setter stores an item.
   */
  @Bindable
  protected AllSearchMotorCircleModelVO2 mVo;

  protected AppVhAllSearchMotorCircleModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vhMotorCircleRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vhMotorCircleRv = vhMotorCircleRv;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable AllSearchMotorCircleModelItemInteract itemInteract);

  @Nullable
  public AllSearchMotorCircleModelItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Binding a new item goes through this method; what refreshes, and when, is decided by the
   * subclass.
   */
  public abstract void setVo(@Nullable AllSearchMotorCircleModelVO2 vo);

  @Nullable
  public AllSearchMotorCircleModelVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhAllSearchMotorCircleModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overload to use when no custom DataBindingComponent is set; it supplies
    // DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAllSearchMotorCircleModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.app_vh_all_search_motor_circle_model and returns the binding already typed
    // to this class, so callers need no cast.
    return ViewDataBinding.<AppVhAllSearchMotorCircleModelBinding>inflateInternal(inflater, R.layout.app_vh_all_search_motor_circle_model, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAllSearchMotorCircleModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAllSearchMotorCircleModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null root and false attach, so the view is detached and its layout parameters are
    // resolved only when the caller adds it.
    return ViewDataBinding.<AppVhAllSearchMotorCircleModelBinding>inflateInternal(inflater, R.layout.app_vh_all_search_motor_circle_model, null, false, component);
  }

  public static AppVhAllSearchMotorCircleModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAllSearchMotorCircleModelBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; component may be null.
    return (AppVhAllSearchMotorCircleModelBinding)bind(component, view, R.layout.app_vh_all_search_motor_circle_model);
  }
}
