/*
 * Declares the typed binding for layout app_vh_feed_reprint_text. It exposes the
 * vhMomentTextContent TextView and three bindable variables (vo, vh and itemInteract) with
 * getters. The setters are abstract, so a subclass decides what each change rebinds; the getters
 * return the protected fields it writes. Every inflate and bind overload reaches ViewDataBinding
 * with R.layout.app_vh_feed_reprint_text, and uses the default component when none is supplied.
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
import com.ralrarix.motorfans.modules.global.widget.FeedReprintTextItemInteract;
import com.ralrarix.motorfans.modules.global.widget.FeedReprintTextVO2;

public abstract class AppVhFeedReprintTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView vhMomentTextContent;

  @Bindable
  protected FeedReprintTextVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected FeedReprintTextItemInteract mItemInteract;

  /**
   * The subclass passes the TextView it found in the layout, and it is stored once here.
   */
  protected AppVhFeedReprintTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vhMomentTextContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vhMomentTextContent = vhMomentTextContent;
  }

  public abstract void setVo(@Nullable FeedReprintTextVO2 vo);

  @Nullable
  public FeedReprintTextVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable FeedReprintTextItemInteract itemInteract);

  @Nullable
  public FeedReprintTextItemInteract getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhFeedReprintTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedReprintTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding for it.
    return ViewDataBinding.<AppVhFeedReprintTextBinding>inflateInternal(inflater, R.layout.app_vh_feed_reprint_text, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFeedReprintTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedReprintTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root and parent layout params are not
    // applied.
    return ViewDataBinding.<AppVhFeedReprintTextBinding>inflateInternal(inflater, R.layout.app_vh_feed_reprint_text, null, false, component);
  }

  public static AppVhFeedReprintTextBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedReprintTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view under this layout id; the cast expects a view inflated
    // from app_vh_feed_reprint_text.
    return (AppVhFeedReprintTextBinding)bind(component, view, R.layout.app_vh_feed_reprint_text);
  }
}
