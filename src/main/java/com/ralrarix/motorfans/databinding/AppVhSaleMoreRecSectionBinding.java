/*
 * Declares the binding contract for the app_vh_sale_more_rec_section layout, with two bindable
 * variables: a view holder and a section VO. A concrete subclass supplies the setters, and the
 * getters return whatever that subclass stored in the fields. The short inflate and bind overloads
 * add DataBindingUtil's default component and pass through to the deprecated overloads. Those hand
 * the layout id to ViewDataBinding.inflateInternal or bind.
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
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleMoreRecSectionVO2;

public abstract class AppVhSaleMoreRecSectionBinding extends ViewDataBinding {
  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public SaleMoreRecSectionVO2 mVo;

  public AppVhSaleMoreRecSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so whether and when getVh reflects a new holder depends on the implementing subclass
   * writing mVh.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable SaleMoreRecSectionVO2 vo);

  @Nullable
  public SaleMoreRecSectionVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhSaleMoreRecSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhSaleMoreRecSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhSaleMoreRecSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhSaleMoreRecSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_sale_more_rec_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhSaleMoreRecSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhSaleMoreRecSectionBinding>inflateInternal(inflater, R.layout.app_vh_sale_more_rec_section, null, false, component);
  }

  @Deprecated
  public static AppVhSaleMoreRecSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an app_vh_sale_more_rec_section layout. The result of bind is
    // cast to this class.
    return (AppVhSaleMoreRecSectionBinding)bind(component, view, R.layout.app_vh_sale_more_rec_section);
  }
}
