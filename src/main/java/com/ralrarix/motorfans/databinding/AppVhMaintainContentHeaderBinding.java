/*
 * Base type for the maintenance header binding, exposing five TextViews and one RecyclerView as
 * public final fields, plus three @Bindable variables: a view holder, an interaction handler and a
 * value object. Subclasses implement the setters, and the getters return the stored references.
 * The static inflate and bind factories build or attach a binding for
 * R.layout.app_vh_maintain_content_header. The non-deprecated overloads delegate to the deprecated
 * ones using DataBindingUtil.getDefaultComponent().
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
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainContentHeaderItemInteract;
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainContentHeaderVO2;

public abstract class AppVhMaintainContentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView vChangeTV;

  @NonNull
  public final TextView vCheckTV;

  @NonNull
  public final TextView vCleanTV;

  @NonNull
  public final TextView vMainTitleTV;

  @NonNull
  public final RecyclerView vTitleRV;

  @NonNull
  public final TextView vTitleTV;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MaintainContentHeaderItemInteract mItemInteract;

  @Bindable
  protected MaintainContentHeaderVO2 mVo;

  /**
   * Parameters run in the same order as the slots 1 to 6 the subclass passes; because five share
   * the TextView type, swapping two would compile and bind the wrong views.
   */
  protected AppVhMaintainContentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vChangeTV,
      TextView vCheckTV,
      TextView vCleanTV,
      TextView vMainTitleTV,
      RecyclerView vTitleRV,
      TextView vTitleTV) {
    // _localFieldCount is how many observable fields the subclass watches; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.vChangeTV = vChangeTV;
    this.vCheckTV = vCheckTV;
    this.vCleanTV = vCleanTV;
    this.vMainTitleTV = vMainTitleTV;
    this.vTitleRV = vTitleRV;
    this.vTitleTV = vTitleTV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Abstract so the implementation can mark a dirty bit and request a rebind.
   */
  public abstract void setItemInteract(@Nullable MaintainContentHeaderItemInteract itemInteract);

  @Nullable
  public MaintainContentHeaderItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MaintainContentHeaderVO2 vo);

  @Nullable
  public MaintainContentHeaderVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMaintainContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no effect and no parent layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMaintainContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMaintainContentHeaderBinding>inflateInternal(inflater, R.layout.app_vh_maintain_content_header, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMaintainContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMaintainContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller adds the returned root to a container.
    return ViewDataBinding.<AppVhMaintainContentHeaderBinding>inflateInternal(inflater, R.layout.app_vh_maintain_content_header, null, false, component);
  }

  public static AppVhMaintainContentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMaintainContentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view is the root of the header layout whose id is passed here.
    return (AppVhMaintainContentHeaderBinding)bind(component, view, R.layout.app_vh_maintain_content_header);
  }
}
