/*
 * Declares the binding for the measured-sound item layout, giving typed access to five of its
 * views and holding four bindable variables: view holder, item-interaction handler, value object
 * and lifecycle owner. The static inflate and bind factories all reach the base class with this
 * layout's resource id. The concrete subclass passes the views to the constructor and implements
 * the four setters. The getters return the fields those setters fill, including a lifecycle owner
 * getter that replaces the base class's own.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.measured.CarportMeasuredSoundItemInteract;
import com.ralrarix.motorfans.cars.measured.CarportMeasuredSoundVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhCarportMeasuredSoundBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ConstraintLayout clCarportMeasuredSoundParent;
  /**
   * The view fields are final and set once in the constructor; callers can use them directly
   * without a lookup.
   */
  @NonNull
  public final CardView cvCarportMeasuredSoundRoot;
  @NonNull
  public final ImageView ivCarportMeasuredSoundIcon;
  @NonNull
  public final TextView tvCarportMeasuredSoundProgress;
  @NonNull
  public final TextView tvCarportMeasuredSoundTitle;

  /**
   * Written only by the subclass setters; each getter returns null until its setter runs.
   */
  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public CarportMeasuredSoundItemInteract mItemInteract;

  @Bindable
  public CarportMeasuredSoundVO2 mVo;

  /**
   * Kept in this class's own field, and the getLifecycleOwner override below returns this field.
   */
  @Bindable
  public LifecycleOwner mLifecycleOwner;

  /**
   * The view arguments come in the same order as the fields, and localFieldCount is forwarded to
   * the base class unchanged.
   */
  public AppVhCarportMeasuredSoundBinding(Object bindingComponent, View root,
      int localFieldCount, ConstraintLayout clCarportMeasuredSoundParent,
      CardView cvCarportMeasuredSoundRoot, ImageView ivCarportMeasuredSoundIcon,
      TextView tvCarportMeasuredSoundProgress, TextView tvCarportMeasuredSoundTitle) {
    super(bindingComponent, root, localFieldCount);
    this.clCarportMeasuredSoundParent = clCarportMeasuredSoundParent;
    this.cvCarportMeasuredSoundRoot = cvCarportMeasuredSoundRoot;
    this.ivCarportMeasuredSoundIcon = ivCarportMeasuredSoundIcon;
    this.tvCarportMeasuredSoundProgress = tvCarportMeasuredSoundProgress;
    this.tvCarportMeasuredSoundTitle = tvCarportMeasuredSoundTitle;
  }

  /**
   * Abstract so the subclass decides which setters also mark the binding dirty.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable CarportMeasuredSoundItemInteract itemInteract);

  @Nullable
  public CarportMeasuredSoundItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable CarportMeasuredSoundVO2 vo);

  @Nullable
  public CarportMeasuredSoundVO2 getVo() {
    return mVo;
  }

  /**
   * Redeclares the base class setter as abstract, so every concrete subclass must provide its own
   * version.
   */
  @Override
  public abstract void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner);

  /**
   * Returns the field set through the subclass setter, not a value kept by the base class.
   */
  @Override
  @Nullable
  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  /**
   * Delegates to the four-argument form with the default component from DataBindingUtil.
   */
  @NonNull
  public static AppVhCarportMeasuredSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the two-argument form, which inflates with no parent.
   */
  @NonNull
  public static AppVhCarportMeasuredSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarportMeasuredSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhCarportMeasuredSoundBinding>inflateInternal(inflater, R.layout.app_vh_carport_measured_sound, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
   * root.
   */
  @Deprecated
  @NonNull
  public static AppVhCarportMeasuredSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhCarportMeasuredSoundBinding>inflateInternal(inflater, R.layout.app_vh_carport_measured_sound, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static AppVhCarportMeasuredSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class's lookup for this layout's id to this binding type.
   */
  @Deprecated
  public static AppVhCarportMeasuredSoundBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AppVhCarportMeasuredSoundBinding)bind(component, view, R.layout.app_vh_carport_measured_sound);
  }
}
