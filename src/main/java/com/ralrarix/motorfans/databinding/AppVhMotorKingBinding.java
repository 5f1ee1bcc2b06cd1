/*
 * Declares the typed binding for the motor king row layout. It exposes the content container and
 * four bindable slots: the row value object, the owning view holder, an untyped item handler and a
 * bury-point context used for click tracking. Instances come from the inflate or bind factories.
 * The abstract setters are implemented by the concrete subclass, which marks each change dirty and
 * schedules a rebind. The getters return the last value set, or null.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.vovh.MotorKingVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhMotorKingBinding extends ViewDataBinding {
  /**
   * Content container; the concrete binding attaches the tracked click handler to this view.
   */
  @NonNull
  public final LinearLayout vContentLL;

  @Bindable
  protected MotorKingVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Typed as Object, so any value is accepted; clicks are forwarded only when the value implements
   * MotorKingItemInteract.
   */
  @Bindable
  protected Object mItemInteract;

  /**
   * Tracking context handed to the click helper each time the content container's listener is
   * wired.
   */
  @Bindable
  protected BuryPointContext mBp;

  protected AppVhMotorKingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout vContentLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vContentLL = vContentLL;
  }

  public abstract void setVo(@Nullable MotorKingVO2 vo);

  @Nullable
  public MotorKingVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable Object itemInteract);

  @Nullable
  public Object getItemInteract() {
    return mItemInteract;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, root may be null and
   * only supplies layout parameters.
   */
  @NonNull
  public static AppVhMotorKingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorKingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorKingBinding>inflateInternal(inflater, R.layout.app_vh_motor_king, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMotorKingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorKingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorKingBinding>inflateInternal(inflater, R.layout.app_vh_motor_king, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout and casts the factory result to this type.
   */
  public static AppVhMotorKingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMotorKingBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhMotorKingBinding)bind(component, view, R.layout.app_vh_motor_king);
  }
}
