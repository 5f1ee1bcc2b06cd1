/*
 * Declares the typed handle for the app_vh_um_order_log layout. It exposes two views found by id
 * as public final fields and holds four bindable variables: a view holder, a
 * UmOrderLogItemInteract, a UmOrderLogVO2 and a tracking context. The static inflate and bind
 * methods pass that layout resource to ViewDataBinding, which builds the concrete subclass.
 * Callers then push variables through the abstract setters or setVariable, and the subclass
 * decides which setters schedule a rebind. The getters return the last value stored, even when
 * storing it caused no rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.order.widget.UmOrderLogItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.order.widget.UmOrderLogVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhUmOrderLogBinding extends ViewDataBinding {
  @NonNull
  public final View umContactPlatform;

  @NonNull
  public final LinearLayout llLogParent;

  /**
   * The subclass setters write these fields, and its executeBindings reads them; they are
   * protected so the implementation can reach them.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UmOrderLogItemInteract mItemInteract;

  @Bindable
  protected UmOrderLogVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  protected AppVhUmOrderLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View umContactPlatform, LinearLayout llLogParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.umContactPlatform = umContactPlatform;
    this.llLogParent = llLogParent;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable UmOrderLogItemInteract itemInteract);

  @Nullable
  public UmOrderLogItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable UmOrderLogVO2 vo);

  @Nullable
  public UmOrderLogVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  /**
   * Inflates with the app-wide default binding component. With attachToRoot true the new root is
   * added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static AppVhUmOrderLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUmOrderLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhUmOrderLogBinding>inflateInternal(inflater, R.layout.app_vh_um_order_log, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static AppVhUmOrderLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUmOrderLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhUmOrderLogBinding>inflateInternal(inflater, R.layout.app_vh_um_order_log, null, false, component);
  }

  /**
   * Expects a view already inflated from app_vh_um_order_log, because the layout id passed on
   * decides which binding class is built.
   */
  public static AppVhUmOrderLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUmOrderLogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhUmOrderLogBinding)bind(component, view, R.layout.app_vh_um_order_log);
  }
}
