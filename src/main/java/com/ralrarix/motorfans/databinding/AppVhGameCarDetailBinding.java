/*
 * Declares the view fields and bindable inputs of the game car detail row, plus static factories
 * that inflate or bind its layout. The three inputs sit in protected fields with public getters.
 * Their setters are abstract, so a subclass decides which changes trigger a rebind. Every factory
 * ends in a ViewDataBinding call with R.layout.app_vh_game_car_detail, and the shorter overloads
 * pass DataBindingUtil.getDefaultComponent() as the component.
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
import com.ralrarix.motorfans.view.font.DinProTextView;
import com.zennerel.emotofine.refit.game.GameCarDetailItemInteract;
import com.zennerel.emotofine.refit.game.GameCarDetailVO2;

public abstract class AppVhGameCarDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final DinProTextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final DinProTextView tv4;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Inputs are written by the subclass setters and read by its binding and click code, and each
   * stays null until set.
   */
  @Bindable
  protected GameCarDetailVO2 mVo;

  @Bindable
  protected GameCarDetailItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  public AppVhGameCarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView tv1, DinProTextView tv2, TextView tv3, DinProTextView tv4, View view1,
      View view2, View view3) {
    // The view arguments are stored exactly as given, so the subclass must supply them in this
    // parameter order from its mapped views.
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  public abstract void setVo(@Nullable GameCarDetailVO2 vo);

  @Nullable
  public GameCarDetailVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable GameCarDetailItemInteract itemInteract);

  @Nullable
  public GameCarDetailItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhGameCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhGameCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AppVhGameCarDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhGameCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhGameCarDetailBinding>inflateInternal(inflater, R.layout.app_vh_game_car_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhGameCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhGameCarDetailBinding>inflateInternal(inflater, R.layout.app_vh_game_car_detail, null, false, component);
  }

  @Deprecated
  public static AppVhGameCarDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind call for this layout id is cast to this type.
    return (AppVhGameCarDetailBinding)bind(component, view, R.layout.app_vh_game_car_detail);
  }
}
