/*
 * Exposes the views of the fragment_agency_rental layout, a container FrameLayout, a RecyclerView
 * and a TextView, as final public fields. Callers get an instance from inflate, which builds the
 * views from the layout, or from bind, which wraps a view that is already inflated. Both routes
 * end in ViewDataBinding with this layout's resource id, and they use DataBindingUtil's default
 * component when none is given. A concrete subclass finds the views and passes them in through the
 * protected constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class FragmentAgencyRentalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView vEmptyTV;

  protected FragmentAgencyRentalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer,
      RecyclerView recyclerView,
      TextView vEmptyTV) {
    // _localFieldCount goes to ViewDataBinding unchanged; the fields are final and set only here,
    // so the subclass must look up the views first.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.recyclerView = recyclerView;
    this.vEmptyTV = vEmptyTV;
  }

  @NonNull
  public static FragmentAgencyRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAgencyRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the view comes back unattached, and root only supplies layout
    // params, as LayoutInflater does.
    return ViewDataBinding.<FragmentAgencyRentalBinding>inflateInternal(inflater, R.layout.fragment_agency_rental, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAgencyRentalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAgencyRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the view is built without parent layout
    // params.
    return ViewDataBinding.<FragmentAgencyRentalBinding>inflateInternal(inflater, R.layout.fragment_agency_rental, null, false, component);
  }

  public static FragmentAgencyRentalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgencyRentalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_agency_rental, since
    // ViewDataBinding.bind chooses the binding class by this layout id.
    return (FragmentAgencyRentalBinding)bind(component, view, R.layout.fragment_agency_rental);
  }
}
