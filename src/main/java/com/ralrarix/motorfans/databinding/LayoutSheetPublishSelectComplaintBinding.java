/*
 * Gives callers a typed binding for layout_sheet_publish_select_complaint, exposing three image
 * views and one bindable variable of type BuryPointContext. The variable lives in mBp. getBp reads
 * it directly, while setBp is abstract, so the concrete subclass decides how a new value is stored
 * and applied. Inflate and bind overloads all resolve the same layout resource through
 * ViewDataBinding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class LayoutSheetPublishSelectComplaintBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatImageView ivInitiate;

  @NonNull
  public final AppCompatImageView ivMine;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * closeBtn, ivInitiate and ivMine are passed in that order and stored once in the final fields.
   */
  protected LayoutSheetPublishSelectComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeBtn,
      AppCompatImageView ivInitiate,
      AppCompatImageView ivMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.ivInitiate = ivInitiate;
    this.ivMine = ivMine;
  }

  /**
   * Declared here only; the concrete binding must assign mBp and arrange for the layout to pick up
   * the new value.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated view is added to the
   * non-null root.
   */
  @NonNull
  public static LayoutSheetPublishSelectComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSheetPublishSelectComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component goes straight to inflateInternal alongside this layout's resource id.
    return ViewDataBinding.<LayoutSheetPublishSelectComplaintBinding>inflateInternal(inflater, R.layout.layout_sheet_publish_select_complaint, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout parameters apply.
   */
  @NonNull
  public static LayoutSheetPublishSelectComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSheetPublishSelectComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSheetPublishSelectComplaintBinding>inflateInternal(inflater, R.layout.layout_sheet_publish_select_complaint, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout. The overload below casts the result to this
   * type.
   */
  public static LayoutSheetPublishSelectComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSheetPublishSelectComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSheetPublishSelectComplaintBinding)bind(component, view, R.layout.layout_sheet_publish_select_complaint);
  }
}
