/*
 * Exposes the five named child views of the m_computer_price_desc layout, an ImageView and four
 * TextViews, as final non-null fields. Static factories either inflate the layout or bind to a
 * view already inflated from it. The overloads that take no component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the @Deprecated overloads that take one.
 * Those pass the layout id to ViewDataBinding, which builds the binding and calls the constructor
 * with the views in a fixed positional order.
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

public abstract class MComputerPriceDescBinding extends ViewDataBinding {
  /**
   * Like the four text fields below, this is assigned once by the constructor and never
   * reassigned.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView vBuyTV;

  @NonNull
  public final TextView vCarInsureTV;

  @NonNull
  public final TextView vInsureTV;

  @NonNull
  public final TextView vLicenseTV;

  /**
   * The five views arrive by position: ivDelete, vBuyTV, vCarInsureTV, vInsureTV, vLicenseTV.
   * Three of them share the TextView type, so a reordered call would compile but fill the wrong
   * fields.
   */
  protected MComputerPriceDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete,
      TextView vBuyTV,
      TextView vCarInsureTV,
      TextView vInsureTV,
      TextView vLicenseTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.vBuyTV = vBuyTV;
    this.vCarInsureTV = vCarInsureTV;
    this.vInsureTV = vInsureTV;
    this.vLicenseTV = vLicenseTV;
  }

  @NonNull
  public static MComputerPriceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params; when true, the inflated tree
    // is added to root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MComputerPriceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MComputerPriceDescBinding>inflateInternal(inflater, R.layout.m_computer_price_desc, root, attachToRoot, component);
  }

  @NonNull
  public static MComputerPriceDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MComputerPriceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so layout params from a parent are absent
    // until the view is added somewhere.
    return ViewDataBinding.<MComputerPriceDescBinding>inflateInternal(inflater, R.layout.m_computer_price_desc, null, false, component);
  }

  public static MComputerPriceDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MComputerPriceDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an m_computer_price_desc inflation, since the
    // layout id decides which binding bind builds.
    return (MComputerPriceDescBinding)bind(component, view, R.layout.m_computer_price_desc);
  }
}
