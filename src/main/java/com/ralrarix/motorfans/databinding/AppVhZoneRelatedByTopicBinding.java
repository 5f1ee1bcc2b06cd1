/*
 * Abstract binding for the related-by-topic item layout. It holds the three bindable variables
 * with plain getters and leaves the setters to the implementation class. Static inflate and bind
 * factories route through ViewDataBinding with R.layout.app_vh_zone_related_by_topic and cast the
 * result to this type.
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
import com.ralrarix.motorfans.modules.global.widget.circle.ZoneRelatedByTopicItemInteract;
import com.ralrarix.motorfans.modules.global.widget.circle.ZoneRelatedByTopicVO2;

public abstract class AppVhZoneRelatedByTopicBinding extends ViewDataBinding {
  @Bindable
  public ZoneRelatedByTopicItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public ZoneRelatedByTopicVO2 mVo;

  /**
   * The layout exposes no views as fields, so only the component, the root and the observable
   * field count are passed up.
   */
  public AppVhZoneRelatedByTopicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemInteract(@Nullable ZoneRelatedByTopicItemInteract itemInteract);

  @Nullable
  public ZoneRelatedByTopicItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable ZoneRelatedByTopicVO2 vo);

  @Nullable
  public ZoneRelatedByTopicVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhZoneRelatedByTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. The deprecated overloads take the component typed as
    // Object instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhZoneRelatedByTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhZoneRelatedByTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot forced to false, the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<AppVhZoneRelatedByTopicBinding>inflateInternal(inflater, R.layout.app_vh_zone_related_by_topic, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AppVhZoneRelatedByTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root still supplies layout params, but the view is
    // not added to it.
    return ViewDataBinding.<AppVhZoneRelatedByTopicBinding>inflateInternal(inflater, R.layout.app_vh_zone_related_by_topic, root, attachToRoot, component);
  }

  public static AppVhZoneRelatedByTopicBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhZoneRelatedByTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the binding that matches the view's layout. The cast fails if the view was not
    // inflated from this layout.
    return (AppVhZoneRelatedByTopicBinding)bind(component, view, R.layout.app_vh_zone_related_by_topic);
  }
}
