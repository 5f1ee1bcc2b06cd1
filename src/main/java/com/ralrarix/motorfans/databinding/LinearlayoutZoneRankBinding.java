/*
 * Gives typed entry points for the linearlayout_zone_rank layout and exposes three ImageViews as
 * public final fields. The fields are set once by the protected constructor, in the order
 * homeFeedAuthorGender, levelIcon, ownerIcon. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with the layout id, and each bind overload reaches the static
 * bind and casts the result.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class LinearlayoutZoneRankBinding extends ViewDataBinding {
  /**
   * These three ImageView references are fixed at construction, so callers may keep them for as
   * long as the binding lives.
   */
  @NonNull
  public final ImageView homeFeedAuthorGender;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final ImageView ownerIcon;

  protected LinearlayoutZoneRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeFeedAuthorGender,
      ImageView levelIcon,
      ImageView ownerIcon) {
    // The views come already cast from the subclass, which reads them from mapBindings slots 1 to
    // 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeFeedAuthorGender = homeFeedAuthorGender;
    this.levelIcon = levelIcon;
    this.ownerIcon = ownerIcon;
  }

  @NonNull
  public static LinearlayoutZoneRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping the given parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LinearlayoutZoneRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LinearlayoutZoneRankBinding>inflateInternal(inflater, R.layout.linearlayout_zone_rank, root, attachToRoot, component);
  }

  @NonNull
  public static LinearlayoutZoneRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LinearlayoutZoneRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root itself.
    return ViewDataBinding.<LinearlayoutZoneRankBinding>inflateInternal(inflater, R.layout.linearlayout_zone_rank, null, false, component);
  }

  public static LinearlayoutZoneRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinearlayoutZoneRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's binding was created from linearlayout_zone_rank.
    return (LinearlayoutZoneRankBinding)bind(component, view, R.layout.linearlayout_zone_rank);
  }
}
