/*
 * Abstract data binding for the app_vh_motor_highlights_car_style layout. It exposes four views:
 * two TextViews, a ConstraintLayout and a LinearLayout. It also declares three bindable variables:
 * a MotorHighlightsCarStyleVO2, an item interaction object and a DataBindingViewHolder. Subclasses
 * implement the setters, and each getter returns the stored field, null before any set. Instances
 * come from the inflate overloads, each of which ends in ViewDataBinding.inflateInternal with this
 * layout id, or from bind on a view already inflated from it.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.config.highlights.vh.MotorHighlightsCarStyleItemInteract;
import com.ralrarix.motorfans.modules.carbarn.config.highlights.vh.MotorHighlightsCarStyleVO2;

public abstract class AppVhMotorHighlightsCarStyleBinding extends ViewDataBinding {
  /**
   * Final and set only by the constructor, so each view reference stays fixed for the life of the
   * binding.
   */
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vContainerCV;

  @NonNull
  public final LinearLayout vPriceTVLL;

  /**
   * Null until setVo assigns it; getVo returns the same reference.
   */
  @Bindable
  protected MotorHighlightsCarStyleVO2 mVo;

  /**
   * Stored by the subclass setter; getItemInteract returns it unchanged, or null if never set.
   */
  @Bindable
  protected MotorHighlightsCarStyleItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * tvPrice and tvTitle share the TextView type, so passing them in swapped order would compile
   * but would bind each field to the other view. The two layout views are distinct types and
   * cannot be confused.
   */
  protected AppVhMotorHighlightsCarStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrice,
      TextView tvTitle,
      ConstraintLayout vContainerCV,
      LinearLayout vPriceTVLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.vContainerCV = vContainerCV;
    this.vPriceTVLL = vPriceTVLL;
  }

  public abstract void setVo(@Nullable MotorHighlightsCarStyleVO2 vo);

  @Nullable
  public MotorHighlightsCarStyleVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable MotorHighlightsCarStyleItemInteract itemInteract);

  @Nullable
  public MotorHighlightsCarStyleItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhMotorHighlightsCarStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorHighlightsCarStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorHighlightsCarStyleBinding>inflateInternal(inflater, R.layout.app_vh_motor_highlights_car_style, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMotorHighlightsCarStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorHighlightsCarStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root view comes back detached and without
    // parent layout params applied.
    return ViewDataBinding.<AppVhMotorHighlightsCarStyleBinding>inflateInternal(inflater, R.layout.app_vh_motor_highlights_car_style, null, false, component);
  }

  public static AppVhMotorHighlightsCarStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMotorHighlightsCarStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding from the layout id and casts it, so the view must come from
    // app_vh_motor_highlights_car_style.
    return (AppVhMotorHighlightsCarStyleBinding)bind(component, view, R.layout.app_vh_motor_highlights_car_style);
  }
}
