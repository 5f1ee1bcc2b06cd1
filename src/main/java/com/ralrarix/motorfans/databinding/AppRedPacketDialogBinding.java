/*
 * Gives typed access to the app_red_packet_dialog layout: six views with ids plus one bindable
 * variable, vo, of type FeedRedPacketVO2. The inflate overloads build the layout under an optional
 * parent or detached, and bind wraps a view that is already inflated. Each hands off to
 * ViewDataBinding to create the concrete binding. Callers fill the dialog by passing a value
 * object to setVo, which the concrete binding turns into the text and visibility of views it holds
 * itself.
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
import com.ralrarix.motorfans.modules.global.widget.FeedRedPacketVO2;

public abstract class AppRedPacketDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView redPacketAvatar;

  @NonNull
  public final View redPacketClose;

  @NonNull
  public final TextView redPacketMsg;

  @NonNull
  public final TextView redPacketName;

  @NonNull
  public final View viewDetail;

  /**
   * Current value object, written by the concrete setVo and read by getVo and by the binding pass;
   * null until set.
   */
  @Bindable
  protected FeedRedPacketVO2 mVo;

  protected AppRedPacketDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOpen,
      ImageView redPacketAvatar,
      View redPacketClose,
      TextView redPacketMsg,
      TextView redPacketName,
      View viewDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOpen = ivOpen;
    this.redPacketAvatar = redPacketAvatar;
    this.redPacketClose = redPacketClose;
    this.redPacketMsg = redPacketMsg;
    this.redPacketName = redPacketName;
    this.viewDetail = viewDetail;
  }

  /**
   * Implemented by the concrete binding, which also marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setVo(@Nullable FeedRedPacketVO2 vo);

  @Nullable
  public FeedRedPacketVO2 getVo() {
    // Returns the last value passed to setVo, or null if none has been passed.
    return mVo;
  }

  @NonNull
  public static AppRedPacketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppRedPacketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppRedPacketDialogBinding>inflateInternal(inflater, R.layout.app_red_packet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AppRedPacketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppRedPacketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the dialog root comes back detached.
    return ViewDataBinding.<AppRedPacketDialogBinding>inflateInternal(inflater, R.layout.app_red_packet_dialog, null, false, component);
  }

  public static AppRedPacketDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppRedPacketDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppRedPacketDialogBinding)bind(component, view, R.layout.app_red_packet_dialog);
  }
}
