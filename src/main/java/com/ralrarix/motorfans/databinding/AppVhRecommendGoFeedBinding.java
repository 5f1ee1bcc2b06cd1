/*
 * Typed binding for the app_vh_recommend_go_feed layout. It exposes the layout's tvGoFind TextView
 * and two bindable variables, the item interact and the view holder; their setters are abstract
 * and are supplied by a concrete subclass. The static inflate overloads create the view from
 * R.layout.app_vh_recommend_go_feed, and bind wraps an already inflated one. Overloads without a
 * component forward the default component to their deprecated counterparts.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.index.followuser.widget.RecommendGoFeedItemInteract;

public abstract class AppVhRecommendGoFeedBinding extends ViewDataBinding {
  /**
   * Final and non-null, assigned once from the constructor argument the subclass resolves from the
   * layout.
   */
  @NonNull
  public final TextView tvGoFind;

  /**
   * Protected so a subclass setter can assign it; getItemInteract returns it unchanged, or null
   * before any assignment.
   */
  @Bindable
  protected RecommendGoFeedItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  protected AppVhRecommendGoFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGoFind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoFind = tvGoFind;
  }

  public abstract void setItemInteract(@Nullable RecommendGoFeedItemInteract itemInteract);

  @Nullable
  public RecommendGoFeedItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhRecommendGoFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRecommendGoFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id under root, attaching it only when attachToRoot is true, and
    // returns the matching binding.
    return ViewDataBinding.<AppVhRecommendGoFeedBinding>inflateInternal(inflater, R.layout.app_vh_recommend_go_feed, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhRecommendGoFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRecommendGoFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and the caller places it.
    return ViewDataBinding.<AppVhRecommendGoFeedBinding>inflateInternal(inflater, R.layout.app_vh_recommend_go_feed, null, false, component);
  }

  public static AppVhRecommendGoFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRecommendGoFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for the fixed layout id; the view must come from
    // app_vh_recommend_go_feed.
    return (AppVhRecommendGoFeedBinding)bind(component, view, R.layout.app_vh_recommend_go_feed);
  }
}
