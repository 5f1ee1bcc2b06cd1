/*
 * Declares the binding for the app_vh_feed_moment_link layout. It exposes that layout's
 * MotorLinkView as a public field alongside three bindable variables: a view holder, a link click
 * handler and the link value. The getters return the protected fields, while the abstract setters
 * are left to a subclass. Instances come from the inflate overloads, which build the view tree, or
 * from bind, which wraps a view already built from this layout.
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
import com.ralrarix.motorfans.common.MotorLinkView;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.global.widget.FeedMomentLinkItemInteract;
import com.ralrarix.motorfans.modules.global.widget.FeedMomentLinkVO2;

public abstract class AppVhFeedMomentLinkBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view tree; callers reach the link view directly
   * through this field rather than through a variable.
   */
  @NonNull
  public final MotorLinkView appVhMotorLink;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected FeedMomentLinkItemInteract mItemInteract;

  @Bindable
  protected FeedMomentLinkVO2 mVo;

  /**
   * The subclass passes in the MotorLinkView it found, so this final field is set before any
   * caller can see the binding.
   */
  protected AppVhFeedMomentLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotorLinkView appVhMotorLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVhMotorLink = appVhMotorLink;
  }

  /**
   * Abstract, so whether setting a variable updates any view depends entirely on the subclass.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable FeedMomentLinkItemInteract itemInteract);

  @Nullable
  public FeedMomentLinkItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable FeedMomentLinkVO2 vo);

  @Nullable
  public FeedMomentLinkVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhFeedMomentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this behaves the same as the four-argument overload
    // given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedMomentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.app_vh_feed_moment_link into root, attaching it only when
    // attachToRoot is true, and returns the binding for the new views.
    return ViewDataBinding.<AppVhFeedMomentLinkBinding>inflateInternal(inflater, R.layout.app_vh_feed_moment_link, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFeedMomentLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedMomentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent until the caller adds it
    // somewhere.
    return ViewDataBinding.<AppVhFeedMomentLinkBinding>inflateInternal(inflater, R.layout.app_vh_feed_moment_link, null, false, component);
  }

  public static AppVhFeedMomentLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedMomentLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from app_vh_feed_moment_link.
    return (AppVhFeedMomentLinkBinding)bind(component, view, R.layout.app_vh_feed_moment_link);
  }
}
