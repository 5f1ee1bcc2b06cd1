/*
 * Gives typed access to the horizontal recycler view of a feed row and three bindable variables: a
 * view holder, an interaction handler and a value object. The setters are abstract and are
 * supplied by AppVhFeedRcBindingImpl. The static inflate and bind methods all end in
 * ViewDataBinding's inflateInternal or bind with R.layout.app_vh_feed_rc. The overloads that take
 * no component pass DataBindingUtil's default component to their deprecated counterparts.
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
import com.ralrarix.motorfans.modules.global.widget.rc.FeedRcItemInteract;
import com.ralrarix.motorfans.modules.global.widget.rc.FeedRcVO2;
import com.ralrarix.motorfans.view.HorizontalRecyclerView;

public abstract class AppVhFeedRcBinding extends ViewDataBinding {
  /**
   * The only public view. The root frame is held privately by the implementation.
   */
  @NonNull
  public final HorizontalRecyclerView vhFeedRcRv;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public FeedRcItemInteract mItemInteract;

  @Bindable
  public FeedRcVO2 mVo;

  /**
   * The subclass supplies the recycler already located and cast. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public AppVhFeedRcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalRecyclerView vhFeedRcRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vhFeedRcRv = vhFeedRcRv;
  }

  @NonNull
  public static AppVhFeedRcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhFeedRcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent supplies only layout params and the root is not added
    // to it.
    return ViewDataBinding.<AppVhFeedRcBinding>inflateInternal(inflater, R.layout.app_vh_feed_rc, parent, attachToParent, component);
  }

  @NonNull
  public static AppVhFeedRcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhFeedRcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root.
    return ViewDataBinding.<AppVhFeedRcBinding>inflateInternal(inflater, R.layout.app_vh_feed_rc, null, false, component);
  }

  public static AppVhFeedRcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedRcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from app_vh_feed_rc. component may be null.
    return (AppVhFeedRcBinding)bind(component, view, R.layout.app_vh_feed_rc);
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public FeedRcItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setItemInteract(@Nullable FeedRcItemInteract itemInteract);

  @Nullable
  public FeedRcVO2 getVo() {
    return mVo;
  }

  /**
   * Abstract. The implementation only stores the value, so the getter returns it at once.
   */
  public abstract void setVo(@Nullable FeedRcVO2 vo);
}
