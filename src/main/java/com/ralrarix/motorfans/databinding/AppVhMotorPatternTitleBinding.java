/*
 * Declares the typed handle for the pattern title item layout. It exposes the title text view as a
 * field and holds four bindable values: view holder, item-interaction handler, VO and bury-point
 * context. A concrete subclass supplies their setters. The static inflate and bind methods all
 * resolve to the same layout resource, and the forms taking no component use the default binding
 * component.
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
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh.MotorPatternTitleItemInteract;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh.MotorPatternTitleVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhMotorPatternTitleBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the subclass's view mapping and never reassigned.
   */
  @NonNull
  public final TextView title;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MotorPatternTitleItemInteract mItemInteract;

  @Bindable
  protected MotorPatternTitleVO2 mVo;

  /**
   * Read back by getBp; only the subclass setter assigns it.
   */
  @Bindable
  protected BuryPointContext mBp;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; title comes from the
   * subclass's bindings array.
   */
  protected AppVhMotorPatternTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MotorPatternTitleItemInteract itemInteract);

  @Nullable
  public MotorPatternTitleItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MotorPatternTitleVO2 vo);

  @Nullable
  public MotorPatternTitleVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhMotorPatternTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorPatternTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that take a parent end here with the same layout id; root and
    // attachToRoot decide whether the view is added to a parent.
    return ViewDataBinding.<AppVhMotorPatternTitleBinding>inflateInternal(inflater, R.layout.app_vh_motor_pattern_title, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMotorPatternTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorPatternTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, with no parent and no attaching.
    return ViewDataBinding.<AppVhMotorPatternTitleBinding>inflateInternal(inflater, R.layout.app_vh_motor_pattern_title, null, false, component);
  }

  public static AppVhMotorPatternTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMotorPatternTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (AppVhMotorPatternTitleBinding)bind(component, view, R.layout.app_vh_motor_pattern_title);
  }
}
