/*
 * Declares the abstract binding for the app_vh_auto_result layout. It holds three bindable
 * variables: an AutoResultItemInteract, the view holder and an AutoResultVO2. No view fields are
 * exposed. The static inflate overloads funnel into ViewDataBinding.inflateInternal with this one
 * layout id, and the bind overloads use the same id. When no component is passed,
 * DataBindingUtil.getDefaultComponent() is used.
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

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.auto.AutoResultItemInteract;
import com.ralrarix.motorfans.search.auto.AutoResultVO2;

public abstract class AppVhAutoResultBinding extends ViewDataBinding {
  /**
   * Result-row handler; null until setItemInteract stores one.
   */
  @Bindable
  protected AutoResultItemInteract mItemInteract;

  /**
   * View holder this binding belongs to, returned unchanged by getVh.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Result data for the row; getVo returns null before setVo runs.
   */
  @Bindable
  protected AutoResultVO2 mVo;

  /**
   * Passes the observable-field count a subclass declares straight to ViewDataBinding.
   */
  protected AppVhAutoResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemInteract(@Nullable AutoResultItemInteract itemInteract);

  @Nullable
  public AutoResultItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable AutoResultVO2 vo);

  @Nullable
  public AutoResultVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhAutoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, adding the returned view to a parent is the caller's job.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAutoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAutoResultBinding>inflateInternal(inflater, R.layout.app_vh_auto_result, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAutoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAutoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root gets no parent-derived layout parameters.
    return ViewDataBinding.<AppVhAutoResultBinding>inflateInternal(inflater, R.layout.app_vh_auto_result, null, false, component);
  }

  public static AppVhAutoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAutoResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from app_vh_auto_result and narrows the result to this
    // type.
    return (AppVhAutoResultBinding)bind(component, view, R.layout.app_vh_auto_result);
  }
}
