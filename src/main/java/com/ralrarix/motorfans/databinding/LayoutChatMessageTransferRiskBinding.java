/*
 * Declares the binding for the chat transfer-risk message layout: typed references to its six
 * views and three bindable variables (interact, vh, vo) whose abstract setters a concrete subclass
 * implements. Every inflate overload loads R.layout.layout_chat_message_transfer_risk, and the
 * shorter overloads fill in DataBindingUtil's default component. Each bind overload wraps a view
 * already inflated from that layout. Each getter returns whatever its setter last stored, which is
 * null until the setter is called.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.message.vh.ChatMessageTransferRiskVO2;
import com.ralrarix.motorfans.message.vh.TransferRiskInteract;

public abstract class LayoutChatMessageTransferRiskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewSplitLine;

  /**
   * Receives the root click through the subclass. While this is null, a click on the root does
   * nothing.
   */
  @Bindable
  public TransferRiskInteract mInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * Supplies the target URL handed to the interact callback. It is read when the click happens,
   * not when bindings run, so replacing it changes the next click without a rebind.
   */
  @Bindable
  public ChatMessageTransferRiskVO2 mVo;

  /**
   * The view arguments come already located from the inflated hierarchy. _localFieldCount is the
   * number of observable fields tracked, and it is passed unchanged to ViewDataBinding.
   */
  public LayoutChatMessageTransferRiskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, AppCompatImageView ivArrow, AppCompatTextView tvAction,
      AppCompatTextView tvContent, AppCompatTextView tvTitle, View viewSplitLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivArrow = ivArrow;
    this.tvAction = tvAction;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewSplitLine = viewSplitLine;
  }

  public abstract void setInteract(@Nullable TransferRiskInteract interact);

  @Nullable
  public TransferRiskInteract getInteract() {
    return mInteract;
  }

  /**
   * The subclass stores this value only: nothing in the binding reads it, so setting it schedules
   * no view update.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable ChatMessageTransferRiskVO2 vo);

  @Nullable
  public ChatMessageTransferRiskVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static LayoutChatMessageTransferRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any adapters registered there apply to this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChatMessageTransferRiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatMessageTransferRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is fixed by the generic type argument; the layout id decides which concrete binding
    // inflateInternal creates.
    return ViewDataBinding.<LayoutChatMessageTransferRiskBinding>inflateInternal(inflater, R.layout.layout_chat_message_transfer_risk, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutChatMessageTransferRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container and nothing is attached.
    return ViewDataBinding.<LayoutChatMessageTransferRiskBinding>inflateInternal(inflater, R.layout.layout_chat_message_transfer_risk, null, false, component);
  }

  public static LayoutChatMessageTransferRiskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatMessageTransferRiskBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this same layout, because the lookup uses this layout id.
    return (LayoutChatMessageTransferRiskBinding)bind(component, view, R.layout.layout_chat_message_transfer_risk);
  }
}
