/*
 * Declares the view fields and bindable inputs of the game rank row, plus static factories for its
 * layout. The VO, view-holder and item-interact inputs sit in protected fields with public
 * getters. Their setters are abstract, so a subclass decides which changes lead to a rebind. Every
 * factory ends in a ViewDataBinding call with R.layout.app_vh_game_rank_item, and overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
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
import com.ralrarix.motorfans.view.font.DinProTextView;
import com.zennerel.emotofine.refit.game.GameRankItemItemInteract;
import com.zennerel.emotofine.refit.game.GameRankItemVO2;
import com.zennerel.emotofine.refit.game.HorizontalImageList;

public abstract class AppVhGameRankItemBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalImageList horizontalImageList;

  @NonNull
  public final CircleImageView ivImg;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final DinProTextView textDistance;

  @NonNull
  public final DinProTextView textUnit;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRankCount;

  /**
   * Each input is stored for the subclass's setters and binding code and stays null until set.
   */
  @Bindable
  protected GameRankItemVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected GameRankItemItemInteract mItemInteract;

  public AppVhGameRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalImageList horizontalImageList, CircleImageView ivImg, TextView subTitle,
      DinProTextView textDistance, DinProTextView textUnit, TextView title, TextView tvRankCount) {
    // The seven views are assigned as given, so the subclass must pass them in this parameter
    // order from its mapped views.
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalImageList = horizontalImageList;
    this.ivImg = ivImg;
    this.subTitle = subTitle;
    this.textDistance = textDistance;
    this.textUnit = textUnit;
    this.title = title;
    this.tvRankCount = tvRankCount;
  }

  public abstract void setVo(@Nullable GameRankItemVO2 vo);

  @Nullable
  public GameRankItemVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable GameRankItemItemInteract itemInteract);

  @Nullable
  public GameRankItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhGameRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhGameRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AppVhGameRankItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhGameRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhGameRankItemBinding>inflateInternal(inflater, R.layout.app_vh_game_rank_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhGameRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhGameRankItemBinding>inflateInternal(inflater, R.layout.app_vh_game_rank_item, null, false, component);
  }

  @Deprecated
  public static AppVhGameRankItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind call for this layout id is cast to this type.
    return (AppVhGameRankItemBinding)bind(component, view, R.layout.app_vh_game_rank_item);
  }
}
