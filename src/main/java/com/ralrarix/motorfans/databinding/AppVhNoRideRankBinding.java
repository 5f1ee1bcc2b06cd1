/*
 * Binds the layout app_vh_no_ride_rank to one TextView, tvNoResult, and holds three bindable
 * values: a view holder, a value object and an item interaction. The static factories inflate that
 * layout or attach to a view that already exists. The overloads without a component fetch
 * DataBindingUtil's default component and pass it to the overloads that take one, which call
 * inflateInternal or bind with the layout id. The setters are abstract, so the subclass decides
 * whether storing a value schedules a rebind.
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
import com.ralrarix.motorfans.modules.ride.mine.widget.NoRideRankItemInteract;
import com.ralrarix.motorfans.modules.ride.mine.widget.NoRideRankVO2;

@SuppressWarnings("unchecked")
public abstract class AppVhNoRideRankBinding extends ViewDataBinding {
  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public NoRideRankVO2 mVo;

  @Bindable
  public NoRideRankItemInteract mItemInteract;

  @NonNull
  public final TextView tvNoResult;

  /**
   * The subclass finds the TextView and passes it in, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public AppVhNoRideRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoResult = tvNoResult;
  }

  /**
   * The implementing class decides what storing this value does beyond setting the field that
   * getVh returns.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setVo(@Nullable NoRideRankVO2 vo);

  public abstract void setItemInteract(@Nullable NoRideRankItemInteract itemInteract);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public NoRideRankVO2 getVo() {
    return mVo;
  }

  @Nullable
  public NoRideRankItemInteract getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhNoRideRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhNoRideRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AppVhNoRideRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhNoRideRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhNoRideRankBinding>inflateInternal(inflater, R.layout.app_vh_no_ride_rank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhNoRideRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhNoRideRankBinding>inflateInternal(inflater, R.layout.app_vh_no_ride_rank, null, false, component);
  }

  @Deprecated
  public static AppVhNoRideRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from app_vh_no_ride_rank, because bind chooses the
    // binding class by that layout id.
    return (AppVhNoRideRankBinding)bind(component, view, R.layout.app_vh_no_ride_rank);
  }
}
