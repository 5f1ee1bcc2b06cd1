/*
 * Typed handle for the app_vh_motor_sub_king layout, exposing a ConstraintLayout card and two
 * TextViews, styleCnt and vKingSub1. It also holds three bindable variables: an item interaction
 * callback, a value object and a view holder. The subclass passes the three views to the
 * constructor once, from its mapped bindings array. The inflate and bind overloads fill in
 * DataBindingUtil's default component when none is given, then call ViewDataBinding's helpers with
 * this layout's id. Setters are abstract and getters return the stored fields.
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
import com.ralrarix.motorfans.cars.MotorSubKingItemInteract;
import com.ralrarix.motorfans.cars.MotorSubKingVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhMotorSubKingBinding extends ViewDataBinding {
  /**
   * The three view fields are final and set once in the constructor, so they stay valid for the
   * binding's whole life.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final TextView styleCnt;

  @NonNull
  public final TextView vKingSub1;

  /**
   * Callback object for this row; the binding stores it for callers to read back through
   * getItemInteract.
   */
  @Bindable
  protected MotorSubKingItemInteract mItemInteract;

  @Bindable
  protected MotorSubKingVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Views arrive in the same order the subclass lists them in its id table: card first, then
   * styleCnt, then vKingSub1.
   */
  protected AppVhMotorSubKingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardView,
      TextView styleCnt,
      TextView vKingSub1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.styleCnt = styleCnt;
    this.vKingSub1 = vKingSub1;
  }

  public abstract void setItemInteract(@Nullable MotorSubKingItemInteract itemInteract);

  @Nullable
  public MotorSubKingItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MotorSubKingVO2 vo);

  @Nullable
  public MotorSubKingVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhMotorSubKingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Passing attachToRoot true adds the inflated view to root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorSubKingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorSubKingBinding>inflateInternal(inflater, R.layout.app_vh_motor_sub_king, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMotorSubKingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorSubKingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<AppVhMotorSubKingBinding>inflateInternal(inflater, R.layout.app_vh_motor_sub_king, null, false, component);
  }

  public static AppVhMotorSubKingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMotorSubKingBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from app_vh_motor_sub_king; the result is cast to this type.
    return (AppVhMotorSubKingBinding)bind(component, view, R.layout.app_vh_motor_sub_king);
  }
}
