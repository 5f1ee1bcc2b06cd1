/*
 * Declares the typed binding for the refund car-order row layout. It holds the two views that
 * carry ids, rootView and topDivider, and three bindable variables: vh, itemInteract and vo.
 * Callers get an instance only through the static inflate and bind methods. The setters are
 * abstract, and AppVhRefundCarOrderBindingImpl implements them by storing the value, marking it
 * dirty and scheduling a rebind. The getters just return the protected fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundCarOrderItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.refund.vh.RefundCarOrderVO2;

public abstract class AppVhRefundCarOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View topDivider;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RefundCarOrderItemInteract mItemInteract;

  @Bindable
  protected RefundCarOrderVO2 mVo;

  /**
   * Receives views that the subclass has already pulled out of the inflated tree, so each public
   * view field is set exactly once. _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected AppVhRefundCarOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootView,
      View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.topDivider = topDivider;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable RefundCarOrderItemInteract itemInteract);

  @Nullable
  public RefundCarOrderItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable RefundCarOrderVO2 vo);

  @Nullable
  public RefundCarOrderVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhRefundCarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRefundCarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates app_vh_refund_car_order. When attachToRoot is false the row is not added to root,
    // which then only supplies layout params.
    return ViewDataBinding.<AppVhRefundCarOrderBinding>inflateInternal(inflater, R.layout.app_vh_refund_car_order, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhRefundCarOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRefundCarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<AppVhRefundCarOrderBinding>inflateInternal(inflater, R.layout.app_vh_refund_car_order, null, false, component);
  }

  public static AppVhRefundCarOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRefundCarOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (AppVhRefundCarOrderBinding)bind(component, view, R.layout.app_vh_refund_car_order);
  }
}
