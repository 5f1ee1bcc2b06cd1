/*
 * Binding class for include_halo_style_head_king with no view fields and no variables, so it only
 * inflates that layout or wraps a tree already built from it. The inflate overloads create a new
 * tree through ViewDataBinding.inflateInternal, and bind looks up the binding for an existing view
 * by the layout id.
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

public abstract class IncludeHaloStyleHeadKingBinding extends ViewDataBinding {
  protected IncludeHaloStyleHeadKingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeHaloStyleHeadKingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(); the deprecated overloads let a caller
    // supply a different component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHaloStyleHeadKingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeHaloStyleHeadKingBinding>inflateInternal(inflater, R.layout.include_halo_style_head_king, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeHaloStyleHeadKingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container.
   */
  @Deprecated
  @NonNull
  public static IncludeHaloStyleHeadKingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeHaloStyleHeadKingBinding>inflateInternal(inflater, R.layout.include_halo_style_head_king, null, false, component);
  }

  /**
   * The cast assumes the view is the root of a tree inflated from include_halo_style_head_king.
   */
  public static IncludeHaloStyleHeadKingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHaloStyleHeadKingBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeHaloStyleHeadKingBinding)bind(component, view, R.layout.include_halo_style_head_king);
  }
}
