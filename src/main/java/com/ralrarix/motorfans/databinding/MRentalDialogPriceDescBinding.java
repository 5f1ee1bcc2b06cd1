/*
 * Exposes five child views of the m_rental_dialog_price_desc layout as final non-null fields: an
 * ImageView, two TextViews and two RecyclerViews. Static factories inflate the layout or bind to a
 * view already inflated from it. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the @Deprecated overload that takes one.
 * That overload passes the layout id to ViewDataBinding, which builds the binding and calls the
 * constructor with the views in a fixed positional order.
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

public abstract class MRentalDialogPriceDescBinding extends ViewDataBinding {
  /**
   * This and the other four view fields are set only by the constructor and never reassigned.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView vDepositAmount;

  /**
   * vFestivalRV and vNormalPriceRV share the RecyclerView type, so only their position in the
   * constructor call tells them apart.
   */
  @NonNull
  public final RecyclerView vFestivalRV;

  @NonNull
  public final RecyclerView vNormalPriceRV;

  @NonNull
  public final TextView vSesameScoreTV;

  /**
   * Views arrive in this order: ivDelete, vDepositAmount, vFestivalRV, vNormalPriceRV,
   * vSesameScoreTV. Swapping two arguments of the same type would compile but store the wrong
   * view.
   */
  protected MRentalDialogPriceDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete,
      TextView vDepositAmount,
      RecyclerView vFestivalRV,
      RecyclerView vNormalPriceRV,
      TextView vSesameScoreTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.vDepositAmount = vDepositAmount;
    this.vFestivalRV = vFestivalRV;
    this.vNormalPriceRV = vNormalPriceRV;
    this.vSesameScoreTV = vSesameScoreTV;
  }

  @NonNull
  public static MRentalDialogPriceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated tree is
    // also added as root's child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MRentalDialogPriceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MRentalDialogPriceDescBinding>inflateInternal(inflater, R.layout.m_rental_dialog_price_desc, root, attachToRoot, component);
  }

  @NonNull
  public static MRentalDialogPriceDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MRentalDialogPriceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned view lacks parent layout
    // params until it is added.
    return ViewDataBinding.<MRentalDialogPriceDescBinding>inflateInternal(inflater, R.layout.m_rental_dialog_price_desc, null, false, component);
  }

  public static MRentalDialogPriceDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MRentalDialogPriceDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an m_rental_dialog_price_desc inflation,
    // because the layout id decides which binding bind builds.
    return (MRentalDialogPriceDescBinding)bind(component, view, R.layout.m_rental_dialog_price_desc);
  }
}
