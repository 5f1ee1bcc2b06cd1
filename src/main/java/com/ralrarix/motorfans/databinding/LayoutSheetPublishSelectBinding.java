/*
 * Gives callers a typed binding for layout_sheet_publish_select and exposes four of its views as
 * final public fields: one FrameLayout and three AppCompatImageViews. A subclass looks these views
 * up and passes them into the protected constructor, so they are set exactly once. Inflate
 * overloads go through ViewDataBinding.inflateInternal and bind overloads through
 * ViewDataBinding's bind, both with this layout's resource id. No bindable variables are declared,
 * so callers work with the view fields directly.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class LayoutSheetPublishSelectBinding extends ViewDataBinding {
  /**
   * This view and the three image views below are final and assigned only in the constructor. They
   * are annotated non-null for callers.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final AppCompatImageView tvArticle;

  @NonNull
  public final AppCompatImageView tvPhoto;

  @NonNull
  public final AppCompatImageView tvTake;

  /**
   * The views arrive in the same order as the fields are declared. A subclass must pass them in
   * this order or the fields will point at the wrong views.
   */
  protected LayoutSheetPublishSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout designBottomSheet,
      AppCompatImageView tvArticle,
      AppCompatImageView tvPhoto,
      AppCompatImageView tvTake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.designBottomSheet = designBottomSheet;
    this.tvArticle = tvArticle;
    this.tvPhoto = tvPhoto;
    this.tvTake = tvTake;
  }

  /**
   * Uses the default binding component. Passing attachToRoot true with a non-null root adds the
   * inflated layout to root.
   */
  @NonNull
  public static LayoutSheetPublishSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSheetPublishSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed through to inflateInternal unchanged, together with this
    // layout's resource id.
    return ViewDataBinding.<LayoutSheetPublishSelectBinding>inflateInternal(inflater, R.layout.layout_sheet_publish_select, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied and nothing is attached.
   */
  @NonNull
  public static LayoutSheetPublishSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSheetPublishSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSheetPublishSelectBinding>inflateInternal(inflater, R.layout.layout_sheet_publish_select, null, false, component);
  }

  /**
   * Binds an existing view rather than inflating. The view must be the root of this layout for the
   * cast in the overload below to succeed.
   */
  public static LayoutSheetPublishSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSheetPublishSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSheetPublishSelectBinding)bind(component, view, R.layout.layout_sheet_publish_select);
  }
}
