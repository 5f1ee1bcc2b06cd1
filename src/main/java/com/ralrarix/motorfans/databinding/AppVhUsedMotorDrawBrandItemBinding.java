/*
 * Declares the binding type for the app_vh_used_motor_draw_brand_item layout, exposing tvNoFilter,
 * vBrandIV, vBrandTV and vCantainerLL and the bindable variables vh, itemInteract, vo and bp. The
 * constructor only stores the views the subclass found, the setters are left abstract, and the
 * getters hand back the protected fields. The inflate and bind overloads all route to the base
 * ViewDataBinding with this layout id, using the default binding component unless one is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDrawBrandItemItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDrawBrandItemVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhUsedMotorDrawBrandItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNoFilter;

  @NonNull
  public final ImageView vBrandIV;

  @NonNull
  public final TextView vBrandTV;

  @NonNull
  public final LinearLayout vCantainerLL;

  /**
   * These fields are protected so the subclass setters can write them. Each stays null until set,
   * and its getter returns the last stored value.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UsedMotorDrawBrandItemItemInteract mItemInteract;

  @Bindable
  protected UsedMotorDrawBrandItemVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * The views arrive already cast by the subclass. _localFieldCount is the number of observable
   * fields the base class will track.
   */
  protected AppVhUsedMotorDrawBrandItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNoFilter,
      ImageView vBrandIV,
      TextView vBrandTV,
      LinearLayout vCantainerLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoFilter = tvNoFilter;
    this.vBrandIV = vBrandIV;
    this.vBrandTV = vBrandTV;
    this.vCantainerLL = vCantainerLL;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable UsedMotorDrawBrandItemItemInteract itemInteract);

  @Nullable
  public UsedMotorDrawBrandItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable UsedMotorDrawBrandItemVO2 vo);

  @Nullable
  public UsedMotorDrawBrandItemVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhUsedMotorDrawBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorDrawBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhUsedMotorDrawBrandItemBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_draw_brand_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUsedMotorDrawBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to its
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorDrawBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhUsedMotorDrawBrandItemBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_draw_brand_item, null, false, component);
  }

  public static AppVhUsedMotorDrawBrandItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUsedMotorDrawBrandItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result for this layout id to this type.
    return (AppVhUsedMotorDrawBrandItemBinding)bind(component, view, R.layout.app_vh_used_motor_draw_brand_item);
  }
}
