/*
 * Base binding type for the item_home_feed_author layout, with no view fields and no variables.
 * Each inflate and bind overload ends in ViewDataBinding with that layout id, using either
 * DataBindingUtil's default component or a supplied one.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class ItemHomeFeedAuthorBinding extends ViewDataBinding {
  protected ItemHomeFeedAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only forwards to ViewDataBinding; the subclass passes the root and a field count of 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeFeedAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFeedAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFeedAuthorBinding>inflateInternal(inflater, R.layout.item_home_feed_author, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFeedAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFeedAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached for the caller to place.
    return ViewDataBinding.<ItemHomeFeedAuthorBinding>inflateInternal(inflater, R.layout.item_home_feed_author, null, false, component);
  }

  public static ItemHomeFeedAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFeedAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from item_home_feed_author.
    return (ItemHomeFeedAuthorBinding)bind(component, view, R.layout.item_home_feed_author);
  }
}
