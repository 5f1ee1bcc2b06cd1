/*
 * Holds the child views and bound variables of the app_vh_chat_um_bargain_right layout, so one row
 * can be built once and then refilled with new data. The static inflate and bind methods both
 * create an instance through the data binding library: inflate builds the views from the layout,
 * and bind wraps views already built from it. The four bindable variables change only through the
 * abstract setters, which a subclass implements. The getters return the last stored value, and
 * null before any set.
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
import com.ralrarix.motorfans.message.vh.ChatUmBargainRightItemInteract;
import com.ralrarix.motorfans.message.vh.ChatUmBargainRightVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhChatUmBargainRightBinding extends ViewDataBinding {
  /**
   * Child views of the layout, set once in the constructor and final after that, so callers can
   * read them directly without findViewById.
   */
  @NonNull
  public final MotorGenderView idAvatar;

  @NonNull
  public final LinearLayout idItem;

  @NonNull
  public final TextView idTime;

  @NonNull
  public final TextView tvConfirmMotor;

  @NonNull
  public final TextView tvRead;

  /**
   * Each bindable variable starts as null and is written only by its setter below.
   */
  @Bindable
  protected BuryPointContext mBp;

  @Bindable
  protected ChatUmBargainRightItemInteract mItemInteract;

  @Bindable
  protected ChatUmBargainRightVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  protected AppVhChatUmBargainRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotorGenderView idAvatar,
      LinearLayout idItem,
      TextView idTime,
      TextView tvConfirmMotor,
      TextView tvRead) {
    // Java requires the super call to come first; it gives the root view and the count of observed
    // local fields to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.idAvatar = idAvatar;
    this.idItem = idItem;
    this.idTime = idTime;
    this.tvConfirmMotor = tvConfirmMotor;
    this.tvRead = tvRead;
  }

  /**
   * Abstract, so a subclass decides how the value is stored and applied; getBp returns what it
   * stored.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable ChatUmBargainRightItemInteract itemInteract);

  @Nullable
  public ChatUmBargainRightItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable ChatUmBargainRightVO2 vo);

  @Nullable
  public ChatUmBargainRightVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhChatUmBargainRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhChatUmBargainRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, root only supplies layout params. Pass false for list
    // rows, because the list adds the view itself and a view that already has a parent cannot be
    // added again.
    return ViewDataBinding.<AppVhChatUmBargainRightBinding>inflateInternal(inflater, R.layout.app_vh_chat_um_bargain_right, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhChatUmBargainRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhChatUmBargainRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_ attributes on the layout's root are ignored and the view
    // comes back detached.
    return ViewDataBinding.<AppVhChatUmBargainRightBinding>inflateInternal(inflater, R.layout.app_vh_chat_um_bargain_right, null, false, component);
  }

  public static AppVhChatUmBargainRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhChatUmBargainRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the library uses the layout id passed here
    // to choose the binding. The cast then narrows the result to this type.
    return (AppVhChatUmBargainRightBinding)bind(component, view, R.layout.app_vh_chat_um_bargain_right);
  }
}
