/*
 * Declares the typed handle for the publish collection layout: twelve final view fields covering a
 * tab strip and pager, a progress area, a draft row and a bottom bar with a check box and delete
 * text. The constructor stores each view once. The static inflate and bind methods all name the
 * same layout resource and defer to the library for the concrete instance. There are no layout
 * variables.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.MViewPager;
import com.ralrarix.motorfans.view.bar.BarStyle4;

import com.flyco.tablayout.MotorSlidingTabLayout;

public abstract class AppActivityPublishCollectionBinding extends ViewDataBinding {
  @NonNull
  public final MotorSlidingTabLayout fgPostCollectionPagerTabLayout;

  @NonNull
  public final MViewPager fgPostCollectionViewPager;

  @NonNull
  public final ImageView minePublishFab;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BarStyle4 publishRecordToolbar;

  @NonNull
  public final RelativeLayout rlDraft;

  /**
   * Typed as a CheckBox, so checked state is read and set on this field directly.
   */
  @NonNull
  public final CheckBox tvAllRead;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDraftCount;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final RelativeLayout viewHistoryBarBottom;

  @NonNull
  public final FrameLayout viewProgress;

  /**
   * The order of the view arguments must match the slot order the concrete class reads. Four
   * TextView and RelativeLayout arguments share types, so a swap would not be caught at compile
   * time.
   */
  protected AppActivityPublishCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotorSlidingTabLayout fgPostCollectionPagerTabLayout,
      MViewPager fgPostCollectionViewPager,
      ImageView minePublishFab,
      ProgressBar progressBar,
      BarStyle4 publishRecordToolbar,
      RelativeLayout rlDraft,
      CheckBox tvAllRead,
      TextView tvDelete,
      TextView tvDraftCount,
      TextView tvProgress,
      RelativeLayout viewHistoryBarBottom,
      FrameLayout viewProgress) {
    // _localFieldCount sizes the parent's observed-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.fgPostCollectionPagerTabLayout = fgPostCollectionPagerTabLayout;
    this.fgPostCollectionViewPager = fgPostCollectionViewPager;
    this.minePublishFab = minePublishFab;
    this.progressBar = progressBar;
    this.publishRecordToolbar = publishRecordToolbar;
    this.rlDraft = rlDraft;
    this.tvAllRead = tvAllRead;
    this.tvDelete = tvDelete;
    this.tvDraftCount = tvDraftCount;
    this.tvProgress = tvProgress;
    this.viewHistoryBarBottom = viewHistoryBarBottom;
    this.viewProgress = viewProgress;
  }

  @NonNull
  public static AppActivityPublishCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one was set process-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityPublishCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False uses root only for layout parameters.
    return ViewDataBinding.<AppActivityPublishCollectionBinding>inflateInternal(inflater, R.layout.app_activity_publish_collection, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityPublishCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityPublishCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the result is not attached and has no container layout parameters.
    return ViewDataBinding.<AppActivityPublishCollectionBinding>inflateInternal(inflater, R.layout.app_activity_publish_collection, null, false, component);
  }

  public static AppActivityPublishCollectionBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityPublishCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this view and the collection layout, then casts it.
    return (AppActivityPublishCollectionBinding)bind(component, view, R.layout.app_activity_publish_collection);
  }
}
