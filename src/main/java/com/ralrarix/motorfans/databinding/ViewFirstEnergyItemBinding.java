/*
 * Wraps the view_first_energy_item layout, which exposes a title and a value text view and
 * declares one bindable DiscountDetailsData. inflate builds a fresh item from the layout and bind
 * wraps an existing one. Both use DataBindingUtil.getDefaultComponent() when no component is
 * given. The subclass supplies setVo.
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
import com.ralrarix.motorfans.modules.mall.shopping.DiscountDetailsData;

public abstract class ViewFirstEnergyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  @Bindable
  public DiscountDetailsData mVo;

  /**
   * title and value arrive already resolved by the subclass, in the order of its casts.
   */
  public ViewFirstEnergyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.value = value;
  }

  public abstract void setVo(@Nullable DiscountDetailsData vo);

  @Nullable
  public DiscountDetailsData getVo() {
    return mVo;
  }

  @NonNull
  public static ViewFirstEnergyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFirstEnergyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides, as in LayoutInflater.inflate, whether the item is added to root or
    // only takes root's layout parameters.
    return ViewDataBinding.<ViewFirstEnergyItemBinding>inflateInternal(inflater, R.layout.view_first_energy_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFirstEnergyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFirstEnergyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the item detached, with no parent, so the caller must add it to a container.
    return ViewDataBinding.<ViewFirstEnergyItemBinding>inflateInternal(inflater, R.layout.view_first_energy_item, null, false, component);
  }

  public static ViewFirstEnergyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFirstEnergyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from view_first_energy_item.
    return (ViewFirstEnergyItemBinding)bind(component, view, R.layout.view_first_energy_item);
  }
}
