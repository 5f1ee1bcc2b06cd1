/*
 * Declares the binding for the app_vh_feed_moment_image9 layout. It holds three bindable
 * variables: a view holder, a click handler and the moment value. It also provides the static
 * factories that inflate that layout or wrap a view already built from it. The getters only return
 * the protected fields, while the abstract setters are left to a subclass, which is where the
 * views are refreshed. Callers get an instance from inflate or bind and then set its variables
 * before the views are drawn.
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
import com.ralrarix.motorfans.modules.global.widget.FeedMomentImageItemInteract;
import com.ralrarix.motorfans.modules.global.widget.FeedMomentImageVO2;

/**
 * Subclasses must implement the three setters; the fields stay protected so a subclass can write
 * them directly.
 */
public abstract class AppVhFeedMomentImage9Binding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected FeedMomentImageItemInteract mItemInteract;

  @Bindable
  protected FeedMomentImageVO2 mVo;

  protected AppVhFeedMomentImage9Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass decides whether setting the holder marks any view dirty; getVh below
   * only returns what was stored.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable FeedMomentImageItemInteract itemInteract);

  @Nullable
  public FeedMomentImageItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable FeedMomentImageVO2 vo);

  @Nullable
  public FeedMomentImageVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhFeedMomentImage9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default binding component first, so this takes the same path as the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedMomentImage9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.app_vh_feed_moment_image9 into root, attaching it only
    // when attachToRoot is true, and returns the binding for the new views.
    return ViewDataBinding.<AppVhFeedMomentImage9Binding>inflateInternal(inflater, R.layout.app_vh_feed_moment_image9, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFeedMomentImage9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedMomentImage9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and the caller must add it
    // to a container.
    return ViewDataBinding.<AppVhFeedMomentImage9Binding>inflateInternal(inflater, R.layout.app_vh_feed_moment_image9, null, false, component);
  }

  public static AppVhFeedMomentImage9Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedMomentImage9Binding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for a view already inflated from this layout; the cast holds only when the
    // view really comes from app_vh_feed_moment_image9.
    return (AppVhFeedMomentImage9Binding)bind(component, view, R.layout.app_vh_feed_moment_image9);
  }
}
