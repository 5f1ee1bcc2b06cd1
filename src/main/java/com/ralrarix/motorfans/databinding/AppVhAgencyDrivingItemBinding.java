/*
 * Binds the app_vh_agency_driving_item layout and exposes six child views as final fields set once
 * in the constructor: four TextViews, a DinProTextView and an ImageView. The view holder,
 * item-interaction handler and VO are @Bindable state. The concrete subclass supplies their
 * setters, and the getters return the stored value, which is null until set. Static inflate and
 * bind methods create instances from a LayoutInflater or an existing view, and they use the
 * default binding component when the caller passes none.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.agency.widget.AgencyDrivingItemItemInteract;
import com.ralrarix.motorfans.modules.agency.widget.AgencyDrivingItemVO2;
import com.ralrarix.motorfans.view.font.DinProTextView;

public abstract class AppVhAgencyDrivingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView vCouponPriceTV;

  /**
   * Declared as DinProTextView, so the subclass casts its bindings slot to that class. Inflation
   * fails with ClassCastException if the layout has a different view type at that id.
   */
  @NonNull
  public final DinProTextView vCouponTV;

  @NonNull
  public final ImageView vDrivingIV;

  @NonNull
  public final TextView vNameTV;

  @NonNull
  public final TextView vOriginPriceTV;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected AgencyDrivingItemItemInteract mItemInteract;

  @Bindable
  protected AgencyDrivingItemVO2 mVo;

  /**
   * Parameter order matches bindings slots 1 to 6 in the subclass. Four of these are TextViews, so
   * swapping two arguments would compile and wire the wrong views.
   */
  protected AppVhAgencyDrivingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInfo,
      TextView vCouponPriceTV,
      DinProTextView vCouponTV,
      ImageView vDrivingIV,
      TextView vNameTV,
      TextView vOriginPriceTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfo = tvInfo;
    this.vCouponPriceTV = vCouponPriceTV;
    this.vCouponTV = vCouponTV;
    this.vDrivingIV = vDrivingIV;
    this.vNameTV = vNameTV;
    this.vOriginPriceTV = vOriginPriceTV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable AgencyDrivingItemItemInteract itemInteract);

  @Nullable
  public AgencyDrivingItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable AgencyDrivingItemVO2 vo);

  @Nullable
  public AgencyDrivingItemVO2 getVo() {
    // Null until setVo is called; the subclass ignores taps while it is null.
    return mVo;
  }

  @NonNull
  public static AppVhAgencyDrivingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAgencyDrivingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every attached inflate overload ends here with this row layout's id. When attachToRoot is
    // true the view is added to root.
    return ViewDataBinding.<AppVhAgencyDrivingItemBinding>inflateInternal(inflater, R.layout.app_vh_agency_driving_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAgencyDrivingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAgencyDrivingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached variant with a null parent and false; the caller must add the returned view to a
    // parent.
    return ViewDataBinding.<AppVhAgencyDrivingItemBinding>inflateInternal(inflater, R.layout.app_vh_agency_driving_item, null, false, component);
  }

  public static AppVhAgencyDrivingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAgencyDrivingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (AppVhAgencyDrivingItemBinding)bind(component, view, R.layout.app_vh_agency_driving_item);
  }
}
