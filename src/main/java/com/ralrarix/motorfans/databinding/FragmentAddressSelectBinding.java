/*
 * Binding for the fragment_address_select layout that exposes eight views: five TextViews, the
 * LinearLayout locationLayout, a RecyclerView and a SideBar. No bindable variable is declared, so
 * callers fill the views directly through the final fields. The static factories inflate
 * R.layout.fragment_address_select or bind a view already inflated from it. The overloads without
 * a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.SideBar;

public abstract class FragmentAddressSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView countyName;

  @NonNull
  public final TextView localAddress;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final TextView provinceName;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SideBar sidebar;

  @NonNull
  public final TextView useLocalAddress;

  /**
   * Stores each view in the field of the same name. _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  public FragmentAddressSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cityName, TextView countyName, TextView localAddress,
      LinearLayout locationLayout, TextView provinceName, RecyclerView recycler, SideBar sidebar,
      TextView useLocalAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityName = cityName;
    this.countyName = countyName;
    this.localAddress = localAddress;
    this.locationLayout = locationLayout;
    this.provinceName = provinceName;
    this.recycler = recycler;
    this.sidebar = sidebar;
    this.useLocalAddress = useLocalAddress;
  }

  /**
   * The view has to come from fragment_address_select, because the layout id used below is fixed.
   */
  public static FragmentAddressSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through unchanged. With attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The data binding library picks the binding class by the layout id, and the result is cast to
   * this type.
   */
  @Deprecated
  public static FragmentAddressSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddressSelectBinding)ViewDataBinding.<FragmentAddressSelectBinding>bind(component, view, R.layout.fragment_address_select);
  }

  /**
   * Every inflate overload that takes a parent reaches this call to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressSelectBinding>inflateInternal(inflater, R.layout.fragment_address_select, root, attachToRoot, component);
  }

  /**
   * Shortcut that inflates with no parent and the default component.
   */
  @NonNull
  public static FragmentAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must add the returned root view to
   * a container.
   */
  @Deprecated
  @NonNull
  public static FragmentAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressSelectBinding>inflateInternal(inflater, R.layout.fragment_address_select, null, false, component);
  }
}
