/*
 * Declares the binding type for the app_vh_parts_image layout. It exposes img and parentLayout and
 * carries three bindable slots: vh, itemInteract and vo. Getters return the protected fields
 * directly, while the matching setters are abstract, so storing a value and whatever the subclass
 * does on a change are left to the concrete class. The inflate and bind overloads hand the layout
 * id to the data-binding library.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class AppVhPartsImageBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from mapBindings slot 1.
   */
  @NonNull
  public final ImageView img;

  /**
   * Receives the root of the inflated layout from the subclass.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  @Bindable
  protected com.zennerel.emotofine.refit.parts.PartsImageItemInteract mItemInteract;

  @Bindable
  protected com.zennerel.emotofine.refit.parts.PartsImageVO2 mVo;

  /**
   * The view arguments are already located; this constructor just stores them after the library
   * base is set up.
   */
  public AppVhPartsImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, ConstraintLayout parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.parentLayout = parentLayout;
  }

  /**
   * Implemented by the subclass, which decides whether a change marks the binding dirty.
   */
  public abstract void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  @Nullable
  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    // Returns the last value stored, with no copy and no rebind.
    return mVh;
  }

  public abstract void setItemInteract(@Nullable com.zennerel.emotofine.refit.parts.PartsImageItemInteract itemInteract);

  @Nullable
  public com.zennerel.emotofine.refit.parts.PartsImageItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable com.zennerel.emotofine.refit.parts.PartsImageVO2 vo);

  @Nullable
  public com.zennerel.emotofine.refit.parts.PartsImageVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhPartsImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhPartsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhPartsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // The layout id selects which generated binding the library builds.
    return ViewDataBinding.<AppVhPartsImageBinding>inflateInternal(inflater, R.layout.app_vh_parts_image, null, false, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static AppVhPartsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<AppVhPartsImageBinding>inflateInternal(inflater, R.layout.app_vh_parts_image, root, attachToRoot, dataBindingComponent);
  }

  public static AppVhPartsImageBinding bind(@NonNull View view) {
    // view must belong to app_vh_parts_image for the cast to this type to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhPartsImageBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    return (AppVhPartsImageBinding)bind(dataBindingComponent, view, R.layout.app_vh_parts_image);
  }
}
