/*
 * Holds the view references of a bottom sheet layout and one bindable SaleDetailEntity variable,
 * plus the static factories that create the binding. The constructor stores each found view once
 * and leaves mEntity null. getEntity reads mEntity back, and setEntity is left to a subclass. The
 * component-free inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated ones, which use R.layout.dialog_bottomsheet_sale_detail.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.carbarn.bean.SaleDetailEntity;

import com.google.android.flexbox.FlexboxLayout;

public abstract class DialogBottomsheetSaleDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView vCloseIV;

  @NonNull
  public final LinearLayout vColorLL;

  @NonNull
  public final TextView vColorTitle;

  @NonNull
  public final LinearLayout vContainer;

  /**
   * A FlexboxLayout from the Google flexbox library, which wraps its children onto new lines when
   * they do not fit.
   */
  @NonNull
  public final FlexboxLayout vFlexboxLayout;

  @NonNull
  public final LinearLayout vFqLL;

  @NonNull
  public final TextView vHintTV;

  @NonNull
  public final TextView vOrderPayTV;

  @NonNull
  public final TextView vOrderTV;

  @NonNull
  public final RecyclerView vPayRV;

  @NonNull
  public final TextView vPriceTV;

  @NonNull
  public final TextView vSelectInfo;

  @NonNull
  public final RecyclerView vShopRV;

  @NonNull
  public final TextView vShopTitleTV;

  @Bindable
  protected SaleDetailEntity mEntity;

  /**
   * _localFieldCount goes straight to the parent and fixes how many observable slots it keeps for
   * this binding.
   */
  protected DialogBottomsheetSaleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vCloseIV,
      LinearLayout vColorLL,
      TextView vColorTitle,
      LinearLayout vContainer,
      FlexboxLayout vFlexboxLayout,
      LinearLayout vFqLL,
      TextView vHintTV,
      TextView vOrderPayTV,
      TextView vOrderTV,
      RecyclerView vPayRV,
      TextView vPriceTV,
      TextView vSelectInfo,
      RecyclerView vShopRV,
      TextView vShopTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCloseIV = vCloseIV;
    this.vColorLL = vColorLL;
    this.vColorTitle = vColorTitle;
    this.vContainer = vContainer;
    this.vFlexboxLayout = vFlexboxLayout;
    this.vFqLL = vFqLL;
    this.vHintTV = vHintTV;
    this.vOrderPayTV = vOrderPayTV;
    this.vOrderTV = vOrderTV;
    this.vPayRV = vPayRV;
    this.vPriceTV = vPriceTV;
    this.vSelectInfo = vSelectInfo;
    this.vShopRV = vShopRV;
    this.vShopTitleTV = vShopTitleTV;
  }

  /**
   * Left abstract; the concrete binding decides how a new entity, which may be null, is stored and
   * applied.
   */
  public abstract void setEntity(@Nullable SaleDetailEntity entity);

  @Nullable
  public SaleDetailEntity getEntity() {
    // Returns null before any entity has been stored.
    return mEntity;
  }

  @NonNull
  public static DialogBottomsheetSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomsheetSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or whether root only lends
    // layout params.
    return ViewDataBinding.<DialogBottomsheetSaleDetailBinding>inflateInternal(inflater, R.layout.dialog_bottomsheet_sale_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomsheetSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomsheetSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root returned is unattached.
    return ViewDataBinding.<DialogBottomsheetSaleDetailBinding>inflateInternal(inflater, R.layout.dialog_bottomsheet_sale_detail, null, false, component);
  }

  public static DialogBottomsheetSaleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomsheetSaleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this same layout.
    return (DialogBottomsheetSaleDetailBinding)bind(component, view, R.layout.dialog_bottomsheet_sale_detail);
  }
}
