/*
 * Declares the typed binding for layout app_vh_hot_brand_zone_list. It exposes the layout's
 * RecyclerView and holds three bindable variables: a holder, a VO and an interaction callback.
 * Subclasses supply the setters for these variables. Static inflate overloads all pass this layout
 * id to ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The
 * overloads without a component argument fill it in with DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.zone.all.HotBrandZoneListVO2;

public abstract class AppVhHotBrandZoneListBinding extends ViewDataBinding {
  /**
   * This is the view with id recyclerView, handed in by the subclass constructor. It is final, so
   * it stays fixed for the life of the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass setters store the three variables here, and each getter returns the last value
   * set, or null if nothing was set.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected HotBrandZoneListVO2 mVo;

  @Bindable
  protected com.ralrarix.motorfans.modules.zone.all.HotBrandZoneListItemInteract mItemInteract;

  protected AppVhHotBrandZoneListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // _localFieldCount sizes the superclass table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable HotBrandZoneListVO2 vo);

  @Nullable
  public HotBrandZoneListVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.all.HotBrandZoneListItemInteract itemInteract);

  @Nullable
  public com.ralrarix.motorfans.modules.zone.all.HotBrandZoneListItemInteract getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhHotBrandZoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHotBrandZoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the same layout id. When root is null and attachToRoot is
    // false, as in the two-argument overload, the view gets no parent and no parent-derived layout
    // params until it is added somewhere.
    return ViewDataBinding.<AppVhHotBrandZoneListBinding>inflateInternal(inflater, R.layout.app_vh_hot_brand_zone_list, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhHotBrandZoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHotBrandZoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhHotBrandZoneListBinding>inflateInternal(inflater, R.layout.app_vh_hot_brand_zone_list, null, false, component);
  }

  public static AppVhHotBrandZoneListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhHotBrandZoneListBinding bind(@NonNull View view, @Nullable Object component) {
    // This call binds an existing view instead of inflating one. The cast fails if the binding
    // returned is not one of this type.
    return (AppVhHotBrandZoneListBinding)bind(component, view, R.layout.app_vh_hot_brand_zone_list);
  }
}
