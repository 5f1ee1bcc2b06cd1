/*
 * Builds the binding for app_vh_recom_user. It exposes three id-mapped views as public fields
 * (imgCertify, userFollowView and userGenderview) and holds three bindable variables: a view
 * holder, a RecomUserVO2 value and an item handler typed as Object. The subclass finds the views
 * and passes them to the constructor, and it implements the setters; the getters here return the
 * stored fields. The static factories resolve this layout through ViewDataBinding with the default
 * component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.detail.widget.RecomUserVO2;
import com.ralrarix.motorfans.view.FollowView;

public abstract class AppVhRecomUserBinding extends ViewDataBinding {
  /**
   * Exposed for callers to configure directly; no binding expression sets any of the three views.
   */
  @NonNull
  public final ImageView imgCertify;

  @NonNull
  public final FollowView userFollowView;

  @NonNull
  public final ImageView userGenderview;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RecomUserVO2 mVo;

  /**
   * Any object is accepted; the concrete binding only stores it.
   */
  @Bindable
  protected Object mItemInteract;

  /**
   * The views must be passed in this order, which matches the subclass's casts of bindings[1],
   * bindings[2] and bindings[3].
   */
  protected AppVhRecomUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCertify,
      FollowView userFollowView, ImageView userGenderview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCertify = imgCertify;
    this.userFollowView = userFollowView;
    this.userGenderview = userGenderview;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable RecomUserVO2 vo);

  @Nullable
  public RecomUserVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable Object itemInteract);

  @Nullable
  public Object getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhRecomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRecomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding that inflateInternal builds.
    return ViewDataBinding.<AppVhRecomUserBinding>inflateInternal(inflater, R.layout.app_vh_recom_user, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhRecomUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRecomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root.
    return ViewDataBinding.<AppVhRecomUserBinding>inflateInternal(inflater, R.layout.app_vh_recom_user, null, false, component);
  }

  public static AppVhRecomUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRecomUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from app_vh_recom_user.
    return (AppVhRecomUserBinding)bind(component, view, R.layout.app_vh_recom_user);
  }
}
