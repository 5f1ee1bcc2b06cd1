/*
 * Declares the typed binding for the zone preview head layout. It keeps the gender image and the
 * join list as fields and holds three bindable variables: the item interaction, the view holder
 * and the vo. It also offers static inflate and bind entry points for app_vh_zone_preview_head.
 * The overloads that take no component fill in DataBindingUtil's default component and forward to
 * the forms that inflate or bind the layout. The setters are abstract, and the concrete subclass
 * decides which of them lead to a redraw.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewHeadItemInteract;
import com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewHeadVO2;

public abstract class AppVhZonePreviewHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gender;

  @NonNull
  public final RecyclerView joinListView;

  @Bindable
  public ZonePreviewHeadItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public ZonePreviewHeadVO2 mVo;

  /**
   * Receives the two views that the subclass has already looked up by id and cast.
   * _localFieldCount goes unchanged to ViewDataBinding, and the concrete subclass passes 0.
   */
  public AppVhZonePreviewHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gender, RecyclerView joinListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gender = gender;
    this.joinListView = joinListView;
  }

  /**
   * In the subclass only setVo marks the binding dirty. Setting the interaction or the view holder
   * alone schedules no rebind and changes no view.
   */
  public abstract void setItemInteract(@Nullable ZonePreviewHeadItemInteract itemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setVo(@Nullable ZonePreviewHeadVO2 vo);

  @Nullable
  public ZonePreviewHeadItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public ZonePreviewHeadVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhZonePreviewHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers that never configured one get the same
    // result as the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhZonePreviewHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhZonePreviewHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhZonePreviewHeadBinding>inflateInternal(inflater, R.layout.app_vh_zone_preview_head, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhZonePreviewHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<AppVhZonePreviewHeadBinding>inflateInternal(inflater, R.layout.app_vh_zone_preview_head, null, false, component);
  }

  public static AppVhZonePreviewHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhZonePreviewHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns. The view is expected to be the root of
    // an app_vh_zone_preview_head layout.
    return (AppVhZonePreviewHeadBinding)bind(component, view, R.layout.app_vh_zone_preview_head);
  }
}
