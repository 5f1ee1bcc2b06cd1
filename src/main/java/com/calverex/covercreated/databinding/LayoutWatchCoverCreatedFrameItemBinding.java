package com.calverex.covercreated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calverex.covercreated.R;

/**
 * Binding for layout_watch_cover_created_frame_item: one frame of the cover strip, ivFrame.
 */
public abstract class LayoutWatchCoverCreatedFrameItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFrame;

  public LayoutWatchCoverCreatedFrameItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFrame = ivFrame;
  }

  public static LayoutWatchCoverCreatedFrameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWatchCoverCreatedFrameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWatchCoverCreatedFrameItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutWatchCoverCreatedFrameItemBinding)bind(component, view, R.layout.layout_watch_cover_created_frame_item);
  }

  @Deprecated
  @NonNull
  public static LayoutWatchCoverCreatedFrameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutWatchCoverCreatedFrameItemBinding)inflateInternal(inflater, R.layout.layout_watch_cover_created_frame_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWatchCoverCreatedFrameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWatchCoverCreatedFrameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutWatchCoverCreatedFrameItemBinding)inflateInternal(inflater, R.layout.layout_watch_cover_created_frame_item, null, false, component);
  }
}
