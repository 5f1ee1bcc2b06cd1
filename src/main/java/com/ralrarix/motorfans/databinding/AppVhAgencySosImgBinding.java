/*
 * Declares the typed binding for the app_vh_agency_sos_img layout. It exposes the layout's
 * ImageView with id vSosIV as a public field and holds a view holder, an item-interaction handler
 * and a VO as bindable variables with getters. The setters are abstract. Static inflate and bind
 * factories build the binding from a LayoutInflater or an existing view, using DataBindingUtil's
 * default component unless one is passed.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.agency.widget.AgencySosImgItemInteract;
import com.ralrarix.motorfans.modules.agency.widget.AgencySosImgVO2;

public abstract class AppVhAgencySosImgBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view mapped to R.id.vSosIV. No binding pass in the
   * implementation writes to it, so callers set the image through this field.
   */
  @NonNull
  public final ImageView vSosIV;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected AgencySosImgItemInteract mItemInteract;

  @Bindable
  protected AgencySosImgVO2 mVo;

  /**
   * vSosIV must be the ImageView found in the inflated layout; the implementation passes
   * bindings[1].
   */
  protected AppVhAgencySosImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vSosIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vSosIV = vSosIV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable AgencySosImgItemInteract itemInteract);

  @Nullable
  public AgencySosImgItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable AgencySosImgVO2 vo);

  @Nullable
  public AgencySosImgVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhAgencySosImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAgencySosImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as bind, so inflating and binding yield the same binding type.
    return ViewDataBinding.<AppVhAgencySosImgBinding>inflateInternal(inflater, R.layout.app_vh_agency_sos_img, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAgencySosImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAgencySosImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhAgencySosImgBinding>inflateInternal(inflater, R.layout.app_vh_agency_sos_img, null, false, component);
  }

  public static AppVhAgencySosImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAgencySosImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from app_vh_agency_sos_img.
    return (AppVhAgencySosImgBinding)bind(component, view, R.layout.app_vh_agency_sos_img);
  }
}
