/*
 * Declares the two typed views and three bindable variables for the app_vh_mine_ride_card layout,
 * plus factories to inflate or bind it. A subclass hands the views to the constructor and
 * implements the abstract setters. The getters here return the protected fields. All factories
 * resolve to this layout id through ViewDataBinding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.ride.mine.widget.MineRideCardItemInteract;
import com.ralrarix.motorfans.modules.ride.mine.widget.MineRideCardVO2;

public abstract class AppVhMineRideCardBinding extends ViewDataBinding {
  /**
   * Public final view fields are set once in the constructor and let callers reach the views that
   * have ids.
   */
  @NonNull
  public final RelativeLayout rlRideCard;

  @NonNull
  public final TextView tvRideTitle;

  /**
   * Protected so the concrete binding reads these values directly when binding views.
   */
  @Bindable
  protected MineRideCardVO2 mVo;

  @Bindable
  protected MineRideCardItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The views are taken positionally, so a subclass must pass them in this order.
   */
  protected AppVhMineRideCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlRideCard,
      TextView tvRideTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRideCard = rlRideCard;
    this.tvRideTitle = tvRideTitle;
  }

  /**
   * Abstract so the subclass decides whether a new VO marks bindings dirty.
   */
  public abstract void setVo(@Nullable MineRideCardVO2 vo);

  @Nullable
  public MineRideCardVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable MineRideCardItemInteract itemInteract);

  @Nullable
  public MineRideCardItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Default-component overload. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static AppVhMineRideCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMineRideCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMineRideCardBinding>inflateInternal(inflater, R.layout.app_vh_mine_ride_card, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMineRideCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMineRideCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller attaches the root view.
    return ViewDataBinding.<AppVhMineRideCardBinding>inflateInternal(inflater, R.layout.app_vh_mine_ride_card, null, false, component);
  }

  public static AppVhMineRideCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMineRideCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result.
    return (AppVhMineRideCardBinding)bind(component, view, R.layout.app_vh_mine_ride_card);
  }
}
