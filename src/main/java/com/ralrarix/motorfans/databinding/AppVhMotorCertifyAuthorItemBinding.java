/*
 * Defines the typed binding for the layout app_vh_motor_certify_author_item, holding references to
 * its frview container and its vAuthorView author widget. It also holds three bindable variables:
 * the item data, the click handler and the holder. The static inflate and bind methods create or
 * attach an instance for that layout, and each one ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The setters are abstract, so a concrete subclass such as
 * AppVhMotorCertifyAuthorItemBindingImpl decides whether setting a variable refreshes the views,
 * while the getters just return the last stored value.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.vovh.MotorCertifyAuthorItemItemInteract;
import com.ralrarix.motorfans.cars.vovh.MotorCertifyAuthorItemVO2;
import com.ralrarix.motorfans.common.HaloAuthorView;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhMotorCertifyAuthorItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frview;

  @NonNull
  public final HaloAuthorView vAuthorView;

  @Bindable
  public MotorCertifyAuthorItemVO2 mVo;

  @Bindable
  public MotorCertifyAuthorItemItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * The two view references are final and assigned only here; _localFieldCount sizes
   * ViewDataBinding's tracking of observable fields, and the concrete subclass passes 0.
   */
  public AppVhMotorCertifyAuthorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frview, HaloAuthorView vAuthorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frview = frview;
    this.vAuthorView = vAuthorView;
  }

  /**
   * Each getter below reads the field directly, so it returns the last value set even if no
   * binding pass has run yet.
   */
  public abstract void setVo(@Nullable MotorCertifyAuthorItemVO2 vo);

  @Nullable
  public MotorCertifyAuthorItemVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable MotorCertifyAuthorItemItemInteract itemInteract);

  @Nullable
  public MotorCertifyAuthorItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * The two overloads without a component pass DataBindingUtil's default component on to the
   * deprecated overloads.
   */
  @NonNull
  public static AppVhMotorCertifyAuthorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhMotorCertifyAuthorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhMotorCertifyAuthorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, LayoutInflater does not apply parent layout params to the inflated root
    // view, and the single-argument overload takes that path.
    return ViewDataBinding.<AppVhMotorCertifyAuthorItemBinding>inflateInternal(inflater, R.layout.app_vh_motor_certify_author_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhMotorCertifyAuthorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorCertifyAuthorItemBinding>inflateInternal(inflater, R.layout.app_vh_motor_certify_author_item, null, false, component);
  }

  /**
   * bind attaches to a view that is already inflated, and that view must be the root of
   * app_vh_motor_certify_author_item.
   */
  public static AppVhMotorCertifyAuthorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMotorCertifyAuthorItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhMotorCertifyAuthorItemBinding)bind(component, view, R.layout.app_vh_motor_certify_author_item);
  }
}
