/*
 * Declares the typed binding for a refund list item layout. It holds twelve views that carry ids:
 * two dot views, an image RecyclerView, a top Space, five text views, two decorative line views
 * and a detail LinearLayout. It also holds three bindable variables: itemInteract, vh and vo.
 * Callers get an instance through the static inflate or bind methods, then set the variables
 * through the abstract setters, while the getters return the stored protected fields. Nothing here
 * reads those variables or touches the views beyond storing them.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundListItemItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundListItemVO2;

public abstract class AppVhRefundListItemBinding extends ViewDataBinding {
  @NonNull
  public final View firstDot;

  @NonNull
  public final View normalDot;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvSubCopyWrite;

  @NonNull
  public final TextView tvSubDesc;

  @NonNull
  public final TextView tvSubTime;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final View viewDecorateLine;

  @NonNull
  public final View viewDecorateLineLast;

  @NonNull
  public final LinearLayout viewDetail;

  @Bindable
  protected RefundListItemItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RefundListItemVO2 mVo;

  /**
   * Stores the twelve views in the order received. A subclass supplies them already found in the
   * inflated tree, so each field is set exactly once.
   */
  protected AppVhRefundListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstDot,
      View normalDot,
      RecyclerView recyclerImage,
      Space topSpace,
      TextView tvBigTitle,
      TextView tvSubCopyWrite,
      TextView tvSubDesc,
      TextView tvSubTime,
      TextView tvSubTitle,
      View viewDecorateLine,
      View viewDecorateLineLast,
      LinearLayout viewDetail) {
    // _localFieldCount is the number of observable fields the subclass asks the base class to
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstDot = firstDot;
    this.normalDot = normalDot;
    this.recyclerImage = recyclerImage;
    this.topSpace = topSpace;
    this.tvBigTitle = tvBigTitle;
    this.tvSubCopyWrite = tvSubCopyWrite;
    this.tvSubDesc = tvSubDesc;
    this.tvSubTime = tvSubTime;
    this.tvSubTitle = tvSubTitle;
    this.viewDecorateLine = viewDecorateLine;
    this.viewDecorateLineLast = viewDecorateLineLast;
    this.viewDetail = viewDetail;
  }

  /**
   * Abstract so the concrete binding can mark the variable dirty and schedule a rebind; the getter
   * below only returns the last value stored.
   */
  public abstract void setItemInteract(@Nullable RefundListItemItemInteract itemInteract);

  @Nullable
  public RefundListItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable RefundListItemVO2 vo);

  @Nullable
  public RefundListItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhRefundListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRefundListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates app_vh_refund_list_item. With attachToRoot false the row is not added to root,
    // which only supplies layout params.
    return ViewDataBinding.<AppVhRefundListItemBinding>inflateInternal(inflater, R.layout.app_vh_refund_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhRefundListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parentless overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRefundListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view, so no container layout params apply to the root.
    return ViewDataBinding.<AppVhRefundListItemBinding>inflateInternal(inflater, R.layout.app_vh_refund_list_item, null, false, component);
  }

  public static AppVhRefundListItemBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRefundListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps the existing view rather than inflating a new one.
    return (AppVhRefundListItemBinding)bind(component, view, R.layout.app_vh_refund_list_item);
  }
}
