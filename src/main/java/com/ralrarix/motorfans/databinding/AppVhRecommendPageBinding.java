/*
 * Typed binding for the app_vh_recommend_page layout. It exposes the layout's RecyclerView and
 * three bindable variables: the page view object, the item interact and the view holder. A
 * concrete subclass implements the abstract setters and fills the views. Callers get an instance
 * from the inflate overloads, which inflate R.layout.app_vh_recommend_page, or from bind on a view
 * already inflated from it; each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.index.followuser.widget.RecommendPageItemInteract;
import com.ralrarix.motorfans.modules.index.followuser.widget.RecommendPageVO2;

public abstract class AppVhRecommendPageBinding extends ViewDataBinding {
  /**
   * Final and non-null, taken from the constructor; any adapter or layout manager on it must be
   * set by other code.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected so the subclass setters can write it; the getters return these fields as they are,
   * which is null before assignment.
   */
  @Bindable
  protected RecommendPageVO2 mVo;

  @Bindable
  protected RecommendPageItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  protected AppVhRecommendPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // _localFieldCount tells the superclass how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setVo(@Nullable RecommendPageVO2 vo);

  @Nullable
  public RecommendPageVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable RecommendPageItemInteract itemInteract);

  @Nullable
  public RecommendPageItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhRecommendPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRecommendPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id under root, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<AppVhRecommendPageBinding>inflateInternal(inflater, R.layout.app_vh_recommend_page, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhRecommendPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRecommendPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<AppVhRecommendPageBinding>inflateInternal(inflater, R.layout.app_vh_recommend_page, null, false, component);
  }

  public static AppVhRecommendPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRecommendPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from app_vh_recommend_page.
    return (AppVhRecommendPageBinding)bind(component, view, R.layout.app_vh_recommend_page);
  }
}
