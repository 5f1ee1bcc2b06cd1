/*
 * Exposes the four named views of the certified-user item layout, along with its handler, item
 * value and holder variables. It builds instances either by inflating that layout or by attaching
 * to a view that was already inflated from it. The setters are abstract, and a concrete subclass
 * implements them by storing into the protected fields and refreshing views. The getters return
 * whatever was last stored. Every inflate and bind path ends in a ViewDataBinding helper keyed to
 * the same layout resource, so the object returned is the subclass matched to that layout.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.vovh.CarCertifyUserItemItemInteract;
import com.ralrarix.motorfans.cars.vovh.CarCertifyUserItemVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhCarCertifyUserItemBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from a view found by its layout id, and
   * stays non-null for the life of the binding.
   */
  @NonNull
  public final TextView cuAuthorMotor;

  @NonNull
  public final FrameLayout cuAuthorMotorContainer;

  @NonNull
  public final TextView cuBrief;

  @NonNull
  public final ImageView imgCertify;

  /**
   * The subclass reads this at click time, not at bind time, so replacing it changes what the next
   * click does.
   */
  @Bindable
  protected CarCertifyUserItemItemInteract mItemInteract;

  @Bindable
  protected CarCertifyUserItemVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
   * fields from it; the subclass passes 0.
   */
  protected AppVhCarCertifyUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cuAuthorMotor,
      FrameLayout cuAuthorMotorContainer,
      TextView cuBrief,
      ImageView imgCertify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cuAuthorMotor = cuAuthorMotor;
    this.cuAuthorMotorContainer = cuAuthorMotorContainer;
    this.cuBrief = cuBrief;
    this.imgCertify = imgCertify;
  }

  public abstract void setItemInteract(@Nullable CarCertifyUserItemItemInteract itemInteract);

  @Nullable
  public CarCertifyUserItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable CarCertifyUserItemVO2 vo);

  @Nullable
  public CarCertifyUserItemVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Uses the DataBindingUtil default component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static AppVhCarCertifyUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarCertifyUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhCarCertifyUserItemBinding>inflateInternal(inflater, R.layout.app_vh_car_certify_user_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static AppVhCarCertifyUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarCertifyUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhCarCertifyUserItemBinding>inflateInternal(inflater, R.layout.app_vh_car_certify_user_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static AppVhCarCertifyUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component through unchanged and casts the base result to this type.
   */
  @Deprecated
  public static AppVhCarCertifyUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhCarCertifyUserItemBinding)bind(component, view, R.layout.app_vh_car_certify_user_item);
  }
}
