/*
 * Connects the zone member row layout, app_vh_zone_member, to five bindable variables: a view
 * holder, an interaction handler, a ZoneMemberVO2 row value, a current user type and a
 * BuryPointContext. It exposes no view fields, so code reaches the row only through these
 * variables and the root view. Static helpers inflate the binding or attach it to a view; the
 * setters are abstract and a subclass supplies them.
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
import com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberItemInteract;
import com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhZoneMemberBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected ZoneMemberItemInteract mItemInteract;

  @Bindable
  protected ZoneMemberVO2 mVo;

  /**
   * Typed as Object, so the setter accepts any value with no type check.
   */
  @Bindable
  protected Object mCurrentUserType;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * Takes no view arguments because no views are exposed as fields.
   */
  protected AppVhZoneMemberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable ZoneMemberItemInteract itemInteract);

  @Nullable
  public ZoneMemberItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable ZoneMemberVO2 vo);

  @Nullable
  public ZoneMemberVO2 getVo() {
    return mVo;
  }

  /**
   * Accepts any object or null; nothing here checks what kind of value it is.
   */
  public abstract void setCurrentUserType(@Nullable Object currentUserType);

  @Nullable
  public Object getCurrentUserType() {
    return mCurrentUserType;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  /**
   * Uses the default component. With attachToRoot false, root still supplies the layout params,
   * but the row is not added to it.
   */
  @NonNull
  public static AppVhZoneMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhZoneMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhZoneMemberBinding>inflateInternal(inflater, R.layout.app_vh_zone_member, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhZoneMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes a component; it inflates with no parent, so no parent layout params
   * are applied.
   */
  @Deprecated
  @NonNull
  public static AppVhZoneMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhZoneMemberBinding>inflateInternal(inflater, R.layout.app_vh_zone_member, null, false, component);
  }

  /**
   * Takes a view already inflated from app_vh_zone_member and uses the default component.
   */
  public static AppVhZoneMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhZoneMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhZoneMemberBinding)bind(component, view, R.layout.app_vh_zone_member);
  }
}
