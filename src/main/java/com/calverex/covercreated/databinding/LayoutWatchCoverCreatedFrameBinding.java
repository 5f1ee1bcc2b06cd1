/*
 * Abstract binding for layout_watch_cover_created_frame, exposing its LinearLayout root and its
 * RecyclerView as final fields set in the constructor. The bind and inflate factories pass
 * R.layout.layout_watch_cover_created_frame to ViewDataBinding and cast the result. They use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.calverex.covercreated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calverex.covercreated.R;

public abstract class LayoutWatchCoverCreatedFrameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final RecyclerView rvFrameContent;

  /**
   * The Impl subclass passes bindings[0], the root, as clRoot and bindings[1] as rvFrameContent.
   */
  public LayoutWatchCoverCreatedFrameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clRoot, RecyclerView rvFrameContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.rvFrameContent = rvFrameContent;
  }

  public static LayoutWatchCoverCreatedFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWatchCoverCreatedFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWatchCoverCreatedFrameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because DataBinderMapperImpl builds LayoutWatchCoverCreatedFrameBindingImpl
    // for this layout id. It throws IllegalArgumentException if the view's tag isn't
    // "layout/layout_watch_cover_created_frame_0".
    return (LayoutWatchCoverCreatedFrameBinding)bind(component, view, R.layout.layout_watch_cover_created_frame);
  }

  @Deprecated
  @NonNull
  public static LayoutWatchCoverCreatedFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutWatchCoverCreatedFrameBinding)inflateInternal(inflater, R.layout.layout_watch_cover_created_frame, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWatchCoverCreatedFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWatchCoverCreatedFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params until the caller
    // attaches it.
    return (LayoutWatchCoverCreatedFrameBinding)inflateInternal(inflater, R.layout.layout_watch_cover_created_frame, null, false, component);
  }
}
