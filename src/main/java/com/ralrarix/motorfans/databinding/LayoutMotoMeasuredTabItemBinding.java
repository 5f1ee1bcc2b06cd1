/*
 * Gives typed access to the views of the tab item layout: the root container clRoot, the label
 * tvContent and viewCheckState. It holds three nullable bindable variables, a tab interaction
 * handler, a VO and a view holder, and a subclass supplies their setters. The getters return the
 * stored fields. The static inflate overloads create the layout from its resource, and the bind
 * overloads wrap a view that already holds it. The overloads without a component forward to those
 * with one, passing DataBindingUtil's default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredTabItemInteract;
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredTabItemVO;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class LayoutMotoMeasuredTabItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewCheckState;

  /**
   * Handler that receives taps on the tab item. It is null until setItemInteract, and a tap is
   * ignored while it is null.
   */
  @Bindable
  protected MotoMeasuredTabItemInteract mItemInteract;

  /**
   * Last VO passed to setVo, or null until then. viewCheckState is a plain View field and is not
   * driven by this value anywhere in this class.
   */
  @Bindable
  protected MotoMeasuredTabItemVO mVo;

  /**
   * View holder whose adapter position is reported on a tap. A tap is handled only when both this
   * and the handler are set.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Stores the three views exactly as received. The fields are final, so they keep these
   * references for the life of the binding.
   */
  protected LayoutMotoMeasuredTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot,
      TextView tvContent,
      View viewCheckState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvContent = tvContent;
    this.viewCheckState = viewCheckState;
  }

  public abstract void setItemInteract(@Nullable MotoMeasuredTabItemInteract itemInteract);

  @Nullable
  public MotoMeasuredTabItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MotoMeasuredTabItemVO vo);

  @Nullable
  public MotoMeasuredTabItemVO getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * view.
   */
  @NonNull
  public static LayoutMotoMeasuredTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotoMeasuredTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMotoMeasuredTabItemBinding>inflateInternal(inflater, R.layout.layout_moto_measured_tab_item, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attachment, so layout parameters come from the layout itself.
   */
  @NonNull
  public static LayoutMotoMeasuredTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotoMeasuredTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMotoMeasuredTabItemBinding>inflateInternal(inflater, R.layout.layout_moto_measured_tab_item, null, false, component);
  }

  /**
   * Expects a view inflated from the tab item layout, because the overload below casts the result
   * to this type.
   */
  public static LayoutMotoMeasuredTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMotoMeasuredTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMotoMeasuredTabItemBinding)bind(component, view, R.layout.layout_moto_measured_tab_item);
  }
}
