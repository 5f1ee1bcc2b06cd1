/*
 * Exposes the single RecyclerView of the fragment_agency_sub_service layout as a final public
 * field. Instances come from inflate, which builds the views from the layout, or from bind, which
 * wraps a view already inflated from it. Every overload ends in ViewDataBinding with this layout's
 * resource id, and uses DataBindingUtil's default component when none is given. A subclass looks
 * up the RecyclerView and passes it in through the protected constructor.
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

public abstract class FragmentAgencySubServiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentAgencySubServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // _localFieldCount passes straight to ViewDataBinding; recyclerView is final and set only
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentAgencySubServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAgencySubServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is returned
    // unattached.
    return ViewDataBinding.<FragmentAgencySubServiceBinding>inflateInternal(inflater, R.layout.fragment_agency_sub_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAgencySubServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAgencySubServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentAgencySubServiceBinding>inflateInternal(inflater, R.layout.fragment_agency_sub_service, null, false, component);
  }

  public static FragmentAgencySubServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgencySubServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from fragment_agency_sub_service, because
    // ViewDataBinding.bind picks the binding class by this layout id.
    return (FragmentAgencySubServiceBinding)bind(component, view, R.layout.fragment_agency_sub_service);
  }
}
