/*
 * Typed view of the zone manager search row layout. It exposes seven named views and three
 * bindable variables: vh, itemInteract and vo. The setters are abstract and the implementation
 * defines how a change is applied, while the getters return the protected fields. The static
 * methods inflate or bind the layout, using the default component when none is given.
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
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneMangerSearchItemInteract;
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneMangerSearchVO2;

/**
 * All view fields are final and assigned only in the constructor.
 */
public abstract class AppVhUserZoneMangerSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnpersonMamager;

  /**
   * Several targets are typed as plain View, so any view type in the layout fits.
   */
  @NonNull
  public final View searchItem;

  /**
   * zoneImager is the project's CircleImageView rather than a plain ImageView.
   */
  @NonNull
  public final CircleImageView zoneImager;

  @NonNull
  public final View zoneJingyan;

  @NonNull
  public final View zoneManagerpermiss;

  @NonNull
  public final View zoneManger;

  @NonNull
  public final TextView zoneName;

  /**
   * The implementation's setters write these fields, and its binding code reads them directly.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UserZoneMangerSearchItemInteract mItemInteract;

  @Bindable
  protected UserZoneMangerSearchVO2 mVo;

  /**
   * The arguments arrive in the same order as the field assignments below.
   */
  protected AppVhUserZoneMangerSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnpersonMamager,
      View searchItem,
      CircleImageView zoneImager,
      View zoneJingyan,
      View zoneManagerpermiss,
      View zoneManger,
      TextView zoneName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnpersonMamager = btnpersonMamager;
    this.searchItem = searchItem;
    this.zoneImager = zoneImager;
    this.zoneJingyan = zoneJingyan;
    this.zoneManagerpermiss = zoneManagerpermiss;
    this.zoneManger = zoneManger;
    this.zoneName = zoneName;
  }

  /**
   * The subclass decides whether setting vh marks the binding dirty.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable UserZoneMangerSearchItemInteract itemInteract);

  @Nullable
  public UserZoneMangerSearchItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable UserZoneMangerSearchVO2 vo);

  @Nullable
  public UserZoneMangerSearchVO2 getVo() {
    return mVo;
  }

  /**
   * Uses the default component and delegates to the overload that takes a component.
   */
  @NonNull
  public static AppVhUserZoneMangerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUserZoneMangerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only if attachToRoot is true.
    return ViewDataBinding.<AppVhUserZoneMangerSearchBinding>inflateInternal(inflater, R.layout.app_vh_user_zone_manger_search, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUserZoneMangerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUserZoneMangerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back detached.
    return ViewDataBinding.<AppVhUserZoneMangerSearchBinding>inflateInternal(inflater, R.layout.app_vh_user_zone_manger_search, null, false, component);
  }

  public static AppVhUserZoneMangerSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUserZoneMangerSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (AppVhUserZoneMangerSearchBinding)bind(component, view, R.layout.app_vh_user_zone_manger_search);
  }
}
