/*
 * Declares the typed base for the ride entrance row. It holds the views of app_vh_ride_entrance:
 * ivGo and layoutGo, three MotorGenderView rankers, the tvDistance and tvNormal text views, and
 * the plain views vhRankInfo and vhRankNone. It also holds the bindable holder, interact and vo,
 * plus static factories that inflate or bind that layout. Getters return the stored fields, while
 * the setters are abstract, so a concrete subclass decides which changes trigger a rebind. The
 * non-deprecated factories supply DataBindingUtil's default component and delegate to the
 * deprecated overloads, which call the ViewDataBinding helpers.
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
import com.ralrarix.motorfans.common.MotorGenderView;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.home.near.widget.RideEntranceItemInteract;
import com.ralrarix.motorfans.modules.home.near.widget.RideEntranceVO2;

public abstract class AppVhRideEntranceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final View layoutGo;

  @NonNull
  public final MotorGenderView rideVhRanker1;

  @NonNull
  public final MotorGenderView rideVhRanker2;

  @NonNull
  public final MotorGenderView rideVhRanker3;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final View vhRankInfo;

  @NonNull
  public final View vhRankNone;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RideEntranceItemInteract mItemInteract;

  @Bindable
  protected RideEntranceVO2 mVo;

  /**
   * Takes the nine views in the order a subclass extracts them from its mapped bindings array;
   * _localFieldCount tells the base how many observable fields to track.
   */
  protected AppVhRideEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGo,
      View layoutGo,
      MotorGenderView rideVhRanker1,
      MotorGenderView rideVhRanker2,
      MotorGenderView rideVhRanker3,
      TextView tvDistance,
      TextView tvNormal,
      View vhRankInfo,
      View vhRankNone) {
    // The base constructor runs first, then each view is stored once; the fields are final and
    // never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGo = ivGo;
    this.layoutGo = layoutGo;
    this.rideVhRanker1 = rideVhRanker1;
    this.rideVhRanker2 = rideVhRanker2;
    this.rideVhRanker3 = rideVhRanker3;
    this.tvDistance = tvDistance;
    this.tvNormal = tvNormal;
    this.vhRankInfo = vhRankInfo;
    this.vhRankNone = vhRankNone;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable RideEntranceItemInteract itemInteract);

  @Nullable
  public RideEntranceItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable RideEntranceVO2 vo);

  @Nullable
  public RideEntranceVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhRideEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout parameters
    // and leaves adding the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRideEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRideEntranceBinding>inflateInternal(inflater, R.layout.app_vh_ride_entrance, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhRideEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRideEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<AppVhRideEntranceBinding>inflateInternal(inflater, R.layout.app_vh_ride_entrance, null, false, component);
  }

  public static AppVhRideEntranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRideEntranceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (AppVhRideEntranceBinding)bind(component, view, R.layout.app_vh_ride_entrance);
  }
}
