/*
 * Typed handle for the app_vh_motor_tag_item layout. It exposes one view with an id, the arrow
 * ImageView vArrowIV. It also holds three bindable variables: a view holder, a tag item callback
 * and a tag item value object. The subclass passes the arrow view from slot 1 of its bindings
 * array. The static factories default the component to DataBindingUtil's and call
 * ViewDataBinding's helpers with this layout's id. Unlike in the other item bindings, the concrete
 * setters here mark the binding dirty.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.widget.MotorTagItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.widget.MotorTagItemVO2;

public abstract class AppVhMotorTagItemBinding extends ViewDataBinding {
  /**
   * Only the arrow has an id; the other views this layout binds to stay private in the subclass.
   */
  @NonNull
  public final ImageView vArrowIV;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Callback that the subclass's click handler calls with the current value object.
   */
  @Bindable
  protected MotorTagItemItemInteract mItemInteract;

  @Bindable
  protected MotorTagItemVO2 mVo;

  /**
   * The single view argument comes from bindings slot 1.
   */
  protected AppVhMotorTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vArrowIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vArrowIV = vArrowIV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MotorTagItemItemInteract itemInteract);

  @Nullable
  public MotorTagItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MotorTagItemVO2 vo);

  @Nullable
  public MotorTagItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMotorTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only sets layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorTagItemBinding>inflateInternal(inflater, R.layout.app_vh_motor_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMotorTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<AppVhMotorTagItemBinding>inflateInternal(inflater, R.layout.app_vh_motor_tag_item, null, false, component);
  }

  public static AppVhMotorTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMotorTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of app_vh_motor_tag_item.
    return (AppVhMotorTagItemBinding)bind(component, view, R.layout.app_vh_motor_tag_item);
  }
}
