/*
 * Gives typed entry points for the linearlayout_small_video_tag layout and exposes three of its
 * views as public final fields. The fields are set once by the protected constructor, in the order
 * carLayout, carName, tag. Each inflate overload reaches ViewDataBinding.inflateInternal with the
 * layout id, and each bind overload reaches the static bind and casts the result.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class LinearlayoutSmallVideoTagBinding extends ViewDataBinding {
  /**
   * carLayout, carName and tag are assigned once and never change, so callers may hold these
   * references for the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout carLayout;

  @NonNull
  public final TextView carName;

  @NonNull
  public final ImageView tag;

  protected LinearlayoutSmallVideoTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout carLayout,
      TextView carName,
      ImageView tag) {
    // The three views arrive already cast by the subclass, which takes them from mapBindings slots
    // 1 to 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.carLayout = carLayout;
    this.carName = carName;
    this.tag = tag;
  }

  @NonNull
  public static LinearlayoutSmallVideoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping the given parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LinearlayoutSmallVideoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LinearlayoutSmallVideoTagBinding>inflateInternal(inflater, R.layout.linearlayout_small_video_tag, root, attachToRoot, component);
  }

  @NonNull
  public static LinearlayoutSmallVideoTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LinearlayoutSmallVideoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root is detached until the caller
    // adds it to a container.
    return ViewDataBinding.<LinearlayoutSmallVideoTagBinding>inflateInternal(inflater, R.layout.linearlayout_small_video_tag, null, false, component);
  }

  public static LinearlayoutSmallVideoTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinearlayoutSmallVideoTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view was made from linearlayout_small_video_tag.
    return (LinearlayoutSmallVideoTagBinding)bind(component, view, R.layout.linearlayout_small_video_tag);
  }
}
