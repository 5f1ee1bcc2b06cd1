/*
 * Typed handle over m_activity_rental_motor_detail exposing seven child views with ids as final
 * fields: a plain View, three TextViews, an ImageView, a RecyclerView and a FrameLayout. A
 * subclass resolves the views and hands them to the constructor in a fixed order. The static
 * inflate and bind overloads pass this layout's id to ViewDataBinding, and those without a
 * component use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class MActivityRentalMotorDetailBinding extends ViewDataBinding {
  /**
   * Typed only as View, so click or visibility calls work, but image or text methods need a cast.
   */
  @NonNull
  public final View idBack2;

  @NonNull
  public final TextView idTitle2;

  @NonNull
  public final ImageView imgShare2;

  @NonNull
  public final RecyclerView usedMotorRv;

  @NonNull
  public final FrameLayout vContentFL;

  @NonNull
  public final TextView vPhoneTV;

  @NonNull
  public final TextView vWeChatTV;

  /**
   * Three TextView parameters share a type, so passing them out of order compiles yet binds
   * idTitle2, vPhoneTV and vWeChatTV to the wrong views.
   */
  protected MActivityRentalMotorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View idBack2,
      TextView idTitle2,
      ImageView imgShare2,
      RecyclerView usedMotorRv,
      FrameLayout vContentFL,
      TextView vPhoneTV,
      TextView vWeChatTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBack2 = idBack2;
    this.idTitle2 = idTitle2;
    this.imgShare2 = imgShare2;
    this.usedMotorRv = usedMotorRv;
    this.vContentFL = vContentFL;
    this.vPhoneTV = vPhoneTV;
    this.vWeChatTV = vWeChatTV;
  }

  @NonNull
  public static MActivityRentalMotorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root sets layout params, and attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MActivityRentalMotorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MActivityRentalMotorDetailBinding>inflateInternal(inflater, R.layout.m_activity_rental_motor_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MActivityRentalMotorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MActivityRentalMotorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller adds the returned root to a container itself.
    return ViewDataBinding.<MActivityRentalMotorDetailBinding>inflateInternal(inflater, R.layout.m_activity_rental_motor_detail, null, false, component);
  }

  public static MActivityRentalMotorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MActivityRentalMotorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolution is keyed by layout id, so the view must be this layout's root.
    return (MActivityRentalMotorDetailBinding)bind(component, view, R.layout.m_activity_rental_motor_detail);
  }
}
