/*
 * Wraps the app_vh_all_zone_title layout in a data binding object that holds three bindable
 * values: an AllZoneTitleItemInteract, the owning DataBindingViewHolder and an AllZoneTitleVO2.
 * Callers get an instance from an inflate overload or from bind. They then pass values through the
 * abstract setters, which a concrete subclass implements, and the getters only read the public
 * fields back. Each inflate and bind path names the same layout resource.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public abstract class AppVhAllZoneTitleBinding extends androidx.databinding.ViewDataBinding {

  @androidx.databinding.Bindable
  public com.ralrarix.motorfans.modules.zone.index.widget.AllZoneTitleItemInteract mItemInteract;
  @androidx.databinding.Bindable
  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;
  @androidx.databinding.Bindable
  public com.ralrarix.motorfans.modules.zone.index.widget.AllZoneTitleVO2 mVo;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which sizes its table of observed fields
   * from it; no child view is passed because this class keeps no child view fields.
   */
  public AppVhAllZoneTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.index.widget.AllZoneTitleItemInteract itemInteract);

  @Nullable
  public com.ralrarix.motorfans.modules.zone.index.widget.AllZoneTitleItemInteract getItemInteract() {
    // Returns the field as it stands, which is null until setItemInteract or a direct write to the
    // public field assigns it.
    return mItemInteract;
  }

  public abstract void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder vh);

  @Nullable
  public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable com.ralrarix.motorfans.modules.zone.index.widget.AllZoneTitleVO2 vo);

  @Nullable
  public com.ralrarix.motorfans.modules.zone.index.widget.AllZoneTitleVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhAllZoneTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds DataBindingUtil's default component and goes through the two-argument overload, which
    // inflates with no parent and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhAllZoneTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAllZoneTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root leaves them unresolved.
    return androidx.databinding.ViewDataBinding.<AppVhAllZoneTitleBinding>inflateInternal(inflater, R.layout.app_vh_all_zone_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhAllZoneTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<AppVhAllZoneTitleBinding>inflateInternal(inflater, R.layout.app_vh_all_zone_title, null, false, component);
  }

  public static AppVhAllZoneTitleBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAllZoneTitleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The lookup is keyed by the app_vh_all_zone_title layout id, and the result is cast to this
    // type.
    return (AppVhAllZoneTitleBinding)bind(component, view, R.layout.app_vh_all_zone_title);
  }
}
