/*
 * Wraps the history layout, whose only referenced view is the growthRecordRv RecyclerView, and
 * provides the factories that inflate R.layout.fragment_zone_rank_mine_history or bind an existing
 * view of it. The overloads without a component argument use the default binding component and
 * delegate to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind. A
 * subclass passes the RecyclerView through the protected constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class FragmentZoneRankMineHistoryBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor. Callers read it directly to attach an adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView growthRecordRv;

  /**
   * The RecyclerView comes in already found in the tree. _localFieldCount goes to the superclass
   * unchanged.
   */
  protected FragmentZoneRankMineHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView growthRecordRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.growthRecordRv = growthRecordRv;
  }

  /**
   * Uses the default component. With attachToRoot false, a non-null root only supplies layout
   * params and does not receive the view.
   */
  @NonNull
  public static FragmentZoneRankMineHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZoneRankMineHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the history layout and returns the binding for its root.
    return ViewDataBinding.<FragmentZoneRankMineHistoryBinding>inflateInternal(inflater, R.layout.fragment_zone_rank_mine_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZoneRankMineHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZoneRankMineHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentZoneRankMineHistoryBinding>inflateInternal(inflater, R.layout.fragment_zone_rank_mine_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from the history layout instead of inflating it again.
   */
  public static FragmentZoneRankMineHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZoneRankMineHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to build, and the cast narrows the result to this type.
    return (FragmentZoneRankMineHistoryBinding)bind(component, view, R.layout.fragment_zone_rank_mine_history);
  }
}
