/*
 * Declares the typed binding for the refit ad-goods row layout. It holds public final fields for
 * the views that carry ids and protected bindable fields for the holder, the interact and the vo.
 * Abstract setters are left for a subclass to record the values and schedule rebinding, and the
 * getters just return the stored fields. The static inflate and bind methods create or attach a
 * binding for R.layout.app_vh_home_motor_refit, with the plain overloads using the default binding
 * component.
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
import com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomeRefitADGoodsItemInteract;
import com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomeRefitADGoodsItemVO;
import com.ralrarix.motorfans.view.AdTagView;

public abstract class AppVhHomeMotorRefitBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAdText;

  @NonNull
  public final AdTagView vAdBageTV;

  @NonNull
  public final HaloMotorRecNameTextView vBrandCarNameTV;

  /**
   * The subclass passes the root view here, so a click on viewGroup covers the whole row.
   */
  @NonNull
  public final View viewGroup;

  /**
   * The subclass reads this only when the row is clicked, to supply the adapter position.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected HomeRefitADGoodsItemInteract mItemInteract;

  @Bindable
  protected HomeRefitADGoodsItemVO mVo;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0.
   */
  protected AppVhHomeMotorRefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAdText,
      AdTagView vAdBageTV,
      HaloMotorRecNameTextView vBrandCarNameTV,
      View viewGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdText = tvAdText;
    this.vAdBageTV = vAdBageTV;
    this.vBrandCarNameTV = vBrandCarNameTV;
    this.viewGroup = viewGroup;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable HomeRefitADGoodsItemInteract itemInteract);

  @Nullable
  public HomeRefitADGoodsItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable HomeRefitADGoodsItemVO vo);

  @Nullable
  public HomeRefitADGoodsItemVO getVo() {
    return mVo;
  }

  /**
   * Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
   * binding for it.
   */
  @NonNull
  public static AppVhHomeMotorRefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static AppVhHomeMotorRefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhHomeMotorRefitBinding>inflateInternal(inflater, R.layout.app_vh_home_motor_refit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so no parent layout params are applied.
   */
  @NonNull
  public static AppVhHomeMotorRefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhHomeMotorRefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhHomeMotorRefitBinding>inflateInternal(inflater, R.layout.app_vh_home_motor_refit, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static AppVhHomeMotorRefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhHomeMotorRefitBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhHomeMotorRefitBinding)bind(component, view, R.layout.app_vh_home_motor_refit);
  }
}
