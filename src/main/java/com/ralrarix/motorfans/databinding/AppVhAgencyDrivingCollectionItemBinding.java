/*
 * Gives typed access to the five views of the app_vh_agency_driving_collection_item layout: a
 * CardView container, an ImageView and three TextViews. It declares the same three @Bindable
 * variables as the collection binding, typed here for a single item. The concrete subclass
 * implements the setters, and each getter returns whatever was last stored, which is null until
 * set. Instances come from the static inflate and bind factories, which load this layout by id and
 * use the default binding component when none is given.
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
import com.ralrarix.motorfans.modules.agency.widget.AgencyDrivingCollectionItemItemInteract;
import com.ralrarix.motorfans.modules.agency.widget.AgencyDrivingCollectionItemVO2;

public abstract class AppVhAgencyDrivingCollectionItemBinding extends ViewDataBinding {
  /**
   * Card that the subclass gives its click callback, so a tap on the card reaches the
   * item-interaction handler.
   */
  @NonNull
  public final CardView vContainerCV;

  @NonNull
  public final TextView vCouponPriceTV;

  @NonNull
  public final ImageView vDrivingIV;

  @NonNull
  public final TextView vNameTV;

  @NonNull
  public final TextView vPriceTagTV;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected AgencyDrivingCollectionItemItemInteract mItemInteract;

  @Bindable
  protected AgencyDrivingCollectionItemVO2 mVo;

  /**
   * Views arrive in the order the subclass reads them from bindings slots 1 to 5. Three of them
   * are TextViews, so reordering the arguments would still compile but swap the references.
   */
  protected AppVhAgencyDrivingCollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView vContainerCV,
      TextView vCouponPriceTV,
      ImageView vDrivingIV,
      TextView vNameTV,
      TextView vPriceTagTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vContainerCV = vContainerCV;
    this.vCouponPriceTV = vCouponPriceTV;
    this.vDrivingIV = vDrivingIV;
    this.vNameTV = vNameTV;
    this.vPriceTagTV = vPriceTagTV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    // Null until setVh is called.
    return mVh;
  }

  public abstract void setItemInteract(@Nullable AgencyDrivingCollectionItemItemInteract itemInteract);

  @Nullable
  public AgencyDrivingCollectionItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable AgencyDrivingCollectionItemVO2 vo);

  @Nullable
  public AgencyDrivingCollectionItemVO2 getVo() {
    // Null until setVo is called; the subclass's click path skips the handler while it is null.
    return mVo;
  }

  @NonNull
  public static AppVhAgencyDrivingCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAgencyDrivingCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every attached inflate overload ends here, naming the item layout by id.
    return ViewDataBinding.<AppVhAgencyDrivingCollectionItemBinding>inflateInternal(inflater, R.layout.app_vh_agency_driving_collection_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAgencyDrivingCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAgencyDrivingCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached variant with a null parent and false, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<AppVhAgencyDrivingCollectionItemBinding>inflateInternal(inflater, R.layout.app_vh_agency_driving_collection_item, null, false, component);
  }

  public static AppVhAgencyDrivingCollectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAgencyDrivingCollectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating a new one.
    return (AppVhAgencyDrivingCollectionItemBinding)bind(component, view, R.layout.app_vh_agency_driving_collection_item);
  }
}
