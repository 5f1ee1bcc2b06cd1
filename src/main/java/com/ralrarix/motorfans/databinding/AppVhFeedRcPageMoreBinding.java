/*
 * Declares the typed binding for layout app_vh_feed_rc_page_more. It exposes no view fields, only
 * three bindable variables (vh, itemInteract and vo) with getters. The setters are abstract and
 * left to a subclass; the getters return the protected fields it writes. Each static inflate and
 * bind overload ends in ViewDataBinding with R.layout.app_vh_feed_rc_page_more, and uses the
 * default component when none is passed.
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
import com.ralrarix.motorfans.modules.global.widget.rc.FeedRcPageMoreItemInteract;
import com.ralrarix.motorfans.modules.global.widget.rc.FeedRcPageMoreVO2;

public abstract class AppVhFeedRcPageMoreBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected FeedRcPageMoreItemInteract mItemInteract;

  @Bindable
  protected FeedRcPageMoreVO2 mVo;

  /**
   * Takes no view arguments, because the layout has no views exposed as fields.
   */
  protected AppVhFeedRcPageMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable FeedRcPageMoreItemInteract itemInteract);

  @Nullable
  public FeedRcPageMoreItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable FeedRcPageMoreVO2 vo);

  @Nullable
  public FeedRcPageMoreVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhFeedRcPageMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedRcPageMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<AppVhFeedRcPageMoreBinding>inflateInternal(inflater, R.layout.app_vh_feed_rc_page_more, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFeedRcPageMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedRcPageMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<AppVhFeedRcPageMoreBinding>inflateInternal(inflater, R.layout.app_vh_feed_rc_page_more, null, false, component);
  }

  public static AppVhFeedRcPageMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedRcPageMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id; the cast expects a view
    // inflated from app_vh_feed_rc_page_more.
    return (AppVhFeedRcPageMoreBinding)bind(component, view, R.layout.app_vh_feed_rc_page_more);
  }
}
