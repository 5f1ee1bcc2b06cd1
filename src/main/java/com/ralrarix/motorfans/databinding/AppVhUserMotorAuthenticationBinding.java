/*
 * Declares the typed binding for app_vh_user_motor_authentication. It exposes two views from the
 * layout, shangbu and tvPubName, and holds item interact, vo and view holder as bindable
 * variables. inflate or bind builds the instance, and the subclass passes the resolved views into
 * the constructor and implements the setters. Callers may also use the two views directly.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationVO2;

public abstract class AppVhUserMotorAuthenticationBinding extends ViewDataBinding {
  /**
   * Final and non-null, assigned once in the constructor from views the subclass found in the
   * inflated tree.
   */
  @NonNull
  public final LinearLayout shangbu;

  @NonNull
  public final TextView tvPubName;

  /**
   * Read by the getters and written only through the subclass setters, which decide whether a
   * change updates the views.
   */
  @Bindable
  protected UserMotorAuthenticationItemInteract mItemInteract;

  @Bindable
  protected UserMotorAuthenticationVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The view arguments must come from this layout's own tree, because they are published as
   * non-null fields.
   */
  protected AppVhUserMotorAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout shangbu,
      TextView tvPubName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shangbu = shangbu;
    this.tvPubName = tvPubName;
  }

  public abstract void setItemInteract(@Nullable UserMotorAuthenticationItemInteract itemInteract);

  @Nullable
  public UserMotorAuthenticationItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable UserMotorAuthenticationVO2 vo);

  @Nullable
  public UserMotorAuthenticationVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhUserMotorAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUserMotorAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the parent. With false, the parent only supplies
    // layout params.
    return ViewDataBinding.<AppVhUserMotorAuthenticationBinding>inflateInternal(inflater, R.layout.app_vh_user_motor_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUserMotorAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUserMotorAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the returned root carries no layout params from a container.
    return ViewDataBinding.<AppVhUserMotorAuthenticationBinding>inflateInternal(inflater, R.layout.app_vh_user_motor_authentication, null, false, component);
  }

  public static AppVhUserMotorAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUserMotorAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the looked-up binding to this type, so the view must be the root of this layout.
    return (AppVhUserMotorAuthenticationBinding)bind(component, view, R.layout.app_vh_user_motor_authentication);
  }
}
