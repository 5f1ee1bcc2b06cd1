/*
 * Base binding for the sale city list row, holding an interaction handler, the adapter view holder
 * and a value object but no public view fields. The concrete class behind the layout resource
 * implements the three setters, and the getters return the stored values, or null before they are
 * set. inflate and bind create or attach that class.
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
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCityItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCityItemVO2;

public abstract class AppVhSaleCityItemBinding extends ViewDataBinding {
  @Bindable
  protected SaleCityItemItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected SaleCityItemVO2 mVo;

  protected AppVhSaleCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The count is forwarded unchanged, and the base class uses it to size its table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemInteract(@Nullable SaleCityItemItemInteract itemInteract);

  @Nullable
  public SaleCityItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable SaleCityItemVO2 vo);

  @Nullable
  public SaleCityItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhSaleCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and root only supplies layout parameters unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSaleCityItemBinding>inflateInternal(inflater, R.layout.app_vh_sale_city_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSaleCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached row, so the caller attaches the root view.
    return ViewDataBinding.<AppVhSaleCityItemBinding>inflateInternal(inflater, R.layout.app_vh_sale_city_item, null, false, component);
  }

  public static AppVhSaleCityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSaleCityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from the sale city row layout.
    return (AppVhSaleCityItemBinding)bind(component, view, R.layout.app_vh_sale_city_item);
  }
}
