/*
 * Declares the binding for the brand relative-card layout: a final reference to its RecyclerView
 * plus three bindable variables (holder, interaction handler and value object), each read by a
 * getter and written by an abstract setter. The static inflate and bind overloads fall back to
 * DataBindingUtil's default component. They resolve through ViewDataBinding with the relative-card
 * layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.home.vh.BrandRelativeCardItemInteract;
import com.ralrarix.motorfans.modules.carbarn.home.vh.BrandRelativeCardVO2;

public abstract class AppVhBrandRelativeCardBinding extends ViewDataBinding {
  /**
   * Nothing in this class configures the list, so its adapter and layout manager must be set by
   * whoever holds the binding.
   */
  @NonNull
  public final RecyclerView vRecyclerView;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected BrandRelativeCardItemInteract mItemInteract;

  @Bindable
  protected BrandRelativeCardVO2 mVo;

  protected AppVhBrandRelativeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vRecyclerView) {
    // The RecyclerView is stored as given after the superclass takes the root and field count, so
    // it must come from this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.vRecyclerView = vRecyclerView;
  }

  /**
   * Abstract, so the concrete subclass decides whether a new holder triggers rebinding.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable BrandRelativeCardItemInteract itemInteract);

  @Nullable
  public BrandRelativeCardItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable BrandRelativeCardVO2 vo);

  @Nullable
  public BrandRelativeCardVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhBrandRelativeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhBrandRelativeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhBrandRelativeCardBinding>inflateInternal(inflater, R.layout.app_vh_brand_relative_card, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhBrandRelativeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhBrandRelativeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root carries no parent layout params until it is
    // added somewhere.
    return ViewDataBinding.<AppVhBrandRelativeCardBinding>inflateInternal(inflater, R.layout.app_vh_brand_relative_card, null, false, component);
  }

  public static AppVhBrandRelativeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhBrandRelativeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of the relative-card layout.
    return (AppVhBrandRelativeCardBinding)bind(component, view, R.layout.app_vh_brand_relative_card);
  }
}
