/*
 * Declares the abstract binding for the app_vh_motor_pattern_no_find layout. It holds the textTip
 * TextView and four bindable variables (vo, itemInteract, Bp and vh), whose setters a subclass
 * implements. The inflate overloads create a new hierarchy from that layout, and bind attaches to
 * an existing view. The forms without a component fetch DataBindingUtil's default component and
 * forward to the deprecated forms that take it explicitly.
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
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh.MotorPatternNoFindInteract;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh.MotorPatternNoFindVO;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhMotorPatternNoFindBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTip;

  @Bindable
  public MotorPatternNoFindVO mVo;

  @Bindable
  public MotorPatternNoFindInteract mItemInteract;

  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * Subclasses pass textTip already mapped; _localFieldCount is the number of observable fields
   * the subclass watches.
   */
  public AppVhMotorPatternNoFindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTip = textTip;
  }

  /**
   * Abstract so that the concrete subclass decides whether storing a vo has any effect on the
   * view.
   */
  public abstract void setVo(@Nullable MotorPatternNoFindVO vo);

  @Nullable
  public MotorPatternNoFindVO getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable MotorPatternNoFindInteract itemInteract);

  @Nullable
  public MotorPatternNoFindInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhMotorPatternNoFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and forwards to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhMotorPatternNoFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; as with LayoutInflater, attachToRoot has no effect
    // when root is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorPatternNoFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout for this id and returns its binding typed as this class.
    return ViewDataBinding.<AppVhMotorPatternNoFindBinding>inflateInternal(inflater, R.layout.app_vh_motor_pattern_no_find, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhMotorPatternNoFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not added to any
    // view group.
    return ViewDataBinding.<AppVhMotorPatternNoFindBinding>inflateInternal(inflater, R.layout.app_vh_motor_pattern_no_find, null, false, component);
  }

  public static AppVhMotorPatternNoFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMotorPatternNoFindBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by this layout id and casts the result to this class.
    return (AppVhMotorPatternNoFindBinding)bind(component, view, R.layout.app_vh_motor_pattern_no_find);
  }
}
