/*
 * Declares the binding type for the app_vh_date_ride_head_img layout. It holds a CircleImageView
 * headImg and a TextView name, plus three bindable variables (itemInteract, vh, vo), each with a
 * getter and an abstract setter left to a subclass. Instances come from the static inflate and
 * bind factories, which pass this layout's id to ViewDataBinding, along with DataBindingUtil's
 * default component when none is given.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.modules.zone.ride.DateRideHeadImgItemInteract;
import com.ralrarix.motorfans.modules.zone.ride.DateRideHeadImgVO2;

public abstract class AppVhDateRideHeadImgBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final TextView name;

  @Bindable
  public DateRideHeadImgItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public DateRideHeadImgVO2 mVo;

  /**
   * _localFieldCount goes straight to ViewDataBinding; headImg and name are the views found in the
   * inflated layout, assigned once here and final afterwards.
   */
  public AppVhDateRideHeadImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView headImg, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.name = name;
  }

  /**
   * Left abstract, so whether setting a variable marks views for refresh depends on the subclass.
   */
  public abstract void setItemInteract(@Nullable DateRideHeadImgItemInteract itemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setVo(@Nullable DateRideHeadImgVO2 vo);

  @Nullable
  public DateRideHeadImgItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public DateRideHeadImgVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhDateRideHeadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhDateRideHeadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhDateRideHeadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhDateRideHeadImgBinding>inflateInternal(inflater, R.layout.app_vh_date_ride_head_img, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhDateRideHeadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the view comes back detached.
    return ViewDataBinding.<AppVhDateRideHeadImgBinding>inflateInternal(inflater, R.layout.app_vh_date_ride_head_img, null, false, component);
  }

  public static AppVhDateRideHeadImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhDateRideHeadImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from app_vh_date_ride_head_img instead of inflating a new one.
    return (AppVhDateRideHeadImgBinding)bind(component, view, R.layout.app_vh_date_ride_head_img);
  }
}
