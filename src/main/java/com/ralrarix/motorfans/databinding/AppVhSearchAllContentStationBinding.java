/*
 * Declares the typed binding for the app_vh_search_all_content_station layout, which carries three
 * bindable variables: a DataBindingViewHolder, a SearchAllContentStationItemInteract and a
 * SearchAllContentStationVO2. No views are exposed as fields, so callers work only through the
 * variables. The setters are abstract, so each instance comes from inflate or bind and is backed
 * by a subclass such as AppVhSearchAllContentStationBindingImpl, which writes the views. The
 * getters return the last stored value, or null before any set.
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
import com.ralrarix.motorfans.search.widget.SearchAllContentStationItemInteract;
import com.ralrarix.motorfans.search.widget.SearchAllContentStationVO2;

public abstract class AppVhSearchAllContentStationBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected SearchAllContentStationItemInteract mItemInteract;

  @Bindable
  protected SearchAllContentStationVO2 mVo;

  /**
   * The local field count goes straight to ViewDataBinding;
   * AppVhSearchAllContentStationBindingImpl passes 0 because it tracks no observable fields.
   */
  protected AppVhSearchAllContentStationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass decides whether storing a value also schedules a rebind; the getter below only
   * reads the field back.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable SearchAllContentStationItemInteract itemInteract);

  @Nullable
  public SearchAllContentStationItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable SearchAllContentStationVO2 vo);

  @Nullable
  public SearchAllContentStationVO2 getVo() {
    return mVo;
  }

  /**
   * Uses the library's default binding component. With attachToRoot false, root only supplies
   * layout parameters and the new view is not added to it.
   */
  @NonNull
  public static AppVhSearchAllContentStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSearchAllContentStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSearchAllContentStationBinding>inflateInternal(inflater, R.layout.app_vh_search_all_content_station, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static AppVhSearchAllContentStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSearchAllContentStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhSearchAllContentStationBinding>inflateInternal(inflater, R.layout.app_vh_search_all_content_station, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the cast in the
   * overload below assumes the view really came from app_vh_search_all_content_station.
   */
  public static AppVhSearchAllContentStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSearchAllContentStationBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhSearchAllContentStationBinding)bind(component, view, R.layout.app_vh_search_all_content_station);
  }
}
