/*
 * Declares the typed binding for the app_vh_zone_rank_title layout, which holds a single title
 * TextView and four bindable variables. A concrete subclass supplies the abstract setters. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, so the title field is
 * resolved before any variable is set. The getters return the m-prefixed fields that the setters
 * assign.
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
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankTitleItemInteract;
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankTitleVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhZoneRankTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public ZoneRankTitleItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public ZoneRankTitleVO2 mVo;

  /**
   * The title view comes from the subclass, where it is the layout's root view itself.
   */
  public AppVhZoneRankTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  /**
   * Abstract so the subclass decides whether a new value schedules a rebind.
   */
  public abstract void setItemInteract(@Nullable ZoneRankTitleItemInteract itemInteract);

  @Nullable
  public ZoneRankTitleItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable ZoneRankTitleVO2 vo);

  @Nullable
  public ZoneRankTitleVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhZoneRankTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; callers that need another component use the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhZoneRankTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters but the view is not added to
    // it.
    return ViewDataBinding.<AppVhZoneRankTitleBinding>inflateInternal(inflater, R.layout.app_vh_zone_rank_title, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhZoneRankTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhZoneRankTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view has no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<AppVhZoneRankTitleBinding>inflateInternal(inflater, R.layout.app_vh_zone_rank_title, null, false, component);
  }

  public static AppVhZoneRankTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhZoneRankTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout.
    return (AppVhZoneRankTitleBinding)bind(component, view, R.layout.app_vh_zone_rank_title);
  }
}
