/*
 * Connects the zone list row layout, app_vh_zone_list, to code. It exposes four views that code
 * can reach directly, plus three bindable variables: a view holder, an interaction handler and a
 * ZoneListVO2 row value. Callers inflate or bind through the static helpers and then set the
 * variables. AppVhZoneListBindingImpl fills the row's text and image from vo and sends taps to the
 * handler.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.zone.list.ZoneListItemInteract;
import com.ralrarix.motorfans.modules.zone.list.ZoneListVO2;

public abstract class AppVhZoneListBinding extends ViewDataBinding {
  /**
   * Final, non-null view references taken from the layout by id in the constructor; they stay
   * fixed for the life of the binding.
   */
  @NonNull
  public final ImageView mImageExpert;

  @NonNull
  public final ImageView noZhaozoneMain;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final LinearLayout zhaozoneMain;

  /**
   * Each variable is null until set; the getters return whatever the last setter stored.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected ZoneListItemInteract mItemInteract;

  @Bindable
  protected ZoneListVO2 mVo;

  /**
   * Receives the four views in the order the subclass reads them from bindings slots 1 to 4.
   */
  protected AppVhZoneListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mImageExpert,
      ImageView noZhaozoneMain,
      TextView tvNews,
      LinearLayout zhaozoneMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImageExpert = mImageExpert;
    this.noZhaozoneMain = noZhaozoneMain;
    this.tvNews = tvNews;
    this.zhaozoneMain = zhaozoneMain;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable ZoneListItemInteract itemInteract);

  @Nullable
  public ZoneListItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable ZoneListVO2 vo);

  @Nullable
  public ZoneListVO2 getVo() {
    return mVo;
  }

  /**
   * Uses the default component. Root supplies the layout params, and it becomes the parent only
   * when attachToRoot is true.
   */
  @NonNull
  public static AppVhZoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhZoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhZoneListBinding>inflateInternal(inflater, R.layout.app_vh_zone_list, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhZoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes a caller's component; it inflates without a parent.
   */
  @Deprecated
  @NonNull
  public static AppVhZoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhZoneListBinding>inflateInternal(inflater, R.layout.app_vh_zone_list, null, false, component);
  }

  /**
   * Takes a view already inflated from app_vh_zone_list and uses the default component.
   */
  public static AppVhZoneListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhZoneListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhZoneListBinding)bind(component, view, R.layout.app_vh_zone_list);
  }
}
