/*
 * Declares the typed binding for the app_vh_voltage_container layout. It exposes a double-thumb
 * seek bar, a text view and a RecyclerView, alongside three bindable variables: an interaction
 * handler, a view holder and a value object. Every inflate and bind factory ends in
 * ViewDataBinding with this layout resource, using the default component unless one is given. A
 * subclass implements the abstract setters, and the getters return the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.view.DoubleButtonSeekBarExt2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.filter.widget.VoltageContainerItemInteract;
import com.ralrarix.motorfans.modules.carbarn.filter.widget.VoltageContainerVO2;

/**
 * Abstract, so the views can be reached through this type while a subclass controls how the
 * variables are applied.
 */
public abstract class AppVhVoltageContainerBinding extends ViewDataBinding {
  /**
   * The three view fields are final and set once in the constructor from views the subclass looked
   * up.
   */
  @NonNull
  public final DoubleButtonSeekBarExt2 motorFilterPopupPriceSeek;

  @NonNull
  public final TextView motorFilterPopupPriceTv;

  @NonNull
  public final RecyclerView motorFilterPopupRv;

  @Bindable
  public VoltageContainerItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public VoltageContainerVO2 mVo;

  /**
   * The subclass supplies the three views in a fixed argument order, so each must be the matching
   * type for its parameter.
   */
  public AppVhVoltageContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DoubleButtonSeekBarExt2 motorFilterPopupPriceSeek,
      TextView motorFilterPopupPriceTv, RecyclerView motorFilterPopupRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motorFilterPopupPriceSeek = motorFilterPopupPriceSeek;
    this.motorFilterPopupPriceTv = motorFilterPopupPriceTv;
    this.motorFilterPopupRv = motorFilterPopupRv;
  }

  /**
   * Each variable pairs an abstract setter with a getter that returns the stored field, or null if
   * none was set.
   */
  public abstract void setItemInteract(@Nullable VoltageContainerItemInteract itemInteract);

  @Nullable
  public VoltageContainerItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable VoltageContainerVO2 vo);

  @Nullable
  public VoltageContainerVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhVoltageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhVoltageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<AppVhVoltageContainerBinding>inflateInternal(inflater, R.layout.app_vh_voltage_container, null, false, component);
  }

  @NonNull
  public static AppVhVoltageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhVoltageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root during
    // inflation.
    return ViewDataBinding.<AppVhVoltageContainerBinding>inflateInternal(inflater, R.layout.app_vh_voltage_container, root, attachToRoot, component);
  }

  public static AppVhVoltageContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhVoltageContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from app_vh_voltage_container.
    return (AppVhVoltageContainerBinding)bind(component, view, R.layout.app_vh_voltage_container);
  }
}
