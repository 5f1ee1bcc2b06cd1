/*
 * Declares the binding for the app_vh_normal_task layout, exposing three views as final fields and
 * four bindable variables behind getters and abstract setters. The subclass supplies the views
 * through the constructor and decides how each setter updates them. Instances come from the
 * inflate overloads, which all reach inflateInternal with app_vh_normal_task, or from bind on an
 * existing root view. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.mine.sign.vh.NormalTaskItemInteract;
import com.ralrarix.motorfans.mine.sign.vh.NormalTaskVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhNormalTaskBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor; the subclass takes divider and
   * textMore from views mapped by id, and viewRoot from the layout root.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView textMore;

  @NonNull
  public final FrameLayout viewRoot;

  /**
   * The subclass setters write these variables and the getters read them back unchanged; each
   * stays null until its setter runs.
   */
  @Bindable
  public NormalTaskItemInteract mItemInteract;

  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public NormalTaskVO2 mVo;

  /**
   * The three views must already exist in the inflated layout; they are stored exactly as given.
   */
  public AppVhNormalTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView textMore, FrameLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.textMore = textMore;
    this.viewRoot = viewRoot;
  }

  public abstract void setItemInteract(@Nullable NormalTaskItemInteract itemInteract);

  @Nullable
  public NormalTaskItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public NormalTaskVO2 getVo() {
    return mVo;
  }

  public abstract void setVo(@Nullable NormalTaskVO2 vo);

  @NonNull
  public static AppVhNormalTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true, the inflated view is added to
    // root before returning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhNormalTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhNormalTaskBinding>inflateInternal(inflater, R.layout.app_vh_normal_task, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhNormalTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params from the XML are not applied until the view
    // is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhNormalTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhNormalTaskBinding>inflateInternal(inflater, R.layout.app_vh_normal_task, null, false, component);
  }

  public static AppVhNormalTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhNormalTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from this layout and casts the resulting binding to this
    // type.
    return (AppVhNormalTaskBinding)bind(component, view, R.layout.app_vh_normal_task);
  }
}
