/*
 * Declares the typed binding for the app_vh_report_reason layout. It has four bindable slots
 * (BuryPointContext, item interact, view holder and VO) with abstract setters, and a direct
 * reference to the rbReason radio button. The static inflate and bind overloads without a
 * component supply DataBindingUtil's default component. Those overloads hand the layout id to
 * ViewDataBinding, which returns the concrete binding. The subclass's setters fill the slots that
 * the getters here read back.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.mine.feedback.mvp.ReportReasonItemInteract;
import com.ralrarix.motorfans.mine.feedback.mvp.ReportReasonVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhReportReasonBinding extends ViewDataBinding {
  /**
   * Each slot starts null and holds whatever its setter last stored; the getter returns it as is.
   */
  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public ReportReasonItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public ReportReasonVO2 mVo;

  /**
   * Assigned once by the constructor from the view the subclass mapped; it is non-null only if the
   * layout contains that button.
   */
  @NonNull
  public final RadioButton rbReason;

  /**
   * _localFieldCount is how many observable fields the subclass watches; rbReason comes from the
   * subclass's mapped views array.
   */
  public AppVhReportReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbReason = rbReason;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable ReportReasonItemInteract itemInteract);

  @Nullable
  public ReportReasonItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable ReportReasonVO2 vo);

  @Nullable
  public ReportReasonVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library creates the concrete binding for this layout id, so the id must stay this
    // class's own layout.
    return ViewDataBinding.<AppVhReportReasonBinding>inflateInternal(inflater, R.layout.app_vh_report_reason, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied.
    return ViewDataBinding.<AppVhReportReasonBinding>inflateInternal(inflater, R.layout.app_vh_report_reason, null, false, component);
  }

  public static AppVhReportReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhReportReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an already inflated view; the cast holds only for a view
    // built from app_vh_report_reason.
    return (AppVhReportReasonBinding)bind(component, view, R.layout.app_vh_report_reason);
  }
}
