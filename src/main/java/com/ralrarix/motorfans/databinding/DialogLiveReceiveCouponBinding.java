/*
 * Gives typed access to the views of the dialog_live_receive_coupon layout: a close button, a
 * bottom-sheet frame, a container, a text view and a recycler view. Callers get an instance in one
 * of two ways. They inflate the layout through a static inflate overload, or they attach to a view
 * that is already inflated through bind. Both routes end in ViewDataBinding helpers keyed on the
 * same layout resource. A subclass passes the view references to the protected constructor, which
 * stores them in final fields, so they are fixed once construction returns.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class DialogLiveReceiveCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final LinearLayout vContainer;

  @NonNull
  public final TextView vPromiseTV;

  @NonNull
  public final RecyclerView vRecyclerView;

  protected DialogLiveReceiveCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn,
      FrameLayout designBottomSheet,
      LinearLayout vContainer,
      TextView vPromiseTV,
      RecyclerView vRecyclerView) {
    // The superclass sizes its table of observed fields from _localFieldCount. The views are then
    // stored in the order the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.designBottomSheet = designBottomSheet;
    this.vContainer = vContainer;
    this.vPromiseTV = vPromiseTV;
    this.vRecyclerView = vRecyclerView;
  }

  @NonNull
  public static DialogLiveReceiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload is the four-argument one called with DataBindingUtil's default component. When
    // attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveReceiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is hard-wired here, so every inflate overload produces views from the same
    // layout.
    return ViewDataBinding.<DialogLiveReceiveCouponBinding>inflateInternal(inflater, R.layout.dialog_live_receive_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveReceiveCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveReceiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view gets no parent layout params and is
    // attached nowhere. The caller must add getRoot() to a parent itself.
    return ViewDataBinding.<DialogLiveReceiveCouponBinding>inflateInternal(inflater, R.layout.dialog_live_receive_coupon, null, false, component);
  }

  public static DialogLiveReceiveCouponBinding bind(@NonNull View view) {
    // Reuses the default component, which mirrors the parameterless inflate path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveReceiveCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against this layout id and casts the result to this type.
    return (DialogLiveReceiveCouponBinding)bind(component, view, R.layout.dialog_live_receive_coupon);
  }
}
