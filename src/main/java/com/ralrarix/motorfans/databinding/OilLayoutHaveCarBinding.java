/*
 * Gives typed access to four views of the oil_layout_have_car layout: two LinearLayouts, a
 * TextView and an ImageView. The Impl subclass supplies them in its constructor. Static inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and bind overloads wrap an
 * existing view. Each overload falls back to DataBindingUtil's default component and casts the
 * result to this type.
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

public abstract class OilLayoutHaveCarBinding extends ViewDataBinding {
  /**
   * The four view fields are final and assigned once in the constructor. They are non-null as long
   * as the layout keeps views with these ids.
   */
  @NonNull
  public final android.widget.LinearLayout vCarInfoLL;

  @NonNull
  public final android.widget.TextView vCarNameTV;

  @NonNull
  public final android.widget.ImageView vCertifyIV;

  @NonNull
  public final android.widget.LinearLayout vChangeCertifyCarLL;

  /**
   * The subclass passes the views in slot order 1 to 4, so the parameter order here must match its
   * casts.
   */
  protected OilLayoutHaveCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout vCarInfoLL,
      android.widget.TextView vCarNameTV,
      android.widget.ImageView vCertifyIV,
      android.widget.LinearLayout vChangeCertifyCarLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCarInfoLL = vCarInfoLL;
    this.vCarNameTV = vCarNameTV;
    this.vCertifyIV = vCertifyIV;
    this.vChangeCertifyCarLL = vChangeCertifyCarLL;
  }

  @NonNull
  public static OilLayoutHaveCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is chosen here so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OilLayoutHaveCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is only used for layout parameters unless attachToRoot is true, in which case the view
    // is added to it.
    return ViewDataBinding.<OilLayoutHaveCarBinding>inflateInternal(inflater, R.layout.oil_layout_have_car, root, attachToRoot, component);
  }

  @NonNull
  public static OilLayoutHaveCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OilLayoutHaveCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving the caller to place the view.
    return ViewDataBinding.<OilLayoutHaveCarBinding>inflateInternal(inflater, R.layout.oil_layout_have_car, null, false, component);
  }

  public static OilLayoutHaveCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OilLayoutHaveCarBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.oil_layout_have_car selects this layout's binding; the cast assumes view was
    // inflated from it.
    return (OilLayoutHaveCarBinding)bind(component, view, R.layout.oil_layout_have_car);
  }
}
