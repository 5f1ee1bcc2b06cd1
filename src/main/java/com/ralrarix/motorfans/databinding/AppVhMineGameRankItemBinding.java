/*
 * Declares the typed handle for the game-rank list row built from app_vh_mine_game_rank_item.
 * Final fields expose the layout's views, and three bindable slots hold the row's click handler,
 * its view holder and its value object. The static inflate and bind methods create or attach an
 * instance through ViewDataBinding with the default component, returning a subclass such as
 * AppVhMineGameRankItemBindingImpl that implements the abstract setters. Callers set vo and
 * itemInteract after inflation, and the getters return whatever was last stored, which is null
 * until then.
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
import com.zennerel.emotofine.refit.game.HorizontalImageList;
import com.zennerel.emotofine.refit.game.MineGameRankItemItemInteract;
import com.zennerel.emotofine.refit.game.MineGameRankItemVO2;

public abstract class AppVhMineGameRankItemBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalImageList horizontalImageList;

  @NonNull
  public final CircleImageView ivImg;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRankCount;

  /**
   * Handler that the subclass's click callbacks read at tap time; its value is never copied into
   * any view.
   */
  @Bindable
  protected MineGameRankItemItemInteract mItemInteract;

  /**
   * Stored by setVh, but no binding step in the subclass reads it.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MineGameRankItemVO2 mVo;

  /**
   * The views arrive already located in the inflated hierarchy; _localFieldCount is the number of
   * observable fields to track, and the subclass passes 0.
   */
  public AppVhMineGameRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalImageList horizontalImageList, CircleImageView ivImg, RelativeLayout rlImg,
      TextView subTitle, TextView title, TextView tvRankCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalImageList = horizontalImageList;
    this.ivImg = ivImg;
    this.rlImg = rlImg;
    this.subTitle = subTitle;
    this.title = title;
    this.tvRankCount = tvRankCount;
  }

  /**
   * Implementations store the value; the subclass also sets a dirty bit and requests a rebind.
   */
  public abstract void setItemInteract(@Nullable MineGameRankItemItemInteract itemInteract);

  @Nullable
  public MineGameRankItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable MineGameRankItemVO2 vo);

  @Nullable
  public MineGameRankItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMineGameRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so binding adapters registered on it apply to this
    // row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhMineGameRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<AppVhMineGameRankItemBinding>inflateInternal(inflater, R.layout.app_vh_mine_game_rank_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMineGameRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhMineGameRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach returns the row detached, with no parent to resolve its layout
    // parameters.
    return ViewDataBinding.<AppVhMineGameRankItemBinding>inflateInternal(inflater, R.layout.app_vh_mine_game_rank_item, null, false, component);
  }

  public static AppVhMineGameRankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMineGameRankItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an app_vh_mine_game_rank_item inflation; the cast assumes the
    // binding looked up for that layout id is of this type.
    return (AppVhMineGameRankItemBinding)bind(component, view, R.layout.app_vh_mine_game_rank_item);
  }
}
