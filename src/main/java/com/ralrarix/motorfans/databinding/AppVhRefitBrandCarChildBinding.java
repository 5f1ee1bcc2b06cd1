/*
 * Declares the binding type for a row made of one TextView, and the ways to obtain it. inflate
 * creates the app_vh_refit_brand_car_child layout and returns its binding, while bind attaches to
 * a view that is already inflated. The three bindable variables are held here with getters, and
 * setting them is left to a subclass, which decides which changes schedule a rebind. The overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.zennerel.emotofine.refit.vh.RefitBrandCarChildItemInteract;
import com.zennerel.emotofine.refit.vh.RefitBrandCarChildVO2;

public abstract class AppVhRefitBrandCarChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @Bindable
  protected RefitBrandCarChildItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RefitBrandCarChildVO2 mVo;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the shown
   * implementation passes 0.
   */
  public AppVhRefitBrandCarChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setItemInteract(@Nullable RefitBrandCarChildItemInteract itemInteract);

  @Nullable
  public RefitBrandCarChildItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable RefitBrandCarChildVO2 vo);

  @Nullable
  public RefitBrandCarChildVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhRefitBrandCarChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhRefitBrandCarChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRefitBrandCarChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // attachToRoot is false and there is no parent, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<AppVhRefitBrandCarChildBinding>inflateInternal(inflater, R.layout.app_vh_refit_brand_car_child, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AppVhRefitBrandCarChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout params and the row is
    // not added to it.
    return ViewDataBinding.<AppVhRefitBrandCarChildBinding>inflateInternal(inflater, R.layout.app_vh_refit_brand_car_child, root, attachToRoot, component);
  }

  public static AppVhRefitBrandCarChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRefitBrandCarChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root came from app_vh_refit_brand_car_child.
    return (AppVhRefitBrandCarChildBinding)bind(component, view, R.layout.app_vh_refit_brand_car_child);
  }
}
