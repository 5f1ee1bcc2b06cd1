/*
 * Base binding for the sale car detail explain row, exposing five views and three bound variables.
 * The five views are two frames, a linear layout, an image and a text view. They are fixed in the
 * constructor, so row code can change them directly, while vo, itemInteract and vh are set through
 * abstract setters that a concrete class implements. inflate and bind resolve that concrete class
 * from the layout resource.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCarDetailExplainItemInteract;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleCarDetailExplainVO2;

public abstract class AppVhSaleCarDetailExplainBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so each view reference stays tied to the inflated
   * layout for the binding's lifetime.
   */
  @NonNull
  public final FrameLayout ll1;

  @NonNull
  public final FrameLayout ll2;

  @NonNull
  public final LinearLayout vDrawLL;

  @NonNull
  public final ImageView vOpenCloseIV;

  @NonNull
  public final TextView vOpenCloseTV;

  @Bindable
  protected SaleCarDetailExplainVO2 mVo;

  @Bindable
  protected SaleCarDetailExplainItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Subclasses must pass the five views in this order. The two FrameLayout slots could be swapped
   * without any cast failure, which would silently assign the wrong frames.
   */
  protected AppVhSaleCarDetailExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ll1,
      FrameLayout ll2,
      LinearLayout vDrawLL,
      ImageView vOpenCloseIV,
      TextView vOpenCloseTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.vDrawLL = vDrawLL;
    this.vOpenCloseIV = vOpenCloseIV;
    this.vOpenCloseTV = vOpenCloseTV;
  }

  /**
   * getVo returns the last stored value, or null until the first call.
   */
  public abstract void setVo(@Nullable SaleCarDetailExplainVO2 vo);

  @Nullable
  public SaleCarDetailExplainVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable SaleCarDetailExplainItemInteract itemInteract);

  @Nullable
  public SaleCarDetailExplainItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhSaleCarDetailExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater: only when it is true is the new view added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleCarDetailExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSaleCarDetailExplainBinding>inflateInternal(inflater, R.layout.app_vh_sale_car_detail_explain, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSaleCarDetailExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleCarDetailExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no container layout parameters until it is added.
    return ViewDataBinding.<AppVhSaleCarDetailExplainBinding>inflateInternal(inflater, R.layout.app_vh_sale_car_detail_explain, null, false, component);
  }

  public static AppVhSaleCarDetailExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSaleCarDetailExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the car detail explain layout.
    return (AppVhSaleCarDetailExplainBinding)bind(component, view, R.layout.app_vh_sale_car_detail_explain);
  }
}
