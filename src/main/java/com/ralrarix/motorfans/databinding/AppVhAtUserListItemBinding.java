/*
 * Declares the abstract binding for the app_vh_at_user_list_item row. It exposes four id-mapped
 * views as public final fields and keeps three bindable variables: the view holder, an
 * AtUserListItemInteract and a FollowUserItemVO2. The static inflate and bind overloads all
 * resolve to this one layout id. Those without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass constructor passes the located views up in a
 * fixed order, and its setters decide whether a new variable value refreshes any view.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.at.select.AtUserListItemInteract;
import com.ralrarix.motorfans.modules.mine.follow.vh.FollowUserItemVO2;

public abstract class AppVhAtUserListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView atAuthorMotor;

  @NonNull
  public final FrameLayout atAuthorMotorContainer;

  @NonNull
  public final TextView atBrief;

  @NonNull
  public final ImageView imgCertify;

  /**
   * Stored by setVh; getVh returns it unchanged, null until set.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Receives row clicks in the subclass; until setItemInteract runs it is null.
   */
  @Bindable
  protected AtUserListItemInteract mItemInteract;

  /**
   * User entry whose user info supplies the row's avatar and name in the subclass.
   */
  @Bindable
  protected FollowUserItemVO2 mVo;

  /**
   * The four view parameters arrive in the same order as the fields, so a subclass passing them in
   * another order would assign the wrong views.
   */
  protected AppVhAtUserListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView atAuthorMotor,
      FrameLayout atAuthorMotorContainer,
      TextView atBrief,
      ImageView imgCertify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atAuthorMotor = atAuthorMotor;
    this.atAuthorMotorContainer = atAuthorMotorContainer;
    this.atBrief = atBrief;
    this.imgCertify = imgCertify;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable AtUserListItemInteract itemInteract);

  @Nullable
  public AtUserListItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable FollowUserItemVO2 vo);

  @Nullable
  public FollowUserItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhAtUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the returned root is not added to root; the caller attaches it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAtUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAtUserListItemBinding>inflateInternal(inflater, R.layout.app_vh_at_user_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAtUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAtUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent-derived layout parameters are
    // applied.
    return ViewDataBinding.<AppVhAtUserListItemBinding>inflateInternal(inflater, R.layout.app_vh_at_user_list_item, null, false, component);
  }

  public static AppVhAtUserListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAtUserListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from app_vh_at_user_list_item and narrows the result to this
    // type.
    return (AppVhAtUserListItemBinding)bind(component, view, R.layout.app_vh_at_user_list_item);
  }
}
