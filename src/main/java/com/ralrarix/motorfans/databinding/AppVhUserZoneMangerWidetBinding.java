/*
 * Declares the typed binding for the layout app_vh_user_zone_manger_widet. It exposes six of that
 * layout's views as final fields and holds three bindable variables: vh, itemInteract and vo.
 * Static inflate and bind factories create or attach a binding for that layout, and the concrete
 * subclass supplies the setters. Callers inflate or bind first, then set the variables through the
 * setters or through setVariable.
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
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneMangerWidetItemInteract;
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneMangerWidetVO2;

/**
 * Subclasses fill the view fields once in the constructor, so the fields never change afterwards.
 */
public abstract class AppVhUserZoneMangerWidetBinding extends ViewDataBinding {
  @NonNull
  public final View managerRe;

  @NonNull
  public final View zoneJingyan;

  @NonNull
  public final View zoneManger;

  @NonNull
  public final View zoneMangerman;

  @NonNull
  public final ImageView zoneUserCir;

  @NonNull
  public final TextView zoneUserName;

  /**
   * The three variables are protected so that the subclass setters can write them. Each getter
   * returns the last value set, and null before any set.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UserZoneMangerWidetItemInteract mItemInteract;

  @Bindable
  protected UserZoneMangerWidetVO2 mVo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already cast from the mapped view array.
   */
  protected AppVhUserZoneMangerWidetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View managerRe,
      View zoneJingyan,
      View zoneManger,
      View zoneMangerman,
      ImageView zoneUserCir,
      TextView zoneUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.managerRe = managerRe;
    this.zoneJingyan = zoneJingyan;
    this.zoneManger = zoneManger;
    this.zoneMangerman = zoneMangerman;
    this.zoneUserCir = zoneUserCir;
    this.zoneUserName = zoneUserName;
  }

  /**
   * The setters are abstract because only the subclass knows whether setting a variable must
   * schedule a rebind.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable UserZoneMangerWidetItemInteract itemInteract);

  @Nullable
  public UserZoneMangerWidetItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable UserZoneMangerWidetVO2 vo);

  @Nullable
  public UserZoneMangerWidetVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhUserZoneMangerWidetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default DataBindingComponent held by DataBindingUtil, which is null
    // unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUserZoneMangerWidetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<AppVhUserZoneMangerWidetBinding>inflateInternal(inflater, R.layout.app_vh_user_zone_manger_widet, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUserZoneMangerWidetBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUserZoneMangerWidetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root view carries no parent layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<AppVhUserZoneMangerWidetBinding>inflateInternal(inflater, R.layout.app_vh_user_zone_manger_widet, null, false, component);
  }

  public static AppVhUserZoneMangerWidetBinding bind(@NonNull View view) {
    // The view must be the root of an inflated app_vh_user_zone_manger_widet layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUserZoneMangerWidetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that bind returns a binding for this same layout.
    return (AppVhUserZoneMangerWidetBinding)bind(component, view, R.layout.app_vh_user_zone_manger_widet);
  }
}
