/*
 * Declares three typed views and three bindable variables for the app_vh_mine_ride_rank_item
 * layout, plus factories that inflate or bind it. The image is held as the app's CircleImageView
 * type, so callers get that type without casting. A subclass supplies the views positionally and
 * implements the abstract setters, while the getters here return the protected fields. Every
 * factory resolves to this layout id.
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
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.modules.ride.mine.widget.MineRideRankItemItemInteract;
import com.ralrarix.motorfans.modules.ride.mine.widget.MineRideRankItemVO2;

public abstract class AppVhMineRideRankItemBinding extends ViewDataBinding {
  /**
   * Declared as CircleImageView, so the layout view in this slot must be that type for the
   * subclass cast to succeed.
   */
  @NonNull
  public final CircleImageView ivImg;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvRankCount;

  /**
   * Protected so the concrete binding reads these values directly.
   */
  @Bindable
  protected MineRideRankItemItemInteract mItemInteract;

  @Bindable
  protected MineRideRankItemVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Views are matched by position to ivImg, rlImg and tvRankCount, in that order.
   */
  protected AppVhMineRideRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivImg,
      RelativeLayout rlImg,
      TextView tvRankCount) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.rlImg = rlImg;
    this.tvRankCount = tvRankCount;
  }

  /**
   * Abstract so the subclass decides what a new handler triggers.
   */
  public abstract void setItemInteract(@Nullable MineRideRankItemItemInteract itemInteract);

  @Nullable
  public MineRideRankItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MineRideRankItemVO2 vo);

  @Nullable
  public MineRideRankItemVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static AppVhMineRideRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMineRideRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMineRideRankItemBinding>inflateInternal(inflater, R.layout.app_vh_mine_ride_rank_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMineRideRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMineRideRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned view itself.
    return ViewDataBinding.<AppVhMineRideRankItemBinding>inflateInternal(inflater, R.layout.app_vh_mine_ride_rank_item, null, false, component);
  }

  public static AppVhMineRideRankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMineRideRankItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (AppVhMineRideRankItemBinding)bind(component, view, R.layout.app_vh_mine_ride_rank_item);
  }
}
