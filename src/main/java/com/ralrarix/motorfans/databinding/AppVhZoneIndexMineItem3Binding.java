/*
 * Declares the binding for the app_vh_zone_index_mine_item3 layout. It exposes the type-tag
 * ImageView and the LinearLayout that receives clicks, plus bindable view-holder,
 * ZoneIndexMineItem3ItemInteract and ZoneIndexMineItem3VO2 variables. The static inflate and bind
 * overloads pass the item3 layout id to the ViewDataBinding runtime and cast the result to this
 * type. Changes to itemInteract and vo must go through the abstract setters so the implementation
 * can schedule rebinds; the getters never trigger binding.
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
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexMineItem3ItemInteract;
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexMineItem3VO2;

public abstract class AppVhZoneIndexMineItem3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgType;

  @NonNull
  public final LinearLayout layoutParent;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public ZoneIndexMineItem3ItemInteract mItemInteract;

  @Bindable
  public ZoneIndexMineItem3VO2 mVo;

  /**
   * imgType and layoutParent are already cast by the implementation, from binding slots 2 and 0.
   */
  public AppVhZoneIndexMineItem3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgType, LinearLayout layoutParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgType = imgType;
    this.layoutParent = layoutParent;
  }

  /**
   * Writing mVo or mItemInteract directly skips the dirty flags, so the views keep old data until
   * a setter or invalidateAll runs.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setItemInteract(@Nullable ZoneIndexMineItem3ItemInteract itemInteract);

  public abstract void setVo(@Nullable ZoneIndexMineItem3VO2 vo);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public ZoneIndexMineItem3ItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public ZoneIndexMineItem3VO2 getVo() {
    return mVo;
  }

  /**
   * Forwards to the four-argument inflate with the default component.
   */
  @NonNull
  public static AppVhZoneIndexMineItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhZoneIndexMineItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhZoneIndexMineItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhZoneIndexMineItem3Binding>inflateInternal(inflater, R.layout.app_vh_zone_index_mine_item3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhZoneIndexMineItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view or hand it to a view
    // holder.
    return ViewDataBinding.<AppVhZoneIndexMineItem3Binding>inflateInternal(inflater, R.layout.app_vh_zone_index_mine_item3, null, false, component);
  }

  /**
   * Use this when the view was already inflated elsewhere from this same layout.
   */
  public static AppVhZoneIndexMineItem3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhZoneIndexMineItem3Binding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhZoneIndexMineItem3Binding)bind(component, view, R.layout.app_vh_zone_index_mine_item3);
  }
}
