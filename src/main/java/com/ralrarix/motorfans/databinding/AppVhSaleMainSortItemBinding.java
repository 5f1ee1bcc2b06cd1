/*
 * Base binding for a sort-option row: a text view, an image and the LinearLayout around them, plus
 * three bindable variables (vo, itemInteract and vh). Subclasses set these through the abstract
 * setters. Every inflate and bind factory resolves to the app_vh_sale_main_sort_item layout, and
 * the variants without a component use the default binding component.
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
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleMainSortItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleMainSortItemVO2;

public abstract class AppVhSaleMainSortItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItem;

  @NonNull
  public final ImageView vItemIV;

  @NonNull
  public final LinearLayout vItemLL;

  @Bindable
  protected SaleMainSortItemItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected SaleMainSortItemVO2 mVo;

  /**
   * Receives the three views already found by the subclass and keeps them as final fields; the
   * local field count is passed unchanged to ViewDataBinding.
   */
  public AppVhSaleMainSortItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItem, ImageView vItemIV, LinearLayout vItemLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
    this.vItemIV = vItemIV;
    this.vItemLL = vItemLL;
  }

  /**
   * The setters are abstract so that the subclass can mark dirty bits and request a rebind when it
   * stores the value.
   */
  public abstract void setItemInteract(@Nullable SaleMainSortItemItemInteract ItemInteract);

  @Nullable
  public SaleMainSortItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder Vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable SaleMainSortItemVO2 Vo);

  @Nullable
  public SaleMainSortItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhSaleMainSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then inflates through the component overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleMainSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates the row layout, and the cast relies on that layout
    // producing a binding of this type.
    return (AppVhSaleMainSortItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_sale_main_sort_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSaleMainSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleMainSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false; the caller adds the returned root view
    // itself.
    return (AppVhSaleMainSortItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_sale_main_sort_item, null, false, component);
  }

  public static AppVhSaleMainSortItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSaleMainSortItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the view has to come from the
    // app_vh_sale_main_sort_item layout for the cast to hold.
    return (AppVhSaleMainSortItemBinding) ViewDataBinding.bind(component, view, R.layout.app_vh_sale_main_sort_item);
  }
}
