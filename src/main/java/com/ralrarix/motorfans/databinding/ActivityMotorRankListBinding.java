/*
 * Holds final, typed references to the four views of the activity_motor_rank_list layout, plus
 * static factories that return a binding for that layout. The inflate overloads build a new view
 * tree from R.layout.activity_motor_rank_list. The bind overloads wrap a view that has already
 * been inflated. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and hands off to its component-taking twin. The concrete
 * subclass supplies the view references through the protected constructor.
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

public abstract class ActivityMotorRankListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView vBackIv;

  @NonNull
  public final FrameLayout vContentFL;

  @NonNull
  public final RecyclerView vRecyclerView;

  @NonNull
  public final TextView vTitleTV;

  /**
   * The views arrive already resolved, in the order back icon, content frame, recycler view,
   * title. They are stored once and never reassigned, so callers can keep these references for the
   * binding's lifetime.
   */
  protected ActivityMotorRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vBackIv,
      FrameLayout vContentFL,
      RecyclerView vRecyclerView,
      TextView vTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBackIv = vBackIv;
    this.vContentFL = vContentFL;
    this.vRecyclerView = vRecyclerView;
    this.vTitleTV = vTitleTV;
  }

  @NonNull
  public static ActivityMotorRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the new tree to root. With false, root only
    // supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMotorRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMotorRankListBinding>inflateInternal(inflater, R.layout.activity_motor_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMotorRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMotorRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the returned root view is not attached anywhere and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityMotorRankListBinding>inflateInternal(inflater, R.layout.activity_motor_rank_list, null, false, component);
  }

  public static ActivityMotorRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMotorRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells ViewDataBinding.bind which layout the view must come from.
    // The result is cast down to this type.
    return (ActivityMotorRankListBinding)bind(component, view, R.layout.activity_motor_rank_list);
  }
}
