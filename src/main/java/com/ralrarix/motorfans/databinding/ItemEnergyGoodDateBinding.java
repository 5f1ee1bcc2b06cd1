/*
 * Holds six view handles and one bindable DiscountDetailsData value for the item_energy_good_date
 * layout. Callers create it through the static inflate or bind factories and then pass data with
 * setVo. setVo is abstract, so how the value reaches the views is left to a concrete subclass.
 * getVo returns whatever mVo holds. The view fields are final and set once in the constructor.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.mall.shopping.DiscountDetailsData;

public abstract class ItemEnergyGoodDateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat carLayout;

  @NonNull
  public final LinearLayout cardBg;

  @NonNull
  public final TextView dataTv;

  @NonNull
  public final ImageView dateEnergyIcon;

  @NonNull
  public final View dot;

  @NonNull
  public final TextView energyCount;

  @Bindable
  protected DiscountDetailsData mVo;

  protected ItemEnergyGoodDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat carLayout,
      LinearLayout cardBg,
      TextView dataTv,
      ImageView dateEnergyIcon,
      View dot,
      TextView energyCount) {
    // _localFieldCount is the number of observable fields the base class tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.carLayout = carLayout;
    this.cardBg = cardBg;
    this.dataTv = dataTv;
    this.dateEnergyIcon = dateEnergyIcon;
    this.dot = dot;
    this.energyCount = energyCount;
  }

  /**
   * Abstract and nullable: a subclass decides what storing the value does to the views.
   */
  public abstract void setVo(@Nullable DiscountDetailsData vo);

  @Nullable
  public DiscountDetailsData getVo() {
    // Returns the last stored value, or null, without starting a rebind.
    return mVo;
  }

  @NonNull
  public static ItemEnergyGoodDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root gives layout params, and attachToRoot true also adds the
    // tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEnergyGoodDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes the inflated XML; the cast to ItemEnergyGoodDateBinding holds only for
    // it.
    return ViewDataBinding.<ItemEnergyGoodDateBinding>inflateInternal(inflater, R.layout.item_energy_good_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEnergyGoodDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEnergyGoodDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the caller attaches the returned root.
    return ViewDataBinding.<ItemEnergyGoodDateBinding>inflateInternal(inflater, R.layout.item_energy_good_date, null, false, component);
  }

  public static ItemEnergyGoodDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnergyGoodDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_energy_good_date.
    return (ItemEnergyGoodDateBinding)bind(component, view, R.layout.item_energy_good_date);
  }
}
