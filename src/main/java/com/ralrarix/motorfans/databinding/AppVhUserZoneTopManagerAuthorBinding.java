/*
 * Declares the typed binding for the layout app_vh_user_zone_top_manager_author. It exposes seven
 * id-bearing views, including two ImageViews, a TextView and a FrameLayout container, and holds
 * the bindable variables vh, itemInteract and vo. Static inflate and bind factories create the
 * binding or attach it to an existing root, and the concrete subclass implements the setters and
 * the binding pass. Construction always completes before any variable is set.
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
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneTopManagerAuthorItemInteract;
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneTopManagerAuthorVO2;

/**
 * The seven view fields are final and set once, from views the subclass has already located and
 * cast.
 */
public abstract class AppVhUserZoneTopManagerAuthorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCertify;

  @NonNull
  public final View tagOwner;

  @NonNull
  public final ImageView tagPin;

  @NonNull
  public final TextView topFeedAuthorMotor;

  @NonNull
  public final FrameLayout topFeedAuthorMotorContainer;

  @NonNull
  public final View topRun;

  @NonNull
  public final View topUp;

  /**
   * The three variables are protected so the subclass setters can assign them. Each getter returns
   * null until a value is set.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UserZoneTopManagerAuthorItemInteract mItemInteract;

  @Bindable
  protected UserZoneTopManagerAuthorVO2 mVo;

  /**
   * The parameter order must match the order of the subclass's casts from the bindings array,
   * because that order is what places each view in its field.
   */
  protected AppVhUserZoneTopManagerAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCertify,
      View tagOwner,
      ImageView tagPin,
      TextView topFeedAuthorMotor,
      FrameLayout topFeedAuthorMotorContainer,
      View topRun,
      View topUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCertify = imgCertify;
    this.tagOwner = tagOwner;
    this.tagPin = tagPin;
    this.topFeedAuthorMotor = topFeedAuthorMotor;
    this.topFeedAuthorMotorContainer = topFeedAuthorMotorContainer;
    this.topRun = topRun;
    this.topUp = topUp;
  }

  /**
   * The setters are abstract so that the subclass can decide which variables schedule a rebind.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable UserZoneTopManagerAuthorItemInteract itemInteract);

  @Nullable
  public UserZoneTopManagerAuthorItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable UserZoneTopManagerAuthorVO2 vo);

  @Nullable
  public UserZoneTopManagerAuthorVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhUserZoneTopManagerAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates with the default DataBindingComponent, which is null unless one was
    // set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUserZoneTopManagerAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true, and otherwise only
    // uses root for layout parameters.
    return ViewDataBinding.<AppVhUserZoneTopManagerAuthorBinding>inflateInternal(inflater, R.layout.app_vh_user_zone_top_manager_author, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUserZoneTopManagerAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUserZoneTopManagerAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns an unattached root view with no parent layout
    // parameters.
    return ViewDataBinding.<AppVhUserZoneTopManagerAuthorBinding>inflateInternal(inflater, R.layout.app_vh_user_zone_top_manager_author, null, false, component);
  }

  public static AppVhUserZoneTopManagerAuthorBinding bind(@NonNull View view) {
    // The view must be the root of an inflated app_vh_user_zone_top_manager_author layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUserZoneTopManagerAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that bind returns a binding built for this layout.
    return (AppVhUserZoneTopManagerAuthorBinding)bind(component, view, R.layout.app_vh_user_zone_top_manager_author);
  }
}
