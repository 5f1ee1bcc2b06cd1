/*
 * Base binding for the hot motor tab layout: it exposes ivTab and holds the bindable vh,
 * itemInteract and vo, which a subclass writes through the abstract setters. The inflate overloads
 * reach inflateInternal with R.layout.app_vh_hot_motor_tab, either with the default component or
 * one supplied by the caller. The bind overloads fetch and cast the binding of a view inflated
 * from that layout.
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
import com.ralrarix.motorfans.modules.carbarn.hot.vh.HotMotorTabItemInteract;
import com.ralrarix.motorfans.modules.carbarn.hot.vh.HotMotorTabVO2;

public abstract class AppVhHotMotorTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTab;

  /**
   * The position of vh is what the subclass passes along on a click, so it must be set before a
   * tap is expected.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected HotMotorTabItemInteract mItemInteract;

  @Bindable
  protected HotMotorTabVO2 mVo;

  /**
   * ivTab is handed in already cast, from slot 1 of the mapped views.
   */
  protected AppVhHotMotorTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTab = ivTab;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable HotMotorTabItemInteract itemInteract);

  @Nullable
  public HotMotorTabItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable HotMotorTabVO2 vo);

  @Nullable
  public HotMotorTabVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhHotMotorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHotMotorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's component and this layout id to the shared inflation path.
    return ViewDataBinding.<AppVhHotMotorTabBinding>inflateInternal(inflater, R.layout.app_vh_hot_motor_tab, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhHotMotorTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHotMotorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so no parent layout params are applied.
    return ViewDataBinding.<AppVhHotMotorTabBinding>inflateInternal(inflater, R.layout.app_vh_hot_motor_tab, null, false, component);
  }

  public static AppVhHotMotorTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhHotMotorTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to this layout, or the cast cannot hold.
    return (AppVhHotMotorTabBinding)bind(component, view, R.layout.app_vh_hot_motor_tab);
  }
}
