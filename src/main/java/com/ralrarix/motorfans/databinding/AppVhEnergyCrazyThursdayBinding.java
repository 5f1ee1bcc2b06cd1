/*
 * Exposes the five views of the app_vh_energy_crazy_thursday layout and the view-holder,
 * item-interaction and VO variables bound to it. The inflate and bind factories all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The subclass's
 * abstract setters fill the protected fields that the getters return.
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
import com.ralrarix.motorfans.mine.sign.vh.EnergyCrazyThursdayItemInteract;
import com.ralrarix.motorfans.mine.sign.vh.EnergyCrazyThursdayVO2;

/**
 * Abstract because the variable setters live in the subclass, which also sets out how the views
 * are filled.
 */
public abstract class AppVhEnergyCrazyThursdayBinding extends ViewDataBinding {
  /**
   * Public and final, so code holding the binding reads these views directly; the constructor
   * fills them from the views the subclass maps.
   */
  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final ImageView joinBtn;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

  /**
   * Stays null until setVh is called on the subclass.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected EnergyCrazyThursdayItemInteract mItemInteract;

  @Bindable
  protected EnergyCrazyThursdayVO2 mVo;

  /**
   * The view arguments arrive in the order of their slots 1 to 5 in the subclass's mapped array.
   */
  protected AppVhEnergyCrazyThursdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsImg,
      TextView goodsName,
      ImageView joinBtn,
      TextView price,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.joinBtn = joinBtn;
    this.price = price;
    this.time = time;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable EnergyCrazyThursdayItemInteract itemInteract);

  @Nullable
  public EnergyCrazyThursdayItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable EnergyCrazyThursdayVO2 vo);

  @Nullable
  public EnergyCrazyThursdayVO2 getVo() {
    return mVo;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(); attachToRoot decides whether the inflated view is
   * added to root or only measured against it.
   */
  @NonNull
  public static AppVhEnergyCrazyThursdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhEnergyCrazyThursdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhEnergyCrazyThursdayBinding>inflateInternal(inflater, R.layout.app_vh_energy_crazy_thursday, root, attachToRoot, component);
  }

  /**
   * With no parent passed, the new root view gets no layout parameters from a container.
   */
  @NonNull
  public static AppVhEnergyCrazyThursdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhEnergyCrazyThursdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhEnergyCrazyThursdayBinding>inflateInternal(inflater, R.layout.app_vh_energy_crazy_thursday, null, false, component);
  }

  /**
   * The view must come from app_vh_energy_crazy_thursday, since the two-argument form casts the
   * result to this type.
   */
  public static AppVhEnergyCrazyThursdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhEnergyCrazyThursdayBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhEnergyCrazyThursdayBinding)bind(component, view, R.layout.app_vh_energy_crazy_thursday);
  }
}
