/*
 * Gives typed access to the hm_rental_motor_card_dialog layout through seventeen final view
 * references: a Banner, an XFlowLayout, an ImageView, a RelativeLayout, a plain View and twelve
 * TextViews (tvTitle, tvPrice, tvPriceCalendar, tvDing and eight tvParameter views). The concrete
 * subclass finds these views in the inflated tree and passes them to the protected constructor.
 * Callers get an instance only through the static inflate and bind methods, which select the
 * binding by layout id.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.flowlayout.XFlowLayout;

import com.youth.banner.Banner;

public abstract class HmRentalMotorCardDialogBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a binding always refers to the
   * views of the tree it was created for.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final XFlowLayout flTags;

  @NonNull
  public final ImageView ivMotorCardClose;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvDing;

  @NonNull
  public final TextView tvParameterEight;

  @NonNull
  public final TextView tvParameterFive;

  @NonNull
  public final TextView tvParameterFour;

  @NonNull
  public final TextView tvParameterOne;

  @NonNull
  public final TextView tvParameterSeven;

  @NonNull
  public final TextView tvParameterSix;

  @NonNull
  public final TextView tvParameterThree;

  @NonNull
  public final TextView tvParameterTwo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceCalendar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTopView;

  /**
   * The argument order must match the order in which the subclass casts its binding array;
   * swapping two TextView arguments would still compile but would point the fields at the wrong
   * views.
   */
  protected HmRentalMotorCardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      XFlowLayout flTags,
      ImageView ivMotorCardClose,
      RelativeLayout rlBottom,
      TextView tvDing,
      TextView tvParameterEight,
      TextView tvParameterFive,
      TextView tvParameterFour,
      TextView tvParameterOne,
      TextView tvParameterSeven,
      TextView tvParameterSix,
      TextView tvParameterThree,
      TextView tvParameterTwo,
      TextView tvPrice,
      TextView tvPriceCalendar,
      TextView tvTitle,
      View viewTopView) {
    // _localFieldCount sizes the observable-registration slots in ViewDataBinding; the concrete
    // subclass passes 0 because this card binds no observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.flTags = flTags;
    this.ivMotorCardClose = ivMotorCardClose;
    this.rlBottom = rlBottom;
    this.tvDing = tvDing;
    this.tvParameterEight = tvParameterEight;
    this.tvParameterFive = tvParameterFive;
    this.tvParameterFour = tvParameterFour;
    this.tvParameterOne = tvParameterOne;
    this.tvParameterSeven = tvParameterSeven;
    this.tvParameterSix = tvParameterSix;
    this.tvParameterThree = tvParameterThree;
    this.tvParameterTwo = tvParameterTwo;
    this.tvPrice = tvPrice;
    this.tvPriceCalendar = tvPriceCalendar;
    this.tvTitle = tvTitle;
    this.viewTopView = viewTopView;
  }

  @NonNull
  public static HmRentalMotorCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A convenience overload that supplies DataBindingUtil's default component, which is null
    // unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmRentalMotorCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<HmRentalMotorCardDialogBinding>inflateInternal(inflater, R.layout.hm_rental_motor_card_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static HmRentalMotorCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmRentalMotorCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not resolved until the view is added
    // to a container.
    return ViewDataBinding.<HmRentalMotorCardDialogBinding>inflateInternal(inflater, R.layout.hm_rental_motor_card_dialog, null, false, component);
  }

  public static HmRentalMotorCardDialogBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, for example one inflated without
    // data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmRentalMotorCardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from hm_rental_motor_card_dialog, because the
    // binding is chosen by that layout id.
    return (HmRentalMotorCardDialogBinding)bind(component, view, R.layout.hm_rental_motor_card_dialog);
  }
}
