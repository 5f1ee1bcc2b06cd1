/*
 * Binds the layout app_vh_non_motor_certify2 and exposes a single view field, the
 * AppCompatTextView vTitleTV. It holds three bindable values: a view holder, a MotorCertify2VO2
 * value object and a NonMotorCertify2ItemInteract. The static factories inflate that layout or
 * attach to a view that already exists. The overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one, which call inflateInternal or bind with the
 * layout id. The setters are abstract, so the subclass decides which assignments schedule a
 * rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mine.index.widget.MotorCertify2VO2;
import com.ralrarix.motorfans.modules.mine.index.widget.NonMotorCertify2ItemInteract;

@SuppressWarnings("unchecked")
public abstract class AppVhNonMotorCertify2Binding extends ViewDataBinding {
  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public MotorCertify2VO2 mVo;

  @Bindable
  public NonMotorCertify2ItemInteract mItemInteract;

  @NonNull
  public final AppCompatTextView vTitleTV;

  /**
   * The subclass finds vTitleTV by id and passes it in, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public AppVhNonMotorCertify2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView vTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTitleTV = vTitleTV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setVo(@Nullable MotorCertify2VO2 vo);

  /**
   * In the implementing class this is the only setter that marks anything dirty.
   */
  public abstract void setItemInteract(@Nullable NonMotorCertify2ItemInteract itemInteract);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public MotorCertify2VO2 getVo() {
    return mVo;
  }

  @Nullable
  public NonMotorCertify2ItemInteract getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhNonMotorCertify2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhNonMotorCertify2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AppVhNonMotorCertify2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhNonMotorCertify2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhNonMotorCertify2Binding>inflateInternal(inflater, R.layout.app_vh_non_motor_certify2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhNonMotorCertify2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhNonMotorCertify2Binding>inflateInternal(inflater, R.layout.app_vh_non_motor_certify2, null, false, component);
  }

  @Deprecated
  public static AppVhNonMotorCertify2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from app_vh_non_motor_certify2, because bind chooses
    // the binding class by that layout id.
    return (AppVhNonMotorCertify2Binding)bind(component, view, R.layout.app_vh_non_motor_certify2);
  }
}
