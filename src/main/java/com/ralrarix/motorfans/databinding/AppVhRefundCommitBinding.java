/*
 * Declares the typed binding for the refund commit row layout. It exposes eight views that carry
 * ids, among them an EditText, several labels, a reason view that receives clicks and an image
 * RecyclerView. It also holds three bindable variables: vh, itemInteract and vo. Callers obtain an
 * instance through the static inflate or bind methods, then set the variables through the abstract
 * setters that AppVhRefundCommitBindingImpl implements. The getters only read the stored fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundCommitItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundCommitVO2;

public abstract class AppVhRefundCommitBinding extends ViewDataBinding {
  /**
   * Each public view field is assigned once in the constructor from the mapped tree and kept for
   * the life of the binding.
   */
  @NonNull
  public final EditText editView;

  @NonNull
  public final TextView tvCommitTitle;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonMust;

  @NonNull
  public final TextView tvRefuseNeed;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final View viewReason;

  @NonNull
  public final RecyclerView recyclerAdd;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RefundCommitItemInteract mItemInteract;

  @Bindable
  protected RefundCommitVO2 mVo;

  /**
   * The subclass passes the views in the same order as its bindings slots 1 to 8; this constructor
   * only stores them.
   */
  protected AppVhRefundCommitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editView,
      TextView tvCommitTitle,
      TextView tvReason,
      TextView tvReasonMust,
      TextView tvRefuseNeed,
      TextView tvTextCount,
      View viewReason, RecyclerView recyclerAdd) {
    // _localFieldCount tells the base class how many observable fields to track;
    // AppVhRefundCommitBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.editView = editView;
    this.tvCommitTitle = tvCommitTitle;
    this.tvReason = tvReason;
    this.tvReasonMust = tvReasonMust;
    this.tvRefuseNeed = tvRefuseNeed;
    this.tvTextCount = tvTextCount;
    this.viewReason = viewReason;
    this.recyclerAdd = recyclerAdd;
  }

  /**
   * The setter is abstract so the concrete binding can mark its dirty bit and schedule a rebind;
   * getVh just returns the last stored value.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable RefundCommitItemInteract itemInteract);

  @Nullable
  public RefundCommitItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable RefundCommitVO2 vo);

  @Nullable
  public RefundCommitVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhRefundCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRefundCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates app_vh_refund_commit. With attachToRoot false, root only lends layout params and
    // the new row is not added to it.
    return ViewDataBinding.<AppVhRefundCommitBinding>inflateInternal(inflater, R.layout.app_vh_refund_commit, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhRefundCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRefundCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<AppVhRefundCommitBinding>inflateInternal(inflater, R.layout.app_vh_refund_commit, null, false, component);
  }

  public static AppVhRefundCommitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRefundCommitBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (AppVhRefundCommitBinding)bind(component, view, R.layout.app_vh_refund_commit);
  }
}
