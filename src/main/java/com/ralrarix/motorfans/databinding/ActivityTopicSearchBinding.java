/*
 * Declares typed handles to an EditText and a ListView in the activity_topic_search layout, plus
 * static factories that produce a binding by inflating that layout or by binding a view already
 * inflated from it. Inflate calls end in ViewDataBinding.inflateInternal and bind calls in
 * ViewDataBinding.bind, both with R.layout.activity_topic_search, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class ActivityTopicSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText topicSearchEdit;

  @NonNull
  public final ListView topicSearchList;

  /**
   * Both views arrive already located and cast by the subclass; _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected ActivityTopicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText topicSearchEdit, ListView topicSearchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicSearchEdit = topicSearchEdit;
    this.topicSearchList = topicSearchList;
  }

  @NonNull
  public static ActivityTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent or only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument assumes R.layout.activity_topic_search maps to this binding class.
    return ViewDataBinding.<ActivityTopicSearchBinding>inflateInternal(inflater, R.layout.activity_topic_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached with no parent layout params.
    return ViewDataBinding.<ActivityTopicSearchBinding>inflateInternal(inflater, R.layout.activity_topic_search, null, false, component);
  }

  public static ActivityTopicSearchBinding bind(@NonNull View view) {
    // view should be the root of an activity_topic_search tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the given layout id matching the layout the view came from.
    return (ActivityTopicSearchBinding)bind(component, view, R.layout.activity_topic_search);
  }
}
