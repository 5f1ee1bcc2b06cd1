/*
 * Declares the binding for the app_vh_feed_rc_item layout, which has three bindable variables: a
 * view holder, an item handler and the item value. The class exposes no view fields. Its getters
 * return the protected fields, the abstract setters belong to a subclass, and the static inflate
 * and bind overloads create instances from the layout or from a view already built from it.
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
import com.ralrarix.motorfans.modules.global.widget.rc.FeedRcItemItemInteract;
import com.ralrarix.motorfans.modules.global.widget.rc.FeedRcItemVO2;

public abstract class AppVhFeedRcItemBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected FeedRcItemItemInteract mItemInteract;

  @Bindable
  protected FeedRcItemVO2 mVo;

  /**
   * The subclass chooses the local field count and passes it straight through to ViewDataBinding.
   */
  protected AppVhFeedRcItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the subclass decides whether storing the holder marks any view dirty.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable FeedRcItemItemInteract itemInteract);

  @Nullable
  public FeedRcItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable FeedRcItemVO2 vo);

  @Nullable
  public FeedRcItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhFeedRcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default binding component and then takes the same path as the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedRcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.app_vh_feed_rc_item into root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<AppVhFeedRcItemBinding>inflateInternal(inflater, R.layout.app_vh_feed_rc_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFeedRcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedRcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new view has no parent until the caller adds it.
    return ViewDataBinding.<AppVhFeedRcItemBinding>inflateInternal(inflater, R.layout.app_vh_feed_rc_item, null, false, component);
  }

  public static AppVhFeedRcItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedRcItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from app_vh_feed_rc_item.
    return (AppVhFeedRcItemBinding)bind(component, view, R.layout.app_vh_feed_rc_item);
  }
}
