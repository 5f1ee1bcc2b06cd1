/*
 * Holds the views and bound variables for the app_vh_gasoline_oil_price_item layout. It exposes
 * the ConstraintLayout container and the three TextViews tvDiscount, tvOri and tvPrice. inflate
 * and bind pick a DataBindingComponent, using DataBindingUtil.getDefaultComponent() when the
 * caller gives none, and ViewDataBinding builds the concrete subclass from the layout id. The
 * itemInteract, vo and vh values live in protected fields that the subclass's setters fill and the
 * getters read.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.map.vovh.GasolineOilPriceItemVO2;
import com.ralrarix.motorfans.map.vovh.ItemInteract;

public abstract class AppVhGasolineOilPriceItemBinding extends ViewDataBinding {
  /**
   * The constructor assigns each view field once from the inflated tree, and none is reassigned
   * afterwards.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOri;

  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected ItemInteract mItemInteract;

  @Bindable
  protected GasolineOilPriceItemVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The view arguments arrive in a fixed order: container, tvDiscount, tvOri, tvPrice. The
   * constructor assigns them to the matching fields in that order.
   */
  protected AppVhGasolineOilPriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container,
      TextView tvDiscount,
      TextView tvOri,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvDiscount = tvDiscount;
    this.tvOri = tvOri;
    this.tvPrice = tvPrice;
  }

  public abstract void setItemInteract(@Nullable ItemInteract itemInteract);

  @Nullable
  public ItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable GasolineOilPriceItemVO2 vo);

  @Nullable
  public GasolineOilPriceItemVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Delegates to the four-argument overload with the default component. root supplies layout
   * params, and attachToRoot decides whether the view is added to root at once.
   */
  @NonNull
  public static AppVhGasolineOilPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhGasolineOilPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhGasolineOilPriceItemBinding>inflateInternal(inflater, R.layout.app_vh_gasoline_oil_price_item, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false. The caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static AppVhGasolineOilPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhGasolineOilPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhGasolineOilPriceItemBinding>inflateInternal(inflater, R.layout.app_vh_gasoline_oil_price_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout. The two-argument overload casts the library's
   * result to this type.
   */
  public static AppVhGasolineOilPriceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhGasolineOilPriceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhGasolineOilPriceItemBinding)bind(component, view, R.layout.app_vh_gasoline_oil_price_item);
  }
}
