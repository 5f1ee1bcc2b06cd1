/*
 * Exposes the two id'd views of the carport style manual layout as public fields. Static factories
 * either inflate that layout or attach to a view already inflated from it. Each short overload
 * fills in the library's default binding component and delegates to a longer one, which hands the
 * layout resource to ViewDataBinding and casts the result to this type.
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

import com.ralrarix.motorfans.R;

public abstract class AppCarportStyleFragmentManualBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootFl;

  @NonNull
  public final TextView tvName;

  /**
   * Subclasses pass in views already pulled from the inflated hierarchy, and the local field count
   * goes straight to the superclass.
   */
  protected AppCarportStyleFragmentManualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootFl,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFl = rootFl;
    this.tvName = tvName;
  }

  @NonNull
  public static AppCarportStyleFragmentManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppCarportStyleFragmentManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppCarportStyleFragmentManualBinding>inflateInternal(inflater, R.layout.app_carport_style_fragment_manual, root, attachToRoot, component);
  }

  @NonNull
  public static AppCarportStyleFragmentManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppCarportStyleFragmentManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view stays detached, and its root element
    // gets no layout params from a parent.
    return ViewDataBinding.<AppCarportStyleFragmentManualBinding>inflateInternal(inflater, R.layout.app_carport_style_fragment_manual, null, false, component);
  }

  /**
   * Binding to an existing view also uses the default component, the same as the short inflate
   * overloads.
   */
  public static AppCarportStyleFragmentManualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppCarportStyleFragmentManualBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppCarportStyleFragmentManualBinding)bind(component, view, R.layout.app_carport_style_fragment_manual);
  }
}
