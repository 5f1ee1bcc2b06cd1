/*
 * Declares the binding for the app_vh_home_motor_rec_new row. Its fixed views are an ad text,
 * brand and goods name texts, an ad tag, the row container and a top split view. Three bindable
 * variables sit beside them: the holder, the click interaction and the value object. A subclass
 * implements the abstract setters; the getters return the last stored value or null. Static
 * factories inflate the layout, with or without a parent, or wrap an existing view.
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
import com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecNewItemInteract;
import com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecNewVO2;
import com.ralrarix.motorfans.view.AdTagView;

public abstract class AppVhHomeMotorRecNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAdText;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final AdTagView vAdBageTV;

  /**
   * This holds the row container, typed as a plain View.
   */
  @NonNull
  public final View viewGroup;

  /**
   * Like viewGroup, this is typed as a plain View, so only View methods are available without
   * casting.
   */
  @NonNull
  public final View viewSplitTop;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected HomeMotorRecNewItemInteract mItemInteract;

  @Bindable
  protected HomeMotorRecNewVO2 mVo;

  protected AppVhHomeMotorRecNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAdText,
      TextView tvBrandName,
      TextView tvGoodsName,
      AdTagView vAdBageTV,
      View viewGroup,
      View viewSplitTop) {
    // Once the parent constructor has run, the six views are stored in final fields that never
    // change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdText = tvAdText;
    this.tvBrandName = tvBrandName;
    this.tvGoodsName = tvGoodsName;
    this.vAdBageTV = vAdBageTV;
    this.viewGroup = viewGroup;
    this.viewSplitTop = viewSplitTop;
  }

  /**
   * This is abstract, so storing the holder and choosing what to rebind is left to the subclass.
   * The annotation permits null.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    // This returns the last holder stored, or null before any setter call.
    return mVh;
  }

  public abstract void setItemInteract(@Nullable HomeMotorRecNewItemInteract itemInteract);

  @Nullable
  public HomeMotorRecNewItemInteract getItemInteract() {
    // This returns the last interaction stored, or null before any setter call.
    return mItemInteract;
  }

  public abstract void setVo(@Nullable HomeMotorRecNewVO2 vo);

  @Nullable
  public HomeMotorRecNewVO2 getVo() {
    // This returns the last value object stored, or null before any setter call.
    return mVo;
  }

  @NonNull
  public static AppVhHomeMotorRecNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHomeMotorRecNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates app_vh_home_motor_rec_new and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<AppVhHomeMotorRecNewBinding>inflateInternal(inflater, R.layout.app_vh_home_motor_rec_new, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhHomeMotorRecNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHomeMotorRecNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the row detached, for a list to place later.
    return ViewDataBinding.<AppVhHomeMotorRecNewBinding>inflateInternal(inflater, R.layout.app_vh_home_motor_rec_new, null, false, component);
  }

  public static AppVhHomeMotorRecNewBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhHomeMotorRecNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from app_vh_home_motor_rec_new.
    return (AppVhHomeMotorRecNewBinding)bind(component, view, R.layout.app_vh_home_motor_rec_new);
  }
}
