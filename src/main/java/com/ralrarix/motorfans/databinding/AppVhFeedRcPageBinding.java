/*
 * Declares the typed binding for layout app_vh_feed_rc_page. It exposes three views from that
 * layout as public final fields, plus three bindable variables with getters. The setters are
 * abstract, so a subclass decides which views each change marks and rebinds; the getters only
 * return the protected fields that subclass writes. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.app_vh_feed_rc_page, and uses the default DataBindingComponent
 * when the caller passes none.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.global.widget.rc.FeedRcPageItemInteract;
import com.ralrarix.motorfans.modules.global.widget.rc.FeedRcPageVO2;

public abstract class AppVhFeedRcPageBinding extends ViewDataBinding {
  @NonNull
  public final View rcPageChange;

  @NonNull
  public final View rcPageHontlin;

  @NonNull
  public final RecyclerView rcRecyclerView;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected FeedRcPageItemInteract mItemInteract;

  @Bindable
  protected FeedRcPageVO2 mVo;

  /**
   * Passes the root and the local field count on to ViewDataBinding and keeps the three views that
   * the subclass located in the layout.
   */
  protected AppVhFeedRcPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rcPageChange,
      View rcPageHontlin,
      RecyclerView rcRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcPageChange = rcPageChange;
    this.rcPageHontlin = rcPageHontlin;
    this.rcRecyclerView = rcRecyclerView;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable FeedRcPageItemInteract itemInteract);

  @Nullable
  public FeedRcPageItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable FeedRcPageVO2 vo);

  @Nullable
  public FeedRcPageVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhFeedRcPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedRcPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only if attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<AppVhFeedRcPageBinding>inflateInternal(inflater, R.layout.app_vh_feed_rc_page, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFeedRcPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedRcPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied and the caller has to attach
    // the returned root itself.
    return ViewDataBinding.<AppVhFeedRcPageBinding>inflateInternal(inflater, R.layout.app_vh_feed_rc_page, null, false, component);
  }

  public static AppVhFeedRcPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedRcPageBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up or creates the binding for view using this layout id; the cast assumes the
    // view came from app_vh_feed_rc_page.
    return (AppVhFeedRcPageBinding)bind(component, view, R.layout.app_vh_feed_rc_page);
  }
}
