/*
 * Declares the binding for the app_vh_zone_index_mine_item2 layout, which exposes no named views.
 * It holds only three bindable variables: a view holder, a ZoneIndexMineItem2ItemInteract callback
 * and a ZoneIndexMineItem2VO2. The inflate and bind overloads all pass the same layout id to the
 * ViewDataBinding runtime and cast what it returns. In the implementation only itemInteract
 * changes request a rebind, while vh and vo are stored without being bound to any view.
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
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexMineItem2ItemInteract;
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexMineItem2VO2;

public abstract class AppVhZoneIndexMineItem2Binding extends ViewDataBinding {
  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public ZoneIndexMineItem2ItemInteract mItemInteract;

  @Bindable
  public ZoneIndexMineItem2VO2 mVo;

  /**
   * No view fields are taken, because the one view the layout drives is held by the
   * implementation.
   */
  public AppVhZoneIndexMineItem2Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Callers must use these setters rather than writing the m-fields directly, because a direct
   * write sets no dirty flag and requests no rebind.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setItemInteract(@Nullable ZoneIndexMineItem2ItemInteract itemInteract);

  public abstract void setVo(@Nullable ZoneIndexMineItem2VO2 vo);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public ZoneIndexMineItem2ItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public ZoneIndexMineItem2VO2 getVo() {
    return mVo;
  }

  /**
   * Forwards to the four-argument inflate with the default component.
   */
  @NonNull
  public static AppVhZoneIndexMineItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhZoneIndexMineItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhZoneIndexMineItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the only link between this factory and its XML, and the runtime's result is
    // cast to this type.
    return ViewDataBinding.<AppVhZoneIndexMineItem2Binding>inflateInternal(inflater, R.layout.app_vh_zone_index_mine_item2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhZoneIndexMineItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhZoneIndexMineItem2Binding>inflateInternal(inflater, R.layout.app_vh_zone_index_mine_item2, null, false, component);
  }

  /**
   * Expects a view already inflated from app_vh_zone_index_mine_item2, and binds it with the
   * default component.
   */
  public static AppVhZoneIndexMineItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhZoneIndexMineItem2Binding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhZoneIndexMineItem2Binding)bind(component, view, R.layout.app_vh_zone_index_mine_item2);
  }
}
