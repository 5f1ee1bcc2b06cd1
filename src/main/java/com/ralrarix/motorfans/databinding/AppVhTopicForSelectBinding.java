/*
 * Declares the typed handle for the app_vh_topic_for_select layout: bindable vo, itemInteract, vh
 * and bp variables, their getters, abstract setters left to a subclass, and one TopicIconView,
 * vhItemTopicImg. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with this layout id; those without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Callers get the variables through the getters after the
 * setters have stored them.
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
import com.ralrarix.motorfans.modules.home.moment.topic.widget.TopicIconView;
import com.ralrarix.motorfans.modules.zone.topic.vovh.TopicForSelectItemInteract;
import com.ralrarix.motorfans.modules.zone.topic.vovh.TopicForSelectVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhTopicForSelectBinding extends ViewDataBinding {
  /**
   * Written through the subclass setters and read by the getters below; each may be null.
   */
  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public TopicForSelectItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public TopicForSelectVO2 mVo;

  /**
   * The one view this handle exposes; a subclass passes it into the constructor after looking it
   * up.
   */
  @NonNull
  public final TopicIconView vhItemTopicImg;

  /**
   * _localFieldCount is how many observable fields the subclass tracks and is handed straight to
   * ViewDataBinding.
   */
  public AppVhTopicForSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopicIconView vhItemTopicImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vhItemTopicImg = vhItemTopicImg;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return this.mBp;
  }

  public abstract void setItemInteract(@Nullable TopicForSelectItemInteract itemInteract);

  @Nullable
  public TopicForSelectItemInteract getItemInteract() {
    return this.mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return this.mVh;
  }

  public abstract void setVo(@Nullable TopicForSelectVO2 vo);

  @Nullable
  public TopicForSelectVO2 getVo() {
    return this.mVo;
  }

  @NonNull
  public static AppVhTopicForSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot passes through unchanged; with true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhTopicForSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds the row itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhTopicForSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    // The component is typed Object, so any value compiles and reaches inflateInternal as given.
    return ViewDataBinding.<AppVhTopicForSelectBinding>inflateInternal(inflater, R.layout.app_vh_topic_for_select, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AppVhTopicForSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhTopicForSelectBinding>inflateInternal(inflater, R.layout.app_vh_topic_for_select, root, attachToRoot, component);
  }

  public static AppVhTopicForSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhTopicForSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view under this layout id, cast to this class.
    return (AppVhTopicForSelectBinding)bind(component, view, R.layout.app_vh_topic_for_select);
  }
}
