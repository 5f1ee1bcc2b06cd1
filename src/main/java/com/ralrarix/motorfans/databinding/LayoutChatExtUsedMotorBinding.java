/*
 * Binds a layout built from an image card, a LinearLayout price row and four TextViews, and
 * exposes each view as a final field that the constructor sets once. Three bindable variables feed
 * the layout: a String info, a ChatUsedMotorInteract and an ExtendMsgModel value, each read back
 * through a getter that returns its field. Instances come from the static inflate and bind
 * methods, which target layout_chat_ext_used_motor. The one- and three-argument inflate and the
 * one-argument bind delegate to their deprecated overloads, supplying DataBindingUtil's default
 * component.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.uic.ExtendMsgModel;
import com.ralrarix.motorfans.message.chat.ChatUsedMotorInteract;

public abstract class LayoutChatExtUsedMotorBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardImg;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llPriceTab;

  @NonNull
  public final TextView tvConfirmMotor;

  @NonNull
  public final TextView tvDepositPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUsedMotorTitle;

  /**
   * mInfo, mInteract and mVo start as null by Java default, and their getters return them
   * unchanged, so callers must expect null.
   */
  @Bindable
  public String mInfo;

  @Bindable
  public ChatUsedMotorInteract mInteract;

  @Bindable
  public ExtendMsgModel mVo;

  /**
   * Each view argument is stored in its matching final field, so later code reaches the views
   * through fields rather than through lookups.
   */
  public LayoutChatExtUsedMotorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardImg, ImageView ivImg, LinearLayout llPriceTab,
      TextView tvConfirmMotor, TextView tvDepositPrice, TextView tvPrice, TextView tvUsedMotorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImg = cardImg;
    this.ivImg = ivImg;
    this.llPriceTab = llPriceTab;
    this.tvConfirmMotor = tvConfirmMotor;
    this.tvDepositPrice = tvDepositPrice;
    this.tvPrice = tvPrice;
    this.tvUsedMotorTitle = tvUsedMotorTitle;
  }

  /**
   * Declared abstract, so what happens when a new info value arrives depends on the concrete
   * subclass, and this class only holds the variable.
   */
  public abstract void setInfo(@Nullable String info);

  @Nullable
  public String getInfo() {
    return mInfo;
  }

  public abstract void setInteract(@Nullable ChatUsedMotorInteract interact);

  @Nullable
  public ChatUsedMotorInteract getInteract() {
    return mInteract;
  }

  public abstract void setVo(@Nullable ExtendMsgModel vo);

  @Nullable
  public ExtendMsgModel getVo() {
    return mVo;
  }

  @NonNull
  public static LayoutChatExtUsedMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatExtUsedMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the inflated view takes layout params from root, and attachToRoot
    // decides whether it is also added to root.
    return ViewDataBinding.<LayoutChatExtUsedMotorBinding>inflateInternal(inflater, R.layout.layout_chat_ext_used_motor, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatExtUsedMotorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatExtUsedMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result must be attached by the caller, for example by a list
    // adapter.
    return ViewDataBinding.<LayoutChatExtUsedMotorBinding>inflateInternal(inflater, R.layout.layout_chat_ext_used_motor, null, false, component);
  }

  public static LayoutChatExtUsedMotorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatExtUsedMotorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated and casts the base binding to this type.
    return (LayoutChatExtUsedMotorBinding)bind(component, view, R.layout.layout_chat_ext_used_motor);
  }
}
