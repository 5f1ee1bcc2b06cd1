/*
 * Declares the binding type for the zone index recommendation item layout. It exposes six id-named
 * views, which the subclass constructor passes in, and three bindable variables with getters and
 * abstract setters. Static inflate and bind factories tie it to app_vh_zone_index_recomm_item.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommItemItemInteract;
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommItemVO2;

public abstract class AppVhZoneIndexRecommItemBinding extends ViewDataBinding {
  /**
   * The view fields are public and final. Each is assigned once in the constructor from the
   * subclass's slot array, and callers read them directly.
   */
  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final AppCompatImageView btnAdd1;

  @NonNull
  public final ImageView mImageExpert;

  @NonNull
  public final ImageView noZhaozoneMain;

  /**
   * rootView is the view whose id is root_view. It is a different view from the binding's root,
   * which the subclass maps to slot 0.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout zhaozoneMain;

  /**
   * The three bindable variables are protected so the subclass setters can assign them; the
   * getters return whatever was last set.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected ZoneIndexRecommItemItemInteract mItemInteract;

  @Bindable
  protected ZoneIndexRecommItemVO2 mVo;

  /**
   * The views arrive in the order the subclass passes slots 1 to 6.
   */
  protected AppVhZoneIndexRecommItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnAdd,
      AppCompatImageView btnAdd1,
      ImageView mImageExpert,
      ImageView noZhaozoneMain,
      FrameLayout rootView,
      LinearLayout zhaozoneMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnAdd1 = btnAdd1;
    this.mImageExpert = mImageExpert;
    this.noZhaozoneMain = noZhaozoneMain;
    this.rootView = rootView;
    this.zhaozoneMain = zhaozoneMain;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable ZoneIndexRecommItemItemInteract itemInteract);

  @Nullable
  public ZoneIndexRecommItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable ZoneIndexRecommItemVO2 vo);

  @Nullable
  public ZoneIndexRecommItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhZoneIndexRecommItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhZoneIndexRecommItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<AppVhZoneIndexRecommItemBinding>inflateInternal(inflater, R.layout.app_vh_zone_index_recomm_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhZoneIndexRecommItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhZoneIndexRecommItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhZoneIndexRecommItemBinding>inflateInternal(inflater, R.layout.app_vh_zone_index_recomm_item, null, false, component);
  }

  public static AppVhZoneIndexRecommItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhZoneIndexRecommItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating one.
    return (AppVhZoneIndexRecommItemBinding)bind(component, view, R.layout.app_vh_zone_index_recomm_item);
  }
}
