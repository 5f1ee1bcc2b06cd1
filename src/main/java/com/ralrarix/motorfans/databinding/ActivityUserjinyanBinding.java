/*
 * Wraps the activity_userjinyan layout: a LinearLayout, a RecyclerView and a ViewGroup reached
 * through motorRemoveStub, with static ways to inflate or bind it. The inflate and bind overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads. Those overloads pass R.layout.activity_userjinyan to ViewDataBinding, which builds
 * the concrete binding and fills the three fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class ActivityUserjinyanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout jinyankz;

  @NonNull
  public final RecyclerView motorJinremoveRvBrands;

  /**
   * This field is declared as a plain ViewGroup, so callers only get ViewGroup methods unless they
   * cast it.
   */
  @NonNull
  public final ViewGroup motorRemoveStub;

  protected ActivityUserjinyanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout jinyankz,
      RecyclerView motorJinremoveRvBrands,
      ViewGroup motorRemoveStub) {
    // The base class is set up before the three fields are assigned. The count says how many
    // observable fields it should track.
    super(_bindingComponent, _root, _localFieldCount);
    this.jinyankz = jinyankz;
    this.motorJinremoveRvBrands = motorJinremoveRvBrands;
    this.motorRemoveStub = motorRemoveStub;
  }

  @NonNull
  public static ActivityUserjinyanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed. It gives a detached tree whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserjinyanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This call inflates the layout and creates the binding in one step, keyed only by the layout
    // id.
    return ViewDataBinding.<ActivityUserjinyanBinding>inflateInternal(inflater, R.layout.activity_userjinyan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserjinyanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserjinyanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null and attachToRoot false, so the caller must add the returned root
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityUserjinyanBinding>inflateInternal(inflater, R.layout.activity_userjinyan, null, false, component);
  }

  public static ActivityUserjinyanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserjinyanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of activity_userjinyan, or the cast to
    // ActivityUserjinyanBinding fails.
    return (ActivityUserjinyanBinding)bind(component, view, R.layout.activity_userjinyan);
  }
}
