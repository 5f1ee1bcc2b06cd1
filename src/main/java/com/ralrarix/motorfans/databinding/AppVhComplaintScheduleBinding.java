/*
 * Wraps the app_vh_complaint_schedule layout: it keeps a reference to the layout's RecyclerView
 * and four bindable variables set through abstract setters. inflate builds the views from the
 * layout, bind attaches to views already built from it, and both go through the data binding
 * library. The getters return the value last stored by each setter, null before any set. Nothing
 * here gives the RecyclerView a layout manager or adapter.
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
import com.ralrarix.motorfans.modules.detail.voImpl.ComplaintScheduleItemInteract;
import com.ralrarix.motorfans.modules.detail.voImpl.ComplaintScheduleVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhComplaintScheduleBinding extends ViewDataBinding {
  /**
   * Final and non-null once constructed. A RecyclerView shows no items until it has both a layout
   * manager and an adapter, and this class sets neither.
   */
  @NonNull
  public final RecyclerView rvComplaintSchedule;

  /**
   * Each bindable variable is null until its setter runs.
   */
  @Bindable
  protected ComplaintScheduleVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  @Bindable
  protected ComplaintScheduleItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  protected AppVhComplaintScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvComplaintSchedule) {
    // The super call comes first, as the language requires, passing the root view and observed
    // field count to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvComplaintSchedule = rvComplaintSchedule;
  }

  /**
   * A subclass implements this; getVo then returns the stored value unchanged.
   */
  public abstract void setVo(@Nullable ComplaintScheduleVO2 vo);

  @Nullable
  public ComplaintScheduleVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable ComplaintScheduleItemInteract itemInteract);

  @Nullable
  public ComplaintScheduleItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhComplaintScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhComplaintScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root provides layout params only. Rows given to an outer list must
    // stay unattached, because the list adds them and a view cannot have two parents.
    return ViewDataBinding.<AppVhComplaintScheduleBinding>inflateInternal(inflater, R.layout.app_vh_complaint_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhComplaintScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhComplaintScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root leaves the view detached and discards its top-level layout_ attributes.
    return ViewDataBinding.<AppVhComplaintScheduleBinding>inflateInternal(inflater, R.layout.app_vh_complaint_schedule, null, false, component);
  }

  public static AppVhComplaintScheduleBinding bind(@NonNull View view) {
    // Binds existing views with the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhComplaintScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding by the layout id passed here, so the view has to come from
    // app_vh_complaint_schedule for the cast to succeed.
    return (AppVhComplaintScheduleBinding)bind(component, view, R.layout.app_vh_complaint_schedule);
  }
}
