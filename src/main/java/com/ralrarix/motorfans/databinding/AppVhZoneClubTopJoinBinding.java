/*
 * Gives typed access to the app_vh_zone_club_top_join layout and to three bindable variables: vh,
 * vo and an untyped itemInteract. The layout exposes no named views. An instance comes from
 * inflate, which builds the views, or from bind, which wraps existing ones; both go through
 * ViewDataBinding. The subclass implements the setters; each getter returns the last stored value,
 * or null before any call.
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
import com.ralrarix.motorfans.modules.zone.all.sub.ZoneClubTopJoinVO2;

public abstract class AppVhZoneClubTopJoinBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected ZoneClubTopJoinVO2 mVo;

  /**
   * Typed as Object, so any value is accepted; callers must cast it themselves to use it.
   */
  @Bindable
  protected Object mItemInteract;

  /**
   * The local field count is the number of observable fields tracked; the subclass passes zero.
   */
  protected AppVhZoneClubTopJoinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable ZoneClubTopJoinVO2 vo);

  @Nullable
  public ZoneClubTopJoinVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable Object itemInteract);

  @Nullable
  public Object getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhZoneClubTopJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the other overloads pass
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static AppVhZoneClubTopJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhZoneClubTopJoinBinding>inflateInternal(inflater, R.layout.app_vh_zone_club_top_join, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no container layout parameters yet.
   */
  @NonNull
  public static AppVhZoneClubTopJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhZoneClubTopJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhZoneClubTopJoinBinding>inflateInternal(inflater, R.layout.app_vh_zone_club_top_join, null, false, component);
  }

  /**
   * The view must come from this layout, or the cast to this type fails.
   */
  public static AppVhZoneClubTopJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhZoneClubTopJoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhZoneClubTopJoinBinding)bind(component, view, R.layout.app_vh_zone_club_top_join);
  }
}
