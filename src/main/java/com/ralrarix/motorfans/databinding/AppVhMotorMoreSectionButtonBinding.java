/*
 * Declares the typed handle for the more-section-button item layout. It holds the bindable VO,
 * item-interaction handler and view holder, and leaves their setters to a concrete subclass. Its
 * static inflate and bind entry points all resolve to the same layout resource, and the forms
 * taking no component fall back to the default binding component. No view fields are exposed here,
 * so the constructor passes only the root and the local field count up.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.widget.MotorMoreSectionButtonItemInteract;
import com.ralrarix.motorfans.modules.carbarn.widget.MotorMoreSectionButtonVO2;

public abstract class AppVhMotorMoreSectionButtonBinding extends ViewDataBinding {
  /**
   * The three bindable fields are written only by the subclass setters and read back by the
   * getters below.
   */
  @Bindable
  protected MotorMoreSectionButtonVO2 mVo;

  @Bindable
  protected MotorMoreSectionButtonItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected AppVhMotorMoreSectionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVo(@Nullable MotorMoreSectionButtonVO2 vo);

  @Nullable
  public MotorMoreSectionButtonVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable MotorMoreSectionButtonItemInteract itemInteract);

  @Nullable
  public MotorMoreSectionButtonItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhMotorMoreSectionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorMoreSectionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorMoreSectionButtonBinding>inflateInternal(inflater, R.layout.app_vh_motor_more_section_button, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMotorMoreSectionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorMoreSectionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<AppVhMotorMoreSectionButtonBinding>inflateInternal(inflater, R.layout.app_vh_motor_more_section_button, null, false, component);
  }

  public static AppVhMotorMoreSectionButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMotorMoreSectionButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view; the cast holds only if the view was inflated from this same
    // layout.
    return (AppVhMotorMoreSectionButtonBinding)bind(component, view, R.layout.app_vh_motor_more_section_button);
  }
}
