/*
 * Declares the typed binding for the app_vh_recommend_selected_content_title layout: one text
 * view, three bindable variables with getters and abstract setters, and static ways to inflate or
 * attach it. Every inflate overload ends in inflateInternal with this layout id and differs only
 * in parent, attach flag and component; the overloads without a component fill in
 * DataBindingUtil's default one. The subclass decides what each setter does beyond storing the
 * value.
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
import com.ralrarix.motorfans.modules.index.followuser.widget.RecommendSelectedContentTitleItemInteract;
import com.ralrarix.motorfans.modules.index.followuser.widget.RecommendSelectedContentTitleVO2;

@SuppressWarnings("unchecked")
public abstract class AppVhRecommendSelectedContentTitleBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvCenter;

  /**
   * The m fields are public and written by the subclass setters; each getter returns the last
   * stored value, which is null before any setter runs.
   */
  @Bindable
  public RecommendSelectedContentTitleVO2 mVo;

  @Bindable
  public RecommendSelectedContentTitleItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * _localFieldCount is handed to the superclass, which sizes its tracking of observed fields from
   * it.
   */
  public AppVhRecommendSelectedContentTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCenter = tvCenter;
  }

  public abstract void setVo(@Nullable RecommendSelectedContentTitleVO2 Vo);

  @Nullable
  public RecommendSelectedContentTitleVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(
      @Nullable RecommendSelectedContentTitleItemInteract ItemInteract);

  @Nullable
  public RecommendSelectedContentTitleItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder Vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhRecommendSelectedContentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhRecommendSelectedContentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view group itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRecommendSelectedContentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AppVhRecommendSelectedContentTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_recommend_selected_content_title, null, false, component);
  }

  /**
   * The view must already come from this layout; the work is delegated to the inherited bind
   * helper with the default component.
   */
  public static AppVhRecommendSelectedContentTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRecommendSelectedContentTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AppVhRecommendSelectedContentTitleBinding)bind(component, view, R.layout.app_vh_recommend_selected_content_title);
  }

  @Deprecated
  @NonNull
  public static AppVhRecommendSelectedContentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AppVhRecommendSelectedContentTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_recommend_selected_content_title, root, attachToRoot, component);
  }
}
