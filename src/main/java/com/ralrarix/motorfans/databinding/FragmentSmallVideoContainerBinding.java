/*
 * Wraps the single ScrollableViewPager of the fragment_small_video_container layout and declares
 * no bindable data. The static inflate methods build a new view tree from that layout, while bind
 * wraps an existing tree. All of these paths use the same layout id.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

import com.zenderen.android.ui.ScrollableViewPager;

/**
 * Abstract so that a concrete subclass finds the pager view and passes it up through the
 * constructor.
 */
public abstract class FragmentSmallVideoContainerBinding extends ViewDataBinding {
  @NonNull
  public final ScrollableViewPager vpSmallVideoContainer;

  /**
   * Stores the one pager reference; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FragmentSmallVideoContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollableViewPager vpSmallVideoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpSmallVideoContainer = vpSmallVideoContainer;
  }

  @NonNull
  public static FragmentSmallVideoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new tree is added to
    // root or only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmallVideoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form with an explicit component; the layout id fixes which layout is inflated.
    return ViewDataBinding.<FragmentSmallVideoContainerBinding>inflateInternal(inflater, R.layout.fragment_small_video_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallVideoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is not attached and its root layout attributes are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmallVideoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallVideoContainerBinding>inflateInternal(inflater, R.layout.fragment_small_video_container, null, false, component);
  }

  public static FragmentSmallVideoContainerBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from fragment_small_video_container.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallVideoContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSmallVideoContainerBinding)bind(component, view, R.layout.fragment_small_video_container);
  }
}
