/*
 * Exposes three views of the refit-selection layout (a container for buttons, a close image and an
 * inner constraint layout) for callers to configure directly. The layout declares no variables, so
 * there are no setters or getters. The static inflate and bind methods create an instance from the
 * layout resource or from an already inflated root.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class LayoutPublishRefitSelectBinding extends ViewDataBinding {
  /**
   * Each view field is final and filled by the subclass from its id lookup table.
   */
  @NonNull
  public final FrameLayout btnList;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * The local field count is zero; the three views come in alphabetical order of their ids.
   */
  protected LayoutPublishRefitSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnList,
      ImageView closeBtn,
      ConstraintLayout parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnList = btnList;
    this.closeBtn = closeBtn;
    this.parentLayout = parentLayout;
  }

  @NonNull
  public static LayoutPublishRefitSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPublishRefitSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given parent supplies the root's layout parameters; attachToRoot decides whether the view
    // is also added to that parent.
    return ViewDataBinding.<LayoutPublishRefitSelectBinding>inflateInternal(inflater, R.layout.layout_publish_refit_select, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPublishRefitSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPublishRefitSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the caller must attach the returned root.
    return ViewDataBinding.<LayoutPublishRefitSelectBinding>inflateInternal(inflater, R.layout.layout_publish_refit_select, null, false, component);
  }

  public static LayoutPublishRefitSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPublishRefitSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, otherwise the cast result is not this binding.
    return (LayoutPublishRefitSelectBinding)bind(component, view, R.layout.layout_publish_refit_select);
  }
}
