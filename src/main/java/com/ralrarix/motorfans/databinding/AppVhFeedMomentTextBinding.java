/*
 * Holds the typed views and variables for the moment-text row layout. It exposes the
 * MaxLineEndTextView vhMomentTextContent and the @Bindable fields mVo, mVh and mItemInteract.
 * Their setters are abstract and their getters return the stored fields. Instances come from the
 * static inflate and bind methods. The overloads without a component fill in the default one, and
 * the deprecated overloads name app_vh_feed_moment_text for ViewDataBinding.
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

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.global.widget.FeedMomentTextItemInteract;
import com.ralrarix.motorfans.modules.global.widget.FeedMomentTextVO2;
import com.ralrarix.motorfans.view.MaxLineEndTextView;

public abstract class AppVhFeedMomentTextBinding extends ViewDataBinding {
  @NonNull
  public final MaxLineEndTextView vhMomentTextContent;

  @Bindable
  public FeedMomentTextVO2 mVo;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public FeedMomentTextItemInteract mItemInteract;

  /**
   * Receives the text view already located by the subclass; the local field count is passed
   * straight to ViewDataBinding.
   */
  public AppVhFeedMomentTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxLineEndTextView vhMomentTextContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vhMomentTextContent = vhMomentTextContent;
  }

  /**
   * Subclasses choose whether this assignment schedules a rebind; getVo returns the stored
   * reference as is.
   */
  public abstract void setVo(@Nullable FeedMomentTextVO2 vo);

  @Nullable
  public FeedMomentTextVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable FeedMomentTextItemInteract itemInteract);

  @Nullable
  public FeedMomentTextItemInteract getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhFeedMomentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhFeedMomentTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view (no parent, not attached) using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhFeedMomentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhFeedMomentTextBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_feed_moment_text, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AppVhFeedMomentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhFeedMomentTextBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_feed_moment_text, root, attachToRoot, component);
  }

  /**
   * Binds to a view already inflated from app_vh_feed_moment_text rather than inflating a new one.
   */
  public static AppVhFeedMomentTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedMomentTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhFeedMomentTextBinding)bind(component, view, com.ralrarix.motorfans.R.layout.app_vh_feed_moment_text);
  }
}
