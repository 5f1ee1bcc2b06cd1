/*
 * Exposes the image and text views of a popup tab layout so callers can set the tab's title and
 * marker image themselves. The layout declares no variables, so the binding carries only view
 * references. The static inflate and bind methods build it from the layout resource or from an
 * existing root.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class LayoutSelectPopTabBinding extends ViewDataBinding {
  /**
   * Both view fields are final and filled by the subclass from its id lookup.
   */
  @NonNull
  public final ImageView tag;

  @NonNull
  public final TextView title;

  /**
   * Zero local fields; views come in alphabetical order of their ids.
   */
  protected LayoutSelectPopTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tag,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tag = tag;
    this.title = title;
  }

  @NonNull
  public static LayoutSelectPopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSelectPopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent given, the root's layout parameters are resolved against it even if it is not
    // attached.
    return ViewDataBinding.<LayoutSelectPopTabBinding>inflateInternal(inflater, R.layout.layout_select_pop_tab, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectPopTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSelectPopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the caller must attach the returned root.
    return ViewDataBinding.<LayoutSelectPopTabBinding>inflateInternal(inflater, R.layout.layout_select_pop_tab, null, false, component);
  }

  public static LayoutSelectPopTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectPopTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, or the cast result is not this binding.
    return (LayoutSelectPopTabBinding)bind(component, view, R.layout.layout_select_pop_tab);
  }
}
