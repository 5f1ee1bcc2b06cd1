/*
 * Abstract binding for the energy crazy game row: it holds typed references to two ImageViews, a
 * LinearLayout and a TextView of the layout. It also holds three bindable variables: the owning
 * DataBindingViewHolder, an EnergyCrazyGameItemInteract and an EnergyCrazyGameVO2. Each inflate
 * overload goes through ViewDataBinding.inflateInternal with R.layout.app_vh_energy_crazy_game,
 * and each bind overload wraps a view of that layout, defaulting the component to
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so the subclass decides which
 * variable changes schedule a rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.mine.sign.vh.EnergyCrazyGameItemInteract;
import com.ralrarix.motorfans.mine.sign.vh.EnergyCrazyGameVO2;

public abstract class AppVhEnergyCrazyGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView customImg;

  @NonNull
  public final LinearLayout customLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Null until setItemInteract runs; mVo below follows the same rule.
   */
  @Bindable
  protected EnergyCrazyGameItemInteract mItemInteract;

  @Bindable
  protected EnergyCrazyGameVO2 mVo;

  /**
   * The four views arrive resolved from the inflated layout in the order customImg, customLayout,
   * img, name.
   */
  protected AppVhEnergyCrazyGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView customImg,
      LinearLayout customLayout,
      ImageView img,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customImg = customImg;
    this.customLayout = customLayout;
    this.img = img;
    this.name = name;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable EnergyCrazyGameItemInteract itemInteract);

  @Nullable
  public EnergyCrazyGameItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable EnergyCrazyGameVO2 vo);

  @Nullable
  public EnergyCrazyGameVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhEnergyCrazyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhEnergyCrazyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view joins root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<AppVhEnergyCrazyGameBinding>inflateInternal(inflater, R.layout.app_vh_energy_crazy_game, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhEnergyCrazyGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhEnergyCrazyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent leaves the inflated view detached.
    return ViewDataBinding.<AppVhEnergyCrazyGameBinding>inflateInternal(inflater, R.layout.app_vh_energy_crazy_game, null, false, component);
  }

  public static AppVhEnergyCrazyGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhEnergyCrazyGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view of app_vh_energy_crazy_game, cast to this type.
    return (AppVhEnergyCrazyGameBinding)bind(component, view, R.layout.app_vh_energy_crazy_game);
  }
}
