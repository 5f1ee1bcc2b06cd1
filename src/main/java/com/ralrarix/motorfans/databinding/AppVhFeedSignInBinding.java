/*
 * Declares the typed binding for layout app_vh_feed_sign_in, exposing nine views from that layout
 * as public final fields and seven bindable variables with getters. Four variables are the view
 * holder, interaction handler, value object and BuryPointContext. The other three, statusView,
 * loadingView and popView, are ImageViews, so a caller can hand views themselves to the binding as
 * data. The setters are abstract, leaving it to a subclass to decide what each change rebinds.
 * Every inflate and bind overload ends in ViewDataBinding with R.layout.app_vh_feed_sign_in, using
 * the default component when none is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.zone.detail.sign.widget.SignInItemInteract;
import com.ralrarix.motorfans.modules.zone.detail.sign.widget.SignInVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhFeedSignInBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSignLoading;

  @NonNull
  public final ImageView ivSignStatus;

  @NonNull
  public final RelativeLayout rlSignM;

  @NonNull
  public final RelativeLayout rlSignStatus;

  @NonNull
  public final RecyclerView rvSignHistory;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSignHistory;

  @NonNull
  public final TextView tvTempTip;

  /**
   * An ImageView passed in as data, held separately from the ivSignStatus field; nothing in this
   * class links the two.
   */
  @Bindable
  protected ImageView mStatusView;

  /**
   * BuryPointContext from the osp.leobert tracker library, stored here for whichever subclass
   * binds it.
   */
  @Bindable
  protected BuryPointContext mBp;

  @Bindable
  protected SignInItemInteract mItemInteract;

  @Bindable
  protected SignInVO2 mVo;

  /**
   * Held apart from the ivSignLoading field; only a subclass or caller decides which view goes in
   * here.
   */
  @Bindable
  protected ImageView mLoadingView;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * A third ImageView variable, with no matching view field in this class.
   */
  @Bindable
  protected ImageView mPopView;

  /**
   * The nine view parameters are positional, so a subclass must pass them in exactly this order; a
   * swap of two same-typed views would compile and bind the wrong one.
   */
  protected AppVhFeedSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRight,
      ImageView ivSignLoading,
      ImageView ivSignStatus,
      RelativeLayout rlSignM,
      RelativeLayout rlSignStatus,
      RecyclerView rvSignHistory,
      TextView tvCount,
      TextView tvSignHistory,
      TextView tvTempTip) {
    // Forwards the root and local field count to ViewDataBinding before the view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.ivSignLoading = ivSignLoading;
    this.ivSignStatus = ivSignStatus;
    this.rlSignM = rlSignM;
    this.rlSignStatus = rlSignStatus;
    this.rvSignHistory = rvSignHistory;
    this.tvCount = tvCount;
    this.tvSignHistory = tvSignHistory;
    this.tvTempTip = tvTempTip;
  }

  /**
   * Abstract, so whether a new status view triggers a rebind depends on the subclass.
   */
  public abstract void setStatusView(@Nullable ImageView statusView);

  @Nullable
  public ImageView getStatusView() {
    return mStatusView;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable SignInItemInteract itemInteract);

  @Nullable
  public SignInItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable SignInVO2 vo);

  @Nullable
  public SignInVO2 getVo() {
    return mVo;
  }

  public abstract void setLoadingView(@Nullable ImageView loadingView);

  @Nullable
  public ImageView getLoadingView() {
    return mLoadingView;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setPopView(@Nullable ImageView popView);

  @Nullable
  public ImageView getPopView() {
    return mPopView;
  }

  @NonNull
  public static AppVhFeedSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only if attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<AppVhFeedSignInBinding>inflateInternal(inflater, R.layout.app_vh_feed_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFeedSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<AppVhFeedSignInBinding>inflateInternal(inflater, R.layout.app_vh_feed_sign_in, null, false, component);
  }

  public static AppVhFeedSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view under this layout id; the cast expects a view inflated
    // from app_vh_feed_sign_in.
    return (AppVhFeedSignInBinding)bind(component, view, R.layout.app_vh_feed_sign_in);
  }
}
