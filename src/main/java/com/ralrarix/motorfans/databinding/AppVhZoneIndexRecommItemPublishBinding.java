/*
 * Declares the binding for layout app_vh_zone_index_recomm_item_publish. Four views that have ids
 * become public final fields. Three bindable variables, vh, itemInteract and vo, are held in
 * protected fields that a subclass writes through the abstract setters and then renders. Callers
 * get an instance from inflate or bind, which both resolve this one layout resource and, unless
 * given one, the default binding component. The getters only return the stored fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemItemInteract;
import com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemVO2;

public abstract class AppVhZoneIndexRecommItemPublishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAllow;

  @NonNull
  public final ImageView mImageExpert;

  @NonNull
  public final ImageView noZhaozoneMain;

  @NonNull
  public final LinearLayout zhaozoneMain;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected PublishZoneIndexRecommItemItemInteract mItemInteract;

  @Bindable
  protected PublishZoneIndexRecommItemVO2 mVo;

  /**
   * The views arrive already resolved from the inflated hierarchy and are set once here, so the
   * public fields never change afterwards; _localFieldCount is passed straight to the base class.
   */
  protected AppVhZoneIndexRecommItemPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAllow,
      ImageView mImageExpert,
      ImageView noZhaozoneMain,
      LinearLayout zhaozoneMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAllow = ivAllow;
    this.mImageExpert = mImageExpert;
    this.noZhaozoneMain = noZhaozoneMain;
    this.zhaozoneMain = zhaozoneMain;
  }

  /**
   * Abstract so the subclass can mark what changed and schedule a rebind; getVh returns whatever
   * the last call stored, or null before any call.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable PublishZoneIndexRecommItemItemInteract itemInteract);

  @Nullable
  public PublishZoneIndexRecommItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable PublishZoneIndexRecommItemVO2 vo);

  @Nullable
  public PublishZoneIndexRecommItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhZoneIndexRecommItemPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is the usual entry point when no custom component is
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhZoneIndexRecommItemPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout; with a null root the view is returned unattached whatever
    // attachToRoot says.
    return ViewDataBinding.<AppVhZoneIndexRecommItemPublishBinding>inflateInternal(inflater, R.layout.app_vh_zone_index_recomm_item_publish, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhZoneIndexRecommItemPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhZoneIndexRecommItemPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view gets no layout params from a parent.
    return ViewDataBinding.<AppVhZoneIndexRecommItemPublishBinding>inflateInternal(inflater, R.layout.app_vh_zone_index_recomm_item_publish, null, false, component);
  }

  public static AppVhZoneIndexRecommItemPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhZoneIndexRecommItemPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this same layout resource, since the result is cast to this
    // binding type.
    return (AppVhZoneIndexRecommItemPublishBinding)bind(component, view, R.layout.app_vh_zone_index_recomm_item_publish);
  }
}
