/*
 * Declares the label view and the holder, click handler and view model variables for the
 * used-motor sort item layout, with inflate and bind factories for
 * R.layout.app_vh_used_motor_sort. Subclasses implement the three setters, and the getters return
 * the protected fields as they are.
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
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorSortItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorSortVO2;

public abstract class AppVhUsedMotorSortBinding extends ViewDataBinding {
  /**
   * Label view, assigned once in the constructor and never replaced.
   */
  @NonNull
  public final TextView textLabel;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UsedMotorSortItemInteract mItemInteract;

  @Bindable
  protected UsedMotorSortVO2 mVo;

  /**
   * The subclass passes the label it found in the inflated layout, and the number of observable
   * fields it watches.
   */
  protected AppVhUsedMotorSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textLabel = textLabel;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable UsedMotorSortItemInteract itemInteract);

  @Nullable
  public UsedMotorSortItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable UsedMotorSortVO2 vo);

  @Nullable
  public UsedMotorSortVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhUsedMotorSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to root only if attachToRoot is true.
    return ViewDataBinding.<AppVhUsedMotorSortBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_sort, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUsedMotorSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view stays detached until the caller adds it.
    return ViewDataBinding.<AppVhUsedMotorSortBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_sort, null, false, component);
  }

  public static AppVhUsedMotorSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUsedMotorSortBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding of a view already inflated from this layout.
    return (AppVhUsedMotorSortBinding)bind(component, view, R.layout.app_vh_used_motor_sort);
  }
}
