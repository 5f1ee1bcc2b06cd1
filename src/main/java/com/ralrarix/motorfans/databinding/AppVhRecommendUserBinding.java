/*
 * Declares the abstract binding for the recommended-user row layout. It holds the FollowStatusView
 * field and three bindable variables: vh, itemInteract and vo. Its static factories inflate
 * R.layout.app_vh_recommend_user or bind an existing view. The concrete subclass implements the
 * setters and decides which of them schedule a rebind; the getters here just return the last value
 * a setter stored. Each overload without a component passes DataBindingUtil.getDefaultComponent()
 * to the deprecated overload, which calls inflateInternal or the library bind.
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
import com.ralrarix.motorfans.modules.index.followuser.widget.RecommendUserItemInteract;
import com.ralrarix.motorfans.modules.index.followuser.widget.RecommendUserVO2;
import com.ralrarix.motorfans.view.FollowStatusView;

public abstract class AppVhRecommendUserBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass looks up by R.id.searchItemFollow; no
   * binding pass writes to it.
   */
  @NonNull
  public final FollowStatusView searchItemFollow;

  /**
   * The subclass setter stores this without a dirty bit or a notification, so setting it alone
   * never causes a rebind.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RecommendUserItemInteract mItemInteract;

  @Bindable
  protected RecommendUserVO2 mVo;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  protected AppVhRecommendUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FollowStatusView searchItemFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchItemFollow = searchItemFollow;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable RecommendUserItemInteract itemInteract);

  @Nullable
  public RecommendUserItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable RecommendUserVO2 vo);

  @Nullable
  public RecommendUserVO2 getVo() {
    return mVo;
  }

  /**
   * attachToRoot decides whether the inflated row is added to root; the default component is
   * supplied here.
   */
  @NonNull
  public static AppVhRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRecommendUserBinding>inflateInternal(inflater, R.layout.app_vh_recommend_user, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhRecommendUserBinding>inflateInternal(inflater, R.layout.app_vh_recommend_user, null, false, component);
  }

  /**
   * The cast in the overload below only succeeds for a view whose binding is this type, that is,
   * one inflated from app_vh_recommend_user.
   */
  public static AppVhRecommendUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRecommendUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhRecommendUserBinding)bind(component, view, R.layout.app_vh_recommend_user);
  }
}
