/*
 * Declares the motor chat card's seven view handles and its four bindable variables (bp,
 * itemInteract, vh, vo), and provides the static entry points that inflate or bind the
 * app_vh_chat_motor layout. The plain inflate and bind overloads fetch the default component and
 * pass it to the deprecated overloads. Those overloads do the work through inflateInternal or the
 * base bind, using the layout id. A concrete subclass such as AppVhChatMotorBindingImpl fills the
 * view fields and implements the abstract setters; the getters read the m-prefixed fields those
 * setters write.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.message.vh.ChatMotorItemInteract;
import com.ralrarix.motorfans.message.vh.ChatMotorVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhChatMotorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvItemTips;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final LinearLayout vRightContentLL;

  /**
   * These fields are public, but writing them directly skips the setters. In
   * AppVhChatMotorBindingImpl, setItemInteract and setVo are where dirty bits and rebinds are
   * raised.
   */
  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public ChatMotorItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public ChatMotorVO2 mVo;

  /**
   * Parameters are positional. Swapping two TextView arguments would still compile but would bind
   * the wrong views, since the subclass passes array slots in exactly this order.
   */
  public AppVhChatMotorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvItemTips, TextView tvName, TextView tvPrice, TextView tvTips,
      TextView tvUnit, LinearLayout vRightContentLL) {
    // The local field count sizes the base class's table of observed fields.
    // AppVhChatMotorBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvItemTips = tvItemTips;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
    this.tvUnit = tvUnit;
    this.vRightContentLL = vRightContentLL;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  public abstract void setItemInteract(@Nullable ChatMotorItemInteract itemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setVo(@Nullable ChatMotorVO2 vo);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @Nullable
  public ChatMotorItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public ChatMotorVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhChatMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhChatMotorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view that is already inflated from app_vh_chat_motor rather than
   * inflating a new one.
   */
  public static AppVhChatMotorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhChatMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<AppVhChatMotorBinding>inflateInternal(inflater, R.layout.app_vh_chat_motor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhChatMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout root's own layout parameters are not applied, so the caller
    // must attach the view and set its parameters.
    return ViewDataBinding.<AppVhChatMotorBinding>inflateInternal(inflater, R.layout.app_vh_chat_motor, null, false, component);
  }

  @Deprecated
  public static AppVhChatMotorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (AppVhChatMotorBinding)bind(component, view, R.layout.app_vh_chat_motor);
  }
}
