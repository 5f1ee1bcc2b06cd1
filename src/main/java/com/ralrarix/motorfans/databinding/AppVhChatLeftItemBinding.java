/*
 * Declares the typed binding for the left-hand chat item layout: four public view fields set once
 * in the constructor, three bindable variables (vo, itemInteract, vh) whose setters a subclass
 * must supply, and static factories. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. The one-argument inflate uses no
 * parent and does not attach. Every factory resolves R.layout.app_vh_chat_left_item, and the data
 * binding library creates the binding registered for that layout, cast to this type.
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
import com.ralrarix.motorfans.message.chat.group.ChatLeftItemItemInteract;
import com.ralrarix.motorfans.message.chat.group.ChatLeftItemVO2;

public abstract class AppVhChatLeftItemBinding extends ViewDataBinding {
  /**
   * View references are final and non-null, taken from the bindings array the subclass maps from
   * the inflated layout.
   */
  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView name;

  /**
   * Backing fields for the bindable variables. They stay null until a subclass setter stores a
   * value, and the getters return whatever was stored last.
   */
  @Bindable
  protected ChatLeftItemVO2 mVo;

  @Bindable
  protected ChatLeftItemItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * subclass tracks; the four views are stored as given.
   */
  protected AppVhChatLeftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView headImg,
      ImageView img,
      TextView msg,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.img = img;
    this.msg = msg;
    this.name = name;
  }

  public abstract void setVo(@Nullable ChatLeftItemVO2 vo);

  @Nullable
  public ChatLeftItemVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable ChatLeftItemItemInteract itemInteract);

  @Nullable
  public ChatLeftItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhChatLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; when attachToRoot is true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhChatLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhChatLeftItemBinding>inflateInternal(inflater, R.layout.app_vh_chat_left_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhChatLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhChatLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<AppVhChatLeftItemBinding>inflateInternal(inflater, R.layout.app_vh_chat_left_item, null, false, component);
  }

  public static AppVhChatLeftItemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhChatLeftItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, decides which binding class the library creates for this view.
    return (AppVhChatLeftItemBinding)bind(component, view, R.layout.app_vh_chat_left_item);
  }
}
