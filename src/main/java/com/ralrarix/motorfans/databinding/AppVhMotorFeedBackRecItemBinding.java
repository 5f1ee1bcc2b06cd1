/*
 * Abstract data binding for the app_vh_motor_feed_back_rec_item layout. It exposes two TextViews,
 * vNameTV and vStopTag, and three bindable variables: a MotorFeedBackRecItemVO2, an item
 * interaction object and a DataBindingViewHolder. The setters are abstract, so a subclass decides
 * whether setting a variable schedules a rebind, while the getters just return the stored
 * references. The inflate overloads end in ViewDataBinding.inflateInternal with this layout's id,
 * and bind wraps an already inflated view. Overloads without a component use the default one.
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
import com.ralrarix.motorfans.modules.carbarn.feedback.MotorFeedBackRecItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.feedback.MotorFeedBackRecItemVO2;

public abstract class AppVhMotorFeedBackRecItemBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor from the view the subclass maps.
   */
  @NonNull
  public final TextView vNameTV;

  @NonNull
  public final TextView vStopTag;

  /**
   * Protected so the subclass setter can assign it; it stays null until setVo is called.
   */
  @Bindable
  protected MotorFeedBackRecItemVO2 mVo;

  @Bindable
  protected MotorFeedBackRecItemItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Both view parameters are TextView, so their order in a subclass call decides which field gets
   * which view; swapping them would still compile.
   */
  protected AppVhMotorFeedBackRecItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vNameTV,
      TextView vStopTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vNameTV = vNameTV;
    this.vStopTag = vStopTag;
  }

  public abstract void setVo(@Nullable MotorFeedBackRecItemVO2 vo);

  @Nullable
  public MotorFeedBackRecItemVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable MotorFeedBackRecItemItemInteract itemInteract);

  @Nullable
  public MotorFeedBackRecItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhMotorFeedBackRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent, which is null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorFeedBackRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorFeedBackRecItemBinding>inflateInternal(inflater, R.layout.app_vh_motor_feed_back_rec_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMotorFeedBackRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorFeedBackRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached
    // anywhere.
    return ViewDataBinding.<AppVhMotorFeedBackRecItemBinding>inflateInternal(inflater, R.layout.app_vh_motor_feed_back_rec_item, null, false, component);
  }

  public static AppVhMotorFeedBackRecItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMotorFeedBackRecItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from app_vh_motor_feed_back_rec_item, the
    // layout id given to bind.
    return (AppVhMotorFeedBackRecItemBinding)bind(component, view, R.layout.app_vh_motor_feed_back_rec_item);
  }
}
