/*
 * Declares the typed binding for the app_vh_zone_index_mine layout. It exposes the root
 * LinearLayout and the RecyclerView as final fields and holds three bindable variables: a view
 * holder, a ZoneIndexMineItemInteract callback and a ZoneIndexMineVO2. Every static inflate and
 * bind overload ends in the ViewDataBinding runtime with the same layout id, so that runtime
 * builds the returned object. The getters only read fields, so any change meant to reach the views
 * must go through the abstract setters.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexMineItemInteract;
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexMineVO2;

public abstract class AppVhZoneIndexMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public ZoneIndexMineItemInteract mItemInteract;

  @Bindable
  public ZoneIndexMineVO2 mVo;

  /**
   * The views arrive already resolved and cast by the implementation and are stored as given;
   * _localFieldCount goes straight to ViewDataBinding, and the implementation passes 0 because it
   * observes no fields.
   */
  public AppVhZoneIndexMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parent, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.recyclerView = recyclerView;
  }

  /**
   * The setters are abstract so the implementation decides which variables mark the binding dirty;
   * in the implementation only setVo requests a rebind.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setItemInteract(@Nullable ZoneIndexMineItemInteract itemInteract);

  public abstract void setVo(@Nullable ZoneIndexMineVO2 vo);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public ZoneIndexMineItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public ZoneIndexMineVO2 getVo() {
    return mVo;
  }

  /**
   * Uses the default component and otherwise behaves like the four-argument overload.
   */
  @NonNull
  public static AppVhZoneIndexMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhZoneIndexMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhZoneIndexMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to the runtime untyped, and the layout id fixes which XML is
    // inflated.
    return ViewDataBinding.<AppVhZoneIndexMineBinding>inflateInternal(inflater, R.layout.app_vh_zone_index_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhZoneIndexMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must place the
    // root view.
    return ViewDataBinding.<AppVhZoneIndexMineBinding>inflateInternal(inflater, R.layout.app_vh_zone_index_mine, null, false, component);
  }

  /**
   * Wraps a view that was already inflated elsewhere from this same layout instead of inflating a
   * new one.
   */
  public static AppVhZoneIndexMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhZoneIndexMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhZoneIndexMineBinding)bind(component, view, R.layout.app_vh_zone_index_mine);
  }
}
