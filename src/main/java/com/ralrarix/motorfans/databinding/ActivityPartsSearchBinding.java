/*
 * Declares the view references for the parts search layout, plus static entry points that inflate
 * it or attach to an existing view tree. Every inflate overload ends in inflateInternal with
 * R.layout.activity_parts_search, and both bind overloads end in ViewDataBinding.bind. The library
 * therefore picks the concrete binding class, and callers get back this abstract type with its
 * final view fields already set.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText;

public abstract class ActivityPartsSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView homeIvSearch;

  @NonNull
  public final AppCompatImageView idCancel;

  @NonNull
  public final View layoutHistory;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ClearableEditText vAllSearchET;

  @NonNull
  public final TextView vZoneSearchBtn;

  @NonNull
  public final FrameLayout vZoneSearchFL;

  /**
   * Receives views already found and cast by the concrete subclass, in exactly this parameter
   * order, and stores each once. _localFieldCount tells the superclass how many observable fields
   * to track.
   */
  public ActivityPartsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView homeIvSearch, AppCompatImageView idCancel, View layoutHistory,
      LinearLayout parent, RecyclerView recyclerView, ClearableEditText vAllSearchET,
      TextView vZoneSearchBtn, FrameLayout vZoneSearchFL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeIvSearch = homeIvSearch;
    this.idCancel = idCancel;
    this.layoutHistory = layoutHistory;
    this.parent = parent;
    this.recyclerView = recyclerView;
    this.vAllSearchET = vAllSearchET;
    this.vZoneSearchBtn = vZoneSearchBtn;
    this.vZoneSearchFL = vZoneSearchFL;
  }

  @NonNull
  public static ActivityPartsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app's default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPartsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree is detached and the XML
    // root's layout parameters are not resolved against any container.
    return ViewDataBinding.<ActivityPartsSearchBinding>inflateInternal(inflater, R.layout.activity_parts_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPartsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPartsSearchBinding>inflateInternal(inflater, R.layout.activity_parts_search, root, attachToRoot, component);
  }

  public static ActivityPartsSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartsSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library resolves activity_parts_search on this view to a subclass of
    // this type.
    return (ActivityPartsSearchBinding)bind(component, view, R.layout.activity_parts_search);
  }
}
