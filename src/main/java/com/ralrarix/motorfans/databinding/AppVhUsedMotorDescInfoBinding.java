/*
 * Declares handles for six id-mapped views of the app_vh_used_motor_desc_info layout, four
 * bindable variables, and the static factories for the layout. The shorter factory overloads pass
 * DataBindingUtil's default component to the deprecated ones. Those inflate through
 * inflateInternal or look up an existing binding through the base bind. The subclass implements
 * the setters and decides which views follow the variables; the getters return whatever it stored.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.HaloAuthorView;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDescInfoItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDescInfoVO2;

import osp.leobert.android.tracker.BuryPointContext;

/**
 * Instances come from inflate or bind, since the constructor is protected and the setters are
 * abstract.
 */
public abstract class AppVhUsedMotorDescInfoBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. viewTop is typed as a plain View, so only View methods are
   * available on it.
   */
  @NonNull
  public final FrameLayout flShopParent;

  @NonNull
  public final TextView tvSellerFootPrint;

  @NonNull
  public final TextView tvSellerFootPrintUser;

  @NonNull
  public final HaloAuthorView vAuthorView;

  @NonNull
  public final TextView vShopAgeTV;

  @NonNull
  public final View viewTop;

  /**
   * Each variable stays null until the subclass setter stores a value.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UsedMotorDescInfoItemInteract mItemInteract;

  @Bindable
  protected UsedMotorDescInfoVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  protected AppVhUsedMotorDescInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flShopParent,
      TextView tvSellerFootPrint,
      TextView tvSellerFootPrintUser,
      HaloAuthorView vAuthorView,
      TextView vShopAgeTV,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flShopParent = flShopParent;
    this.tvSellerFootPrint = tvSellerFootPrint;
    this.tvSellerFootPrintUser = tvSellerFootPrintUser;
    this.vAuthorView = vAuthorView;
    this.vShopAgeTV = vShopAgeTV;
    this.viewTop = viewTop;
  }

  /**
   * Left abstract; the subclass chooses whether a new value triggers a rebind.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable UsedMotorDescInfoItemInteract itemInteract);

  @Nullable
  public UsedMotorDescInfoItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable UsedMotorDescInfoVO2 vo);

  @Nullable
  public UsedMotorDescInfoVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhUsedMotorDescInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorDescInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed. The new root is added to root only when attachToRoot is true.
    return ViewDataBinding.<AppVhUsedMotorDescInfoBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_desc_info, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUsedMotorDescInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorDescInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no layout params from a container.
    return ViewDataBinding.<AppVhUsedMotorDescInfoBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_desc_info, null, false, component);
  }

  public static AppVhUsedMotorDescInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUsedMotorDescInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from app_vh_used_motor_desc_info.
    return (AppVhUsedMotorDescInfoBinding)bind(component, view, R.layout.app_vh_used_motor_desc_info);
  }
}
