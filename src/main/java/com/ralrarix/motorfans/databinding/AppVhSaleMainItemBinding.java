/*
 * Declares the typed binding for the app_vh_sale_main_item layout. It exposes a TextView and a
 * FlexboxLayout, plus three bindable variables with getters and abstract setters. The constructor
 * stores both views as the subclass passes them. The inflate and bind overloads all reach
 * ViewDataBinding with the one layout id, using DataBindingUtil's default component when none is
 * given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.vh.SaleMainItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.vh.SaleMainItemVO2;

import com.google.android.flexbox.FlexboxLayout;

public abstract class AppVhSaleMainItemBinding extends ViewDataBinding {
  /**
   * Both view fields are final and non-null, and each is assigned once in the constructor from the
   * subclass's mapping.
   */
  @NonNull
  public final TextView vCarNameTV;

  @NonNull
  public final FlexboxLayout vFlexboxLayout;

  @Bindable
  protected SaleMainItemItemInteract mItemInteract;

  @Bindable
  protected SaleMainItemVO2 mVo;

  /**
   * Like mItemInteract and mVo, this holder field stays null until its setter runs, and its getter
   * returns it directly.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The two view arguments are stored before any setter can run, so code using the binding sees
   * them as soon as it exists.
   */
  protected AppVhSaleMainItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vCarNameTV,
      FlexboxLayout vFlexboxLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCarNameTV = vCarNameTV;
    this.vFlexboxLayout = vFlexboxLayout;
  }

  public abstract void setItemInteract(@Nullable SaleMainItemItemInteract itemInteract);

  @Nullable
  public SaleMainItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable SaleMainItemVO2 vo);

  @Nullable
  public SaleMainItemVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhSaleMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent so layout params come from it, and attachToRoot decides whether the view
    // is also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSaleMainItemBinding>inflateInternal(inflater, R.layout.app_vh_sale_main_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSaleMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, and attachToRoot is fixed at false.
    return ViewDataBinding.<AppVhSaleMainItemBinding>inflateInternal(inflater, R.layout.app_vh_sale_main_item, null, false, component);
  }

  public static AppVhSaleMainItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSaleMainItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (AppVhSaleMainItemBinding)bind(component, view, R.layout.app_vh_sale_main_item);
  }
}
