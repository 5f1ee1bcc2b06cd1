/*
 * Holds typed references to the input field, back icon, result list and search action view of
 * activity_user_publish_search, together with factories that inflate that layout or bind an
 * existing root. The three-argument and one-argument inflate overloads, and the one-argument bind,
 * add the default component and delegate to deprecated overloads. Those overloads call
 * ViewDataBinding helpers with R.layout.activity_user_publish_search, and the concrete binding
 * chosen there supplies the four views.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class ActivityUserPublishSearchBinding extends ViewDataBinding {
  /**
   * The four view fields are final and are filled once by the constructor in parameter order. A
   * subclass must therefore pass the views in exactly that order.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvSearchAction;

  protected ActivityUserPublishSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput,
      AppCompatImageView ivBack,
      RecyclerView rvContent,
      TextView tvSearchAction) {
    // The superclass is initialised first. _localFieldCount tells it how many observable fields to
    // watch, which is 0 for the concrete subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.rvContent = rvContent;
    this.tvSearchAction = tvSearchAction;
  }

  @NonNull
  public static ActivityUserPublishSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only has an effect when root is non-null. In that case the new tree becomes a
    // child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserPublishSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the resource and builds the binding. The explicit type
    // argument lets the result come back without a cast.
    return ViewDataBinding.<ActivityUserPublishSearchBinding>inflateInternal(inflater, R.layout.activity_user_publish_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserPublishSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserPublishSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is always inflated without a parent and is not attached.
    return ViewDataBinding.<ActivityUserPublishSearchBinding>inflateInternal(inflater, R.layout.activity_user_publish_search, null, false, component);
  }

  public static ActivityUserPublishSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPublishSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds to a view tree that already exists instead of inflating a new one. The cast
    // assumes the view is the root of activity_user_publish_search.
    return (ActivityUserPublishSearchBinding)bind(component, view, R.layout.activity_user_publish_search);
  }
}
