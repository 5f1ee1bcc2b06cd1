/*
 * Declares the binding type for the app_vh_parts_left layout. It exposes a single content TextView
 * and holds three bindable slots, vh, itemInteract and vo, whose setters are left abstract.
 * Getters read the protected fields as the subclass last wrote them. The inflate and bind
 * overloads route the app_vh_parts_left layout id into the data-binding library.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class AppVhPartsLeftBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass from mapBindings index 1.
   */
  @NonNull
  public final TextView content;

  /**
   * Bindable slots stay null until the subclass setters or setVariable assign them.
   */
  @Bindable
  protected com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

  @Bindable
  protected com.zennerel.emotofine.refit.parts.PartsLeftItemInteract mItemInteract;

  @Bindable
  protected com.zennerel.emotofine.refit.parts.PartsLeftVO2 mVo;

  /**
   * Only one view is passed here; the root is kept by the subclass instead.
   */
  public AppVhPartsLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  /**
   * Each abstract setter leaves change handling to the concrete class.
   */
  public abstract void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  @Nullable
  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    // Returns the stored reference unchanged.
    return mVh;
  }

  public abstract void setItemInteract(@Nullable com.zennerel.emotofine.refit.parts.PartsLeftItemInteract itemInteract);

  @Nullable
  public com.zennerel.emotofine.refit.parts.PartsLeftItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable com.zennerel.emotofine.refit.parts.PartsLeftVO2 vo);

  @Nullable
  public com.zennerel.emotofine.refit.parts.PartsLeftVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhPartsLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default component when none is supplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhPartsLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only measured against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhPartsLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflates unattached, so the caller places the view later.
    return ViewDataBinding.<AppVhPartsLeftBinding>inflateInternal(inflater, R.layout.app_vh_parts_left, null, false, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static AppVhPartsLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<AppVhPartsLeftBinding>inflateInternal(inflater, R.layout.app_vh_parts_left, root, attachToRoot, dataBindingComponent);
  }

  public static AppVhPartsLeftBinding bind(@NonNull View view) {
    // Binds a view from app_vh_parts_left and casts the library's result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhPartsLeftBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
    return (AppVhPartsLeftBinding)bind(dataBindingComponent, view, R.layout.app_vh_parts_left);
  }
}
