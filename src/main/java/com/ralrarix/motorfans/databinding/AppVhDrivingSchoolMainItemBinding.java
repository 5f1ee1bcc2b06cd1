/*
 * Declares the typed handle for app_vh_driving_school_main_item. It exposes eight views, including
 * two RecyclerViews, an image, a LinearLayout container and several texts, plus three bindable
 * variables: itemInteract, vo and vh. The subclass locates the views and passes them to the
 * constructor, which keeps them in public final fields for callers to fill. Static inflate
 * overloads route the layout id through ViewDataBinding.inflateInternal, and bind wraps an
 * existing view of that layout. Overloads without a component argument pass DataBindingUtil's
 * default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.driving.vh.DrivingSchoolMainItemItemInteract;
import com.ralrarix.motorfans.cars.driving.vh.DrivingSchoolMainItemVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhDrivingSchoolMainItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView vAgencyLocationTV;

  @NonNull
  public final LinearLayout vImgContainerLL;

  @NonNull
  public final TextView vLocationTV;

  @NonNull
  public final TextView vNotVipTV;

  /**
   * This binding sets no adapter or items on vPriceRV; callers supply them.
   */
  @NonNull
  public final RecyclerView vPriceRV;

  @NonNull
  public final ImageView vShopIV;

  @NonNull
  public final TextView vShopNameTV;

  /**
   * Like vPriceRV, it receives no adapter from this binding.
   */
  @NonNull
  public final RecyclerView vTagRV;

  /**
   * Receives onItemClick(vo) from the subclass's root click handler; while it is null, clicks on
   * the row do nothing.
   */
  @Bindable
  protected DrivingSchoolMainItemItemInteract mItemInteract;

  /**
   * Backing field for getVo; the same object is passed to onItemClick when the row is clicked.
   */
  @Bindable
  protected DrivingSchoolMainItemVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Parameter order follows bindings slots 1 to 8 in the subclass, which is alphabetical by view
   * id; a mismatch fails a cast there.
   */
  protected AppVhDrivingSchoolMainItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vAgencyLocationTV,
      LinearLayout vImgContainerLL,
      TextView vLocationTV,
      TextView vNotVipTV,
      RecyclerView vPriceRV,
      ImageView vShopIV,
      TextView vShopNameTV,
      RecyclerView vTagRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAgencyLocationTV = vAgencyLocationTV;
    this.vImgContainerLL = vImgContainerLL;
    this.vLocationTV = vLocationTV;
    this.vNotVipTV = vNotVipTV;
    this.vPriceRV = vPriceRV;
    this.vShopIV = vShopIV;
    this.vShopNameTV = vShopNameTV;
    this.vTagRV = vTagRV;
  }

  public abstract void setItemInteract(@Nullable DrivingSchoolMainItemItemInteract itemInteract);

  @Nullable
  public DrivingSchoolMainItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable DrivingSchoolMainItemVO2 vo);

  @Nullable
  public DrivingSchoolMainItemVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhDrivingSchoolMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root provides layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDrivingSchoolMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhDrivingSchoolMainItemBinding>inflateInternal(inflater, R.layout.app_vh_driving_school_main_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhDrivingSchoolMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDrivingSchoolMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, not attached: the root comes back detached.
    return ViewDataBinding.<AppVhDrivingSchoolMainItemBinding>inflateInternal(inflater, R.layout.app_vh_driving_school_main_item, null, false, component);
  }

  public static AppVhDrivingSchoolMainItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhDrivingSchoolMainItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from this layout rather than inflating again.
    return (AppVhDrivingSchoolMainItemBinding)bind(component, view, R.layout.app_vh_driving_school_main_item);
  }
}
