/*
 * Holds the layout R.layout.app_vh_complaint_status. It has one TextView, four @Bindable variables
 * with abstract setters and plain getters, and static factories that inflate or bind that layout
 * through ViewDataBinding and cast the result to this type.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.detail.voImpl.ComplaintStatusVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhComplaintStatusBinding extends ViewDataBinding {
  /**
   * The only view reference; the constructor sets it once and it is final afterwards.
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * Backing fields for the getters; only the subclass setters assign them.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected ComplaintStatusVO2 mVo;

  @Bindable
  protected Object mItemInteract;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * The subclass passes tvStatus after the local field count that ViewDataBinding needs.
   */
  protected AppVhComplaintStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Abstract so the subclass chooses whether assigning vo also schedules a rebind.
   */
  public abstract void setVo(@Nullable ComplaintStatusVO2 vo);

  @Nullable
  public ComplaintStatusVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable Object itemInteract);

  @Nullable
  public Object getItemInteract() {
    return mItemInteract;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static AppVhComplaintStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhComplaintStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with this layout id; the variant without a parent
    // passes null and false.
    return ViewDataBinding.<AppVhComplaintStatusBinding>inflateInternal(inflater, R.layout.app_vh_complaint_status, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhComplaintStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhComplaintStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhComplaintStatusBinding>inflateInternal(inflater, R.layout.app_vh_complaint_status, null, false, component);
  }

  /**
   * Wraps an existing view of this layout without inflating.
   */
  public static AppVhComplaintStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhComplaintStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that ViewDataBinding builds, and the cast narrows it to
    // this class.
    return (AppVhComplaintStatusBinding)bind(component, view, R.layout.app_vh_complaint_status);
  }
}
