/*
 * Base binding for the hot model content layout: it exposes the title TextView and holds the
 * bindable vh, itemInteract and vo, whose setters a subclass supplies. All inflate overloads end
 * in inflateInternal with R.layout.app_vh_hot_model_content. The bind overloads fetch the binding
 * of a view that is already inflated and cast it to this type.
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

import com.zennerel.emotofine.refit.vh.HotModelContentItemInteract;
import com.zennerel.emotofine.refit.vh.HotModelContentVO2;

public abstract class AppVhHotModelContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * These fields are protected so that subclass setters can write them. Each getter returns the
   * last value set, which may be null.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected HotModelContentItemInteract mItemInteract;

  @Bindable
  protected HotModelContentVO2 mVo;

  protected AppVhHotModelContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    // title is assigned once, from the view that the subclass found in its slot array.
    this.title = title;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable HotModelContentItemInteract itemInteract);

  @Nullable
  public HotModelContentItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable HotModelContentVO2 vo);

  @Nullable
  public HotModelContentVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhHotModelContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil. root supplies layout params, and
    // attachToRoot decides whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHotModelContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type relies on the layout id naming this layout.
    return ViewDataBinding.<AppVhHotModelContentBinding>inflateInternal(inflater, R.layout.app_vh_hot_model_content, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhHotModelContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHotModelContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<AppVhHotModelContentBinding>inflateInternal(inflater, R.layout.app_vh_hot_model_content, null, false, component);
  }

  public static AppVhHotModelContentBinding bind(@NonNull View view) {
    // Uses the default component, just as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhHotModelContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from this layout for the cast to hold.
    return (AppVhHotModelContentBinding)bind(component, view, R.layout.app_vh_hot_model_content);
  }
}
