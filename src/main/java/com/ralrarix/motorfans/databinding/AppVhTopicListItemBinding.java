/*
 * Exposes the app_vh_topic_list_item layout as a binding over one ZoneTopicListItemVO and five
 * views: a tag, a count, an intro, a logo and a title. A concrete subclass implements setVo and
 * fills the views from the VO's bean. Callers create instances through the inflate overloads or
 * attach to an existing view with bind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.zone.topic.list.ZoneTopicListItemVO;

/**
 * Gives direct access to the views that the layout exposes by id; mVo is written only by the
 * subclass's setVo.
 */
public abstract class AppVhTopicListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTag;

  @NonNull
  public final TextView topicCount;

  @NonNull
  public final TextView topicIntro;

  @NonNull
  public final ImageView topicLogo;

  @NonNull
  public final TextView topicTitle;

  /**
   * Null until setVo runs, and getVo returns whatever was last stored.
   */
  @Bindable
  protected ZoneTopicListItemVO mVo;

  /**
   * Takes the five views already resolved from the inflated layout, so every final field is set
   * before the constructor returns.
   */
  protected AppVhTopicListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTag, TextView topicCount, TextView topicIntro, ImageView topicLogo,
      TextView topicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTag = textTag;
    this.topicCount = topicCount;
    this.topicIntro = topicIntro;
    this.topicLogo = topicLogo;
    this.topicTitle = topicTitle;
  }

  /**
   * Implemented by the concrete binding, which marks the VO dirty and schedules the view update.
   */
  public abstract void setVo(@Nullable ZoneTopicListItemVO vo);

  @Nullable
  public ZoneTopicListItemVO getVo() {
    return mVo;
  }

  /**
   * Delegates with the default component; root only supplies layout parameters unless attachToRoot
   * is true.
   */
  @NonNull
  public static AppVhTopicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.app_vh_topic_list_item through inflateInternal, passing the component
   * through.
   */
  @Deprecated
  @NonNull
  public static AppVhTopicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhTopicListItemBinding>inflateInternal(inflater, R.layout.app_vh_topic_list_item, root, attachToRoot, component);
  }

  /**
   * Produces a root view with no parent attached.
   */
  @NonNull
  public static AppVhTopicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhTopicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhTopicListItemBinding>inflateInternal(inflater, R.layout.app_vh_topic_list_item, null, false, component);
  }

  /**
   * Expects a view inflated from app_vh_topic_list_item; any other layout makes the cast in the
   * overload below fail.
   */
  public static AppVhTopicListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhTopicListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhTopicListItemBinding)bind(component, view, R.layout.app_vh_topic_list_item);
  }
}
