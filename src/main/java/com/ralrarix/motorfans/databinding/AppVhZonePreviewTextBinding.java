/*
 * Declares the typed binding for the zone preview text layout. The layout has no id-bound child
 * views, so the binding exposes only its three bindable variables: the item interaction, the view
 * holder and the vo. The inflate overloads that take no component supply DataBindingUtil's default
 * component and forward to the forms that inflate app_vh_zone_preview_text. The bind overloads
 * attach a binding to a view already inflated from that layout. The setters are abstract and are
 * implemented by the concrete subclass.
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
import com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewTextItemInteract;
import com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewTextVO2;

public abstract class AppVhZonePreviewTextBinding extends ViewDataBinding {
  @Bindable
  public ZonePreviewTextItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public ZonePreviewTextVO2 mVo;

  /**
   * There are no view fields to receive, so only the component, the root and the local field count
   * are passed up.
   */
  public AppVhZonePreviewTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemInteract(@Nullable ZonePreviewTextItemInteract itemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  /**
   * In the concrete subclass all three setters only store their value and never mark the binding
   * dirty.
   */
  public abstract void setVo(@Nullable ZonePreviewTextVO2 vo);

  @Nullable
  public ZonePreviewTextItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public ZonePreviewTextVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhZonePreviewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so this works without any component having
    // been configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhZonePreviewTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhZonePreviewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhZonePreviewTextBinding>inflateInternal(inflater, R.layout.app_vh_zone_preview_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhZonePreviewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<AppVhZonePreviewTextBinding>inflateInternal(inflater, R.layout.app_vh_zone_preview_text, null, false, component);
  }

  public static AppVhZonePreviewTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhZonePreviewTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns. The view is expected to be the root of
    // an app_vh_zone_preview_text layout.
    return (AppVhZonePreviewTextBinding)bind(component, view, R.layout.app_vh_zone_preview_text);
  }
}
