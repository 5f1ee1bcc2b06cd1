/*
 * Declares the binding for a tab layout whose only exposed view is the tab title text; it has no
 * bindable variables. The static inflate and bind methods create or attach an instance for
 * layout_white_bg_black_bk_button_tab. The forms without a component argument use the default
 * binding component.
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

public abstract class LayoutWhiteBgBlackBkButtonTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTabTitle;

  public LayoutWhiteBgBlackBkButtonTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabTitle = tvTabTitle;
  }

  @NonNull
  public static LayoutWhiteBgBlackBkButtonTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWhiteBgBlackBkButtonTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWhiteBgBlackBkButtonTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and gets no
    // parent layout params.
    return ViewDataBinding.<LayoutWhiteBgBlackBkButtonTabBinding>inflateInternal(inflater, R.layout.layout_white_bg_black_bk_button_tab, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutWhiteBgBlackBkButtonTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to the given parent.
    return ViewDataBinding.<LayoutWhiteBgBlackBkButtonTabBinding>inflateInternal(inflater, R.layout.layout_white_bg_black_bk_button_tab, root, attachToRoot, component);
  }

  public static LayoutWhiteBgBlackBkButtonTabBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWhiteBgBlackBkButtonTabBinding bind(@NonNull View root,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view. The cast assumes
    // the view came from this layout.
    return (LayoutWhiteBgBlackBkButtonTabBinding)bind(component, root, R.layout.layout_white_bg_black_bk_button_tab);
  }
}
