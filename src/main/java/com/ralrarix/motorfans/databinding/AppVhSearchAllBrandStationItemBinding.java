/*
 * Declares the typed binding for the app_vh_search_all_brand_station_item layout. It holds a
 * MotorActPriceView field and three bindable variables (holder, view object and interaction
 * handler) with getters and abstract setters, plus static factories. The implementation decides
 * what each setter triggers. The inflate and bind overloads all go to ViewDataBinding with this
 * layout id, filling in DataBindingUtil's default component when none is passed.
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
import com.ralrarix.motorfans.common.MotorActPriceView;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.widget.SearchAllBrandStationItemItemInteract;
import com.ralrarix.motorfans.search.widget.SearchAllBrandStationItemVO2;

public abstract class AppVhSearchAllBrandStationItemBinding extends ViewDataBinding {
  /**
   * Assigned once from the constructor argument, and public, unlike the row's other views, which
   * the implementation keeps private.
   */
  @NonNull
  public final MotorActPriceView tvPriceOrState;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Getters return these fields directly, so they are null until the matching setter has run.
   */
  @Bindable
  protected SearchAllBrandStationItemVO2 mVo;

  @Bindable
  protected SearchAllBrandStationItemItemInteract mItemInteract;

  /**
   * Receives the price view as an extra argument because the subclass finds it through an id
   * mapping.
   */
  protected AppVhSearchAllBrandStationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotorActPriceView tvPriceOrState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPriceOrState = tvPriceOrState;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable SearchAllBrandStationItemVO2 vo);

  @Nullable
  public SearchAllBrandStationItemVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable SearchAllBrandStationItemItemInteract itemInteract);

  @Nullable
  public SearchAllBrandStationItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhSearchAllBrandStationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSearchAllBrandStationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSearchAllBrandStationItemBinding>inflateInternal(inflater, R.layout.app_vh_search_all_brand_station_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSearchAllBrandStationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSearchAllBrandStationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no layout params are applied on inflation.
    return ViewDataBinding.<AppVhSearchAllBrandStationItemBinding>inflateInternal(inflater, R.layout.app_vh_search_all_brand_station_item, null, false, component);
  }

  public static AppVhSearchAllBrandStationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSearchAllBrandStationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding that is returned for this layout id.
    return (AppVhSearchAllBrandStationItemBinding)bind(component, view, R.layout.app_vh_search_all_brand_station_item);
  }
}
