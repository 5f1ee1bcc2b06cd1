/*
 * Binds the app_vh_user_search_recommend_city layout, which exposes no view fields, only three
 * bindable variables: a DataBindingViewHolder, a UserSearchRecommendCityVHCreator.Interact and a
 * UserSearchRecommendCityVO2. The static factories inflate or bind the layout through
 * ViewDataBinding. AppVhUserSearchRecommendCityBindingImpl supplies the abstract setters, each of
 * which stores its value and schedules a rebind, while the getters only return the stored fields.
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

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSearchRecommendCityVHCreator.Interact;
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSearchRecommendCityVO2;

public abstract class AppVhUserSearchRecommendCityBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The subclass's click handler reads this at click time and does nothing while it is null.
   */
  @Bindable
  protected Interact mItemInteract;

  @Bindable
  protected UserSearchRecommendCityVO2 mVo;

  /**
   * No views are passed up because no view in the layout is looked up by id; the root is the only
   * view the subclass keeps, as a private field.
   */
  protected AppVhUserSearchRecommendCityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable Interact itemInteract);

  @Nullable
  public Interact getItemInteract() {
    return mItemInteract;
  }

  /**
   * Setting a VO raises a dirty bit, but the subclass's executeBindings updates no view from it.
   */
  public abstract void setVo(@Nullable UserSearchRecommendCityVO2 vo);

  @Nullable
  public UserSearchRecommendCityVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhUserSearchRecommendCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUserSearchRecommendCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhUserSearchRecommendCityBinding>inflateInternal(inflater, R.layout.app_vh_user_search_recommend_city, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUserSearchRecommendCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUserSearchRecommendCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhUserSearchRecommendCityBinding>inflateInternal(inflater, R.layout.app_vh_user_search_recommend_city, null, false, component);
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id to this type, using the default
   * component.
   */
  public static AppVhUserSearchRecommendCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUserSearchRecommendCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhUserSearchRecommendCityBinding)bind(component, view, R.layout.app_vh_user_search_recommend_city);
  }
}
