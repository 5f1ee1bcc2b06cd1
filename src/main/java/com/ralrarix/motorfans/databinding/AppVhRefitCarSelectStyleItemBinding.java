/*
 * Typed binding for the refit car-select style item layout. It exposes seven tagged views,
 * including the exterior and appearance buttons, as final fields. It keeps the vo, itemInteract
 * and vh variables as protected fields that only the subclass setters write. Static factories
 * inflate R.layout.app_vh_refit_car_select_style_item or bind an existing view. The component-less
 * overloads pass DataBindingUtil's default component to the deprecated overloads.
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

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.color.MotorStyleItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.color.MotorStyleItemVO2;

public abstract class AppVhRefitCarSelectStyleItemBinding extends ViewDataBinding {
  /**
   * All seven view fields are assigned once in the constructor and are never null after it.
   */
  @NonNull
  public final TextView appearanceBtn;

  /**
   * A ConstraintLayout despite its name; the Impl passes the slot-0 root here.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final TextView exteriorBtn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final CardView imgLayout;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Readable through getVo; written only by the concrete setVo, which may store null.
   */
  @Bindable
  protected MotorStyleItemVO2 mVo;

  @Bindable
  protected MotorStyleItemItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Parameters are in alphabetical field order, so callers must cast each array slot to the
   * matching position, for example appearanceBtn first.
   */
  public AppVhRefitCarSelectStyleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appearanceBtn, ConstraintLayout cardView,
      TextView exteriorBtn, ImageView img, CardView imgLayout, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appearanceBtn = appearanceBtn;
    this.cardView = cardView;
    this.exteriorBtn = exteriorBtn;
    this.img = img;
    this.imgLayout = imgLayout;
    this.subTitle = subTitle;
    this.title = title;
  }

  public abstract void setVo(@Nullable MotorStyleItemVO2 vo);

  @Nullable
  public MotorStyleItemVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable MotorStyleItemItemInteract itemInteract);

  @Nullable
  public MotorStyleItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhRefitCarSelectStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRefitCarSelectStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, typed by the explicit generic
    // argument.
    return ViewDataBinding.<AppVhRefitCarSelectStyleItemBinding>inflateInternal(inflater, R.layout.app_vh_refit_car_select_style_item, null, false, component);
  }

  @NonNull
  public static AppVhRefitCarSelectStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRefitCarSelectStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to the inflater as given; with attachToRoot true the view
    // is added to root.
    return ViewDataBinding.<AppVhRefitCarSelectStyleItemBinding>inflateInternal(inflater, R.layout.app_vh_refit_car_select_style_item, root, attachToRoot, component);
  }

  public static AppVhRefitCarSelectStyleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRefitCarSelectStyleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only if the view came from this layout, since ViewDataBinding.bind selects
    // the binding class by the layout id.
    return (AppVhRefitCarSelectStyleItemBinding)bind(component, view, R.layout.app_vh_refit_car_select_style_item);
  }
}
