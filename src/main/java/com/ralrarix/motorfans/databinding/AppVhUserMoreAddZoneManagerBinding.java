/*
 * Declares the typed binding for app_vh_user_more_add_zone_manager, with three bindable variables:
 * view holder, item interact and vo. Callers get an instance through inflate or bind, then pass
 * values through the abstract setters that a subclass implements. The getters return whatever was
 * last stored.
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
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserMoreAddZoneManagerItemInteract;
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserMoreAddZoneManagerVO2;

public abstract class AppVhUserMoreAddZoneManagerBinding extends ViewDataBinding {
  /**
   * The fields are protected so the implementing subclass can write them directly. The getters add
   * no copy or check.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UserMoreAddZoneManagerItemInteract mItemInteract;

  @Bindable
  protected UserMoreAddZoneManagerVO2 mVo;

  /**
   * No views of this layout are exposed as fields, so the constructor only forwards the component,
   * the root and the observable-field count.
   */
  protected AppVhUserMoreAddZoneManagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable UserMoreAddZoneManagerItemInteract itemInteract);

  @Nullable
  public UserMoreAddZoneManagerItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable UserMoreAddZoneManagerVO2 vo);

  @Nullable
  public UserMoreAddZoneManagerVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhUserMoreAddZoneManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. Prefer this over the deprecated overload
    // that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUserMoreAddZoneManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhUserMoreAddZoneManagerBinding>inflateInternal(inflater, R.layout.app_vh_user_more_add_zone_manager, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUserMoreAddZoneManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUserMoreAddZoneManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so attachToRoot is forced to false and layout params are left to
    // whatever adds the root later.
    return ViewDataBinding.<AppVhUserMoreAddZoneManagerBinding>inflateInternal(inflater, R.layout.app_vh_user_more_add_zone_manager, null, false, component);
  }

  public static AppVhUserMoreAddZoneManagerBinding bind(@NonNull View view) {
    // Use this on a view that was inflated from this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUserMoreAddZoneManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhUserMoreAddZoneManagerBinding)bind(component, view, R.layout.app_vh_user_more_add_zone_manager);
  }
}
