/*
 * Holds typed references to the views of the red-packet-accessed list item layout, plus four
 * bindable variables: a tracking context, the item's value object, an interaction handler and the
 * view holder. A caller gets an instance from inflate, which creates the layout, or from bind,
 * which wraps an existing view, and then calls the setters. The setters are abstract, so a
 * concrete subclass decides how each value is stored and pushed into the views. The getters return
 * the m-prefixed fields directly.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.modules.zone.redpacket.widget.RedPacketAccessedItemInteract;
import com.ralrarix.motorfans.modules.zone.redpacket.widget.RedPacketAccessedVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhRedPacketAccessedBinding extends ViewDataBinding {
  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public RedPacketAccessedVO2 mVo;

  @Bindable
  public RedPacketAccessedItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @NonNull
  public final CircleImageView homeFeedVoAvatar;

  @NonNull
  public final ImageView homeFeedVoGender;

  @NonNull
  public final LinearLayout homeFeedVoMotorContainer;

  @NonNull
  public final TextView homeFeedVoName;

  @NonNull
  public final ImageView imgCertify;

  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount goes to ViewDataBinding so it can size its tracking of observable local
   * fields; the view arguments are kept as final, non-null references.
   */
  public AppVhRedPacketAccessedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView homeFeedVoAvatar, ImageView homeFeedVoGender,
      LinearLayout homeFeedVoMotorContainer, TextView homeFeedVoName, ImageView imgCertify,
      RelativeLayout llContainer, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeFeedVoAvatar = homeFeedVoAvatar;
    this.homeFeedVoGender = homeFeedVoGender;
    this.homeFeedVoMotorContainer = homeFeedVoMotorContainer;
    this.homeFeedVoName = homeFeedVoName;
    this.imgCertify = imgCertify;
    this.llContainer = llContainer;
    this.tvTime = tvTime;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setVo(@Nullable RedPacketAccessedVO2 vo);

  @Nullable
  public RedPacketAccessedVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable RedPacketAccessedItemInteract itemInteract);

  @Nullable
  public RedPacketAccessedItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhRedPacketAccessedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless a default component was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRedPacketAccessedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether the view
    // is also added to root.
    return ViewDataBinding.<AppVhRedPacketAccessedBinding>inflateInternal(inflater, R.layout.app_vh_red_packet_accessed, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhRedPacketAccessedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRedPacketAccessedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root view gets no layout params from a container until it is
    // added somewhere.
    return ViewDataBinding.<AppVhRedPacketAccessedBinding>inflateInternal(inflater, R.layout.app_vh_red_packet_accessed, null, false, component);
  }

  public static AppVhRedPacketAccessedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRedPacketAccessedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of app_vh_red_packet_accessed, so the binding returned
    // for it is of this type.
    return (AppVhRedPacketAccessedBinding)bind(component, view, R.layout.app_vh_red_packet_accessed);
  }
}
