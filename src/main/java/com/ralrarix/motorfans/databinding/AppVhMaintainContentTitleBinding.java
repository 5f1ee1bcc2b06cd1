/*
 * Declares the typed binding for the layout R.layout.app_vh_maintain_content_title. It exposes the
 * public view handle vTitleTV and three bindable slots, vh, itemInteract and vo. A subclass
 * supplies the setters, and the getters read the protected fields. The static inflate and bind
 * methods go through ViewDataBinding with that layout id and cast the result, so callers get this
 * type without naming the implementing class. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent().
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
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainContentTitleItemInteract;
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainContentTitleVO2;

public abstract class AppVhMaintainContentTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView vTitleTV;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MaintainContentTitleItemInteract mItemInteract;

  @Bindable
  protected MaintainContentTitleVO2 mVo;

  protected AppVhMaintainContentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    // This handle is set once, from the slot that the implementing class maps for R.id.vTitleTV,
    // and it never changes afterwards.
    this.vTitleTV = vTitleTV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  /**
   * Returns whatever the last setVh stored, or null if setVh has never been called.
   */
  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MaintainContentTitleItemInteract itemInteract);

  @Nullable
  public MaintainContentTitleItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MaintainContentTitleVO2 vo);

  @Nullable
  public MaintainContentTitleVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMaintainContentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the returned root view is not
    // added as its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMaintainContentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMaintainContentTitleBinding>inflateInternal(inflater, R.layout.app_vh_maintain_content_title, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMaintainContentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then the overload below inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMaintainContentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<AppVhMaintainContentTitleBinding>inflateInternal(inflater, R.layout.app_vh_maintain_content_title, null, false, component);
  }

  public static AppVhMaintainContentTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMaintainContentTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id; the view passed in must have been inflated
    // from that layout.
    return (AppVhMaintainContentTitleBinding)bind(component, view, R.layout.app_vh_maintain_content_title);
  }
}
