/*
 * Declares the binding type for the month_task_item layout, exposing four text views and one plain
 * View as non-null final fields. It has no bindable variables. Instances come from inflate, which
 * builds the layout, or bind, which wraps an existing root. The convenience overloads pass
 * DataBindingUtil's default component to deprecated overloads that name the layout id.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class MonthTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStr;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView energyCnt;

  /**
   * Typed only as View, so no text or image methods are available without a cast.
   */
  @NonNull
  public final View line;

  /**
   * The views are stored once in final fields and never replaced.
   */
  protected MonthTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnStr,
      TextView commentCount,
      TextView content,
      TextView energyCnt,
      View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStr = btnStr;
    this.commentCount = commentCount;
    this.content = content;
    this.energyCnt = energyCnt;
    this.line = line;
  }

  @NonNull
  public static MonthTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonthTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters.
    return ViewDataBinding.<MonthTaskItemBinding>inflateInternal(inflater, R.layout.month_task_item, root, attachToRoot, component);
  }

  @NonNull
  public static MonthTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonthTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root that is not attached to any parent.
    return ViewDataBinding.<MonthTaskItemBinding>inflateInternal(inflater, R.layout.month_task_item, null, false, component);
  }

  public static MonthTaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonthTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a month_task_item layout for the cast to hold.
    return (MonthTaskItemBinding)bind(component, view, R.layout.month_task_item);
  }
}
