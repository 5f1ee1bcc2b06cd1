/*
 * Holds the search row, a RelativeLayout reached through stateViewStub, a BarStyle4 bar and the
 * topic RecyclerView of activity_zone_topic_list, with factories to inflate or bind that layout.
 * The one-argument bind and the one- and three-argument inflate overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those call
 * ViewDataBinding with R.layout.activity_zone_topic_list, and the concrete binding resolved there
 * fills the four fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.bar.BarStyle4;

public abstract class ActivityZoneTopicListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSearch;

  /**
   * Despite its name, this field is typed as a RelativeLayout and is assigned like every other
   * view.
   */
  @NonNull
  public final RelativeLayout stateViewStub;

  @NonNull
  public final BarStyle4 toolBar;

  @NonNull
  public final RecyclerView topicRecyclerView;

  /**
   * The four views are stored in parameter order, so a subclass must supply them in exactly this
   * order.
   */
  protected ActivityZoneTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSearch,
      RelativeLayout stateViewStub,
      BarStyle4 toolBar,
      RecyclerView topicRecyclerView) {
    // The base class is initialised first. The count it receives sets how many observable fields
    // it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearch = llSearch;
    this.stateViewStub = stateViewStub;
    this.toolBar = toolBar;
    this.topicRecyclerView = topicRecyclerView;
  }

  @NonNull
  public static ActivityZoneTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot only adds the tree to root when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZoneTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id alone decides which binding class is created, and the type argument avoids a
    // cast here.
    return ViewDataBinding.<ActivityZoneTopicListBinding>inflateInternal(inflater, R.layout.activity_zone_topic_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZoneTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZoneTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ActivityZoneTopicListBinding>inflateInternal(inflater, R.layout.activity_zone_topic_list, null, false, component);
  }

  public static ActivityZoneTopicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZoneTopicListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of activity_zone_topic_list, or the cast to
    // ActivityZoneTopicListBinding fails.
    return (ActivityZoneTopicListBinding)bind(component, view, R.layout.activity_zone_topic_list);
  }
}
