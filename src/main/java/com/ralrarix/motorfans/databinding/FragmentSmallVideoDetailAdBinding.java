/*
 * Wraps the single LinearLayout field named parent in the fragment_small_video_detail_ad layout
 * and declares no bindable data. The static inflate methods create a new view tree, and bind wraps
 * an existing one. Every path uses the same layout id.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

/**
 * Abstract so that a concrete subclass finds the view and passes it up through the constructor.
 */
public abstract class FragmentSmallVideoDetailAdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parent;

  /**
   * Keeps the one LinearLayout reference; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FragmentSmallVideoDetailAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
  }

  @NonNull
  public static FragmentSmallVideoDetailAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new tree is added to
    // root or only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmallVideoDetailAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form with an explicit component; the layout id fixes which layout is inflated.
    return ViewDataBinding.<FragmentSmallVideoDetailAdBinding>inflateInternal(inflater, R.layout.fragment_small_video_detail_ad, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallVideoDetailAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmallVideoDetailAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallVideoDetailAdBinding>inflateInternal(inflater, R.layout.fragment_small_video_detail_ad, null, false, component);
  }

  public static FragmentSmallVideoDetailAdBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from fragment_small_video_detail_ad.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallVideoDetailAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSmallVideoDetailAdBinding)bind(component, view, R.layout.fragment_small_video_detail_ad);
  }
}
