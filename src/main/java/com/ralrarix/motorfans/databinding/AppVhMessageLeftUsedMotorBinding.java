/*
 * Declares the typed handle for the app_vh_message_left_used_motor layout. Five views with ids are
 * kept as final fields. Four bindable variables are exposed through plain getters: a tracking
 * context, an interaction callback, a holder and a message item. Their setters are left abstract
 * for the concrete binding. The static inflate and bind methods create or attach an instance, and
 * the overloads without a component pass DataBindingUtil's default one.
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
import com.ralrarix.motorfans.message.vh.MessageLeftUsedMotorItemInteract;
import com.ralrarix.motorfans.message.vh.MessageLeftUsedMotorVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhMessageLeftUsedMotorBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final MotorGenderView idAvatar;

  @NonNull
  public final LinearLayout idItem;

  @NonNull
  public final TextView idTime;

  @NonNull
  public final TextView tvCard;

  /**
   * The concrete binding only stores this value; setting it never schedules a rebind.
   */
  @Bindable
  public BuryPointContext mBp;

  /**
   * Read only when the avatar or card is tapped; the tap is ignored while it is null.
   */
  @Bindable
  public MessageLeftUsedMotorItemInteract mItemInteract;

  /**
   * The concrete binding stores this without marking anything dirty.
   */
  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * Supplies every text, image and price shown in the row; a null value still lets the binding run
   * with default values.
   */
  @Bindable
  public MessageLeftUsedMotorVO2 mVo;

  /**
   * Each view argument is kept as passed, so it must be the view with that id inside _root.
   */
  public AppVhMessageLeftUsedMotorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, MotorGenderView idAvatar, LinearLayout idItem,
      TextView idTime, TextView tvCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.idAvatar = idAvatar;
    this.idItem = idItem;
    this.idTime = idTime;
    this.tvCard = tvCard;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable MessageLeftUsedMotorItemInteract itemInteract);

  @Nullable
  public MessageLeftUsedMotorItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable MessageLeftUsedMotorVO2 vo);

  @Nullable
  public MessageLeftUsedMotorVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMessageLeftUsedMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root right away; a non-null root also provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhMessageLeftUsedMotorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root view gets no parent layout params here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMessageLeftUsedMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMessageLeftUsedMotorBinding>inflateInternal(inflater, R.layout.app_vh_message_left_used_motor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhMessageLeftUsedMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<AppVhMessageLeftUsedMotorBinding>inflateInternal(inflater, R.layout.app_vh_message_left_used_motor, null, false, component);
  }

  public static AppVhMessageLeftUsedMotorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMessageLeftUsedMotorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout rather than inflating a new one.
    return (AppVhMessageLeftUsedMotorBinding)bind(component, view, R.layout.app_vh_message_left_used_motor);
  }
}
