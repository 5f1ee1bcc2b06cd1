/*
 * Declares the ride rank row binding: the tvRankCount view plus three bindable variables, vh,
 * itemInteract and vo. The subclass implements the setters, and the getters return the stored
 * values. All the static inflate overloads end in inflateInternal with layout
 * app_vh_ride_rank_item, and bind wraps a view already inflated from that layout. The overloads
 * without a component fill in DataBindingUtil's default component.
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
import com.ralrarix.motorfans.modules.ride.mine.widget.RideRankItemItemInteract;
import com.ralrarix.motorfans.modules.ride.mine.widget.RideRankItemVO2;

public abstract class AppVhRideRankItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRankCount;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RideRankItemItemInteract mItemInteract;

  @Bindable
  protected RideRankItemVO2 mVo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. tvRankCount is the
   * view found by id, passed up from the subclass's bindings array.
   */
  protected AppVhRideRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRankCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRankCount = tvRankCount;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable RideRankItemItemInteract itemInteract);

  @Nullable
  public RideRankItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable RideRankItemVO2 vo);

  @Nullable
  public RideRankItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhRideRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated row is added to root
    // or only given root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRideRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRideRankItemBinding>inflateInternal(inflater, R.layout.app_vh_ride_rank_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhRideRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRideRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back detached.
    return ViewDataBinding.<AppVhRideRankItemBinding>inflateInternal(inflater, R.layout.app_vh_ride_rank_item, null, false, component);
  }

  public static AppVhRideRankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRideRankItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from app_vh_ride_rank_item, since bind looks the
    // binding up by that layout id.
    return (AppVhRideRankItemBinding)bind(component, view, R.layout.app_vh_ride_rank_item);
  }
}
