/*
 * Holds the bound variables for the app_vh_follow_user_image layout and exposes its CardView. The
 * static inflate and bind methods pick a DataBindingComponent and pass the layout id to
 * ViewDataBinding, which builds the concrete subclass. The subclass fills the protected fields
 * through the abstract setters. The getters return what was last stored, so each reads null until
 * its setter has run.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.index.followuser.widget.FollowUserImageItemInteract;
import com.ralrarix.motorfans.modules.index.followuser.widget.FollowUserImageVO2;

public abstract class AppVhFollowUserImageBinding extends ViewDataBinding {
  /**
   * The constructor assigns this once from the inflated view tree, and it is never reassigned.
   */
  @NonNull
  public final CardView cardView;

  @Bindable
  protected FollowUserImageVO2 mVo;

  @Bindable
  protected FollowUserImageItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. There it sizes the table of observable
   * fields that this binding listens to.
   */
  protected AppVhFollowUserImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setVo(@Nullable FollowUserImageVO2 vo);

  @Nullable
  public FollowUserImageVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable FollowUserImageItemInteract itemInteract);

  @Nullable
  public FollowUserImageItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Passing root lets the inflater apply the parent's layout params. attachToRoot must be false
   * when a RecyclerView will add the view itself.
   */
  @NonNull
  public static AppVhFollowUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is the one the three-argument inflate reaches after filling in
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static AppVhFollowUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhFollowUserImageBinding>inflateInternal(inflater, R.layout.app_vh_follow_user_image, root, attachToRoot, component);
  }

  /**
   * With no parent, layout params from a parent are not applied to the inflated root view.
   */
  @NonNull
  public static AppVhFollowUserImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFollowUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhFollowUserImageBinding>inflateInternal(inflater, R.layout.app_vh_follow_user_image, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component. It casts the library's
   * result to this type.
   */
  public static AppVhFollowUserImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFollowUserImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhFollowUserImageBinding)bind(component, view, R.layout.app_vh_follow_user_image);
  }
}
