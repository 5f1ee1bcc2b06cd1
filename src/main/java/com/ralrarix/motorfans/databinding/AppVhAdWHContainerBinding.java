/*
 * Binds the layout app_vh_ad_w_h_container to three variables (a view object, an item-interaction
 * handler and the owning view holder) and exposes the layout's FrameLayout as container. Callers
 * get an instance from inflate or bind, which pass this layout id to ViewDataBinding. Values then
 * go in through the abstract setters, which a concrete subclass implements, and the getters read
 * back the m-prefixed fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.business.ad.vh.AdWHContainerItemInteract;
import com.ralrarix.motorfans.business.ad.vh.AdWHContainerVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhAdWHContainerBinding extends ViewDataBinding {
  /**
   * FrameLayout from the layout, set once in the constructor and final afterwards.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Exposed to layout expressions as vo; getVo returns this field directly, so it stays null until
   * a value is stored.
   */
  @Bindable
  public AdWHContainerVO2 mVo;

  @Bindable
  public AdWHContainerItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * Passes the component, root view and number of locally observed fields to ViewDataBinding
   * before keeping the child view reference.
   */
  public AppVhAdWHContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setVo(@Nullable AdWHContainerVO2 vo);

  @Nullable
  public AdWHContainerVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable AdWHContainerItemInteract itemInteract);

  @Nullable
  public AdWHContainerItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Delegates with the default binding component. With attachToRoot true the inflated view is
   * added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static AppVhAdWHContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAdWHContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAdWHContainerBinding>inflateInternal(inflater, R.layout.app_vh_ad_w_h_container, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the root element's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static AppVhAdWHContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAdWHContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhAdWHContainerBinding>inflateInternal(inflater, R.layout.app_vh_ad_w_h_container, null, false, component);
  }

  /**
   * For a view already inflated from app_vh_ad_w_h_container; uses the default component and casts
   * the generic binding to this type.
   */
  public static AppVhAdWHContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAdWHContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AppVhAdWHContainerBinding)bind(component, view, R.layout.app_vh_ad_w_h_container);
  }
}
