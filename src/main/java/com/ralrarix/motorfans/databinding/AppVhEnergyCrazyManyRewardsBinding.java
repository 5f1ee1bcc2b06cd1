/*
 * Gives typed access to the views of the app_vh_energy_crazy_many_rewards layout and holds three
 * bindable variables: a view holder, an item-interaction handler and a VO. Every static inflate
 * and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id, which return the concrete subclass. The subclass implements the abstract setters, and the
 * getters here read the protected fields those setters fill.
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
import com.ralrarix.motorfans.mine.sign.vh.EnergyCrazyManyRewardsItemInteract;
import com.ralrarix.motorfans.mine.sign.vh.EnergyCrazyManyRewardsVO2;

/**
 * Subclasses supply the three setters; the view fields are final, so they are fixed once the
 * constructor has run.
 */
public abstract class AppVhEnergyCrazyManyRewardsBinding extends ViewDataBinding {
  /**
   * The subclass constructor passes all seven views in from the array it maps out of the layout,
   * so each field holds the view carrying the matching id.
   */
  @NonNull
  public final ImageView imageJoin;

  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final TextView layoutTime;

  @NonNull
  public final TextView textDay;

  @NonNull
  public final TextView textH;

  @NonNull
  public final TextView textM;

  @NonNull
  public final TextView textS;

  /**
   * Written only by the subclass setter, so getVh returns null until setVh has been called.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected EnergyCrazyManyRewardsItemInteract mItemInteract;

  @Bindable
  protected EnergyCrazyManyRewardsVO2 mVo;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it observes
   * no fields.
   */
  protected AppVhEnergyCrazyManyRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageJoin,
      ImageView imageMain,
      TextView layoutTime,
      TextView textDay,
      TextView textH,
      TextView textM,
      TextView textS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageJoin = imageJoin;
    this.imageMain = imageMain;
    this.layoutTime = layoutTime;
    this.textDay = textDay;
    this.textH = textH;
    this.textM = textM;
    this.textS = textS;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable EnergyCrazyManyRewardsItemInteract itemInteract);

  @Nullable
  public EnergyCrazyManyRewardsItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable EnergyCrazyManyRewardsVO2 vo);

  @Nullable
  public EnergyCrazyManyRewardsVO2 getVo() {
    return mVo;
  }

  /**
   * Uses the default binding component; when attachToRoot is false the new view is not added to
   * root, and root only supplies layout parameters.
   */
  @NonNull
  public static AppVhEnergyCrazyManyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhEnergyCrazyManyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhEnergyCrazyManyRewardsBinding>inflateInternal(inflater, R.layout.app_vh_energy_crazy_many_rewards, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static AppVhEnergyCrazyManyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhEnergyCrazyManyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhEnergyCrazyManyRewardsBinding>inflateInternal(inflater, R.layout.app_vh_energy_crazy_many_rewards, null, false, component);
  }

  /**
   * Expects a view already inflated from app_vh_energy_crazy_many_rewards; the two-argument form
   * casts the result to this type.
   */
  public static AppVhEnergyCrazyManyRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhEnergyCrazyManyRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhEnergyCrazyManyRewardsBinding)bind(component, view, R.layout.app_vh_energy_crazy_many_rewards);
  }
}
