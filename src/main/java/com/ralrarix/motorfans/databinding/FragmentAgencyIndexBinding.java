/*
 * Gives typed access to the container FrameLayout and the RecyclerView of the
 * fragment_agency_index layout, and offers static factories that inflate that layout or wrap a
 * root already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component to their deprecated twins, and ViewDataBinding uses the layout id to build the
 * concrete subclass.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

/**
 * Abstract, so instances come only from the static factories below.
 */
public abstract class FragmentAgencyIndexBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both views are stored once in declaration order, and the subclass passes 0 observable fields.
   */
  protected FragmentAgencyIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot false, a fragment can return the root from its view-creation callback while
   * the parent supplies its layout params.
   */
  @NonNull
  public static FragmentAgencyIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAgencyIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAgencyIndexBinding>inflateInternal(inflater, R.layout.fragment_agency_index, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the root's layout attributes stay unresolved until the caller attaches it.
   */
  @NonNull
  public static FragmentAgencyIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAgencyIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAgencyIndexBinding>inflateInternal(inflater, R.layout.fragment_agency_index, null, false, component);
  }

  /**
   * The view must be the root of fragment_agency_index, because the binding class is looked up by
   * layout id.
   */
  public static FragmentAgencyIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgencyIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic ViewDataBinding result to this class.
    return (FragmentAgencyIndexBinding)bind(component, view, R.layout.fragment_agency_index);
  }
}
