/*
 * Exposes the two ImageViews of the activity_carport_score_detail layout as final fields and
 * offers static factories that inflate or bind that layout. Each inflate overload without a
 * component argument fetches DataBindingUtil's default component and delegates to its deprecated
 * twin, which calls inflateInternal with the layout id. The bind overloads follow the same pattern
 * for a view tree that already exists.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class ActivityCarportScoreDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCusBack;

  @NonNull
  public final ImageView ivPublish;

  /**
   * Subclasses pass the views in the order the layout maps them; _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected ActivityCarportScoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCusBack,
      ImageView ivPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCusBack = ivCusBack;
    this.ivPublish = ivPublish;
  }

  @NonNull
  public static ActivityCarportScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarportScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarportScoreDetailBinding>inflateInternal(inflater, R.layout.activity_carport_score_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarportScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarportScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and its
    // layout_ attributes are not resolved against any parent.
    return ViewDataBinding.<ActivityCarportScoreDetailBinding>inflateInternal(inflater, R.layout.activity_carport_score_detail, null, false, component);
  }

  public static ActivityCarportScoreDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarportScoreDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the layout id and binds it to view; the cast relies on that lookup
    // yielding this type.
    return (ActivityCarportScoreDetailBinding)bind(component, view, R.layout.activity_carport_score_detail);
  }
}
