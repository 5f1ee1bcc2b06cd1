/*
 * Declares the typed binding for the publish variant of the motor model zone row. It exposes a
 * verification image, an allow image and the two zone-entry views. It also has bindable slots for
 * the view holder, a publish-specific item handler, a publish-specific zone value object and a
 * bury-point context. Instances come from the inflate or bind factories tied to the publish
 * layout. The setters are abstract and left to a concrete subclass, and each getter returns the
 * last value held in its field, which may be null.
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
import com.ralrarix.motorfans.modules.zone.index.widget.PublishMotorModelZoneItemInteract;
import com.ralrarix.motorfans.modules.zone.index.widget.PublishMotorModelZoneVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhMotorModelZonePublishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageVerify;

  /**
   * Found by its id in the publish layout; the plain zone binding has no such view.
   */
  @NonNull
  public final ImageView ivAllow;

  @NonNull
  public final View noZhaozoneCarmain;

  @NonNull
  public final View zhaozoneCarmain;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Typed to the publish handler interface rather than the plain zone one, so only a
   * PublishMotorModelZoneItemInteract can be set here.
   */
  @Bindable
  protected PublishMotorModelZoneItemInteract mItemInteract;

  /**
   * Publish-specific value object; a plain MotorModelZoneVO2 does not fit this slot.
   */
  @Bindable
  protected PublishMotorModelZoneVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  protected AppVhMotorModelZonePublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageVerify,
      ImageView ivAllow,
      View noZhaozoneCarmain,
      View zhaozoneCarmain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageVerify = imageVerify;
    this.ivAllow = ivAllow;
    this.noZhaozoneCarmain = noZhaozoneCarmain;
    this.zhaozoneCarmain = zhaozoneCarmain;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable PublishMotorModelZoneItemInteract itemInteract);

  @Nullable
  public PublishMotorModelZoneItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable PublishMotorModelZoneVO2 vo);

  @Nullable
  public PublishMotorModelZoneVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root may be null and only
   * supplies layout parameters.
   */
  @NonNull
  public static AppVhMotorModelZonePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorModelZonePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorModelZonePublishBinding>inflateInternal(inflater, R.layout.app_vh_motor_model_zone_publish, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMotorModelZonePublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row is not attached and gets no parent layout parameters.
   */
  @Deprecated
  @NonNull
  public static AppVhMotorModelZonePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorModelZonePublishBinding>inflateInternal(inflater, R.layout.app_vh_motor_model_zone_publish, null, false, component);
  }

  /**
   * Binds a view already inflated from the publish layout and casts the result to this type.
   */
  public static AppVhMotorModelZonePublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMotorModelZonePublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhMotorModelZonePublishBinding)bind(component, view, R.layout.app_vh_motor_model_zone_publish);
  }
}
