/*
 * Gives typed access to the app_vh_feed_sign_in_notarget layout through the Android data binding
 * library. It exposes the layout's image view and text view as final fields. It also holds four
 * bindable variables: a BuryPointContext, a SignNoTargetItemInteract, a DataBindingViewHolder and
 * a SignNoTargetVO2. Callers obtain an instance through inflate or bind, then pass in the
 * variables. The setters are abstract, so a concrete subclass decides how each value reaches the
 * views, while the getters only read back the stored field.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.zone.detail.sign.widget.SignNoTargetItemInteract;
import com.ralrarix.motorfans.modules.zone.detail.sign.widget.SignNoTargetVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhFeedSignInNotargetBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor and final, so they point at the same views for the binding's
   * whole lifetime.
   */
  @NonNull
  public final ImageView ivSignTips;

  @NonNull
  public final TextView tvSignTips;

  /**
   * These fields are written by the subclass setters. Each getter returns its field unchanged, so
   * it reads null until the matching setter has run with a value.
   */
  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public SignNoTargetItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public SignNoTargetVO2 mVo;

  /**
   * The view arguments are stored as given, so they must be the views of this layout.
   */
  public AppVhFeedSignInNotargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSignTips, TextView tvSignTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSignTips = ivSignTips;
    this.tvSignTips = tvSignTips;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  public abstract void setItemInteract(@Nullable SignNoTargetItemInteract itemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setVo(@Nullable SignNoTargetVO2 vo);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @Nullable
  public SignNoTargetItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public SignNoTargetVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhFeedSignInNotargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null when no default component was registered,
    // and the inflation still proceeds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhFeedSignInNotargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhFeedSignInNotargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root and attachToRoot as LayoutInflater does, then
    // returns the binding for the new view. With attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<AppVhFeedSignInNotargetBinding>inflateInternal(inflater, R.layout.app_vh_feed_sign_in_notarget, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhFeedSignInNotargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_* attributes on the XML root are not resolved against
    // a container.
    return ViewDataBinding.<AppVhFeedSignInNotargetBinding>inflateInternal(inflater, R.layout.app_vh_feed_sign_in_notarget, null, false, component);
  }

  public static AppVhFeedSignInNotargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedSignInNotargetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for an already inflated view. The cast assumes the view came
    // from app_vh_feed_sign_in_notarget.
    return (AppVhFeedSignInNotargetBinding)bind(component, view, R.layout.app_vh_feed_sign_in_notarget);
  }
}
