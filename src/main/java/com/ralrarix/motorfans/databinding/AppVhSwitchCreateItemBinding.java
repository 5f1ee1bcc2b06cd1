/*
 * Binds the app_vh_switch_create_item layout to a SwitchCreateItemVO2, a
 * SwitchCreateItemItemInteract and the owning DataBindingViewHolder, and exposes its ImageView and
 * two TextViews. The static inflate and bind methods create or attach an instance, and a concrete
 * subclass implements the abstract setters that fill the three protected fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.edit.vo.SwitchCreateItemItemInteract;
import com.ralrarix.motorfans.edit.vo.SwitchCreateItemVO2;

/**
 * Holds references to the layout's id'd views plus the three bindable variables; the getters only
 * return what the subclass's setters last stored.
 */
public abstract class AppVhSwitchCreateItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setVo, not here; null until a VO is set.
   */
  @Bindable
  protected SwitchCreateItemVO2 mVo;

  @Bindable
  protected SwitchCreateItemItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The caller resolves the three views from the inflated layout and passes them in, so the fields
   * are ready as soon as construction ends.
   */
  protected AppVhSwitchCreateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect,
      TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Each of the three abstract setters is implemented by the concrete binding, which decides
   * whether a change schedules a rebind.
   */
  public abstract void setVo(@Nullable SwitchCreateItemVO2 vo);

  @Nullable
  public SwitchCreateItemVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable SwitchCreateItemItemInteract itemInteract);

  @Nullable
  public SwitchCreateItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Uses the process-wide default component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static AppVhSwitchCreateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.app_vh_switch_create_item through ViewDataBinding.inflateInternal with the
   * given component, so the result is cast to this type.
   */
  @Deprecated
  @NonNull
  public static AppVhSwitchCreateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSwitchCreateItemBinding>inflateInternal(inflater, R.layout.app_vh_switch_create_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static AppVhSwitchCreateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSwitchCreateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhSwitchCreateItemBinding>inflateInternal(inflater, R.layout.app_vh_switch_create_item, null, false, component);
  }

  /**
   * Attaches to a view already inflated from app_vh_switch_create_item; the cast in the overload
   * below fails for any other layout.
   */
  public static AppVhSwitchCreateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSwitchCreateItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhSwitchCreateItemBinding)bind(component, view, R.layout.app_vh_switch_create_item);
  }
}
