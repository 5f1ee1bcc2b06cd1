/*
 * Gives typed access to the single title TextView of the layout_button_tab_thin layout. Each bind
 * and inflate overload reaches the base class's bind or inflateInternal with that layout id. It
 * uses DataBindingUtil's default component when none is passed, and casts the result to this type.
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

public abstract class LayoutButtonTabThinBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTabTitle;

  /**
   * Keeps the title view supplied by the subclass; the field is final and set only here.
   */
  public LayoutButtonTabThinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabTitle = tvTabTitle;
  }

  public static LayoutButtonTabThinBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, through the deprecated overload with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutButtonTabThinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutButtonTabThinBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutButtonTabThinBinding)bind(bindingComponent, view, R.layout.layout_button_tab_thin);
  }

  @Deprecated
  @NonNull
  public static LayoutButtonTabThinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutButtonTabThinBinding)inflateInternal(inflater, R.layout.layout_button_tab_thin, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutButtonTabThinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutButtonTabThinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and nothing is attached, so the caller must place the returned root view.
    return (LayoutButtonTabThinBinding)inflateInternal(inflater, R.layout.layout_button_tab_thin, null, false, bindingComponent);
  }
}
