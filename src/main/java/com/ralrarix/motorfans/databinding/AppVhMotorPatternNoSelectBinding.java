/*
 * Declares the abstract binding for the app_vh_motor_pattern_no_select layout. It exposes the
 * notPattern TextView and three bindable variables (vo, itemInteract and vh), whose setters a
 * subclass implements. The inflate overloads create a new hierarchy from that layout, and bind
 * attaches to an existing view. The forms without a component supply DataBindingUtil's default
 * component and forward to the deprecated forms that take it.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh.MotorPatternNoSelectItemInteract;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh.MotorPatternNoSelectVO2;

public abstract class AppVhMotorPatternNoSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView notPattern;

  @Bindable
  public MotorPatternNoSelectVO2 mVo;

  @Bindable
  public MotorPatternNoSelectItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * Subclasses pass notPattern already looked up in the view tree; the parent keeps the component,
   * the root and the number of observed fields.
   */
  public AppVhMotorPatternNoSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView notPattern) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notPattern = notPattern;
  }

  /**
   * Abstract so that the concrete subclass decides whether a new vo schedules a rebind.
   */
  public abstract void setVo(@Nullable MotorPatternNoSelectVO2 vo);

  @Nullable
  public MotorPatternNoSelectVO2 getVo() {
    // Returns whatever the subclass's setter last stored in mVo.
    return mVo;
  }

  public abstract void setItemInteract(@Nullable MotorPatternNoSelectItemInteract itemInteract);

  @Nullable
  public MotorPatternNoSelectItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhMotorPatternNoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and forwards to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhMotorPatternNoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; as with LayoutInflater, attachToRoot has no effect
    // when root is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorPatternNoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout for this id and returns its binding typed as this class.
    return ViewDataBinding.<AppVhMotorPatternNoSelectBinding>inflateInternal(inflater, R.layout.app_vh_motor_pattern_no_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhMotorPatternNoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not added to any
    // view group.
    return ViewDataBinding.<AppVhMotorPatternNoSelectBinding>inflateInternal(inflater, R.layout.app_vh_motor_pattern_no_select, null, false, component);
  }

  public static AppVhMotorPatternNoSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMotorPatternNoSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view by this layout id and casts the result to this class.
    return (AppVhMotorPatternNoSelectBinding)bind(component, view, R.layout.app_vh_motor_pattern_no_select);
  }
}
