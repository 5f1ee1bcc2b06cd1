/*
 * Declares the binding for the chat store header layout: a LinearLayout and a TextView reached by
 * reference, plus bindable interact, vo and hint variables whose setters the subclass implements.
 * The inflate overloads load R.layout.layout_chat_store_header, and the shorter ones supply
 * DataBindingUtil's default component. Each bind overload wraps an already inflated view from that
 * layout. Of the three variables, only hint drives a view: the subclass writes it into
 * tvCareChatTop.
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
import com.ralrarix.motorfans.api.usedmotor.bean.ChatStoreEntity;
import com.ralrarix.motorfans.message.chat.ChatStoreHeaderInteract;

public abstract class LayoutChatStoreHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCareChatTop;

  @NonNull
  public final TextView tvCareChatTop;

  /**
   * Stored only: no binding expression reads it, and its setter triggers no rebind.
   */
  @Bindable
  public ChatStoreHeaderInteract mInteract;

  /**
   * Stored only, in the same way as interact.
   */
  @Bindable
  public ChatStoreEntity mVo;

  /**
   * Text shown in tvCareChatTop. A null value reaches the TextView adapter as is.
   */
  @Bindable
  public CharSequence mHint;

  /**
   * tvCareChatTop comes from a tagged slot and llCareChatTop from an id-mapped slot; both are
   * resolved before this runs.
   */
  public LayoutChatStoreHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCareChatTop, TextView tvCareChatTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCareChatTop = llCareChatTop;
    this.tvCareChatTop = tvCareChatTop;
  }

  public abstract void setInteract(@Nullable ChatStoreHeaderInteract interact);

  @Nullable
  public ChatStoreHeaderInteract getInteract() {
    return mInteract;
  }

  public abstract void setVo(@Nullable ChatStoreEntity vo);

  @Nullable
  public ChatStoreEntity getVo() {
    return mVo;
  }

  public abstract void setHint(@Nullable CharSequence hint);

  @Nullable
  public CharSequence getHint() {
    return mHint;
  }

  @NonNull
  public static LayoutChatStoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching to root is decided by attachToRoot; root can be null only when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChatStoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatStoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the component, when non-null, overrides the default adapters for this
    // inflation.
    return ViewDataBinding.<LayoutChatStoreHeaderBinding>inflateInternal(inflater, R.layout.layout_chat_store_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutChatStoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChatStoreHeaderBinding>inflateInternal(inflater, R.layout.layout_chat_store_header, null, false, component);
  }

  /**
   * The view must be the root of R.layout.layout_chat_store_header.
   */
  public static LayoutChatStoreHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatStoreHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutChatStoreHeaderBinding)bind(component, view, R.layout.layout_chat_store_header);
  }
}
