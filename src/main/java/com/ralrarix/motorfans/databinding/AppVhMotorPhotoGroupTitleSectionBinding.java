/*
 * Declares the typed handle for the motor photo group title section layout. It exposes four text
 * views as fields (a detail entry, a title, a price and a price label). It also holds three
 * bindable values, the item-interaction handler, the VO and the view holder, whose setters a
 * concrete subclass supplies. The static inflate and bind methods all resolve to the same layout
 * resource, using the default binding component when none is passed.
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
import com.ralrarix.motorfans.cars.vovh.MotorPhotoGroupTitleSectionItemInteract;
import com.ralrarix.motorfans.cars.vovh.MotorPhotoGroupTitleSectionVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhMotorPhotoGroupTitleSectionBinding extends ViewDataBinding {
  /**
   * The four text views are assigned once in the constructor from the subclass's view mapping and
   * never change.
   */
  @NonNull
  public final TextView motorVideoDetailIn;

  @NonNull
  public final TextView motorVideoTitle;

  @NonNull
  public final TextView tvModelPrice;

  @NonNull
  public final TextView tvModelPriceTitle;

  /**
   * The bindable fields are assigned by the subclass setters and read back by the getters below.
   */
  @Bindable
  protected MotorPhotoGroupTitleSectionItemInteract mItemInteract;

  @Bindable
  protected MotorPhotoGroupTitleSectionVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The argument order must match the subclass call: detail entry, title, price, then price label.
   */
  protected AppVhMotorPhotoGroupTitleSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView motorVideoDetailIn,
      TextView motorVideoTitle,
      TextView tvModelPrice,
      TextView tvModelPriceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motorVideoDetailIn = motorVideoDetailIn;
    this.motorVideoTitle = motorVideoTitle;
    this.tvModelPrice = tvModelPrice;
    this.tvModelPriceTitle = tvModelPriceTitle;
  }

  public abstract void setItemInteract(@Nullable MotorPhotoGroupTitleSectionItemInteract itemInteract);

  @Nullable
  public MotorPhotoGroupTitleSectionItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MotorPhotoGroupTitleSectionVO2 vo);

  @Nullable
  public MotorPhotoGroupTitleSectionVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhMotorPhotoGroupTitleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorPhotoGroupTitleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot decide whether the inflated view joins a parent.
    return ViewDataBinding.<AppVhMotorPhotoGroupTitleSectionBinding>inflateInternal(inflater, R.layout.app_vh_motor_photo_group_title_section, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMotorPhotoGroupTitleSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorPhotoGroupTitleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent.
    return ViewDataBinding.<AppVhMotorPhotoGroupTitleSectionBinding>inflateInternal(inflater, R.layout.app_vh_motor_photo_group_title_section, null, false, component);
  }

  public static AppVhMotorPhotoGroupTitleSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMotorPhotoGroupTitleSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (AppVhMotorPhotoGroupTitleSectionBinding)bind(component, view, R.layout.app_vh_motor_photo_group_title_section);
  }
}
