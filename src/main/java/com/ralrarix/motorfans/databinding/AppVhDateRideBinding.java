/*
 * Declares the binding type for the app_vh_date_ride layout. It exposes twelve views as final
 * fields and four bindable variables (bp, itemInteract, vh, vo) with getters, leaving the setters
 * abstract for AppVhDateRideBindingImpl. The static inflate and bind factories pass this layout's
 * id to ViewDataBinding, together with DataBindingUtil's default component unless the caller
 * supplies one.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.zone.ride.DateRideItemInteract;
import com.ralrarix.motorfans.modules.zone.ride.DateRideVO2;
import com.ralrarix.motorfans.modules.zone.ride.ImageFoldLinearView;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhDateRideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverBg;

  @NonNull
  public final TextView joinBtn;

  @NonNull
  public final TextView joinCount;

  @NonNull
  public final ImageView newPosLine;

  @NonNull
  public final CardView parent;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView positionNew;

  @NonNull
  public final TextView reasonTag;

  @NonNull
  public final TextView statusTag;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageFoldLinearView userList;

  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public DateRideItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public DateRideVO2 mVo;

  /**
   * The views arrive in alphabetical order of their field names; AppVhDateRideBindingImpl takes
   * each from the mapBindings array by index, for example coverBg from bindings[7] and title from
   * bindings[1].
   */
  public AppVhDateRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverBg, TextView joinBtn, TextView joinCount, ImageView newPosLine,
      CardView parent, TextView position, TextView positionNew, TextView reasonTag,
      TextView statusTag, TextView time, TextView title, ImageFoldLinearView userList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverBg = coverBg;
    this.joinBtn = joinBtn;
    this.joinCount = joinCount;
    this.newPosLine = newPosLine;
    this.parent = parent;
    this.position = position;
    this.positionNew = positionNew;
    this.reasonTag = reasonTag;
    this.statusTag = statusTag;
    this.time = time;
    this.title = title;
    this.userList = userList;
  }

  /**
   * In AppVhDateRideBindingImpl only setItemInteract and setVo request a rebind; setBp and setVh
   * just store the value.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  public abstract void setItemInteract(@Nullable DateRideItemInteract itemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setVo(@Nullable DateRideVO2 vo);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @Nullable
  public DateRideItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public DateRideVO2 getVo() {
    return mVo;
  }

  /**
   * root is paired with attachToRoot; when that is false, the caller adds the returned root view
   * to its parent itself.
   */
  @NonNull
  public static AppVhDateRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from one until it is added
   * somewhere.
   */
  @NonNull
  public static AppVhDateRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhDateRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhDateRideBinding>inflateInternal(inflater, R.layout.app_vh_date_ride, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhDateRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the view comes back detached.
    return ViewDataBinding.<AppVhDateRideBinding>inflateInternal(inflater, R.layout.app_vh_date_ride, null, false, component);
  }

  public static AppVhDateRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhDateRideBinding bind(@NonNull View view, @Nullable Object component) {
    // Applies to a view already inflated from app_vh_date_ride; the result of the base bind is
    // cast to this type.
    return (AppVhDateRideBinding)bind(component, view, R.layout.app_vh_date_ride);
  }
}
