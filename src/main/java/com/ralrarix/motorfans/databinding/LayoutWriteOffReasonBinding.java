/*
 * Abstract binding for the write-off reason layout. It holds references to btnNext, the
 * groupReason RadioGroup, a guideline View and the header, plus bindable presenter and bury point
 * variables whose setters a subclass supplies. The static inflate and bind overloads go through
 * ViewDataBinding with R.layout.layout_write_off_reason. When no component is passed, they use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.account.writeOff.Contract;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class LayoutWriteOffReasonBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final RadioGroup groupReason;

  /**
   * This is typed as a plain View, not a Guideline, unlike the guidelines in the information
   * layout.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final TextView header;

  @Bindable
  public Contract.Presenter mPresenter;

  /**
   * This stays null until setBp is called, and getBp returns it as it is.
   */
  @Bindable
  public BuryPointContext mBp;

  public LayoutWriteOffReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, RadioGroup groupReason, View guideline, TextView header) {
    // The observable field count is passed up first. The four view fields are then assigned and
    // are final, so they stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.groupReason = groupReason;
    this.guideline = guideline;
    this.header = header;
  }

  public abstract void setPresenter(@Nullable Contract.Presenter presenter);

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public Contract.Presenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static LayoutWriteOffReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutWriteOffReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout_write_off_reason view is inflated with root as its parent, and attachToRoot
    // decides whether the view is added to it.
    return ViewDataBinding.<LayoutWriteOffReasonBinding>inflateInternal(inflater, R.layout.layout_write_off_reason, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWriteOffReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutWriteOffReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWriteOffReasonBinding>inflateInternal(inflater, R.layout.layout_write_off_reason, null, false, component);
  }

  public static LayoutWriteOffReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutWriteOffReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_write_off_reason for this cast to the reason binding to hold.
    return (LayoutWriteOffReasonBinding)bind(component, view, R.layout.layout_write_off_reason);
  }
}
