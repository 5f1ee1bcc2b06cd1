/*
 * Holds the final references to five views of a dialog layout, among them a RecyclerView, and the
 * static methods that inflate or bind it. The constructor stores each view once. The
 * component-free overloads pass DataBindingUtil's default component to the deprecated ones that
 * use R.layout.dialog_carport_contract.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class DialogCarportContractBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout vContentFL;

  @NonNull
  public final LinearLayout vContentLL;

  /**
   * A RecyclerView whose adapter and layout manager are not set by this binding.
   */
  @NonNull
  public final RecyclerView vLiveGoodsRV;

  /**
   * Typed as FrameLayout, so the view at this id must be one.
   */
  @NonNull
  public final FrameLayout vRightCloseIV;

  @NonNull
  public final View vShadowView;

  /**
   * Views arrive in slot order 1 to 5 of the concrete binding; a local field count of zero means
   * no observed data.
   */
  protected DialogCarportContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout vContentFL,
      LinearLayout vContentLL,
      RecyclerView vLiveGoodsRV,
      FrameLayout vRightCloseIV,
      View vShadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vContentFL = vContentFL;
    this.vContentLL = vContentLL;
    this.vLiveGoodsRV = vLiveGoodsRV;
    this.vRightCloseIV = vRightCloseIV;
    this.vShadowView = vShadowView;
  }

  @NonNull
  public static DialogCarportContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCarportContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root, possibly null, only for layout
    // params.
    return ViewDataBinding.<DialogCarportContractBinding>inflateInternal(inflater, R.layout.dialog_carport_contract, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCarportContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCarportContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned root unattached.
    return ViewDataBinding.<DialogCarportContractBinding>inflateInternal(inflater, R.layout.dialog_carport_contract, null, false, component);
  }

  public static DialogCarportContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCarportContractBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (DialogCarportContractBinding)bind(component, view, R.layout.dialog_carport_contract);
  }
}
