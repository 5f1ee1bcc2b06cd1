/*
 * Gives typed access to the three id-bearing views of the activity_educate_video layout: a plain
 * View, a TextView and a BannerVideoView. The inflate overloads build the view tree from the
 * layout. The bind overloads wrap a tree that already exists. The overloads without a component
 * pass DataBindingUtil's default component on to the ones marked deprecated.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.media.pager.BannerVideoView;

public abstract class ActivityEducateVideoBinding extends ViewDataBinding {
  @NonNull
  public final View close;

  @NonNull
  public final TextView nextClose;

  @NonNull
  public final BannerVideoView videoView;

  /**
   * Receives the views already cast by the subclass from its bindings array, in this parameter
   * order. _localFieldCount is the number of observable fields the binding watches.
   */
  protected ActivityEducateVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View close,
      TextView nextClose,
      BannerVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.nextClose = nextClose;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityEducateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEducateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_educate_video under root, attaching only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<ActivityEducateVideoBinding>inflateInternal(inflater, R.layout.activity_educate_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEducateVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEducateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached tree that the caller must
    // add to a window or container itself.
    return ViewDataBinding.<ActivityEducateVideoBinding>inflateInternal(inflater, R.layout.activity_educate_video, null, false, component);
  }

  public static ActivityEducateVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEducateVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an activity_educate_video layout, because
    // the binding class is chosen by the layout id given here.
    return (ActivityEducateVideoBinding)bind(component, view, R.layout.activity_educate_video);
  }
}
