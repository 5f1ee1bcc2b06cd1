/*
 * Declares the typed binding for the essay motor card row layout. It keeps one final reference per
 * view of that layout and three bindable variables: an interaction handler, the view holder and
 * the card's data object. Callers get an instance from the static inflate or bind methods, which
 * pass the layout resource to the data binding runtime. The runtime builds the concrete subclass,
 * which implements the abstract setters and writes the views. Each getter returns whatever its
 * setter last stored, or null before any set.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.detail.voImpl.EssayMotorCardItemInteract;
import com.ralrarix.motorfans.modules.detail.voImpl.EssayMotorCardVO2;

public abstract class AppVhEssayMotorCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView imageCount;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final AppCompatImageView imageMotor;

  @NonNull
  public final ImageView imageTag;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final ImageView scoreTag;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView textEnterGroup;

  @NonNull
  public final TextView textGetPrice;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPriceTip;

  /**
   * The concrete binding writes the card's price text into this view.
   */
  @NonNull
  public final TextView textView7;

  @NonNull
  public final ConstraintLayout viewContainer;

  @NonNull
  public final TextView zonePeople;

  @NonNull
  public final TextView zonePeopleCount;

  @NonNull
  public final LinearLayout zonePeopleLayout;

  /**
   * Read by the concrete binding only when a click arrives, not while views are being bound.
   */
  @Bindable
  public EssayMotorCardItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public EssayMotorCardVO2 mVo;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * are taken in this fixed order, so a subclass must pass its mapped views in the same order.
   */
  public AppVhEssayMotorCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imageCount, LinearLayout imageLayout, AppCompatImageView imageMotor,
      ImageView imageTag, View line, LinearLayout scoreLayout, ImageView scoreTag, TextView scoreTv,
      TextView textEnterGroup, TextView textGetPrice, TextView textName, TextView textPriceTip,
      TextView textView7, ConstraintLayout viewContainer, TextView zonePeople,
      TextView zonePeopleCount, LinearLayout zonePeopleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCount = imageCount;
    this.imageLayout = imageLayout;
    this.imageMotor = imageMotor;
    this.imageTag = imageTag;
    this.line = line;
    this.scoreLayout = scoreLayout;
    this.scoreTag = scoreTag;
    this.scoreTv = scoreTv;
    this.textEnterGroup = textEnterGroup;
    this.textGetPrice = textGetPrice;
    this.textName = textName;
    this.textPriceTip = textPriceTip;
    this.textView7 = textView7;
    this.viewContainer = viewContainer;
    this.zonePeople = zonePeople;
    this.zonePeopleCount = zonePeopleCount;
    this.zonePeopleLayout = zonePeopleLayout;
  }

  /**
   * Each setter is implemented by the subclass, which stores the value and schedules a rebind.
   */
  public abstract void setItemInteract(@Nullable EssayMotorCardItemInteract itemInteract);

  @Nullable
  public EssayMotorCardItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable EssayMotorCardVO2 vo);

  @Nullable
  public EssayMotorCardVO2 getVo() {
    return mVo;
  }

  /**
   * Convenience form that uses the runtime's default binding component. attachToRoot decides
   * whether the new row is added to root or only sized against it.
   */
  @NonNull
  public static AppVhEssayMotorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhEssayMotorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the actual inflation of app_vh_essay_motor_card. The other inflate overloads end up
   * here, either directly or through the two-argument form. The component is handed through to the
   * runtime unchanged.
   */
  @Deprecated
  @NonNull
  public static AppVhEssayMotorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhEssayMotorCardBinding>inflateInternal(inflater, R.layout.app_vh_essay_motor_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhEssayMotorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhEssayMotorCardBinding>inflateInternal(inflater, R.layout.app_vh_essay_motor_card, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static AppVhEssayMotorCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhEssayMotorCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning this layout's binding for the given layout id.
    return (AppVhEssayMotorCardBinding)bind(component, view, R.layout.app_vh_essay_motor_card);
  }
}
