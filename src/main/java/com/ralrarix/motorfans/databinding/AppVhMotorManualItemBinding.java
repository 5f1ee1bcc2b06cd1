/*
 * Gives typed access to the four views of the app_vh_motor_manual_item layout and to its three
 * bindable variables. The static inflate and bind factories resolve the layout through
 * ViewDataBinding. An implementing subclass supplies the setters that push the vo and itemInteract
 * into the views. Bind or inflate first, then set the variables; the getters only return the last
 * stored values.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.manual.widget.MotorManualItemItemInteract;
import com.ralrarix.motorfans.cars.manual.widget.MotorManualItemVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhMotorManualItemBinding extends ViewDataBinding {
  /**
   * Clickable card; the implementing class attaches its click callback here.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Held for callers only; the implementing class never writes anything to it.
   */
  @NonNull
  public final FrameLayout rootFl;

  @NonNull
  public final TextView tvName;

  /**
   * Price text view; nothing in the implementing class's bindings writes to it, so any text comes
   * from callers.
   */
  @NonNull
  public final TextView tvPrice;

  /**
   * Receives the card's click through the implementing class, together with the current vo.
   */
  @Bindable
  public MotorManualItemItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public MotorManualItemVO2 mVo;

  /**
   * The view references arrive already cast from the subclass's bindings array; this constructor
   * only stores them.
   */
  public AppVhMotorManualItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, FrameLayout rootFl, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.rootFl = rootFl;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  public abstract void setItemInteract(@Nullable MotorManualItemItemInteract itemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setVo(@Nullable MotorManualItemVO2 vo);

  @Nullable
  public MotorManualItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public MotorManualItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMotorManualItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default binding component; the inflated root is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhMotorManualItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent returns a detached root that has no parent layout params.
    return ViewDataBinding.<AppVhMotorManualItemBinding>inflateInternal(inflater, R.layout.app_vh_motor_manual_item, null, false, component);
  }

  @NonNull
  public static AppVhMotorManualItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; adding the root to it is
    // left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhMotorManualItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorManualItemBinding>inflateInternal(inflater, R.layout.app_vh_motor_manual_item, root, attachToRoot, component);
  }

  public static AppVhMotorManualItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMotorManualItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from app_vh_motor_manual_item.
    return (AppVhMotorManualItemBinding)bind(component, view, R.layout.app_vh_motor_manual_item);
  }
}
