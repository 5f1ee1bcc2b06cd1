/*
 * Connects the layout for a second-hand motorcycle row to a view object, an interaction handler
 * and the owning view holder. The one view the layout exposes is the name text. The static
 * factories inflate or bind that layout through the data binding library, which yields a concrete
 * subclass. That subclass implements the three setters, and the getters only read back the stored
 * fields.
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
import com.ralrarix.motorfans.modules.secondhand.SecondHandMotorItemInteract;
import com.ralrarix.motorfans.modules.secondhand.SecondHandMotorVO2;

public abstract class AppVhSecondHandMotorBinding extends ViewDataBinding {
  /**
   * Name text view from the layout. It is non-null and fixed for the life of the binding.
   */
  @NonNull
  public final TextView vhSecondhandMotorName;

  @Bindable
  protected SecondHandMotorItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected SecondHandMotorVO2 mVo;

  protected AppVhSecondHandMotorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vhSecondhandMotorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vhSecondhandMotorName = vhSecondhandMotorName;
  }

  /**
   * Abstract. The concrete binding keeps the handler so that its click code can reach it.
   */
  public abstract void setItemInteract(@Nullable SecondHandMotorItemInteract itemInteract);

  @Nullable
  public SecondHandMotorItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable SecondHandMotorVO2 vo);

  @Nullable
  public SecondHandMotorVO2 getVo() {
    return mVo;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root immediately. When it is false,
   * the caller must add it.
   */
  @NonNull
  public static AppVhSecondHandMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSecondHandMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSecondHandMotorBinding>inflateInternal(inflater, R.layout.app_vh_second_hand_motor, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSecondHandMotorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. It inflates with no parent.
   */
  @Deprecated
  @NonNull
  public static AppVhSecondHandMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhSecondHandMotorBinding>inflateInternal(inflater, R.layout.app_vh_second_hand_motor, null, false, component);
  }

  public static AppVhSecondHandMotorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result to this type. That only works for views inflated from this layout.
   */
  @Deprecated
  public static AppVhSecondHandMotorBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhSecondHandMotorBinding)bind(component, view, R.layout.app_vh_second_hand_motor);
  }
}
