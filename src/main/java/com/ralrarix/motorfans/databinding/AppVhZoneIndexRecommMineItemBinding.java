/*
 * Declares the binding for layout app_vh_zone_index_recomm_mine_item. Three views with ids are
 * exposed as public final fields. The bindable variables vh, itemInteract and vo live in protected
 * fields that only the subclass's setters write. Every inflate and bind overload ends in the same
 * layout resource, and the variants without a component argument fill in the default one.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommMineItemItemInteract;
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommMineItemVO2;

public abstract class AppVhZoneIndexRecommMineItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mImageExpert;

  @NonNull
  public final ImageView noZhaozoneMain;

  @NonNull
  public final LinearLayout zhaozoneMain;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected ZoneIndexRecommMineItemItemInteract mItemInteract;

  @Bindable
  protected ZoneIndexRecommMineItemVO2 mVo;

  /**
   * The three id views are taken as already found and fixed for the binding's lifetime; the count
   * of local fields goes unchanged to the base class.
   */
  protected AppVhZoneIndexRecommMineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mImageExpert,
      ImageView noZhaozoneMain,
      LinearLayout zhaozoneMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImageExpert = mImageExpert;
    this.noZhaozoneMain = noZhaozoneMain;
    this.zhaozoneMain = zhaozoneMain;
  }

  /**
   * The subclass decides how a change is recorded; each getter returns the last value stored, null
   * until a setter runs.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable ZoneIndexRecommMineItemItemInteract itemInteract);

  @Nullable
  public ZoneIndexRecommMineItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable ZoneIndexRecommMineItemVO2 vo);

  @Nullable
  public ZoneIndexRecommMineItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhZoneIndexRecommMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, matching what DataBindingUtil would use when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhZoneIndexRecommMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root returns a detached view even when attachToRoot is true.
    return ViewDataBinding.<AppVhZoneIndexRecommMineItemBinding>inflateInternal(inflater, R.layout.app_vh_zone_index_recomm_mine_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhZoneIndexRecommMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhZoneIndexRecommMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied to the root.
    return ViewDataBinding.<AppVhZoneIndexRecommMineItemBinding>inflateInternal(inflater, R.layout.app_vh_zone_index_recomm_mine_item, null, false, component);
  }

  public static AppVhZoneIndexRecommMineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhZoneIndexRecommMineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout resource for the cast to this type to hold.
    return (AppVhZoneIndexRecommMineItemBinding)bind(component, view, R.layout.app_vh_zone_index_recomm_mine_item);
  }
}
