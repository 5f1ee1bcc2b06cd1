/*
 * Declares the right-side chat row's three view handles (head image, image, message) and its
 * bindable itemInteract, vh and vo, and provides static ways to inflate or bind
 * app_vh_chat_right_item. The plain inflate and bind overloads fetch the default component and
 * hand it to the deprecated overloads. Those overloads work through inflateInternal or the base
 * bind with the layout id. A concrete subclass such as AppVhChatRightItemBindingImpl fills the
 * view fields and implements the abstract setters, and the getters return the stored fields.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.message.chat.group.ChatRightItemItemInteract;
import com.ralrarix.motorfans.message.chat.group.ChatRightItemVO2;

public abstract class AppVhChatRightItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView msg;

  /**
   * These fields are public. AppVhChatRightItemBindingImpl's setters only assign them, so a direct
   * write there has the same effect as calling the setter.
   */
  @Bindable
  public ChatRightItemItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public ChatRightItemVO2 mVo;

  /**
   * Parameters are positional. AppVhChatRightItemBindingImpl passes slots 1, 3 and 2 for headImg,
   * img and msg, so reordering them would bind the wrong views.
   */
  public AppVhChatRightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView headImg, ImageView img, TextView msg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.img = img;
    this.msg = msg;
  }

  public abstract void setItemInteract(@Nullable ChatRightItemItemInteract itemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setVo(@Nullable ChatRightItemVO2 vo);

  @Nullable
  public ChatRightItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public ChatRightItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhChatRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhChatRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from app_vh_chat_right_item instead of inflating a new one.
   */
  public static AppVhChatRightItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhChatRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<AppVhChatRightItemBinding>inflateInternal(inflater, R.layout.app_vh_chat_right_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhChatRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout root's own layout parameters are not applied.
    return ViewDataBinding.<AppVhChatRightItemBinding>inflateInternal(inflater, R.layout.app_vh_chat_right_item, null, false, component);
  }

  @Deprecated
  public static AppVhChatRightItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (AppVhChatRightItemBinding)bind(component, view, R.layout.app_vh_chat_right_item);
  }
}
