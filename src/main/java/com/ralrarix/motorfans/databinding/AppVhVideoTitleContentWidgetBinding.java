/*
 * Declares the typed binding for the app_vh_video_title_content_widget layout. It exposes three
 * bindable variables, an interaction handler, a view holder and a value object, and no public view
 * references. The inflate and bind factories all end in ViewDataBinding with this layout resource,
 * falling back to the default binding component. A concrete subclass implements the abstract
 * setters and decides which of them refresh the views.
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
import com.ralrarix.motorfans.modules.detail.voImpl.VideoTitleContentWidgetItemInteract;
import com.ralrarix.motorfans.modules.detail.voImpl.VideoTitleContentWidgetVO2;

/**
 * Unlike the other item bindings, this one publishes no view fields, so callers reach the layout's
 * views only through getRoot or what the subclass keeps privately.
 */
public abstract class AppVhVideoTitleContentWidgetBinding extends ViewDataBinding {
  @Bindable
  public VideoTitleContentWidgetItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public VideoTitleContentWidgetVO2 mVo;

  /**
   * Takes no views, because the subclass holds its bound views itself.
   */
  public AppVhVideoTitleContentWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setters are abstract and getters concrete, so a read returns exactly what the subclass last
   * stored, or null.
   */
  public abstract void setItemInteract(
      @Nullable VideoTitleContentWidgetItemInteract itemInteract);

  @Nullable
  public VideoTitleContentWidgetItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable VideoTitleContentWidgetVO2 vo);

  @Nullable
  public VideoTitleContentWidgetVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhVideoTitleContentWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so a component installed there takes part in
    // binding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhVideoTitleContentWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<AppVhVideoTitleContentWidgetBinding>inflateInternal(inflater, R.layout.app_vh_video_title_content_widget, null, false, component);
  }

  @NonNull
  public static AppVhVideoTitleContentWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhVideoTitleContentWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the root is added to that parent during inflation.
    return ViewDataBinding.<AppVhVideoTitleContentWidgetBinding>inflateInternal(inflater, R.layout.app_vh_video_title_content_widget, root, attachToRoot, component);
  }

  public static AppVhVideoTitleContentWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhVideoTitleContentWidgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from app_vh_video_title_content_widget.
    return (AppVhVideoTitleContentWidgetBinding)bind(component, view, R.layout.app_vh_video_title_content_widget);
  }
}
