/*
 * Gives typed access to the app_vh_zone_all_search_item layout. It exposes two views, btnAdd and
 * zhaozoneMain, and three bindable variables: vh, vo and itemInteract. An instance comes from
 * inflate, which builds the view tree, or from bind, which wraps an existing one; both go through
 * ViewDataBinding. The concrete subclass implements the setters and decides which of them schedule
 * a rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.tab.all.widget.ZoneAllSearchItemVO2;
import com.ralrarix.motorfans.search.tab.all.widget.ZoneAllSearchtemInteract;

public abstract class AppVhZoneAllSearchItemBinding extends ViewDataBinding {
  /**
   * Final and non-null: each view is set once in the constructor from the view mapBindings found
   * by id, and it stays the same for the life of the binding.
   */
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final LinearLayout zhaozoneMain;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected ZoneAllSearchItemVO2 mVo;

  /**
   * The receiver of the row and button taps; the subclass reads this field when a click happens,
   * not when the binding runs.
   */
  @Bindable
  protected ZoneAllSearchtemInteract mItemInteract;

  /**
   * The subclass passes the two id-mapped views in exactly this order, btnAdd then zhaozoneMain.
   */
  protected AppVhZoneAllSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAdd,
      LinearLayout zhaozoneMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.zhaozoneMain = zhaozoneMain;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable ZoneAllSearchItemVO2 vo);

  @Nullable
  public ZoneAllSearchItemVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable ZoneAllSearchtemInteract itemInteract);

  @Nullable
  public ZoneAllSearchtemInteract getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhZoneAllSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the other overloads pass
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static AppVhZoneAllSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhZoneAllSearchItemBinding>inflateInternal(inflater, R.layout.app_vh_zone_all_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhZoneAllSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhZoneAllSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhZoneAllSearchItemBinding>inflateInternal(inflater, R.layout.app_vh_zone_all_search_item, null, false, component);
  }

  /**
   * Wraps a view built from this same layout; a view from another layout fails the cast.
   */
  public static AppVhZoneAllSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhZoneAllSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhZoneAllSearchItemBinding)bind(component, view, R.layout.app_vh_zone_all_search_item);
  }
}
