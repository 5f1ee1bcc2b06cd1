/*
 * Exposes the tag flow layout, image, price container, place label and rental days label of the
 * agency list item layout. It also declares three bindable variables: interaction callback, value
 * object and view holder. The static inflate overloads build the binding from
 * app_vh_rental_motor_list_agency_item, and bind attaches to a view already inflated from it. A
 * concrete subclass implements the abstract setters and so controls how values reach the views.
 * The five view fields are set once and never reassigned.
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
import com.ralrarix.motorfans.common.ui.flowlayout.XFlowLayout;
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListAgencyItemVO2;
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListItemAgencyItemInteract;

public abstract class AppVhRentalMotorListAgencyItemBinding extends ViewDataBinding {
  @NonNull
  public final XFlowLayout flTags;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView tvPlaceStrOne;

  @NonNull
  public final TextView vRentalDaysTV;

  /**
   * The variables stay null until their setters run, and the getters return them unchanged.
   */
  @Bindable
  protected RentalMotorListItemAgencyItemInteract mItemInteract;

  @Bindable
  protected RentalMotorListAgencyItemVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The five view arguments must follow field order, from flTags to vRentalDaysTV.
   * _localFieldCount is passed on to ViewDataBinding.
   */
  protected AppVhRentalMotorListAgencyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XFlowLayout flTags,
      ImageView ivImg,
      LinearLayout priceContainer,
      TextView tvPlaceStrOne,
      TextView vRentalDaysTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTags = flTags;
    this.ivImg = ivImg;
    this.priceContainer = priceContainer;
    this.tvPlaceStrOne = tvPlaceStrOne;
    this.vRentalDaysTV = vRentalDaysTV;
  }

  /**
   * Abstract, so whether storing the callback queues a rebind depends on the concrete binding.
   */
  public abstract void setItemInteract(@Nullable RentalMotorListItemAgencyItemInteract itemInteract);

  @Nullable
  public RentalMotorListItemAgencyItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable RentalMotorListAgencyItemVO2 vo);

  @Nullable
  public RentalMotorListAgencyItemVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static AppVhRentalMotorListAgencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component, which goes to inflateInternal with the agency item
   * layout id.
   */
  @Deprecated
  @NonNull
  public static AppVhRentalMotorListAgencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRentalMotorListAgencyItemBinding>inflateInternal(inflater, R.layout.app_vh_rental_motor_list_agency_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters.
   */
  @NonNull
  public static AppVhRentalMotorListAgencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRentalMotorListAgencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhRentalMotorListAgencyItemBinding>inflateInternal(inflater, R.layout.app_vh_rental_motor_list_agency_item, null, false, component);
  }

  /**
   * The view should be the root of the agency item layout, because the layout id passed below
   * decides the binding that is built.
   */
  public static AppVhRentalMotorListAgencyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRentalMotorListAgencyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhRentalMotorListAgencyItemBinding)bind(component, view, R.layout.app_vh_rental_motor_list_agency_item);
  }
}
