/*
 * Declares the typed binding for the app_vh_service_sos_img_item layout. It holds no view
 * references of its own and three bindable variables: an image item handler, the view holder and
 * the image value object. The setters are abstract, leaving storage and view refresh to a
 * subclass, while the getters return the stored fields. Static inflate and bind methods resolve
 * the layout id, and their shorter overloads supply DataBindingUtil's default component.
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
import com.ralrarix.motorfans.map.vovh.ServiceSosImgItemItemInteract;
import com.ralrarix.motorfans.map.vovh.ServiceSosImgItemVO2;

public abstract class AppVhServiceSosImgItemBinding extends ViewDataBinding {
  @Bindable
  public ServiceSosImgItemItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * Holds the image value object passed to setVo.
   */
  @Bindable
  public ServiceSosImgItemVO2 mVo;

  /**
   * Passes _localFieldCount through to ViewDataBinding. The views are held by the subclass, so
   * none are taken here.
   */
  public AppVhServiceSosImgItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemInteract(@Nullable ServiceSosImgItemItemInteract itemInteract);

  @Nullable
  public ServiceSosImgItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable ServiceSosImgItemVO2 vo);

  @Nullable
  public ServiceSosImgItemVO2 getVo() {
    return mVo;
  }

  /**
   * The inflated root is added to root only when attachToRoot is true. root may be null.
   */
  @NonNull
  public static AppVhServiceSosImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhServiceSosImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhServiceSosImgItemBinding>inflateInternal(inflater, R.layout.app_vh_service_sos_img_item, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false.
   */
  @NonNull
  public static AppVhServiceSosImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhServiceSosImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhServiceSosImgItemBinding>inflateInternal(inflater, R.layout.app_vh_service_sos_img_item, null, false, component);
  }

  /**
   * Binds a view already inflated from app_vh_service_sos_img_item, using the default component.
   */
  public static AppVhServiceSosImgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhServiceSosImgItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhServiceSosImgItemBinding)bind(component, view, R.layout.app_vh_service_sos_img_item);
  }
}
