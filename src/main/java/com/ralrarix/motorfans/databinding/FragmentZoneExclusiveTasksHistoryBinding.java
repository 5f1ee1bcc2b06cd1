/*
 * Holds typed references to the thirteen identified views of the
 * fragment_zone_exclusive_tasks_history layout, three RecyclerViews, one LinearLayout and nine
 * TextViews, and creates them through static factories. The protected constructor stores each
 * view, already found by FragmentZoneExclusiveTasksHistoryBindingImpl, in a public final field.
 * Inflate overloads without a component forward with DataBindingUtil.getDefaultComponent() to the
 * overloads that name the layout id, and bind wraps a tree that is already inflated.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class FragmentZoneExclusiveTasksHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView commentTaskEnergy;

  /**
   * One of three RecyclerView fields, with tabRv and taskList; they share a type, so the
   * constructor's positional order is the only thing keeping them apart.
   */
  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final TextView dataStr;

  @NonNull
  public final TextView markRealPhotosCount;

  @NonNull
  public final TextView markRealPhotosEnergy;

  @NonNull
  public final LinearLayout markRealPhotosLayout;

  @NonNull
  public final RecyclerView tabRv;

  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final TextView toCommentBtn;

  @NonNull
  public final TextView toCommentPhotosBtn;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv5;

  /**
   * Arguments are matched to fields by position; the subclass passes them in this order, so
   * swapping two of the same type, such as tabRv and taskList, compiles but binds the wrong views.
   */
  protected FragmentZoneExclusiveTasksHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentCount,
      TextView commentTaskEnergy,
      RecyclerView contentRv,
      TextView dataStr,
      TextView markRealPhotosCount,
      TextView markRealPhotosEnergy,
      LinearLayout markRealPhotosLayout,
      RecyclerView tabRv,
      RecyclerView taskList,
      TextView toCommentBtn,
      TextView toCommentPhotosBtn,
      TextView tv2,
      TextView tv5) {
    // The subclass passes 0 local fields, as nothing in the layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCount = commentCount;
    this.commentTaskEnergy = commentTaskEnergy;
    this.contentRv = contentRv;
    this.dataStr = dataStr;
    this.markRealPhotosCount = markRealPhotosCount;
    this.markRealPhotosEnergy = markRealPhotosEnergy;
    this.markRealPhotosLayout = markRealPhotosLayout;
    this.tabRv = tabRv;
    this.taskList = taskList;
    this.toCommentBtn = toCommentBtn;
    this.toCommentPhotosBtn = toCommentPhotosBtn;
    this.tv2 = tv2;
    this.tv5 = tv5;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false leaves it detached, using a non-null
   * root only for layout parameters.
   */
  @NonNull
  public static FragmentZoneExclusiveTasksHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZoneExclusiveTasksHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout id, so every inflate path yields a binding for
    // fragment_zone_exclusive_tasks_history.
    return ViewDataBinding.<FragmentZoneExclusiveTasksHistoryBinding>inflateInternal(inflater, R.layout.fragment_zone_exclusive_tasks_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZoneExclusiveTasksHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZoneExclusiveTasksHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: the result has no parent.
    return ViewDataBinding.<FragmentZoneExclusiveTasksHistoryBinding>inflateInternal(inflater, R.layout.fragment_zone_exclusive_tasks_history, null, false, component);
  }

  public static FragmentZoneExclusiveTasksHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZoneExclusiveTasksHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast narrows ViewDataBinding's general result
    // to this type.
    return (FragmentZoneExclusiveTasksHistoryBinding)bind(component, view, R.layout.fragment_zone_exclusive_tasks_history);
  }
}
