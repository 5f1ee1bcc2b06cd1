/*
 * Binding for the app_vh_used_motor_index_hot_brand layout. It exposes the id-bearing CardView,
 * ImageView and TextView as final fields, and holds four bindable variables: vh, itemInteract, vo
 * and bp. inflate and bind obtain the concrete subclass for this layout through ViewDataBinding.
 * That subclass supplies the views to the protected constructor and implements the abstract
 * setters, and the getters return the stored values.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotBrandItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotBrandVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhUsedMotorIndexHotBrandBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView vUmBrandIV;

  @NonNull
  public final TextView vUmBrandTV;

  /**
   * Protected so the subclass setters can assign them; each is null until set, and its getter
   * returns it unchanged.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UsedMotorIndexHotBrandItemInteract mItemInteract;

  @Bindable
  protected UsedMotorIndexHotBrandVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * Receives views already found in the inflated tree; _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  protected AppVhUsedMotorIndexHotBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview,
      ImageView vUmBrandIV,
      TextView vUmBrandTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.vUmBrandIV = vUmBrandIV;
    this.vUmBrandTV = vUmBrandTV;
  }

  /**
   * Abstract so the subclass can mark the binding dirty and schedule a rebind when a value is
   * stored.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable UsedMotorIndexHotBrandItemInteract itemInteract);

  @Nullable
  public UsedMotorIndexHotBrandItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable UsedMotorIndexHotBrandVO2 vo);

  @Nullable
  public UsedMotorIndexHotBrandVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhUsedMotorIndexHotBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorIndexHotBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; when attachToRoot is false the parent only
    // provides layout params.
    return ViewDataBinding.<AppVhUsedMotorIndexHotBrandBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_index_hot_brand, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUsedMotorIndexHotBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorIndexHotBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view starts without container layout params.
    return ViewDataBinding.<AppVhUsedMotorIndexHotBrandBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_index_hot_brand, null, false, component);
  }

  public static AppVhUsedMotorIndexHotBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUsedMotorIndexHotBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout and casts it to
    // this type.
    return (AppVhUsedMotorIndexHotBrandBinding)bind(component, view, R.layout.app_vh_used_motor_index_hot_brand);
  }
}
