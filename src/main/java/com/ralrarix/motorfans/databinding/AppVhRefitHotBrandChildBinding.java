/*
 * Declares the typed binding for the app_vh_refit_hot_brand_child layout. It exposes the content
 * text, the img image and the vAdBageTV view, plus three bindable variables: view holder, child
 * item interaction and child value object. The static inflate and bind methods pass this layout's
 * id to ViewDataBinding and return the concrete subclass. That subclass implements the setters and
 * uses the stored interaction and value when the item is clicked.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.view.AdTagView;

import com.zennerel.emotofine.refit.vh.RefitHotBrandChildItemInteract;
import com.zennerel.emotofine.refit.vh.RefitHotBrandChildVO2;

public abstract class AppVhRefitHotBrandChildBinding extends ViewDataBinding {
  /**
   * Set in the constructor from the layout view with the content id and never reassigned, like img
   * and vAdBageTV below.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView img;

  @NonNull
  public final AdTagView vAdBageTV;

  /**
   * Null until set. The click handler in the subclass reads mItemInteract and mVo at click time
   * and does nothing while either is null.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RefitHotBrandChildItemInteract mItemInteract;

  @Bindable
  protected RefitHotBrandChildVO2 mVo;

  /**
   * The three views arrive in the same order as the subclass's array slots 1, 2 and 3.
   */
  protected AppVhRefitHotBrandChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content,
      ImageView img,
      AdTagView vAdBageTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.img = img;
    this.vAdBageTV = vAdBageTV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable RefitHotBrandChildItemInteract itemInteract);

  @Nullable
  public RefitHotBrandChildItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable RefitHotBrandChildVO2 vo);

  @Nullable
  public RefitHotBrandChildVO2 getVo() {
    return mVo;
  }

  /**
   * Default component, optional parent for layout params, and attachToRoot as the caller chooses;
   * a RecyclerView adapter normally passes false.
   */
  @NonNull
  public static AppVhRefitHotBrandChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRefitHotBrandChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRefitHotBrandChildBinding>inflateInternal(inflater, R.layout.app_vh_refit_hot_brand_child, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no container layout params yet.
   */
  @NonNull
  public static AppVhRefitHotBrandChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRefitHotBrandChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhRefitHotBrandChildBinding>inflateInternal(inflater, R.layout.app_vh_refit_hot_brand_child, null, false, component);
  }

  /**
   * Wraps an existing view of this layout without inflating again.
   */
  public static AppVhRefitHotBrandChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRefitHotBrandChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id maps to this binding type.
    return (AppVhRefitHotBrandChildBinding)bind(component, view, R.layout.app_vh_refit_hot_brand_child);
  }
}
