/*
 * Declares the typed binding for the right-hand bargain greeting row. It holds two public views,
 * idAvatar and tvRead, and four bindable variables: vh, itemInteract, vo and a BuryPointContext
 * bp. Their abstract setters are implemented by AppVhChatUmBargainGreetRightBindingImpl, and the
 * getters return the protected backing fields. The static inflate and bind overloads all resolve
 * R.layout.app_vh_chat_um_bargain_greet_right. Those without a component pass DataBindingUtil's
 * default component to the deprecated overloads.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.MotorGenderView;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.message.vh.ChatUmBargainGreetRightItemInteract;
import com.ralrarix.motorfans.message.vh.ChatUmBargainGreetRightVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhChatUmBargainGreetRightBinding extends ViewDataBinding {
  /**
   * The views are filled by the subclass from slots 1 and 2 of its bindings array and never change
   * after construction.
   */
  @NonNull
  public final MotorGenderView idAvatar;

  /**
   * tvRead is exposed for callers; the subclass's executeBindings does not write to it.
   */
  @NonNull
  public final TextView tvRead;

  /**
   * The backing fields are null until the matching subclass setter runs, and the getters return
   * the last stored value.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected ChatUmBargainGreetRightItemInteract mItemInteract;

  @Bindable
  protected ChatUmBargainGreetRightVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * Passes the component, root and observable field count to ViewDataBinding, then stores the two
   * views as given.
   */
  protected AppVhChatUmBargainGreetRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotorGenderView idAvatar,
      TextView tvRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idAvatar = idAvatar;
    this.tvRead = tvRead;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable ChatUmBargainGreetRightItemInteract itemInteract);

  @Nullable
  public ChatUmBargainGreetRightItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable ChatUmBargainGreetRightVO2 vo);

  @Nullable
  public ChatUmBargainGreetRightVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhChatUmBargainGreetRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhChatUmBargainGreetRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhChatUmBargainGreetRightBinding>inflateInternal(inflater, R.layout.app_vh_chat_um_bargain_greet_right, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhChatUmBargainGreetRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhChatUmBargainGreetRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<AppVhChatUmBargainGreetRightBinding>inflateInternal(inflater, R.layout.app_vh_chat_um_bargain_greet_right, null, false, component);
  }

  public static AppVhChatUmBargainGreetRightBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhChatUmBargainGreetRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, selects the binding the library creates, and the result is cast
    // to this type.
    return (AppVhChatUmBargainGreetRightBinding)bind(component, view, R.layout.app_vh_chat_um_bargain_greet_right);
  }
}
