/*
 * Builds the binding for app_vh_r_trialers. It exposes the layout's RecyclerView as the field rv
 * and holds four bindable variables: a view holder, an item-interaction handler, an RTrialersVO2
 * value and a BuryPointContext. The concrete subclass finds rv, passes it to the constructor and
 * implements the setters. The getters here return the fields as last set. Static inflate and bind
 * overloads route through ViewDataBinding with this layout id and the default component when none
 * is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.index.feed.trial.widgets.RTrialersItemInteract;
import com.ralrarix.motorfans.modules.index.feed.trial.widgets.RTrialersVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhRTrialersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RTrialersItemInteract mItemInteract;

  @Bindable
  protected RTrialersVO2 mVo;

  /**
   * Kept for callers to read back through getBp; nothing in the binding uses it.
   */
  @Bindable
  protected BuryPointContext mBp;

  /**
   * The subclass must pass rv in this parameter position, after the local field count.
   */
  protected AppVhRTrialersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable RTrialersItemInteract itemInteract);

  @Nullable
  public RTrialersItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable RTrialersVO2 vo);

  @Nullable
  public RTrialersVO2 getVo() {
    return mVo;
  }

  /**
   * Abstract like the other setters; the concrete version decides whether a change schedules a
   * rebind.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhRTrialersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRTrialersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets inflateInternal create the concrete binding for
    // app_vh_r_trialers.
    return ViewDataBinding.<AppVhRTrialersBinding>inflateInternal(inflater, R.layout.app_vh_r_trialers, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhRTrialersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRTrialersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false yield a detached root.
    return ViewDataBinding.<AppVhRTrialersBinding>inflateInternal(inflater, R.layout.app_vh_r_trialers, null, false, component);
  }

  public static AppVhRTrialersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRTrialersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from app_vh_r_trialers.
    return (AppVhRTrialersBinding)bind(component, view, R.layout.app_vh_r_trialers);
  }
}
