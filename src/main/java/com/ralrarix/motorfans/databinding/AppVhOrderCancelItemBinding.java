/*
 * Gives typed access to the app_vh_order_cancel_item layout through an ImageView handle named
 * ivSelect, three bindable variables (an OrderCancelItemVO2, a BuryPointContext and an
 * OrderCancelItemItemInteract) and static factories that inflate or bind it. The setters are
 * abstract and left to a subclass. The getters return the protected fields as last stored, or null
 * before any set. Callers create instances only through inflate or bind, since the constructor is
 * protected.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.usedmotor.order.widget.OrderCancelItemItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.order.widget.OrderCancelItemVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhOrderCancelItemBinding extends ViewDataBinding {
  /**
   * The ImageView with id ivSelect, received from the subclass constructor; it is final, so it
   * stays fixed for the binding's lifetime.
   */
  @NonNull
  public final ImageView ivSelect;

  @Bindable
  protected OrderCancelItemVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  @Bindable
  protected OrderCancelItemItemInteract mItemInteract;

  /**
   * The ImageView argument must be the view the subclass mapped for ivSelect; it is stored as
   * given.
   */
  protected AppVhOrderCancelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
  }

  public abstract void setVo(@Nullable OrderCancelItemVO2 vo);

  @Nullable
  public OrderCancelItemVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable OrderCancelItemItemInteract itemInteract);

  @Nullable
  public OrderCancelItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhOrderCancelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes to the component-taking overload with the default DataBindingComponent. With
    // attachToRoot false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhOrderCancelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhOrderCancelItemBinding>inflateInternal(inflater, R.layout.app_vh_order_cancel_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhOrderCancelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhOrderCancelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<AppVhOrderCancelItemBinding>inflateInternal(inflater, R.layout.app_vh_order_cancel_item, null, false, component);
  }

  public static AppVhOrderCancelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhOrderCancelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree already inflated from app_vh_order_cancel_item; the cast assumes the
    // view came from that layout.
    return (AppVhOrderCancelItemBinding)bind(component, view, R.layout.app_vh_order_cancel_item);
  }
}
