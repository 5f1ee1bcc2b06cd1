/*
 * Connects the app_vh_feed_moment_author layout to code by exposing a MotorAuthorCertifyView3, the
 * tvExamining TextView and a FollowStatusView. It also holds four variables: the owning
 * DataBindingViewHolder, a FeedMomentAuthorItemInteract callback, a FeedMomentAuthorVO2 and a
 * BuryPointContext. AppVhFeedMomentAuthorBindingImpl is the subclass: its constructor supplies the
 * three views and its setters fill these fields. Bindings are obtained through the static inflate
 * and bind methods rather than constructed directly.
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
import com.ralrarix.motorfans.common.MotorAuthorCertifyView3;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorItemInteract;
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorVO2;
import com.ralrarix.motorfans.view.FollowStatusView;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhFeedMomentAuthorBinding extends ViewDataBinding {
  @NonNull
  public final MotorAuthorCertifyView3 authorView3;

  @NonNull
  public final TextView tvExamining;

  @NonNull
  public final FollowStatusView vhFeedMomentFollowStatus;

  /**
   * Protected so the subclass setters can write it; nothing in this class assigns the variables.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected FeedMomentAuthorItemInteract mItemInteract;

  @Bindable
  protected FeedMomentAuthorVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * Views arrive in the order authorView3, tvExamining, vhFeedMomentFollowStatus, matching slots 1
   * to 3 of the subclass's bindings array.
   */
  protected AppVhFeedMomentAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotorAuthorCertifyView3 authorView3,
      TextView tvExamining,
      FollowStatusView vhFeedMomentFollowStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorView3 = authorView3;
    this.tvExamining = tvExamining;
    this.vhFeedMomentFollowStatus = vhFeedMomentFollowStatus;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable FeedMomentAuthorItemInteract itemInteract);

  @Nullable
  public FeedMomentAuthorItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable FeedMomentAuthorVO2 vo);

  @Nullable
  public FeedMomentAuthorVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhFeedMomentAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the component overload with DataBindingUtil's default component. Whether
    // the view joins root depends only on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedMomentAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhFeedMomentAuthorBinding>inflateInternal(inflater, R.layout.app_vh_feed_moment_author, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFeedMomentAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like passing a null root, so the layout is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedMomentAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhFeedMomentAuthorBinding>inflateInternal(inflater, R.layout.app_vh_feed_moment_author, null, false, component);
  }

  public static AppVhFeedMomentAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedMomentAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // Turns an already inflated author row into a binding. If the view already carries one, the
    // library returns that binding; otherwise it builds a new one.
    return (AppVhFeedMomentAuthorBinding)bind(component, view, R.layout.app_vh_feed_moment_author);
  }
}
