/*
 * Declares the typed handle for the app_vh_um_order_snapshot layout. It exposes umOrderUser and
 * the rlMotoDetailParent container, found by id, and holds four bindable variables. The static
 * inflate and bind methods pass that layout resource to ViewDataBinding, which creates the
 * concrete subclass. Callers then set the view holder, item interaction, tracking context and
 * value object through the abstract setters. The getters return whatever those setters last
 * stored, whether or not storing it triggered a rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.MotorAuthorCertifyView3;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.order.widget.UmOrderSnapshotItemInteract;

import com.ralrarix.motorfans.modules.usedmotor.order.widget.UmOrderSnapshotVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhUmOrderSnapshotBinding extends ViewDataBinding {
  @NonNull
  public final MotorAuthorCertifyView3 umOrderUser;

  @NonNull
  public final RelativeLayout rlMotoDetailParent;

  /**
   * The subclass setters write these fields, and its executeBindings and click callbacks read
   * them.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UmOrderSnapshotItemInteract mItemInteract;

  @Bindable
  protected BuryPointContext mBp;

  @Bindable
  protected UmOrderSnapshotVO2 mVo;

  /**
   * The views arrive already resolved from the subclass's bindings array and are stored once in
   * final fields.
   */
  protected AppVhUmOrderSnapshotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotorAuthorCertifyView3 umOrderUser, RelativeLayout rlMotoDetailParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.umOrderUser = umOrderUser;
    this.rlMotoDetailParent = rlMotoDetailParent;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable UmOrderSnapshotItemInteract itemInteract);

  @Nullable
  public UmOrderSnapshotItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setVo(@Nullable UmOrderSnapshotVO2 vo);

  @Nullable
  public UmOrderSnapshotVO2 getVo() {
    return mVo;
  }

  /**
   * Uses the default component. With attachToRoot true the new root is added to root; otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static AppVhUmOrderSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUmOrderSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhUmOrderSnapshotBinding>inflateInternal(inflater, R.layout.app_vh_um_order_snapshot, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUmOrderSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUmOrderSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhUmOrderSnapshotBinding>inflateInternal(inflater, R.layout.app_vh_um_order_snapshot, null, false, component);
  }

  /**
   * Builds the binding for a view already inflated from app_vh_um_order_snapshot, using the
   * default component.
   */
  public static AppVhUmOrderSnapshotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUmOrderSnapshotBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhUmOrderSnapshotBinding)bind(component, view, R.layout.app_vh_um_order_snapshot);
  }
}
