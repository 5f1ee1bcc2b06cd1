/*
 * Declares the typed binding for app_vh_user_motor_authentication_empty. It publishes three views
 * (ivEmptyView, tvEmptyMes, tvHighPriceSale) and holds vo, item interact and view holder as
 * bindable variables. Instances come from inflate or bind. The subclass resolves the views, passes
 * them to the constructor and implements the setters, while the getters here return the stored
 * values.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationEmptyItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserMotorAuthenticationEmptyVO2;

public abstract class AppVhUserMotorAuthenticationEmptyBinding extends ViewDataBinding {
  /**
   * The three view fields are final and set once in the constructor, so they stay the same for the
   * binding's lifetime and callers can hold on to them.
   */
  @NonNull
  public final ImageView ivEmptyView;

  @NonNull
  public final TextView tvEmptyMes;

  @NonNull
  public final TextView tvHighPriceSale;

  /**
   * The getters return the last value a subclass setter stored, or null before any value is set.
   */
  @Bindable
  protected UserMotorAuthenticationEmptyVO2 mVo;

  @Bindable
  protected UserMotorAuthenticationEmptyItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Arguments arrive in a fixed order: the image view first, then the message text view, then the
   * high-price-sale text view.
   */
  protected AppVhUserMotorAuthenticationEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmptyView,
      TextView tvEmptyMes,
      TextView tvHighPriceSale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptyView = ivEmptyView;
    this.tvEmptyMes = tvEmptyMes;
    this.tvHighPriceSale = tvHighPriceSale;
  }

  public abstract void setVo(@Nullable UserMotorAuthenticationEmptyVO2 vo);

  @Nullable
  public UserMotorAuthenticationEmptyVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable UserMotorAuthenticationEmptyItemInteract itemInteract);

  @Nullable
  public UserMotorAuthenticationEmptyItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhUserMotorAuthenticationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUserMotorAuthenticationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which view tree is built. The component is handed to binding adapters
    // during this inflation.
    return ViewDataBinding.<AppVhUserMotorAuthenticationEmptyBinding>inflateInternal(inflater, R.layout.app_vh_user_motor_authentication_empty, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUserMotorAuthenticationEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUserMotorAuthenticationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent and no attach, for callers that add the root
    // themselves.
    return ViewDataBinding.<AppVhUserMotorAuthenticationEmptyBinding>inflateInternal(inflater, R.layout.app_vh_user_motor_authentication_empty, null, false, component);
  }

  public static AppVhUserMotorAuthenticationEmptyBinding bind(@NonNull View view) {
    // Binds an already inflated root of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUserMotorAuthenticationEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhUserMotorAuthenticationEmptyBinding)bind(component, view, R.layout.app_vh_user_motor_authentication_empty);
  }
}
