/*
 * Wraps the task layout, exposing the ruleLayout ImageView and the taskRv RecyclerView, and
 * provides factories that inflate R.layout.fragment_zone_rank_mine_task or bind an existing view
 * of it. The overloads without a component argument look up the default binding component and
 * forward it to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind. The
 * concrete subclass supplies both views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class FragmentZoneRankMineTaskBinding extends ViewDataBinding {
  /**
   * Despite its name this field is an ImageView. Like taskRv it is final and set once in the
   * constructor.
   */
  @NonNull
  public final ImageView ruleLayout;

  @NonNull
  public final RecyclerView taskRv;

  /**
   * The two views are matched by position, image first and list second. _localFieldCount passes to
   * the superclass unchanged.
   */
  protected FragmentZoneRankMineTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ruleLayout,
      RecyclerView taskRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ruleLayout = ruleLayout;
    this.taskRv = taskRv;
  }

  /**
   * Uses the default component. With attachToRoot false, a non-null root only shapes the layout
   * params.
   */
  @NonNull
  public static FragmentZoneRankMineTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZoneRankMineTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the task layout and returns the binding for its root view.
    return ViewDataBinding.<FragmentZoneRankMineTaskBinding>inflateInternal(inflater, R.layout.fragment_zone_rank_mine_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZoneRankMineTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZoneRankMineTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentZoneRankMineTaskBinding>inflateInternal(inflater, R.layout.fragment_zone_rank_mine_task, null, false, component);
  }

  /**
   * Wraps a view already inflated from the task layout.
   */
  public static FragmentZoneRankMineTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZoneRankMineTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to build, and the cast narrows the result to this type.
    return (FragmentZoneRankMineTaskBinding)bind(component, view, R.layout.fragment_zone_rank_mine_task);
  }
}
