/*
 * Base type for the ump2_c layout, which exposes no views or variables of its own; its static
 * inflate and bind overloads create a binding from the layout resource or attach one to an
 * existing view, supplying DataBindingUtil's default component when none is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class LayoutUmp2CBinding extends ViewDataBinding {
  protected LayoutUmp2CBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is handed straight to ViewDataBinding for its observable-field
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutUmp2CBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; with true the new view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUmp2CBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUmp2CBinding>inflateInternal(inflater, R.layout.layout_ump2_c, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUmp2CBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUmp2CBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<LayoutUmp2CBinding>inflateInternal(inflater, R.layout.layout_ump2_c, null, false, component);
  }

  public static LayoutUmp2CBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUmp2CBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource id picks which binding the library builds; the result is cast to this
    // type.
    return (LayoutUmp2CBinding)bind(component, view, R.layout.layout_ump2_c);
  }
}
