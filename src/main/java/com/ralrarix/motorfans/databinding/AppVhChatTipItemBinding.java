/*
 * Declares the chat tip row's two text views, dateStr and msg, and its bindable itemInteract, vh
 * and vo, and provides static helpers that inflate or bind app_vh_chat_tip_item. The plain
 * overloads fetch the default component and pass it to the deprecated ones. Those call
 * inflateInternal or the base bind with the layout id. The setters are abstract and left to a
 * concrete subclass, and the getters return the fields those setters are meant to write.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.message.chat.group.ChatTipItemItemInteract;
import com.ralrarix.motorfans.message.chat.group.ChatTipItemVO2;

public abstract class AppVhChatTipItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateStr;

  @NonNull
  public final TextView msg;

  /**
   * These fields are public, so a direct write skips whatever dirty marking a subclass's setter
   * performs.
   */
  @Bindable
  public ChatTipItemItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public ChatTipItemVO2 mVo;

  /**
   * Parameters are positional: dateStr comes before msg, so a subclass that passes slots in the
   * wrong order would swap the two texts.
   */
  public AppVhChatTipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateStr, TextView msg) {
    // The local field count sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateStr = dateStr;
    this.msg = msg;
  }

  public abstract void setItemInteract(@Nullable ChatTipItemItemInteract itemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setVo(@Nullable ChatTipItemVO2 vo);

  @Nullable
  public ChatTipItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public ChatTipItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhChatTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhChatTipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from app_vh_chat_tip_item instead of inflating a new one.
   */
  public static AppVhChatTipItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhChatTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<AppVhChatTipItemBinding>inflateInternal(inflater, R.layout.app_vh_chat_tip_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhChatTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout root's own layout parameters are not applied, so the caller
    // must attach the view.
    return ViewDataBinding.<AppVhChatTipItemBinding>inflateInternal(inflater, R.layout.app_vh_chat_tip_item, null, false, component);
  }

  @Deprecated
  public static AppVhChatTipItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (AppVhChatTipItemBinding)bind(component, view, R.layout.app_vh_chat_tip_item);
  }
}
