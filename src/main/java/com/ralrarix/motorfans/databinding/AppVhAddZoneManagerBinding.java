/*
 * Binds the layout app_vh_add_zone_manager to four variables: an item-interaction handler, the
 * owning view holder, a view object and a BuryPointContext named bp. The layout contributes no
 * child view fields, so the constructor stores nothing beyond what ViewDataBinding keeps.
 * Instances come from inflate or bind, which pass this layout id to ViewDataBinding. Setters are
 * abstract and are implemented by a concrete subclass, while the getters return the matching
 * m-prefixed fields unchanged.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.zone.manage.manager.widget.AddZoneManagerItemInteract;
import com.ralrarix.motorfans.modules.zone.manage.manager.widget.AddZoneManagerVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhAddZoneManagerBinding extends ViewDataBinding {
  @Bindable
  public AddZoneManagerItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public AddZoneManagerVO2 mVo;

  /**
   * Exposed to layout expressions as bp; like the other variables it is null until the concrete
   * setBp stores a value.
   */
  @Bindable
  public BuryPointContext mBp;

  /**
   * Takes no view arguments because the layout declares no child views that need fields here.
   */
  public AppVhAddZoneManagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemInteract(@Nullable AddZoneManagerItemInteract itemInteract);

  @Nullable
  public AddZoneManagerItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable AddZoneManagerVO2 vo);

  @Nullable
  public AddZoneManagerVO2 getVo() {
    return mVo;
  }

  /**
   * Abstract, so writing mBp directly skips whatever the implementing subclass does on a set.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the new view is added to root
   * or root only provides layout parameters.
   */
  @NonNull
  public static AppVhAddZoneManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAddZoneManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAddZoneManagerBinding>inflateInternal(inflater, R.layout.app_vh_add_zone_manager, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAddZoneManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; the inflated view has no parent and is not attached.
   */
  @Deprecated
  @NonNull
  public static AppVhAddZoneManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhAddZoneManagerBinding>inflateInternal(inflater, R.layout.app_vh_add_zone_manager, null, false, component);
  }

  /**
   * Reuses a view already inflated from app_vh_add_zone_manager and casts the generic binding that
   * ViewDataBinding returns to this type.
   */
  public static AppVhAddZoneManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAddZoneManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AppVhAddZoneManagerBinding)bind(component, view, R.layout.app_vh_add_zone_manager);
  }
}
