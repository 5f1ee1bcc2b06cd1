/*
 * Exposes a LinearLayoutCompat, a RecyclerView and a FixedSwipeRefreshLayout from
 * R.layout.fragment_license_business as public final fields. The static inflate and bind factories
 * all end in ViewDataBinding helpers that take the layout id. The shorter overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that take a component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout;

public abstract class FragmentLicenseBusinessBinding extends ViewDataBinding {
  /**
   * This and the next two fields are set once in the constructor from views the subclass found by
   * id, and they do not change afterwards.
   */
  @NonNull
  public final LinearLayoutCompat notifyTime;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FixedSwipeRefreshLayout refreshLayout;

  protected FragmentLicenseBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat notifyTime,
      RecyclerView recycler,
      FixedSwipeRefreshLayout refreshLayout) {
    // The local field count is forwarded so ViewDataBinding knows how many observable fields it
    // may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.notifyTime = notifyTime;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentLicenseBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component. Passing attachToRoot as false leaves adding the view to the
    // caller, while the parent still shapes the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLicenseBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and builds its binding, which is cast to this type.
    return ViewDataBinding.<FragmentLicenseBusinessBinding>inflateInternal(inflater, R.layout.fragment_license_business, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLicenseBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attaching, just like inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLicenseBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no container, the root's layout params are not resolved against a parent.
    return ViewDataBinding.<FragmentLicenseBusinessBinding>inflateInternal(inflater, R.layout.fragment_license_business, null, false, component);
  }

  public static FragmentLicenseBusinessBinding bind(@NonNull View view) {
    // This creates a binding for a view that is already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLicenseBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to create, and the result is cast back to
    // this type.
    return (FragmentLicenseBusinessBinding)bind(component, view, R.layout.fragment_license_business);
  }
}
