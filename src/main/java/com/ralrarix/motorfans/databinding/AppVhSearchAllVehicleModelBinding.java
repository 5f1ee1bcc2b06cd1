/*
 * Declares the typed handle for the search vehicle model row layout: six view references (three
 * LinearLayouts, two TextViews and a RecyclerView) set by the subclass constructor, three bindable
 * variables, and static inflate and bind entry points. Every static method resolves to
 * app_vh_search_all_vehicle_model. Callers then fill the variables through the abstract setters
 * and read them back through the getters. The views are public final fields, so callers work on
 * them directly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.widget.SearchAllVehicleModelItemInteract;
import com.ralrarix.motorfans.search.widget.SearchAllVehicleModelVO2;

public abstract class AppVhSearchAllVehicleModelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBottomText;

  /**
   * Public fields written by the setter implementations; the getters return them unchanged, and
   * they stay null until a setter stores a value.
   */
  @Bindable
  public SearchAllVehicleModelItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public SearchAllVehicleModelVO2 mVo;

  /**
   * Only stores what it is given; the subclass supplies the six views and passes 0 for
   * _localFieldCount.
   */
  public AppVhSearchAllVehicleModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutLoading, LinearLayout llBottom,
      LinearLayout llLoading, TextView loadingText, RecyclerView recyclerView,
      TextView tvBottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.llBottom = llBottom;
    this.llLoading = llLoading;
    this.loadingText = loadingText;
    this.recyclerView = recyclerView;
    this.tvBottomText = tvBottomText;
  }

  public abstract void setItemInteract(
      @Nullable SearchAllVehicleModelItemInteract itemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setVo(@Nullable SearchAllVehicleModelVO2 vo);

  @Nullable
  public SearchAllVehicleModelItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public SearchAllVehicleModelVO2 getVo() {
    return mVo;
  }

  /**
   * The short overloads fill in DataBindingUtil's default component and fall through to the
   * deprecated variants below.
   */
  @NonNull
  public static AppVhSearchAllVehicleModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhSearchAllVehicleModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AppVhSearchAllVehicleModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSearchAllVehicleModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root, if any, only for layout parameters.
    return ViewDataBinding.<AppVhSearchAllVehicleModelBinding>inflateInternal(inflater, R.layout.app_vh_search_all_vehicle_model, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhSearchAllVehicleModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<AppVhSearchAllVehicleModelBinding>inflateInternal(inflater, R.layout.app_vh_search_all_vehicle_model, null, false, component);
  }

  @Deprecated
  public static AppVhSearchAllVehicleModelBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, or the cast fails.
    return (AppVhSearchAllVehicleModelBinding)bind(component, view, R.layout.app_vh_search_all_vehicle_model);
  }
}
