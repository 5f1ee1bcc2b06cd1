/*
 * Base type for the maintenance content-item binding, exposing a RecyclerView and a TextView plus
 * three @Bindable variables: a view holder, an interaction handler and a value object. Subclasses
 * implement the setters, and the getters return the stored references. The static inflate and bind
 * factories build or attach a binding for R.layout.app_vh_maintain_content_item. The overloads
 * without a component delegate to the deprecated ones with DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainContentItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainContentItemVO2;

public abstract class AppVhMaintainContentItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView vItemContentRV;

  @NonNull
  public final TextView vSubTitleTV;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MaintainContentItemItemInteract mItemInteract;

  @Bindable
  protected MaintainContentItemVO2 mVo;

  /**
   * The view parameters must follow the subclass's slot order, RecyclerView at slot 1 and TextView
   * at slot 2, because each slot is cast to the type of its parameter.
   */
  protected AppVhMaintainContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vItemContentRV,
      TextView vSubTitleTV) {
    // _localFieldCount is the number of observable fields watched by the subclass; the one shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.vItemContentRV = vItemContentRV;
    this.vSubTitleTV = vSubTitleTV;
  }

  /**
   * Abstract so an implementation decides whether setting a value schedules a rebind.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MaintainContentItemItemInteract itemInteract);

  @Nullable
  public MaintainContentItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MaintainContentItemVO2 vo);

  @Nullable
  public MaintainContentItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMaintainContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot is ignored and no parent layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMaintainContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMaintainContentItemBinding>inflateInternal(inflater, R.layout.app_vh_maintain_content_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMaintainContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMaintainContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root to its container.
    return ViewDataBinding.<AppVhMaintainContentItemBinding>inflateInternal(inflater, R.layout.app_vh_maintain_content_item, null, false, component);
  }

  public static AppVhMaintainContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMaintainContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of the content-item layout whose id is passed.
    return (AppVhMaintainContentItemBinding)bind(component, view, R.layout.app_vh_maintain_content_item);
  }
}
