/*
 * Typed binding for the app_vh_refit_carport_title layout, whose only named view is the title
 * TextView. It holds a title vo, a title item-interaction handler and the view holder, and a
 * concrete subclass supplies their setters. Its static inflate and bind methods reach the layout
 * through ViewDataBinding, using the default component unless one is given.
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
import com.zennerel.emotofine.refit.vh.RefitCarportTitleItemInteract;
import com.zennerel.emotofine.refit.vh.RefitCarportTitleVO2;

public abstract class AppVhRefitCarportTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected RefitCarportTitleVO2 mVo;

  @Bindable
  protected RefitCarportTitleItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The subclass passes the title view it found in the inflated layout; the field is final and
   * cannot be reassigned afterwards.
   */
  public AppVhRefitCarportTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setVo(@Nullable RefitCarportTitleVO2 vo);

  @Nullable
  public RefitCarportTitleVO2 getVo() {
    // Returns the last value given to setVo, or null if none was set.
    return mVo;
  }

  public abstract void setItemInteract(@Nullable RefitCarportTitleItemInteract itemInteract);

  @Nullable
  public RefitCarportTitleItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhRefitCarportTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhRefitCarportTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhRefitCarportTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRefitCarportTitleBinding>inflateInternal(inflater, R.layout.app_vh_refit_carport_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhRefitCarportTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<AppVhRefitCarportTitleBinding>inflateInternal(inflater, R.layout.app_vh_refit_carport_title, null, false, component);
  }

  public static AppVhRefitCarportTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRefitCarportTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, so the view must come from app_vh_refit_carport_title.
    return (AppVhRefitCarportTitleBinding)bind(component, view, R.layout.app_vh_refit_carport_title);
  }
}
