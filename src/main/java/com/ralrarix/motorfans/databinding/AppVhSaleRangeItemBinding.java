/*
 * Declares the binding contract for the app_vh_sale_range_item layout, with three bindable
 * variables: a handler, the view holder and a range item VO. The setters are abstract and
 * implemented by a subclass, while the getters only return the stored fields. The short inflate
 * and bind overloads add DataBindingUtil's default component and defer to the deprecated
 * overloads. Those pass the layout id to ViewDataBinding.inflateInternal or bind.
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
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleRangeItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleRangeItemVO2;

public abstract class AppVhSaleRangeItemBinding extends ViewDataBinding {
  /**
   * Receives removal clicks. The implementing binding passes it only the VO, with no position.
   */
  @Bindable
  public SaleRangeItemItemInteract mItemInteract;

  /**
   * Kept as a bindable variable here, although the range item binding shown does not read it to
   * build any view or click.
   */
  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public SaleRangeItemVO2 mVo;

  public AppVhSaleRangeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so whether a new value triggers a rebind is decided by the subclass.
   */
  public abstract void setItemInteract(@Nullable SaleRangeItemItemInteract itemInteract);

  @Nullable
  public SaleRangeItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable SaleRangeItemVO2 vo);

  @Nullable
  public SaleRangeItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhSaleRangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root immediately. With false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhSaleRangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must insert getRoot() into a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhSaleRangeItemBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of an app_vh_sale_range_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhSaleRangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_sale_range_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhSaleRangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhSaleRangeItemBinding>inflateInternal(inflater, R.layout.app_vh_sale_range_item, null, false, component);
  }

  @Deprecated
  public static AppVhSaleRangeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the view is cast to this class, so it must come from the same layout.
    return (AppVhSaleRangeItemBinding)bind(component, view, R.layout.app_vh_sale_range_item);
  }
}
