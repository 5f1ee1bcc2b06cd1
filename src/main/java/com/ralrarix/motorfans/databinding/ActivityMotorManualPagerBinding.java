/*
 * Declares the five view handles of the manual pager layout, including two RecyclerViews and the
 * title and root containers, and the static methods that inflate
 * R.layout.activity_motor_manual_pager or bind to an already inflated instance. Inflate and bind
 * overloads without a component add DataBindingUtil's default component and delegate to the
 * deprecated forms. The subclass constructor fills each final field once.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class ActivityMotorManualPagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerTab;

  /**
   * Found by its own id, root_rl. The root of the layout is a separate FrameLayout held by the
   * subclass.
   */
  @NonNull
  public final RelativeLayout rootRl;

  @NonNull
  public final FrameLayout vTitleFL;

  /**
   * The argument order must match the order in which the subclass casts its bindings array.
   */
  protected ActivityMotorManualPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack,
      RecyclerView recycler,
      RecyclerView recyclerTab,
      RelativeLayout rootRl,
      FrameLayout vTitleFL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.recyclerTab = recyclerTab;
    this.rootRl = rootRl;
    this.vTitleFL = vTitleFL;
  }

  @NonNull
  public static ActivityMotorManualPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMotorManualPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMotorManualPagerBinding>inflateInternal(inflater, R.layout.activity_motor_manual_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMotorManualPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the result is always unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMotorManualPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false together, because there is no parent to attach to.
    return ViewDataBinding.<ActivityMotorManualPagerBinding>inflateInternal(inflater, R.layout.activity_motor_manual_pager, null, false, component);
  }

  public static ActivityMotorManualPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMotorManualPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_motor_manual_pager; otherwise the cast fails.
    return (ActivityMotorManualPagerBinding)bind(component, view, R.layout.activity_motor_manual_pager);
  }
}
