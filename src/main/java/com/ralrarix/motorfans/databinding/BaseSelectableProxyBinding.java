/*
 * Typed holder for the base_selectable_proxy layout: a CheckBox selector with its cover view, a
 * frame around it, a dummy cover, and a container FrameLayout. The static inflate overloads and
 * bind hand this layout id to ViewDataBinding and cast the resulting subclass to this type. When
 * no binding component is given, they use the default one.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class BaseSelectableProxyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelector;

  @NonNull
  public final View checkBoxCover;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View dummyCover;

  @NonNull
  public final FrameLayout vhCbFl;

  /**
   * Fields are final and set once here. The subclass passes the views already cast from its mapped
   * slots, and container comes from a tagged slot rather than from an id.
   */
  public BaseSelectableProxyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelector, View checkBoxCover, FrameLayout container, View dummyCover,
      FrameLayout vhCbFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelector = cbSelector;
    this.checkBoxCover = checkBoxCover;
    this.container = container;
    this.dummyCover = dummyCover;
    this.vhCbFl = vhCbFl;
  }

  @NonNull
  public static BaseSelectableProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseSelectableProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the root unattached.
    return ViewDataBinding.<BaseSelectableProxyBinding>inflateInternal(inflater, R.layout.base_selectable_proxy, null, false, bindingComponent);
  }

  @NonNull
  public static BaseSelectableProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseSelectableProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Follows the same path as the detached case, but root and attachToRoot are passed on to the
    // inflater.
    return ViewDataBinding.<BaseSelectableProxyBinding>inflateInternal(inflater, R.layout.base_selectable_proxy, root, attachToRoot, bindingComponent);
  }

  public static BaseSelectableProxyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseSelectableProxyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Valid only for a view inflated from this layout.
    return (BaseSelectableProxyBinding)bind(bindingComponent, view, R.layout.base_selectable_proxy);
  }
}
