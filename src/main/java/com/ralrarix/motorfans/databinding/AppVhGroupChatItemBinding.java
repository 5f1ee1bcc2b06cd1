/*
 * Declares the typed view handle for the app_vh_group_chat_item row layout. It keeps final
 * references to five TextViews, the ConstraintLayout root and a plain View, plus three bindable
 * variables: an interaction handler, a view holder and a row value object. A concrete subclass
 * implements the abstract setters and decides which changes trigger a rebind. The static inflate
 * and bind methods are the entry points that produce an instance for this layout.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.message.notify.GroupChatItemItemInteract;
import com.ralrarix.motorfans.message.notify.GroupChatItemVO2;

public abstract class AppVhGroupChatItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentStr;

  @NonNull
  public final TextView headImg;

  @NonNull
  public final TextView messageCnt;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView time;

  @NonNull
  public final View viewShow;

  /**
   * Subclass setters write these fields directly, and the getters below return them unchanged,
   * null included.
   */
  @Bindable
  public GroupChatItemItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public GroupChatItemVO2 mVo;

  /**
   * Receives views that the subclass has already located and stores them as final fields; the
   * first three arguments pass unchanged to ViewDataBinding.
   */
  public AppVhGroupChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentStr, TextView headImg, TextView messageCnt, ConstraintLayout parent,
      TextView time, View viewShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentStr = contentStr;
    this.headImg = headImg;
    this.messageCnt = messageCnt;
    this.parent = parent;
    this.time = time;
    this.viewShow = viewShow;
  }

  public abstract void setItemInteract(@Nullable GroupChatItemItemInteract itemInteract);

  @Nullable
  public GroupChatItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable GroupChatItemVO2 vo);

  @Nullable
  public GroupChatItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhGroupChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, so any binding adapters
    // registered there apply to this row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhGroupChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached (root null, attachToRoot false) and
    // no parent layout params are applied to it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhGroupChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both deprecated overloads end in inflateInternal, which inflates app_vh_group_chat_item
    // through the data binding framework and returns that layout's concrete binding.
    return ViewDataBinding.<AppVhGroupChatItemBinding>inflateInternal(inflater, R.layout.app_vh_group_chat_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AppVhGroupChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhGroupChatItemBinding>inflateInternal(inflater, R.layout.app_vh_group_chat_item, root, attachToRoot, component);
  }

  public static AppVhGroupChatItemBinding bind(@NonNull View view) {
    // This is for a view already inflated from app_vh_group_chat_item, and it uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhGroupChatItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhGroupChatItemBinding)bind(component, view, R.layout.app_vh_group_chat_item);
  }
}
