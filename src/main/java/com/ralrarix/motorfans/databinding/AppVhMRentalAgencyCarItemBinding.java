/*
 * Declares the typed view binding for the app_vh_m_rental_agency_car_item layout. It exposes an
 * ImageView, a LinearLayout, a RelativeLayout and a HaloMotorRecNameTextView, and holds three
 * bindable variables: the interaction handler, the car item value object and the view holder. The
 * inflate overloads create a new view tree, and the bind overloads wrap an existing one. All of
 * them pass this layout id to ViewDataBinding, and the short forms add
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements the setters; the getters
 * return the fields as stored.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.HaloMotorRecNameTextView;
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalAgencyCarItemItemInteract;
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalAgencyCarItemVO2;

public abstract class AppVhMRentalAgencyCarItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final RelativeLayout rlTabImg1;

  @NonNull
  public final HaloMotorRecNameTextView tvTabName1;

  @Bindable
  protected MRentalAgencyCarItemItemInteract mItemInteract;

  @Bindable
  protected MRentalAgencyCarItemVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Assigns the four views in parameter order to final fields, so each binding keeps the same view
   * instances.
   */
  protected AppVhMRentalAgencyCarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTab1,
      LinearLayout llTab1,
      RelativeLayout rlTabImg1,
      HaloMotorRecNameTextView tvTabName1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTab1 = ivTab1;
    this.llTab1 = llTab1;
    this.rlTabImg1 = rlTabImg1;
    this.tvTabName1 = tvTabName1;
  }

  public abstract void setItemInteract(@Nullable MRentalAgencyCarItemItemInteract itemInteract);

  @Nullable
  public MRentalAgencyCarItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MRentalAgencyCarItemVO2 vo);

  @Nullable
  public MRentalAgencyCarItemVO2 getVo() {
    // Returns null until a subclass setter assigns mVo.
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhMRentalAgencyCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMRentalAgencyCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMRentalAgencyCarItemBinding>inflateInternal(inflater, R.layout.app_vh_m_rental_agency_car_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMRentalAgencyCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMRentalAgencyCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached, and its placement
    // is up to the caller.
    return ViewDataBinding.<AppVhMRentalAgencyCarItemBinding>inflateInternal(inflater, R.layout.app_vh_m_rental_agency_car_item, null, false, component);
  }

  public static AppVhMRentalAgencyCarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMRentalAgencyCarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view with this layout id, then casts it to
    // this type.
    return (AppVhMRentalAgencyCarItemBinding)bind(component, view, R.layout.app_vh_m_rental_agency_car_item);
  }
}
