/*
 * Binds the followed-user section row layout to three observable variables: a section view object,
 * an item interaction handler and the owning view holder. The concrete setters come from a
 * subclass, while the getters here just return the public fields. Static inflate and bind methods
 * create or attach the binding for that one layout. Each overload without a component passes the
 * global default component instead.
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
import com.ralrarix.motorfans.modules.at.select.FollowedUserSectionItemInteract;
import com.ralrarix.motorfans.modules.at.select.FollowedUserSectionVO2;

public abstract class AppVhFollowedUserSectionBinding extends ViewDataBinding {
  /**
   * Written only through the abstract setVo, so getVo returns null until a value has been set.
   */
  @Bindable
  public FollowedUserSectionVO2 mVo;

  @Bindable
  public FollowedUserSectionItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  public AppVhFollowedUserSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * No body here; a concrete subclass supplies the assignment to mVo.
   */
  public abstract void setVo(@Nullable FollowedUserSectionVO2 Vo);

  @Nullable
  public FollowedUserSectionVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable FollowedUserSectionItemInteract ItemInteract);

  @Nullable
  public FollowedUserSectionItemInteract getItemInteract() {
    return mItemInteract;
  }

  /**
   * The view holder is bound alongside the data, so layout expressions can reach it.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder Vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhFollowedUserSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhFollowedUserSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhFollowedUserSectionBinding>inflateInternal(inflater, R.layout.app_vh_followed_user_section, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFollowedUserSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhFollowedUserSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root stays detached and gets no
    // parent layout params.
    return ViewDataBinding.<AppVhFollowedUserSectionBinding>inflateInternal(inflater, R.layout.app_vh_followed_user_section, null, false, component);
  }

  public static AppVhFollowedUserSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFollowedUserSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the view must be the root of this same layout.
    return (AppVhFollowedUserSectionBinding)bind(component, view, R.layout.app_vh_followed_user_section);
  }
}
