/*
 * Abstract data binding for the app_vh_motor_feed_back layout. It exposes three views, btn, iv and
 * tv, along with three bindable variables: a MotorFeedBackVO2, a feedback item interaction object
 * and a DataBindingViewHolder. A subclass supplies the setters, and each getter returns its stored
 * field, which is null until set. Inflation goes through ViewDataBinding.inflateInternal with this
 * layout's id, and bind attaches to a view inflated from that layout. Both use the default
 * component when none is passed.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.detail.index.MotorFeedBackItemInteract;
import com.ralrarix.motorfans.modules.carbarn.detail.index.MotorFeedBackVO2;

public abstract class AppVhMotorFeedBackBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only in the constructor, so it cannot be swapped after
   * binding.
   */
  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  /**
   * Null until setVo runs; getVo hands back the same reference without copying.
   */
  @Bindable
  protected MotorFeedBackVO2 mVo;

  @Bindable
  protected MotorFeedBackItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * btn and tv are both TextView, so a subclass passing them in swapped order would still compile
   * but would bind each field to the wrong view.
   */
  protected AppVhMotorFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn,
      ImageView iv,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.iv = iv;
    this.tv = tv;
  }

  public abstract void setVo(@Nullable MotorFeedBackVO2 vo);

  @Nullable
  public MotorFeedBackVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable MotorFeedBackItemInteract itemInteract);

  @Nullable
  public MotorFeedBackItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhMotorFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which is null when no default
    // component is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorFeedBackBinding>inflateInternal(inflater, R.layout.app_vh_motor_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMotorFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller receives a detached root view.
    return ViewDataBinding.<AppVhMotorFeedBackBinding>inflateInternal(inflater, R.layout.app_vh_motor_feed_back, null, false, component);
  }

  public static AppVhMotorFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMotorFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from app_vh_motor_feed_back, the layout id passed to
    // bind.
    return (AppVhMotorFeedBackBinding)bind(component, view, R.layout.app_vh_motor_feed_back);
  }
}
