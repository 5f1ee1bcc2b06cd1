/*
 * Declares the binding for the multiple-mileage filter layout. It holds the mileage text view, the
 * double-button seek bar and four bindable variables. The setters are abstract and left to the
 * concrete binding, while the getters return the stored fields. The inflate and bind factories
 * resolve a binding for layout app_vh_used_motor_index_multiple_mileage_filter. When no
 * DataBindingComponent is passed, they use the app-wide default.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.view.DoubleButtonSeekBarExt2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexMultipleMileageFilterItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexMultipleMileageFilterVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhUsedMotorIndexMultipleMileageFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView motorFilterPopupMileageTv;

  @NonNull
  public final DoubleButtonSeekBarExt2 motorFilterPopupPriceSeek;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Typed to the mileage-filter interaction, so setVariable must cast to this type before storing.
   */
  @Bindable
  protected UsedMotorIndexMultipleMileageFilterItemInteract mItemInteract;

  @Bindable
  protected UsedMotorIndexMultipleMileageFilterVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register;
   * both views are stored as passed.
   */
  protected AppVhUsedMotorIndexMultipleMileageFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView motorFilterPopupMileageTv,
      DoubleButtonSeekBarExt2 motorFilterPopupPriceSeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motorFilterPopupMileageTv = motorFilterPopupMileageTv;
    this.motorFilterPopupPriceSeek = motorFilterPopupPriceSeek;
  }

  /**
   * Left abstract so each concrete binding chooses whether a new value triggers a rebind.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable UsedMotorIndexMultipleMileageFilterItemInteract itemInteract);

  @Nullable
  public UsedMotorIndexMultipleMileageFilterItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable UsedMotorIndexMultipleMileageFilterVO2 vo);

  @Nullable
  public UsedMotorIndexMultipleMileageFilterVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhUsedMotorIndexMultipleMileageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorIndexMultipleMileageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: true adds the view to root, false keeps
    // it detached.
    return ViewDataBinding.<AppVhUsedMotorIndexMultipleMileageFilterBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_index_multiple_mileage_filter, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUsedMotorIndexMultipleMileageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorIndexMultipleMileageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view is not attached anywhere.
    return ViewDataBinding.<AppVhUsedMotorIndexMultipleMileageFilterBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_index_multiple_mileage_filter, null, false, component);
  }

  public static AppVhUsedMotorIndexMultipleMileageFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUsedMotorIndexMultipleMileageFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding resolved for this layout id is this class.
    return (AppVhUsedMotorIndexMultipleMileageFilterBinding)bind(component, view, R.layout.app_vh_used_motor_index_multiple_mileage_filter);
  }
}
