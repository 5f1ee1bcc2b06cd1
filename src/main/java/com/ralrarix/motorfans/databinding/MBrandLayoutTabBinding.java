/*
 * Gives typed access to the one TextView in the m_brand_layout_tab layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards
 * to its @Deprecated component-taking twin. That twin hands the layout id to ViewDataBinding's
 * inflateInternal or bind, which builds the binding object and passes the located view into the
 * constructor.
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

import com.ralrarix.motorfans.R;

public abstract class MBrandLayoutTabBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so it points at the same view for the life of the
   * binding.
   */
  @NonNull
  public final TextView tvTabTitle;

  protected MBrandLayoutTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabTitle = tvTabTitle;
  }

  @NonNull
  public static MBrandLayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the new view is not added to it;
    // with true, the inflated view becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MBrandLayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MBrandLayoutTabBinding>inflateInternal(inflater, R.layout.m_brand_layout_tab, root, attachToRoot, component);
  }

  @NonNull
  public static MBrandLayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MBrandLayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<MBrandLayoutTabBinding>inflateInternal(inflater, R.layout.m_brand_layout_tab, null, false, component);
  }

  public static MBrandLayoutTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MBrandLayoutTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an m_brand_layout_tab inflation; the layout id
    // tells bind which binding type to build.
    return (MBrandLayoutTabBinding)bind(component, view, R.layout.m_brand_layout_tab);
  }
}
