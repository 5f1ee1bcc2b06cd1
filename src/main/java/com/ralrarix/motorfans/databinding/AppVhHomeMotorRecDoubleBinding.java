/*
 * Declares the binding for the app_vh_home_motor_rec_double row, which holds two recommendation
 * halves side by side. Each half has an ad text, an ad tag and a name view, with the second half's
 * views ending in 2. A CLTwo container and the row container complete the set. The holder, click
 * interaction and value object are stored by a subclass through abstract setters, and the getters
 * return them. Static factories inflate the layout or wrap an existing view.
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
import com.ralrarix.motorfans.common.ui.HaloMotorRecNameTextView;
import com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecDoubleItemInteract;
import com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecDoubleVO2;
import com.ralrarix.motorfans.view.AdTagView;

public abstract class AppVhHomeMotorRecDoubleBinding extends ViewDataBinding {
  /**
   * This is the second half's container. Its clicks are handled separately from those on the row
   * container.
   */
  @NonNull
  public final View CLTwo;

  @NonNull
  public final TextView tvAdText;

  @NonNull
  public final TextView tvAdText2;

  @NonNull
  public final AdTagView vAdBageTV;

  @NonNull
  public final AdTagView vAdBageTV2;

  @NonNull
  public final HaloMotorRecNameTextView vBrandCarNameTV;

  @NonNull
  public final HaloMotorRecNameTextView vBrandCarNameTV2;

  /**
   * The field is typed as a plain View and holds the row container.
   */
  @NonNull
  public final View viewGroup;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected HomeMotorRecDoubleItemInteract mItemInteract;

  @Bindable
  protected HomeMotorRecDoubleVO2 mVo;

  protected AppVhHomeMotorRecDoubleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View CLTwo,
      TextView tvAdText,
      TextView tvAdText2,
      AdTagView vAdBageTV,
      AdTagView vAdBageTV2,
      HaloMotorRecNameTextView vBrandCarNameTV,
      HaloMotorRecNameTextView vBrandCarNameTV2,
      View viewGroup) {
    // The eight views arrive in the same order as the parameters and are kept in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.CLTwo = CLTwo;
    this.tvAdText = tvAdText;
    this.tvAdText2 = tvAdText2;
    this.vAdBageTV = vAdBageTV;
    this.vAdBageTV2 = vAdBageTV2;
    this.vBrandCarNameTV = vBrandCarNameTV;
    this.vBrandCarNameTV2 = vBrandCarNameTV2;
    this.viewGroup = viewGroup;
  }

  /**
   * This is abstract, so the concrete subclass decides how the holder is stored and what it
   * rebinds. The annotation permits null.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    // This returns the last holder stored, or null before any setter call.
    return mVh;
  }

  public abstract void setItemInteract(@Nullable HomeMotorRecDoubleItemInteract itemInteract);

  @Nullable
  public HomeMotorRecDoubleItemInteract getItemInteract() {
    // This returns the last interaction stored, or null before any setter call.
    return mItemInteract;
  }

  public abstract void setVo(@Nullable HomeMotorRecDoubleVO2 vo);

  @Nullable
  public HomeMotorRecDoubleVO2 getVo() {
    // This returns the last value object stored, or null before any setter call.
    return mVo;
  }

  @NonNull
  public static AppVhHomeMotorRecDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHomeMotorRecDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates app_vh_home_motor_rec_double, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<AppVhHomeMotorRecDoubleBinding>inflateInternal(inflater, R.layout.app_vh_home_motor_rec_double, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhHomeMotorRecDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHomeMotorRecDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row is returned unattached.
    return ViewDataBinding.<AppVhHomeMotorRecDoubleBinding>inflateInternal(inflater, R.layout.app_vh_home_motor_rec_double, null, false, component);
  }

  public static AppVhHomeMotorRecDoubleBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhHomeMotorRecDoubleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from app_vh_home_motor_rec_double.
    return (AppVhHomeMotorRecDoubleBinding)bind(component, view, R.layout.app_vh_home_motor_rec_double);
  }
}
