/*
 * Gives typed access to the views of the activity_publish_success layout. Each inflate overload
 * builds a new view tree from that layout, and each bind overload wraps a tree that already
 * exists. All of them end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id, using DataBindingUtil's default component when the caller passes none. The subclass
 * locates the views and passes them to the constructor, which stores each one in a final field
 * that stays fixed for the life of the binding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class ActivityPublishSuccessBinding extends ViewDataBinding {

  @NonNull
  public final TextView backText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView oneText;

  @NonNull
  public final TextView preventFraud;

  @NonNull
  public final TextView threeText;

  @NonNull
  public final TextView twoText;

  /**
   * Receives views that the subclass has already found by id. _localFieldCount goes to
   * ViewDataBinding, and the subclass passes 0 because it observes no fields.
   */
  public ActivityPublishSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backText, LinearLayout container, TextView firstText, TextView nextText,
      TextView oneText, TextView preventFraud, TextView threeText, TextView twoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backText = backText;
    this.container = container;
    this.firstText = firstText;
    this.nextText = nextText;
    this.oneText = oneText;
    this.preventFraud = preventFraud;
    this.threeText = threeText;
    this.twoText = twoText;
  }

  @NonNull
  public static ActivityPublishSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the returned tree stands alone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated tree. As in LayoutInflater, attachToRoot
    // decides whether the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call with R.layout.activity_publish_success. The only
    // differences between paths are the parent, the attach choice and the component.
    return ViewDataBinding.<ActivityPublishSuccessBinding>inflateInternal(inflater, R.layout.activity_publish_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishSuccessBinding>inflateInternal(inflater, R.layout.activity_publish_success, null, false, component);
  }

  public static ActivityPublishSuccessBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads use when none is given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding registered for this layout id. The cast narrows that result
    // to this type.
    return (ActivityPublishSuccessBinding)bind(component, view, R.layout.activity_publish_success);
  }
}
