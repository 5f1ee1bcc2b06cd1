/*
 * Binds the app_vh_motor_used_more_card layout and exposes its one ImageView. It holds three
 * variables: a view holder, an interaction handler and a card value object. The subclass
 * implements the setters, and the static inflate and bind methods return that subclass through
 * ViewDataBinding. The getters return whatever was last set, or null before that.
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
import com.ralrarix.motorfans.modules.carbarn.widget.MotorUsedMoreCardItemInteract;
import com.ralrarix.motorfans.modules.carbarn.widget.MotorUsedMoreCardVO2;

public abstract class AppVhMotorUsedMoreCardBinding extends ViewDataBinding {
  /**
   * The rebind pass never writes to this ImageView, so any image shown must be loaded through this
   * field.
   */
  @NonNull
  public final ImageView vGoodsIV;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The subclass reads this at tap time and calls it with no arguments.
   */
  @Bindable
  protected MotorUsedMoreCardItemInteract mItemInteract;

  /**
   * The subclass's rebind pass reads the motor name and price-and-count text from it; when it is
   * null, both TextViews are emptied.
   */
  @Bindable
  protected MotorUsedMoreCardVO2 mVo;

  protected AppVhMotorUsedMoreCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vGoodsIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vGoodsIV = vGoodsIV;
  }

  /**
   * Abstract so the subclass can mark a dirty bit and request a rebind on each set.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MotorUsedMoreCardItemInteract itemInteract);

  @Nullable
  public MotorUsedMoreCardItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MotorUsedMoreCardVO2 vo);

  @Nullable
  public MotorUsedMoreCardVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMotorUsedMoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; attachToRoot false lets a RecyclerView
    // adapter add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorUsedMoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorUsedMoreCardBinding>inflateInternal(inflater, R.layout.app_vh_motor_used_more_card, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMotorUsedMoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root's XML layout parameters are
    // ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorUsedMoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorUsedMoreCardBinding>inflateInternal(inflater, R.layout.app_vh_motor_used_more_card, null, false, component);
  }

  public static AppVhMotorUsedMoreCardBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, such as a holder's item view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMotorUsedMoreCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhMotorUsedMoreCardBinding)bind(component, view, R.layout.app_vh_motor_used_more_card);
  }
}
