/*
 * Abstract binding for the activity_watch_cover_created layout, holding ten of its views as final
 * fields that the constructor fills once from whatever the subclass passes in. Every static bind
 * and inflate factory ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.activity_watch_cover_created and casts the result to this type. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.calverex.covercreated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calverex.covercreated.R;
import com.calverex.covercreated.view.CoverCreatedFrameView;
import com.calverex.covercreated.view.CustomSurfaceView;

public abstract class ActivityWatchCoverCreatedBinding extends ViewDataBinding {
  @NonNull
  public final CoverCreatedFrameView ccfView;

  @NonNull
  public final ConstraintLayout clBottomParent;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Typed as LinearLayout despite the cl prefix it shares with the ConstraintLayout fields, so
   * code casting or configuring it must treat it as a LinearLayout.
   */
  @NonNull
  public final LinearLayout clTopParent;

  @NonNull
  public final FrameLayout flSelectMedia;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final CustomSurfaceView sv;

  @NonNull
  public final CustomSurfaceView sv2;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final View viewTopMargin;

  /**
   * _localFieldCount goes to ViewDataBinding for observable field tracking, and the Impl subclass
   * passes 0. Each view argument is stored exactly as given, with no null check here.
   */
  public ActivityWatchCoverCreatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoverCreatedFrameView ccfView, ConstraintLayout clBottomParent, ConstraintLayout clRoot,
      LinearLayout clTopParent, FrameLayout flSelectMedia, AppCompatImageView ivBack,
      CustomSurfaceView sv, CustomSurfaceView sv2, AppCompatTextView tvSubmit, View viewTopMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccfView = ccfView;
    this.clBottomParent = clBottomParent;
    this.clRoot = clRoot;
    this.clTopParent = clTopParent;
    this.flSelectMedia = flSelectMedia;
    this.ivBack = ivBack;
    this.sv = sv;
    this.sv2 = sv2;
    this.tvSubmit = tvSubmit;
    this.viewTopMargin = viewTopMargin;
  }

  /**
   * Wraps an already inflated view. The cast succeeds because DataBinderMapperImpl builds
   * ActivityWatchCoverCreatedBindingImpl for this layout id, and only after checking the view's
   * tag.
   */
  public static ActivityWatchCoverCreatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWatchCoverCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchCoverCreatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWatchCoverCreatedBinding)bind(component, view, R.layout.activity_watch_cover_created);
  }

  @Deprecated
  @NonNull
  public static ActivityWatchCoverCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the usual LayoutInflater meaning: when true, the inflated tree is added to
    // root.
    return (ActivityWatchCoverCreatedBinding)inflateInternal(inflater, R.layout.activity_watch_cover_created, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchCoverCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWatchCoverCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot inflate the tree detached, without layout params from a
    // parent.
    return (ActivityWatchCoverCreatedBinding)inflateInternal(inflater, R.layout.activity_watch_cover_created, null, false, component);
  }
}
