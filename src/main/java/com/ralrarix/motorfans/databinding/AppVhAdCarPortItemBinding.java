/*
 * Declares the typed binding for the app_vh_ad_car_port_item layout. It holds two view references,
 * llTag and an image, plus four bindable variables: an Impl value, an interaction handler, a view
 * holder and an item value object. Factories inflate or bind the layout. The subclass implements
 * the abstract setters and decides which of them trigger a rebind, and each getter returns its
 * field unchanged.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.business.ad.vh.AdCarPortItemItemInteract;
import com.ralrarix.motorfans.business.ad.vh.AdCarPortItemVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhAdCarPortItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final ImageView motorInfoBarPic;

  /**
   * The subclass stores this without marking anything dirty, so setting it changes no view.
   */
  @Bindable
  public AdCarPortItemVO2.Impl mImpl;

  @Bindable
  public AdCarPortItemItemInteract mItemInteract;

  /**
   * The subclass reads this at click time to supply the Context passed on for navigation.
   */
  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public AdCarPortItemVO2 mVo;

  public AppVhAdCarPortItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTag, ImageView motorInfoBarPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTag = llTag;
    this.motorInfoBarPic = motorInfoBarPic;
  }

  public abstract void setImpl(@Nullable AdCarPortItemVO2.Impl impl);

  @Nullable
  public AdCarPortItemVO2.Impl getImpl() {
    return mImpl;
  }

  public abstract void setItemInteract(@Nullable AdCarPortItemItemInteract itemInteract);

  @Nullable
  public AdCarPortItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable AdCarPortItemVO2 vo);

  @Nullable
  public AdCarPortItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhAdCarPortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; with attachToRoot false, the returned root is
    // not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAdCarPortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAdCarPortItemBinding>inflateInternal(inflater, R.layout.app_vh_ad_car_port_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAdCarPortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAdCarPortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<AppVhAdCarPortItemBinding>inflateInternal(inflater, R.layout.app_vh_ad_car_port_item, null, false, component);
  }

  public static AppVhAdCarPortItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAdCarPortItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from app_vh_ad_car_port_item.
    return (AppVhAdCarPortItemBinding)bind(component, view, R.layout.app_vh_ad_car_port_item);
  }
}
