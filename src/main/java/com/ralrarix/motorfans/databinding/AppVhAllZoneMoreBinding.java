/*
 * Data-binding class for the layout app_vh_all_zone_more, holding three bindable variables (an
 * interaction handler, a view holder and a value object) that the layout's expressions read. The
 * setters are abstract, so a concrete subclass supplies them, while the getters simply return the
 * fields. Static inflate and bind factories create a binding for a new or existing view, and the
 * shorter overloads fill in DataBindingUtil's default component.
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
import com.ralrarix.motorfans.modules.zone.index.widget.AllZoneMoreItemInteract;
import com.ralrarix.motorfans.modules.zone.index.widget.AllZoneMoreVO2;

public abstract class AppVhAllZoneMoreBinding extends ViewDataBinding {
  /**
   * Returned by getItemInteract; the abstract setItemInteract is the setter a subclass provides
   * for it.
   */
  @Bindable
  public AllZoneMoreItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public AllZoneMoreVO2 mVo;

  /**
   * All three arguments go straight to ViewDataBinding, which owns the root view and the
   * component.
   */
  public AppVhAllZoneMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemInteract(@Nullable AllZoneMoreItemInteract itemInteract);

  @Nullable
  public AllZoneMoreItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable AllZoneMoreVO2 vo);

  @Nullable
  public AllZoneMoreVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhAllZoneMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhAllZoneMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhAllZoneMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAllZoneMoreBinding>inflateInternal(inflater, R.layout.app_vh_all_zone_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhAllZoneMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view unattached, so the caller adds
    // it to a parent later.
    return ViewDataBinding.<AppVhAllZoneMoreBinding>inflateInternal(inflater, R.layout.app_vh_all_zone_more, null, false, component);
  }

  public static AppVhAllZoneMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAllZoneMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from app_vh_all_zone_more, the layout id
    // passed to bind.
    return (AppVhAllZoneMoreBinding)bind(component, view, R.layout.app_vh_all_zone_more);
  }
}
