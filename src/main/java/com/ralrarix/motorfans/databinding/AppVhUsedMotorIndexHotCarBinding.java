/*
 * Binding for the app_vh_used_motor_index_hot_car layout. Its only id-bearing view is the
 * CardView, exposed as a final field, and it holds four bindable variables: vh, itemInteract, vo
 * and bp. inflate and bind reach the concrete subclass through ViewDataBinding, which supplies the
 * card and implements the abstract setters, while the getters return the stored values.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotCarItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotCarVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhUsedMotorIndexHotCarBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  /**
   * Protected so the subclass setters can assign them; each is null until set.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UsedMotorIndexHotCarItemInteract mItemInteract;

  @Bindable
  protected UsedMotorIndexHotCarVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * Receives the card already found in the inflated tree; _localFieldCount is the number of
   * observable fields ViewDataBinding tracks.
   */
  protected AppVhUsedMotorIndexHotCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
  }

  /**
   * Abstract so the subclass can set a dirty bit and schedule a rebind when the value is stored.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable UsedMotorIndexHotCarItemInteract itemInteract);

  @Nullable
  public UsedMotorIndexHotCarItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable UsedMotorIndexHotCarVO2 vo);

  @Nullable
  public UsedMotorIndexHotCarVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhUsedMotorIndexHotCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorIndexHotCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot false the parent only lends
    // layout params.
    return ViewDataBinding.<AppVhUsedMotorIndexHotCarBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_index_hot_car, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUsedMotorIndexHotCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorIndexHotCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root has no container layout params yet.
    return ViewDataBinding.<AppVhUsedMotorIndexHotCarBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_index_hot_car, null, false, component);
  }

  public static AppVhUsedMotorIndexHotCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUsedMotorIndexHotCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout and casts it to
    // this type.
    return (AppVhUsedMotorIndexHotCarBinding)bind(component, view, R.layout.app_vh_used_motor_index_hot_car);
  }
}
