/*
 * Declares the abstract binding for the app_vh_auto_motor_style layout. It exposes three id-mapped
 * views (vDirectLL, vPriceTV, vPriceTagTV) as public final fields and keeps three bindable
 * variables: an AutoMotorStyleItemInteract, the view holder and an AutoMotorStyleVO2. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with this layout id. The one-argument
 * bind goes through the component-taking bind, with DataBindingUtil.getDefaultComponent() standing
 * in when no component is passed. Setters are abstract, so a subclass decides how a new value
 * reaches the views.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.auto.AutoMotorStyleItemInteract;
import com.ralrarix.motorfans.search.auto.AutoMotorStyleVO2;

public abstract class AppVhAutoMotorStyleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vDirectLL;

  @NonNull
  public final TextView vPriceTV;

  @NonNull
  public final TextView vPriceTagTV;

  /**
   * Last value passed to setItemInteract; null until then.
   */
  @Bindable
  protected AutoMotorStyleItemInteract mItemInteract;

  /**
   * Owning view holder, handed back unchanged by getVh.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Row data for this style entry; getVo returns null before setVo is called.
   */
  @Bindable
  protected AutoMotorStyleVO2 mVo;

  /**
   * The view arguments follow field order; swapping two arguments of the same type would still
   * compile but bind the wrong view.
   */
  protected AppVhAutoMotorStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout vDirectLL,
      TextView vPriceTV,
      TextView vPriceTagTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vDirectLL = vDirectLL;
    this.vPriceTV = vPriceTV;
    this.vPriceTagTV = vPriceTagTV;
  }

  public abstract void setItemInteract(@Nullable AutoMotorStyleItemInteract itemInteract);

  @Nullable
  public AutoMotorStyleItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable AutoMotorStyleVO2 vo);

  @Nullable
  public AutoMotorStyleVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhAutoMotorStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves adding the returned view to a parent up to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAutoMotorStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAutoMotorStyleBinding>inflateInternal(inflater, R.layout.app_vh_auto_motor_style, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAutoMotorStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAutoMotorStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without parent-derived layout parameters.
    return ViewDataBinding.<AppVhAutoMotorStyleBinding>inflateInternal(inflater, R.layout.app_vh_auto_motor_style, null, false, component);
  }

  public static AppVhAutoMotorStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAutoMotorStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from app_vh_auto_motor_style and narrows the result to
    // this type.
    return (AppVhAutoMotorStyleBinding)bind(component, view, R.layout.app_vh_auto_motor_style);
  }
}
