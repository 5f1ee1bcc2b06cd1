/*
 * Declares the typed binding for a car-rank list row: fifteen view references, four bindable
 * variables, and factory methods that inflate or bind the row layout. The concrete subclass
 * supplies the variable setters and the logic that copies values from the row's view object into
 * these views. The getters here return whatever value was last stored. Callers get an instance
 * through inflate or bind and then set the variables; the view fields are final, so they are fixed
 * at construction.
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
import com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemItemInteract;
import com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.view.MediumBoldTextView;

public abstract class AppVhCarPortRankViewedItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemCarContainer;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView motorInfoBarName;

  @NonNull
  public final ImageView motorInfoBarPic;

  @NonNull
  public final TextView motorInfoBarPrice;

  @NonNull
  public final TextView tvCarCount;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final MediumBoldTextView tvRankInfo;

  @NonNull
  public final TextView vActTagTV;

  @NonNull
  public final ImageView vRankChangeIV;

  @NonNull
  public final TextView vRankChangeTV;

  @NonNull
  public final LinearLayout vRankingFL;

  @NonNull
  public final TextView vRankingTV;

  @NonNull
  public final LinearLayout vRankingUpDownLL;

  @NonNull
  public final ImageView vTopThreeIV;

  /**
   * These bindable fields are written by the subclass setters and start out null, so every getter
   * below can return null until its matching setter has run.
   */
  @Bindable
  protected CarPortRankViewedItemItemInteract mItemInteract;

  @Bindable
  protected CarPortRankViewedItemVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected CarPortRankViewedItemVO2.Impl mImpl;

  /**
   * Stores the views that the subclass found in the inflated hierarchy. The subclass passes them
   * from its bindings array by index, so the parameter order must stay aligned with that call.
   * _localFieldCount is the number of observable fields the binding listens to.
   */
  public AppVhCarPortRankViewedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout itemCarContainer, LinearLayout llTag,
      TextView motorInfoBarName, ImageView motorInfoBarPic, TextView motorInfoBarPrice,
      TextView tvCarCount, TextView tvHint, MediumBoldTextView tvRankInfo, TextView vActTagTV,
      ImageView vRankChangeIV, TextView vRankChangeTV, LinearLayout vRankingFL,
      TextView vRankingTV, LinearLayout vRankingUpDownLL, ImageView vTopThreeIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCarContainer = itemCarContainer;
    this.llTag = llTag;
    this.motorInfoBarName = motorInfoBarName;
    this.motorInfoBarPic = motorInfoBarPic;
    this.motorInfoBarPrice = motorInfoBarPrice;
    this.tvCarCount = tvCarCount;
    this.tvHint = tvHint;
    this.tvRankInfo = tvRankInfo;
    this.vActTagTV = vActTagTV;
    this.vRankChangeIV = vRankChangeIV;
    this.vRankChangeTV = vRankChangeTV;
    this.vRankingFL = vRankingFL;
    this.vRankingTV = vRankingTV;
    this.vRankingUpDownLL = vRankingUpDownLL;
    this.vTopThreeIV = vTopThreeIV;
  }

  /**
   * Abstract so the subclass can also flag the value dirty and schedule a rebind when the value
   * affects displayed views.
   */
  public abstract void setItemInteract(@Nullable CarPortRankViewedItemItemInteract itemInteract);

  @Nullable
  public CarPortRankViewedItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable CarPortRankViewedItemVO2 vo);

  @Nullable
  public CarPortRankViewedItemVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setImpl(@Nullable CarPortRankViewedItemVO2.Impl impl);

  @Nullable
  public CarPortRankViewedItemVO2.Impl getImpl() {
    return mImpl;
  }

  /**
   * Inflates a detached row with the default binding component. With no parent, the root's
   * layout_* attributes are not resolved against any parent.
   */
  @NonNull
  public static AppVhCarPortRankViewedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarPortRankViewedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AppVhCarPortRankViewedItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_car_port_rank_viewed_item, null, false, bindingComponent);
  }

  /**
   * Inside a list, pass the parent as root and false for attachToRoot: the layout params then
   * apply while the caller stays in charge of attaching the view.
   */
  @NonNull
  public static AppVhCarPortRankViewedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarPortRankViewedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (AppVhCarPortRankViewedItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_car_port_rank_viewed_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from the same layout instead of inflating a new one. The view
   * must come from app_vh_car_port_rank_viewed_item for the cast to hold.
   */
  public static AppVhCarPortRankViewedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhCarPortRankViewedItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets the data binding library pick the matching binding class; the cast relies
    // on that class being a subclass of this type.
    return (AppVhCarPortRankViewedItemBinding)bind(bindingComponent, view, R.layout.app_vh_car_port_rank_viewed_item);
  }
}
