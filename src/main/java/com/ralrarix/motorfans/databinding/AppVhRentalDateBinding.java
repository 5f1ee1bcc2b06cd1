/*
 * Declares the binding for one rental date cell: five views from the layout, namely a card frame,
 * a root container and three text views, and three bindable variables, mItemInteract, mVh and mVo.
 * A concrete subclass implements the abstract setters and applies the values to the views, and the
 * getters return the stored fields. Every static inflate and bind overload targets the
 * app_vh_rental_date layout.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.modules.rentalmotor.main.RentalDateItemInteract;
import com.ralrarix.motorfans.modules.rentalmotor.main.RentalDateVO2;

public abstract class AppVhRentalDateBinding extends ViewDataBinding {
  /**
   * Non-null views located in the inflated layout; each is final, so one binding instance always
   * refers to the same view objects.
   */
  @NonNull
  public final FrameLayout layoutCard;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFestival;

  @NonNull
  public final TextView tvPriceOrState;

  @Bindable
  public RentalDateItemInteract mItemInteract;

  @Bindable
  public AbsViewHolder2 mVh;

  @Bindable
  public RentalDateVO2 mVo;

  /**
   * Arguments are positional: the three TextView parameters share a type, so passing them in a
   * different order would compile but bind day, festival and price text to the wrong views.
   */
  public AppVhRentalDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutCard, RelativeLayout layoutRoot, TextView tvDay, TextView tvFestival,
      TextView tvPriceOrState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCard = layoutCard;
    this.layoutRoot = layoutRoot;
    this.tvDay = tvDay;
    this.tvFestival = tvFestival;
    this.tvPriceOrState = tvPriceOrState;
  }

  /**
   * Abstract so the subclass controls dirty tracking and rebind scheduling whenever a variable
   * changes.
   */
  public abstract void setItemInteract(@Nullable RentalDateItemInteract itemInteract);

  @Nullable
  public RentalDateItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable AbsViewHolder2 vh);

  @Nullable
  public AbsViewHolder2 getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable RentalDateVO2 vo);

  @Nullable
  public RentalDateVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhRentalDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Leads to inflation with no parent and attachToRoot false, leaving the caller to add the root
   * view.
   */
  @NonNull
  public static AppVhRentalDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhRentalDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhRentalDateBinding>inflateInternal(inflater, R.layout.app_vh_rental_date, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AppVhRentalDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Last step of every inflate path: inflateInternal inflates app_vh_rental_date with the given
    // component and returns it as this type.
    return ViewDataBinding.<AppVhRentalDateBinding>inflateInternal(inflater, R.layout.app_vh_rental_date, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static AppVhRentalDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRentalDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhRentalDateBinding)bind(component, view, R.layout.app_vh_rental_date);
  }
}
