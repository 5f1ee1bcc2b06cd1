/*
 * Provides typed access to the views of the zone arrangement editing layout: a list, a bottom
 * frame, a centre frame, exit, right and select controls, a sort description and a back icon.
 * inflate and bind produce the binding via ViewDataBinding, whose subclass constructor assigns
 * each final field once.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

/**
 * Stores the eight view references. The Impl subclass discovers them and keeps the root in its own
 * private field.
 */
public abstract class ActivityEditZoneArrangementBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final TextView exitBtn;

  @NonNull
  public final FrameLayout flCenter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final ImageView selectBtn;

  @NonNull
  public final TextView tvSortDesc;

  @NonNull
  public final ImageView vBackIV;

  /**
   * Parameters mirror the field list in order. Two FrameLayouts, three TextViews and two
   * ImageViews share types here, so a reorder would not fail to compile but would mix up views.
   */
  protected ActivityEditZoneArrangementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomView,
      TextView exitBtn,
      FrameLayout flCenter,
      RecyclerView recyclerView,
      TextView rightBtn,
      ImageView selectBtn,
      TextView tvSortDesc,
      ImageView vBackIV) {
    // Runs first to store root and component and size the observer table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.exitBtn = exitBtn;
    this.flCenter = flCenter;
    this.recyclerView = recyclerView;
    this.rightBtn = rightBtn;
    this.selectBtn = selectBtn;
    this.tvSortDesc = tvSortDesc;
    this.vBackIV = vBackIV;
  }

  /**
   * attachToRoot decides whether the new tree joins root or only takes root's layout parameters.
   * The default component is used.
   */
  @NonNull
  public static ActivityEditZoneArrangementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_edit_zone_arrangement through inflateInternal with an untyped
   * component argument.
   */
  @Deprecated
  @NonNull
  public static ActivityEditZoneArrangementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditZoneArrangementBinding>inflateInternal(inflater, R.layout.activity_edit_zone_arrangement, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static ActivityEditZoneArrangementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No root and no attaching: the caller later places getRoot() in a container.
   */
  @Deprecated
  @NonNull
  public static ActivityEditZoneArrangementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditZoneArrangementBinding>inflateInternal(inflater, R.layout.activity_edit_zone_arrangement, null, false, component);
  }

  /**
   * Wraps an existing tree that should be rooted at this layout's root view, instead of inflating
   * a new one.
   */
  public static ActivityEditZoneArrangementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns the general binding type for this layout id, so it is cast.
   */
  @Deprecated
  public static ActivityEditZoneArrangementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditZoneArrangementBinding)bind(component, view, R.layout.activity_edit_zone_arrangement);
  }
}
