/*
 * Declares the typed binding for the brand-rank bottom-section layout; it exposes no views and
 * holds only the vh variable behind an abstract setter. The static inflate and bind methods
 * resolve against that layout resource. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that do the work.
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

public abstract class AppVhBrandRankBottomSectionBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Takes no view arguments, so the class exposes no view fields; _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected AppVhBrandRankBottomSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  /**
   * Returns vh as last stored by the subclass setter, or null if it was never set.
   */
  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhBrandRankBottomSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhBrandRankBottomSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhBrandRankBottomSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhBrandRankBottomSectionBinding>inflateInternal(inflater, R.layout.app_vh_brand_rank_bottom_section, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhBrandRankBottomSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhBrandRankBottomSectionBinding>inflateInternal(inflater, R.layout.app_vh_brand_rank_bottom_section, null, false, component);
  }

  public static AppVhBrandRankBottomSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhBrandRankBottomSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout, looked up by the layout resource.
    return (AppVhBrandRankBottomSectionBinding)bind(component, view, R.layout.app_vh_brand_rank_bottom_section);
  }
}
