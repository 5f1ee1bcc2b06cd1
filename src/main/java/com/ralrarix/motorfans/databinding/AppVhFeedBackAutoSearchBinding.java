/*
 * Declares the binding type for app_vh_feed_back_auto_search. It exposes no views, only three
 * bindable variables (holder, interaction, value object) with getters and abstract setters. Every
 * view in the layout is therefore held inside the implementing subclass. The static inflate and
 * bind overloads resolve to inflateInternal or bind with this layout's id, and use the default
 * component unless one is passed.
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
import com.ralrarix.motorfans.modules.carbarn.feedback.FeedBackAutoSearchItemInteract;
import com.ralrarix.motorfans.modules.carbarn.feedback.FeedBackAutoSearchVO2;

public abstract class AppVhFeedBackAutoSearchBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Null until set; getItemInteract returns the stored value unchanged.
   */
  @Bindable
  protected FeedBackAutoSearchItemInteract mItemInteract;

  @Bindable
  protected FeedBackAutoSearchVO2 mVo;

  /**
   * Takes no view arguments, matching a layout with no id-mapped views.
   */
  protected AppVhFeedBackAutoSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable FeedBackAutoSearchItemInteract itemInteract);

  @Nullable
  public FeedBackAutoSearchItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable FeedBackAutoSearchVO2 vo);

  @Nullable
  public FeedBackAutoSearchVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhFeedBackAutoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedBackAutoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhFeedBackAutoSearchBinding>inflateInternal(inflater, R.layout.app_vh_feed_back_auto_search, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFeedBackAutoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedBackAutoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given parent-derived layout
    // parameters.
    return ViewDataBinding.<AppVhFeedBackAutoSearchBinding>inflateInternal(inflater, R.layout.app_vh_feed_back_auto_search, null, false, component);
  }

  public static AppVhFeedBackAutoSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedBackAutoSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to create for the view.
    return (AppVhFeedBackAutoSearchBinding)bind(component, view, R.layout.app_vh_feed_back_auto_search);
  }
}
