/*
 * Declares the container row that holds a car style RecyclerView, together with bindable slots for
 * the holder, the interaction handler and the container value. Inflate overloads reach
 * inflateInternal with R.layout.app_vh_maintain_car_style_container, with or without a parent, and
 * bind overloads wrap a view that already exists. Calls that give no component use
 * DataBindingUtil.getDefaultComponent(). Subclasses implement the setters, and the getters return
 * the stored fields.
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
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainCarStyleContainerItemInteract;
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainCarStyleContainerVO2;

public abstract class AppVhMaintainCarStyleContainerBinding extends ViewDataBinding {
  /**
   * The only view exposed by this binding; callers attach their own adapter and layout manager to
   * it.
   */
  @NonNull
  public final RecyclerView vCarStyleRV;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MaintainCarStyleContainerItemInteract mItemInteract;

  @Bindable
  protected MaintainCarStyleContainerVO2 mVo;

  /**
   * The RecyclerView argument is the single mapped view, taken from slot 1 of the subclass's
   * bindings array.
   */
  protected AppVhMaintainCarStyleContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vCarStyleRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCarStyleRV = vCarStyleRV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MaintainCarStyleContainerItemInteract itemInteract);

  @Nullable
  public MaintainCarStyleContainerItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MaintainCarStyleContainerVO2 vo);

  @Nullable
  public MaintainCarStyleContainerVO2 getVo() {
    return mVo;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * later; root may be null.
   */
  @NonNull
  public static AppVhMaintainCarStyleContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMaintainCarStyleContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMaintainCarStyleContainerBinding>inflateInternal(inflater, R.layout.app_vh_maintain_car_style_container, root, attachToRoot, component);
  }

  /**
   * Creates the tree with no parent at all, using the default component.
   */
  @NonNull
  public static AppVhMaintainCarStyleContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMaintainCarStyleContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMaintainCarStyleContainerBinding>inflateInternal(inflater, R.layout.app_vh_maintain_car_style_container, null, false, component);
  }

  /**
   * Wraps a view whose tree was already inflated from this layout and casts the result to this
   * type.
   */
  public static AppVhMaintainCarStyleContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMaintainCarStyleContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhMaintainCarStyleContainerBinding)bind(component, view, R.layout.app_vh_maintain_car_style_container);
  }
}
