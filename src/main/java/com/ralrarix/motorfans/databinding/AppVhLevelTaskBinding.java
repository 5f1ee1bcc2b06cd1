/*
 * Declares the typed binding for app_vh_level_task. It exposes the TextView textButton and two
 * bindable variables: a DataBindingViewHolder and a vo typed as plain Object, so a value of any
 * type is accepted. The setters are abstract; the getters return the stored fields, which are null
 * until a setter runs. inflate builds the view tree from the layout and bind wraps an existing
 * root, both using DataBindingUtil's default component unless one is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhLevelTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView textButton;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected Object mVo;

  /**
   * The subclass passes textButton in after mapping the views, and it is kept as given.
   */
  protected AppVhLevelTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textButton = textButton;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable Object vo);

  @Nullable
  public Object getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhLevelTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true, the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhLevelTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.app_vh_level_task and returns the binding typed as this
    // class.
    return ViewDataBinding.<AppVhLevelTaskBinding>inflateInternal(inflater, R.layout.app_vh_level_task, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhLevelTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhLevelTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, nothing is attached and the root's layout params are not resolved
    // against a parent.
    return ViewDataBinding.<AppVhLevelTaskBinding>inflateInternal(inflater, R.layout.app_vh_level_task, null, false, component);
  }

  public static AppVhLevelTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhLevelTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an app_vh_level_task layout.
    return (AppVhLevelTaskBinding)bind(component, view, R.layout.app_vh_level_task);
  }
}
