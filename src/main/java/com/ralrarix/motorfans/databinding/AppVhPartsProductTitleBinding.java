/*
 * Declares the typed binding for the app_vh_parts_product_title layout: it holds the layout's line
 * view and three bindable variables, and leaves their setters to a subclass. The static inflate
 * and bind methods pass through to the forms that hand the layout id to ViewDataBinding, so
 * callers get a binding whose concrete setters decide when the view is refreshed.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.zennerel.emotofine.refit.parts.PartsProductTitleItemInteract;
import com.zennerel.emotofine.refit.parts.PartsProductTitleVO2;

public abstract class AppVhPartsProductTitleBinding extends ViewDataBinding {
  /**
   * The child view with id line, taken from slot 1 of the bindings array the subclass builds, and
   * set once in the constructor.
   */
  @NonNull
  public final View line;

  /**
   * Bindable variables written by the setters. The getters below return them unchanged, so a
   * getter shows the last value set, including null.
   */
  @Bindable
  protected PartsProductTitleItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected PartsProductTitleVO2 mVo;

  /**
   * The local field count goes to ViewDataBinding, which uses it to size its tracking of
   * observable fields. The subclass passes 0.
   */
  public AppVhPartsProductTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
  }

  /**
   * Abstract setters, so the subclass decides whether a change marks the binding dirty and asks
   * for a rebind.
   */
  public abstract void setItemInteract(@Nullable PartsProductTitleItemInteract itemInteract);

  @Nullable
  public PartsProductTitleItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable PartsProductTitleVO2 vo);

  @Nullable
  public PartsProductTitleVO2 getVo() {
    return mVo;
  }

  /**
   * Uses the default binding component registered with DataBindingUtil. With attachToRoot true,
   * the inflated view is added to root.
   */
  @NonNull
  public static AppVhPartsProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so no parent layout params are applied.
   */
  @NonNull
  public static AppVhPartsProductTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static AppVhPartsProductTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhPartsProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id makes ViewDataBinding build this layout's binding, which the type
    // argument returns as the concrete type.
    return ViewDataBinding.<AppVhPartsProductTitleBinding>inflateInternal(inflater, R.layout.app_vh_parts_product_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhPartsProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhPartsProductTitleBinding>inflateInternal(inflater, R.layout.app_vh_parts_product_title, null, false, component);
  }

  @Deprecated
  public static AppVhPartsProductTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id to the concrete type.
    return (AppVhPartsProductTitleBinding)bind(component, view, R.layout.app_vh_parts_product_title);
  }
}
