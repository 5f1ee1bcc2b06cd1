/*
 * Binds a tab layout to an object exposing its title TextView, with static factories for inflating
 * the layout or wrapping a root that already exists. The two non-deprecated factories only add the
 * default binding component and forward to the overloads that take one, and those pass the
 * component with this layout's id to the base class.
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

public abstract class LayoutButtonTabBlackWhiteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTabTitle;

  protected LayoutButtonTabBlackWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabTitle = tvTabTitle;
  }

  @NonNull
  public static LayoutButtonTabBlackWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutButtonTabBlackWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null; it is passed through unchanged to the base inflate
    // routine.
    return ViewDataBinding.<LayoutButtonTabBlackWhiteBinding>inflateInternal(inflater, R.layout.layout_button_tab_black_white, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutButtonTabBlackWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutButtonTabBlackWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<LayoutButtonTabBlackWhiteBinding>inflateInternal(inflater, R.layout.layout_button_tab_black_white, null, false, component);
  }

  public static LayoutButtonTabBlackWhiteBinding bind(@NonNull View view) {
    // Fills in the default component; the view passed must be the root inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutButtonTabBlackWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutButtonTabBlackWhiteBinding)bind(component, view, R.layout.layout_button_tab_black_white);
  }
}
