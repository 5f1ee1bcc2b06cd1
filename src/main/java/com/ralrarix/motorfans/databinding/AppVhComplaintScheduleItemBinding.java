/*
 * Declares the typed view and variable holder for the layout
 * R.layout.app_vh_complaint_schedule_item. Callers get an instance through the static inflate or
 * bind factories, which pass the layout id to ViewDataBinding and cast the result back to this
 * type. The concrete subclass then supplies the thirteen view references through the protected
 * constructor. The four @Bindable variables are read back through plain getters. Their setters are
 * abstract, so the subclass decides which assignments schedule a rebind and which only store the
 * value.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.detail.voImpl.ComplaintScheduleItemVO2;
import com.ralrarix.motorfans.ui.widget.score.ScoreBarView;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhComplaintScheduleItemBinding extends ViewDataBinding {
  /**
   * Each view reference is final and set once at construction, so it stays valid for the life of
   * the binding and needs no lookup by id.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final ScoreBarView scoreBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvExamineFail;

  @NonNull
  public final TextView tvExamineSuccess;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvSetStar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView viewDian;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewLast;

  @NonNull
  public final View viewNormal;

  /**
   * These protected fields back the getters below, and only the subclass setters assign them.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected ComplaintScheduleItemVO2 mVo;

  @Bindable
  protected Object mItemInteract;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views arrive by position in this order,
   * so adding or removing a view means changing both this signature and the subclass's call to it.
   */
  protected AppVhComplaintScheduleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBottom,
      ScoreBarView scoreBar,
      TextView tvContent,
      TextView tvEdit,
      TextView tvExamineFail,
      TextView tvExamineSuccess,
      TextView tvReplay,
      TextView tvSetStar,
      TextView tvTime,
      ImageView viewDian,
      View viewFirst,
      View viewLast,
      View viewNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBottom = rlBottom;
    this.scoreBar = scoreBar;
    this.tvContent = tvContent;
    this.tvEdit = tvEdit;
    this.tvExamineFail = tvExamineFail;
    this.tvExamineSuccess = tvExamineSuccess;
    this.tvReplay = tvReplay;
    this.tvSetStar = tvSetStar;
    this.tvTime = tvTime;
    this.viewDian = viewDian;
    this.viewFirst = viewFirst;
    this.viewLast = viewLast;
    this.viewNormal = viewNormal;
  }

  /**
   * Abstract so the subclass can decide whether storing the value also requests a rebind; callers
   * should go through these setters rather than the fields.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable ComplaintScheduleItemVO2 vo);

  @Nullable
  public ComplaintScheduleItemVO2 getVo() {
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
   * Uses DataBindingUtil's default component. With attachToRoot false, LayoutInflater returns the
   * row unattached while root still supplies its layout parameters.
   */
  @NonNull
  public static AppVhComplaintScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhComplaintScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhComplaintScheduleItemBinding>inflateInternal(inflater, R.layout.app_vh_complaint_schedule_item, root, attachToRoot, component);
  }

  /**
   * With no parent this inflates with a null root and attachToRoot false, so the row's root view
   * gets no parent layout parameters.
   */
  @NonNull
  public static AppVhComplaintScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhComplaintScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhComplaintScheduleItemBinding>inflateInternal(inflater, R.layout.app_vh_complaint_schedule_item, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one.
   */
  public static AppVhComplaintScheduleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhComplaintScheduleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast
    // narrows its result to this class.
    return (AppVhComplaintScheduleItemBinding)bind(component, view, R.layout.app_vh_complaint_schedule_item);
  }
}
