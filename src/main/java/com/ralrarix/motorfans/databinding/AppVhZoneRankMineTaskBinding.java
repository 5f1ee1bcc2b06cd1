/*
 * Declares the typed binding for the app_vh_zone_rank_mine_task layout. It holds four final view
 * references (three TextViews and an ImageView) and four bindable variables, and a concrete
 * subclass fills in the abstract setters. Callers get an instance only through the static inflate
 * and bind methods. Those methods hand the layout id to ViewDataBinding, so the view fields are
 * resolved before any setter runs. The getters return the public m-prefixed fields directly, and
 * the subclass setters assign those fields.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankMineTaskItemInteract;
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankMineTaskVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhZoneRankMineTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView activeValue;

  @NonNull
  public final TextView finishBtn;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final TextView title;

  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public ZoneRankMineTaskItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public ZoneRankMineTaskVO2 mVo;

  /**
   * Receives views that the subclass has already looked up and stores them; the local field count
   * goes straight to ViewDataBinding.
   */
  public AppVhZoneRankMineTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activeValue, TextView finishBtn, ImageView taskIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeValue = activeValue;
    this.finishBtn = finishBtn;
    this.taskIcon = taskIcon;
    this.title = title;
  }

  /**
   * Abstract so the subclass decides whether storing this value also schedules a rebind of the
   * views.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable ZoneRankMineTaskItemInteract itemInteract);

  @Nullable
  public ZoneRankMineTaskItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable ZoneRankMineTaskVO2 vo);

  @Nullable
  public ZoneRankMineTaskVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhZoneRankMineTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhZoneRankMineTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<AppVhZoneRankMineTaskBinding>inflateInternal(inflater, R.layout.app_vh_zone_rank_mine_task, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhZoneRankMineTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhZoneRankMineTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<AppVhZoneRankMineTaskBinding>inflateInternal(inflater, R.layout.app_vh_zone_rank_mine_task, null, false, component);
  }

  public static AppVhZoneRankMineTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhZoneRankMineTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a tree inflated from this same layout.
    return (AppVhZoneRankMineTaskBinding)bind(component, view, R.layout.app_vh_zone_rank_mine_task);
  }
}
