/*
 * Base type for the maintenance remark binding, exposing a LinearLayout and a TextView plus three
 * @Bindable variables: a view holder, an interaction handler and a value object. Concrete
 * subclasses implement the setters, and the getters return the stored references. The static
 * inflate and bind factories create or attach a binding for
 * R.layout.app_vh_maintain_content_remark. The overloads without a component delegate to the
 * deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainContentRemarkItemInteract;
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainContentRemarkVO2;

public abstract class AppVhMaintainContentRemarkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vRemarkLL;

  @NonNull
  public final TextView vRemarkTV;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MaintainContentRemarkItemInteract mItemInteract;

  @Bindable
  protected MaintainContentRemarkVO2 mVo;

  /**
   * The subclass passes views in a fixed slot order; with two different view types here, a
   * mismatched order fails at the cast rather than binding silently.
   */
  protected AppVhMaintainContentRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout vRemarkLL,
      TextView vRemarkTV) {
    // _localFieldCount tells the parent class how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.vRemarkLL = vRemarkLL;
    this.vRemarkTV = vRemarkTV;
  }

  /**
   * Abstract so each implementation decides whether storing a value also marks it dirty and
   * schedules a rebind.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Callers set the handler through this setter or through setVariable with the itemInteract id.
   */
  public abstract void setItemInteract(@Nullable MaintainContentRemarkItemInteract itemInteract);

  @Nullable
  public MaintainContentRemarkItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MaintainContentRemarkVO2 vo);

  @Nullable
  public MaintainContentRemarkVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMaintainContentRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no effect and the returned view has no parent layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMaintainContentRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMaintainContentRemarkBinding>inflateInternal(inflater, R.layout.app_vh_maintain_content_remark, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMaintainContentRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMaintainContentRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller must add the returned root to a container.
    return ViewDataBinding.<AppVhMaintainContentRemarkBinding>inflateInternal(inflater, R.layout.app_vh_maintain_content_remark, null, false, component);
  }

  public static AppVhMaintainContentRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMaintainContentRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view is the root of the remark layout whose id is passed here.
    return (AppVhMaintainContentRemarkBinding)bind(component, view, R.layout.app_vh_maintain_content_remark);
  }
}
