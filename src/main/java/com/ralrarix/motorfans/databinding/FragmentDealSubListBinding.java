/*
 * Exposes the RecyclerView of R.layout.fragment_deal_sub_list to callers. Static inflate and bind
 * factories return this abstract type, and each one ends in a ViewDataBinding helper that receives
 * the layout id. The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class FragmentDealSubListBinding extends ViewDataBinding {
  /**
   * This field is assigned once in the constructor from the view that the subclass matched by id.
   */
  @NonNull
  public final RecyclerView vRecyclerView;

  protected FragmentDealSubListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vRecyclerView) {
    // The local field count is passed straight through, so the base class can size its listener
    // storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.vRecyclerView = vRecyclerView;
  }

  @NonNull
  public static FragmentDealSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used here; pass attachToRoot as false when the parent must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDealSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding inflateInternal builds.
    return ViewDataBinding.<FragmentDealSubListBinding>inflateInternal(inflater, R.layout.fragment_deal_sub_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDealSubListBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attaching; it is equivalent to inflate(inflater, null,
    // false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDealSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout params are not resolved against any container.
    return ViewDataBinding.<FragmentDealSubListBinding>inflateInternal(inflater, R.layout.fragment_deal_sub_list, null, false, component);
  }

  public static FragmentDealSubListBinding bind(@NonNull View view) {
    // This builds a binding over an already inflated view from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDealSubListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id steers the lookup to this layout's binding class before the cast.
    return (FragmentDealSubListBinding)bind(component, view, R.layout.fragment_deal_sub_list);
  }
}
