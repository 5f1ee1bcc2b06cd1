/*
 * Gives typed access to the views of the popup_carport_pick_more layout: a RecyclerView, a
 * TextView and a plain View. The Impl subclass supplies them in its constructor. Static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and bind overloads wrap an
 * existing view. Each falls back to DataBindingUtil's default component and casts the result to
 * this type.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class PopupCarportPickMoreBinding extends ViewDataBinding {
  /**
   * These fields are final and set once by the constructor from slots 1 to 3. vShadowView is typed
   * as View, so any view class under that id fits.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView vEnterTV;

  @NonNull
  public final View vShadowView;

  /**
   * Parameter order follows slot order, so the subclass must pass recycler, vEnterTV and
   * vShadowView in that order.
   */
  protected PopupCarportPickMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler,
      TextView vEnterTV,
      View vShadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.vEnterTV = vEnterTV;
    this.vShadowView = vShadowView;
  }

  @NonNull
  public static PopupCarportPickMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupCarportPickMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout parameters and does not receive the
    // view.
    return ViewDataBinding.<PopupCarportPickMoreBinding>inflateInternal(inflater, R.layout.popup_carport_pick_more, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCarportPickMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupCarportPickMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the caller must place the returned root.
    return ViewDataBinding.<PopupCarportPickMoreBinding>inflateInternal(inflater, R.layout.popup_carport_pick_more, null, false, component);
  }

  public static PopupCarportPickMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCarportPickMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding; the cast assumes view was inflated from
    // popup_carport_pick_more.
    return (PopupCarportPickMoreBinding)bind(component, view, R.layout.popup_carport_pick_more);
  }
}
