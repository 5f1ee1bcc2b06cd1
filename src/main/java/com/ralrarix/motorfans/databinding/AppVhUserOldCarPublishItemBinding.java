/*
 * Abstract data-binding class for the app_vh_user_old_car_publish_item layout. It keeps final
 * references to eleven views and declares three bindable variables: an interaction handler, a view
 * holder and a publish-item value object. Its static factories pass that layout resource to
 * ViewDataBinding's inflate or bind path, and the concrete subclass supplies the setters that
 * decide when views are rebound.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2;

/**
 * The getters return the fields last stored by the subclass setters, with null before any set.
 */
public abstract class AppVhUserOldCarPublishItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView city;

  @NonNull
  public final LinearLayout diqu;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout offReason;

  @NonNull
  public final TextView ordercarNewmoney;

  @NonNull
  public final TextView pubName;

  @NonNull
  public final RelativeLayout rlImgArea;

  @NonNull
  public final RelativeLayout rlInvalid;

  @NonNull
  public final LinearLayout shangbu;

  @NonNull
  public final LinearLayout time;

  @NonNull
  public final TextView tvItemTips;

  /**
   * Bindable handler for this layout's item actions, stored by the concrete setter.
   */
  @Bindable
  protected UserOldCarPublishItemItemInteract mItemInteract;

  /**
   * View holder for the bound row, set through setVh.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Data object whose values the concrete binding writes into the views.
   */
  @Bindable
  protected UserOldCarPublishItemVO2 mVo;

  /**
   * Takes views already found by the subclass's mapping pass, in the parameter order the concrete
   * constructor uses. _localFieldCount is passed straight to ViewDataBinding.
   */
  public AppVhUserOldCarPublishItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView city, LinearLayout diqu, LinearLayout llStatus,
      LinearLayout offReason, TextView ordercarNewmoney, TextView pubName,
      RelativeLayout rlImgArea, RelativeLayout rlInvalid, LinearLayout shangbu, LinearLayout time,
      TextView tvItemTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.diqu = diqu;
    this.llStatus = llStatus;
    this.offReason = offReason;
    this.ordercarNewmoney = ordercarNewmoney;
    this.pubName = pubName;
    this.rlImgArea = rlImgArea;
    this.rlInvalid = rlInvalid;
    this.shangbu = shangbu;
    this.time = time;
    this.tvItemTips = tvItemTips;
  }

  public abstract void setItemInteract(@Nullable UserOldCarPublishItemItemInteract ItemInteract);

  @Nullable
  public UserOldCarPublishItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder Vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable UserOldCarPublishItemVO2 Vo);

  @Nullable
  public UserOldCarPublishItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhUserOldCarPublishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component with the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhUserOldCarPublishItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhUserOldCarPublishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the publish-item layout into root, attaching only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<AppVhUserOldCarPublishItemBinding>inflateInternal(inflater, R.layout.app_vh_user_old_car_publish_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhUserOldCarPublishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<AppVhUserOldCarPublishItemBinding>inflateInternal(inflater, R.layout.app_vh_user_old_car_publish_item, null, false, component);
  }

  public static AppVhUserOldCarPublishItemBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUserOldCarPublishItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding, which is cast to this layout's binding type.
    return (AppVhUserOldCarPublishItemBinding)bind(component, view, R.layout.app_vh_user_old_car_publish_item);
  }
}
