/*
 * Gives typed access to the app_vh_zone layout. It exposes one view, vhStoreTvSection, and three
 * bindable variables: vh, itemInteract and vo. Callers get an instance from inflate, which builds
 * the views, or from bind, which wraps a view already built from this layout, both through
 * ViewDataBinding. The subclass implements the three setters; the getters return the last stored
 * value, or null before any call.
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
import com.ralrarix.motorfans.modules.mine.bio.widget.ZoneItemInteract;
import com.ralrarix.motorfans.modules.mine.bio.widget.ZoneVO2;

public abstract class AppVhZoneBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never null afterwards; callers can set its text directly,
   * since no binding expression writes it.
   */
  @NonNull
  public final TextView vhStoreTvSection;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected ZoneItemInteract mItemInteract;

  @Bindable
  protected ZoneVO2 mVo;

  /**
   * The local field count is the number of observable fields tracked; the subclass passes zero.
   */
  protected AppVhZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vhStoreTvSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vhStoreTvSection = vhStoreTvSection;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable ZoneItemInteract itemInteract);

  @Nullable
  public ZoneItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable ZoneVO2 vo);

  @Nullable
  public ZoneVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the other overloads pass
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static AppVhZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhZoneBinding>inflateInternal(inflater, R.layout.app_vh_zone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no container layout parameters until it is added.
   */
  @NonNull
  public static AppVhZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhZoneBinding>inflateInternal(inflater, R.layout.app_vh_zone, null, false, component);
  }

  /**
   * The view must come from this layout, or the cast fails.
   */
  public static AppVhZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhZoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhZoneBinding)bind(component, view, R.layout.app_vh_zone);
  }
}
