/*
 * Declares the typed binding for the app_vh_message_right_used_motor layout. It exposes three
 * id-bearing views as final fields and has four bindable variables: the view holder, a typed
 * MessageRightUsedMotorItemInteract, a MessageRightUsedMotorVO2 and a BuryPointContext. The
 * subclass locates the views and passes them to the constructor, and it also implements the
 * setters, while the getters return the stored values. Static inflate and bind methods create or
 * attach the binding for this layout through ViewDataBinding.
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
import com.ralrarix.motorfans.message.vh.MessageRightUsedMotorItemInteract;
import com.ralrarix.motorfans.message.vh.MessageRightUsedMotorVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhMessageRightUsedMotorBinding extends ViewDataBinding {
  /**
   * The MotorGenderView from the layout, handed in by the subclass constructor.
   */
  @NonNull
  public final MotorGenderView idAvatar;

  @NonNull
  public final TextView tvChatIsEdit;

  @NonNull
  public final TextView tvRead;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Typed as the interaction interface, so only implementations of it can be stored here.
   */
  @Bindable
  protected MessageRightUsedMotorItemInteract mItemInteract;

  @Bindable
  protected MessageRightUsedMotorVO2 mVo;

  /**
   * BuryPointContext value held for the subclass; null is allowed.
   */
  @Bindable
  protected BuryPointContext mBp;

  protected AppVhMessageRightUsedMotorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotorGenderView idAvatar,
      TextView tvChatIsEdit,
      TextView tvRead) {
    // Base setup runs before the three views are stored, and each view is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.idAvatar = idAvatar;
    this.tvChatIsEdit = tvChatIsEdit;
    this.tvRead = tvRead;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MessageRightUsedMotorItemInteract itemInteract);

  @Nullable
  public MessageRightUsedMotorItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MessageRightUsedMotorVO2 vo);

  @Nullable
  public MessageRightUsedMotorVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhMessageRightUsedMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMessageRightUsedMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMessageRightUsedMotorBinding>inflateInternal(inflater, R.layout.app_vh_message_right_used_motor, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMessageRightUsedMotorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMessageRightUsedMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMessageRightUsedMotorBinding>inflateInternal(inflater, R.layout.app_vh_message_right_used_motor, null, false, component);
  }

  public static AppVhMessageRightUsedMotorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMessageRightUsedMotorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout, casting the binding found for it to this type.
    return (AppVhMessageRightUsedMotorBinding)bind(component, view, R.layout.app_vh_message_right_used_motor);
  }
}
