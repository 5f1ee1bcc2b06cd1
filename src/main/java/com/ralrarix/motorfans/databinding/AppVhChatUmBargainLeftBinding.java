/*
 * Declares the typed binding for the left-hand bargain row. It holds four public views (idAvatar,
 * idItem, idTime, tvConfirmMotor) and four bindable variables: bp, itemInteract, vo and vh. Each
 * variable has an abstract setter for a subclass and a getter that returns the protected backing
 * field, which stays null until set. The static factories all resolve
 * R.layout.app_vh_chat_um_bargain_left. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, and the one-argument inflate uses no
 * parent and does not attach.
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
import com.ralrarix.motorfans.common.MotorGenderView;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.message.vh.ChatUmBargainLeftItemInteract;
import com.ralrarix.motorfans.message.vh.ChatUmBargainLeftVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhChatUmBargainLeftBinding extends ViewDataBinding {
  /**
   * Final, non-null view references assigned once in the constructor from the views a subclass
   * maps out of the inflated layout.
   */
  @NonNull
  public final MotorGenderView idAvatar;

  /**
   * idItem is a LinearLayout, unlike the other three views, so callers get its layout methods
   * directly.
   */
  @NonNull
  public final LinearLayout idItem;

  @NonNull
  public final TextView idTime;

  @NonNull
  public final TextView tvConfirmMotor;

  /**
   * Holds a BuryPointContext from osp.leobert.android.tracker, stored by the subclass's setBp.
   */
  @Bindable
  protected BuryPointContext mBp;

  @Bindable
  protected ChatUmBargainLeftItemInteract mItemInteract;

  @Bindable
  protected ChatUmBargainLeftVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * ViewDataBinding receives the component, root and number of observable fields to track, then
   * the four views are stored in the order given.
   */
  protected AppVhChatUmBargainLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotorGenderView idAvatar,
      LinearLayout idItem,
      TextView idTime,
      TextView tvConfirmMotor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idAvatar = idAvatar;
    this.idItem = idItem;
    this.idTime = idTime;
    this.tvConfirmMotor = tvConfirmMotor;
  }

  /**
   * Each abstract setter is paired with a getter that returns the field as last stored.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable ChatUmBargainLeftItemInteract itemInteract);

  @Nullable
  public ChatUmBargainLeftItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable ChatUmBargainLeftVO2 vo);

  @Nullable
  public ChatUmBargainLeftVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhChatUmBargainLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; when attachToRoot is true the
    // row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhChatUmBargainLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhChatUmBargainLeftBinding>inflateInternal(inflater, R.layout.app_vh_chat_um_bargain_left, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhChatUmBargainLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhChatUmBargainLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<AppVhChatUmBargainLeftBinding>inflateInternal(inflater, R.layout.app_vh_chat_um_bargain_left, null, false, component);
  }

  public static AppVhChatUmBargainLeftBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhChatUmBargainLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library creates for the view, and the result is cast
    // to this type.
    return (AppVhChatUmBargainLeftBinding)bind(component, view, R.layout.app_vh_chat_um_bargain_left);
  }
}
