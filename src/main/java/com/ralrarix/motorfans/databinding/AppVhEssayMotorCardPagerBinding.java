/*
 * Declares the typed binding for the essay motor card pager row. Its only view is a horizontal
 * recycler, and it has three bindable variables: an interaction handler, the view holder and the
 * pager's data object. The static inflate and bind methods hand the app_vh_essay_motor_card_pager
 * layout to the data binding runtime, which creates the concrete subclass that implements the
 * abstract setters. Each getter returns the value its setter last stored, or null before any set.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.detail.voImpl.EssayMotorCardPagerItemInteract;
import com.ralrarix.motorfans.modules.detail.voImpl.EssayMotorCardPagerVO2;
import com.ralrarix.motorfans.view.HorizontalRecyclerView2;

public abstract class AppVhEssayMotorCardPagerBinding extends ViewDataBinding {
  /**
   * The horizontal recycler that the pager row holds. The binding itself does not fill it.
   */
  @NonNull
  public final HorizontalRecyclerView2 recyclerCard;

  @Bindable
  public EssayMotorCardPagerItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public EssayMotorCardPagerVO2 mVo;

  /**
   * The subclass passes its mapped recycler view here together with its count of watched
   * observable fields.
   */
  public AppVhEssayMotorCardPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalRecyclerView2 recyclerCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerCard = recyclerCard;
  }

  /**
   * Implemented by the subclass, whose setters only store the value.
   */
  public abstract void setItemInteract(@Nullable EssayMotorCardPagerItemInteract itemInteract);

  @Nullable
  public EssayMotorCardPagerItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable EssayMotorCardPagerVO2 vo);

  @Nullable
  public EssayMotorCardPagerVO2 getVo() {
    return mVo;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the new row is added to root.
   */
  @NonNull
  public static AppVhEssayMotorCardPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhEssayMotorCardPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the actual inflation of the pager layout. The other inflate overloads end up here,
   * either directly or through the two-argument form.
   */
  @Deprecated
  @NonNull
  public static AppVhEssayMotorCardPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhEssayMotorCardPagerBinding>inflateInternal(inflater, R.layout.app_vh_essay_motor_card_pager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhEssayMotorCardPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhEssayMotorCardPagerBinding>inflateInternal(inflater, R.layout.app_vh_essay_motor_card_pager, null, false, component);
  }

  /**
   * Binds a view already inflated from the pager layout. The cast in the two-argument form relies
   * on the runtime returning this layout's binding.
   */
  public static AppVhEssayMotorCardPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhEssayMotorCardPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AppVhEssayMotorCardPagerBinding)bind(component, view, R.layout.app_vh_essay_motor_card_pager);
  }
}
