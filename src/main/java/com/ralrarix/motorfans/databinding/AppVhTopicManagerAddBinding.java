/*
 * Exposes the app_vh_topic_manager_add layout as a binding over a TopicManagerAddVO2, a
 * TopicManagerAddItemInteract and the owning DataBindingViewHolder. It also exposes a CheckBox, a
 * LinearLayout, a TopicIconView and a title TextView. The concrete subclass implements the three
 * abstract setters and writes the protected fields that the getters return, and the static inflate
 * and bind methods all target one layout resource.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.home.moment.topic.widget.TopicIconView;
import com.ralrarix.motorfans.modules.zone.topic.vovh.TopicManagerAddItemInteract;
import com.ralrarix.motorfans.modules.zone.topic.vovh.TopicManagerAddVO2;

/**
 * The four public view fields are final and non-null. Code outside the binding can reach them
 * directly, for example to read the checkbox state.
 */
public abstract class AppVhTopicManagerAddBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TopicIconView vhItemTopicImg;

  @NonNull
  public final TextView vhTopicTitle;

  /**
   * The three bindable fields stay null until the matching setter in the subclass runs.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected TopicManagerAddItemInteract mItemInteract;

  @Bindable
  protected TopicManagerAddVO2 mVo;

  /**
   * The caller resolves each view from the inflated hierarchy; the order of arguments must match
   * the parameter list, since every view but one has a distinct type.
   */
  protected AppVhTopicManagerAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox,
      LinearLayout llMain,
      TopicIconView vhItemTopicImg,
      TextView vhTopicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.llMain = llMain;
    this.vhItemTopicImg = vhItemTopicImg;
    this.vhTopicTitle = vhTopicTitle;
  }

  /**
   * Abstract here; whether setting the holder schedules a rebind depends on the concrete binding.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * The interact object stored here is what the subclass's bound handlers can call.
   */
  public abstract void setItemInteract(@Nullable TopicManagerAddItemInteract itemInteract);

  @Nullable
  public TopicManagerAddItemInteract getItemInteract() {
    return mItemInteract;
  }

  /**
   * The subclass decides which views refresh when the VO changes.
   */
  public abstract void setVo(@Nullable TopicManagerAddVO2 vo);

  @Nullable
  public TopicManagerAddVO2 getVo() {
    return mVo;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static AppVhTopicManagerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.app_vh_topic_manager_add via inflateInternal, carrying the given component.
   */
  @Deprecated
  @NonNull
  public static AppVhTopicManagerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhTopicManagerAddBinding>inflateInternal(inflater, R.layout.app_vh_topic_manager_add, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhTopicManagerAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static AppVhTopicManagerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhTopicManagerAddBinding>inflateInternal(inflater, R.layout.app_vh_topic_manager_add, null, false, component);
  }

  /**
   * The view has to come from app_vh_topic_manager_add, or the cast in the overload below throws.
   */
  public static AppVhTopicManagerAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for an existing view through ViewDataBinding.bind with this layout id.
   */
  @Deprecated
  public static AppVhTopicManagerAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhTopicManagerAddBinding)bind(component, view, R.layout.app_vh_topic_manager_add);
  }
}
