/*
 * Exposes five views of dialog_live_gift_energy_notify as public final fields: two ImageViews, two
 * TextViews and a RecyclerView. The inflate overloads build that layout with
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated ones that
 * take it.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

/**
 * Abstract, so a concrete subclass supplies the views; callers obtain one through inflate or bind.
 */
public abstract class DialogLiveGiftEnergyNotifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView vCloseIV;

  @NonNull
  public final ImageView vGiftIV;

  @NonNull
  public final TextView vGiftInfoTV;

  @NonNull
  public final TextView vTitleTV;

  @NonNull
  public final RecyclerView vViewedList;

  /**
   * Fields are assigned once here and are final, so each keeps the view it was given for the
   * binding's lifetime.
   */
  protected DialogLiveGiftEnergyNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vCloseIV,
      ImageView vGiftIV,
      TextView vGiftInfoTV,
      TextView vTitleTV,
      RecyclerView vViewedList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCloseIV = vCloseIV;
    this.vGiftIV = vGiftIV;
    this.vGiftInfoTV = vGiftInfoTV;
    this.vTitleTV = vTitleTV;
    this.vViewedList = vViewedList;
  }

  @NonNull
  public static DialogLiveGiftEnergyNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root right away; with false it only takes
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveGiftEnergyNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveGiftEnergyNotifyBinding>inflateInternal(inflater, R.layout.dialog_live_gift_energy_notify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveGiftEnergyNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must add getRoot() to a container before layout parameters
    // apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveGiftEnergyNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id tells inflateInternal which binding class to create.
    return ViewDataBinding.<DialogLiveGiftEnergyNotifyBinding>inflateInternal(inflater, R.layout.dialog_live_gift_energy_notify, null, false, component);
  }

  /**
   * Works only on a view whose tree was inflated from dialog_live_gift_energy_notify.
   */
  public static DialogLiveGiftEnergyNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveGiftEnergyNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind looking the binding up by the layout id given.
    return (DialogLiveGiftEnergyNotifyBinding)bind(component, view, R.layout.dialog_live_gift_energy_notify);
  }
}
