/*
 * Exposes the title TextView of a thin tab layout and provides static factories that inflate that
 * layout or bind to a root that is already inflated. The shorter overloads fetch the default
 * binding component and forward to the deprecated ones taking an explicit component, which call
 * the base class with this layout's id.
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

public abstract class LayoutButtonTabThinRefitBinding extends ViewDataBinding {
  /**
   * Final, set once by the constructor; the binding always points at the same title view.
   */
  @NonNull
  public final TextView tvTabTitle;

  protected LayoutButtonTabThinRefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabTitle = tvTabTitle;
  }

  @NonNull
  public static LayoutButtonTabThinRefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the view root's layout params without adding
    // it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutButtonTabThinRefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutButtonTabThinRefitBinding>inflateInternal(inflater, R.layout.layout_button_tab_thin_refit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutButtonTabThinRefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutButtonTabThinRefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the caller owns placing the returned root in a view tree.
    return ViewDataBinding.<LayoutButtonTabThinRefitBinding>inflateInternal(inflater, R.layout.layout_button_tab_thin_refit, null, false, component);
  }

  public static LayoutButtonTabThinRefitBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of this layout, not a child inside it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutButtonTabThinRefitBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutButtonTabThinRefitBinding)bind(component, view, R.layout.layout_button_tab_thin_refit);
  }
}
