/*
 * Gives typed access to two LinearLayouts of the oil_layout_no_car layout, vAddCertifyCarLL and
 * vNoCarLL. The Impl subclass maps and passes both views. Static inflate overloads create the
 * layout via ViewDataBinding.inflateInternal, and bind overloads wrap an already inflated view.
 * All of them use DataBindingUtil's default component unless one is given, and cast to this type.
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

public abstract class OilLayoutNoCarBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once by the constructor from slots 1 and 2.
   */
  @NonNull
  public final android.widget.LinearLayout vAddCertifyCarLL;

  @NonNull
  public final android.widget.LinearLayout vNoCarLL;

  /**
   * Views arrive in slot order, so reordering these parameters would require the same change in
   * the subclass.
   */
  protected OilLayoutNoCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout vAddCertifyCarLL,
      android.widget.LinearLayout vNoCarLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAddCertifyCarLL = vAddCertifyCarLL;
    this.vNoCarLL = vNoCarLL;
  }

  @NonNull
  public static OilLayoutNoCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OilLayoutNoCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and the view is attached to it only when attachToRoot is
    // true.
    return ViewDataBinding.<OilLayoutNoCarBinding>inflateInternal(inflater, R.layout.oil_layout_no_car, root, attachToRoot, component);
  }

  @NonNull
  public static OilLayoutNoCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OilLayoutNoCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a container.
    return ViewDataBinding.<OilLayoutNoCarBinding>inflateInternal(inflater, R.layout.oil_layout_no_car, null, false, component);
  }

  public static OilLayoutNoCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OilLayoutNoCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks this binding type; the cast assumes the view was inflated from
    // oil_layout_no_car.
    return (OilLayoutNoCarBinding)bind(component, view, R.layout.oil_layout_no_car);
  }
}
