/*
 * Declares the typed binding for the app_vh_parts_right layout, giving direct access to its image,
 * title, price and condition views. It also holds three bindable variables whose setters a
 * subclass supplies. The static inflate and bind methods add the default binding component and
 * pass the layout id to ViewDataBinding. The concrete subclass decides how variable changes reach
 * the views.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.zennerel.emotofine.refit.parts.PartsRightItemInteract;
import com.zennerel.emotofine.refit.parts.PartsRightVO2;

public abstract class AppVhPartsRightBinding extends ViewDataBinding {
  /**
   * Each view field is filled once in the constructor from the bindings array the subclass builds.
   * For example, conditionStr comes from slot 7 and img from slot 1.
   */
  @NonNull
  public final TextView conditionStr;

  @NonNull
  public final TextView emptyPrice;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView price;

  /**
   * LinearLayoutCompat from slot 3. priceStr, price and emptyPrice come from slots 4, 5 and 6.
   */
  @NonNull
  public final LinearLayoutCompat priceLayout;

  @NonNull
  public final TextView priceStr;

  @NonNull
  public final TextView title;

  /**
   * Bindable variables written by the subclass setters. The getters return the last value set,
   * which may be null.
   */
  @Bindable
  protected PartsRightItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected PartsRightVO2 mVo;

  /**
   * The views arrive in alphabetical parameter order, not slot order, so the subclass must cast
   * each slot to the matching parameter.
   */
  public AppVhPartsRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView conditionStr, TextView emptyPrice, ImageView img, TextView price,
      LinearLayoutCompat priceLayout, TextView priceStr, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionStr = conditionStr;
    this.emptyPrice = emptyPrice;
    this.img = img;
    this.price = price;
    this.priceLayout = priceLayout;
    this.priceStr = priceStr;
    this.title = title;
  }

  /**
   * Abstract setters, so whether a change marks the binding dirty is up to the subclass.
   */
  public abstract void setItemInteract(@Nullable PartsRightItemInteract itemInteract);

  @Nullable
  public PartsRightItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable PartsRightVO2 vo);

  @Nullable
  public PartsRightVO2 getVo() {
    return mVo;
  }

  /**
   * Fills in the default component from DataBindingUtil, then delegates to the four-argument form.
   */
  @NonNull
  public static AppVhPartsRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static AppVhPartsRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout, using the default component.
   */
  public static AppVhPartsRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhPartsRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes ViewDataBinding build this layout's binding class.
    return ViewDataBinding.<AppVhPartsRightBinding>inflateInternal(inflater, R.layout.app_vh_parts_right, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhPartsRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhPartsRightBinding>inflateInternal(inflater, R.layout.app_vh_parts_right, null, false, component);
  }

  @Deprecated
  public static AppVhPartsRightBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id to this type.
    return (AppVhPartsRightBinding)bind(component, view, R.layout.app_vh_parts_right);
  }
}
