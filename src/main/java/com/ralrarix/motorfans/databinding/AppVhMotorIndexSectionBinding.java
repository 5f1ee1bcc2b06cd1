/*
 * Declares the typed binding for the motor index section row layout: it exposes the title TextView
 * and two bindable slots, a section value object and a handler for the row's actions. Callers get
 * an instance from one of the inflate or bind factories, then pass data in through the abstract
 * setters. The concrete subclass records each change and schedules a rebind. The getters return
 * whatever was last set, which may be null.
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
import com.ralrarix.motorfans.modules.carbarn.widget.MotorIndexSectionItemInteract;
import com.ralrarix.motorfans.modules.carbarn.widget.MotorIndexSectionVO2;

public abstract class AppVhMotorIndexSectionBinding extends ViewDataBinding {
  /**
   * Title view found in the layout by its id; the field is final, so it is the same view for the
   * life of the binding.
   */
  @NonNull
  public final TextView vTitleTV;

  @Bindable
  protected MotorIndexSectionItemInteract mItemInteract;

  @Bindable
  protected MotorIndexSectionVO2 mVo;

  protected AppVhMotorIndexSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTitleTV = vTitleTV;
  }

  /**
   * The concrete subclass stores the handler and requests a rebind; with null, taps on the more
   * view do nothing.
   */
  public abstract void setItemInteract(@Nullable MotorIndexSectionItemInteract itemInteract);

  @Nullable
  public MotorIndexSectionItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MotorIndexSectionVO2 vo);

  @Nullable
  public MotorIndexSectionVO2 getVo() {
    return mVo;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static AppVhMotorIndexSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorIndexSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorIndexSectionBinding>inflateInternal(inflater, R.layout.app_vh_motor_index_section, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMotorIndexSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorIndexSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorIndexSectionBinding>inflateInternal(inflater, R.layout.app_vh_motor_index_section, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, and casts the
   * result to this type.
   */
  public static AppVhMotorIndexSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMotorIndexSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhMotorIndexSectionBinding)bind(component, view, R.layout.app_vh_motor_index_section);
  }
}
