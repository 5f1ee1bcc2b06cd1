/*
 * Base type for the upload image item layout, exposing its picture and remove ImageViews and three
 * bindable variables: a view holder, an item interaction object and an image item value object.
 * Subclasses implement the setters, and the getters here return whatever a setter last stored, or
 * null before any call. Static inflate and bind overloads create a new tree or attach to an
 * existing view, filling in DataBindingUtil's default component when none is given.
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
import com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh.UMComplaintUploadImgItemItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh.UMComplaintUploadImgItemVO;

public abstract class LayoutUmComplaintFromImageUploadImgItemBinding extends ViewDataBinding {
  /**
   * Filled from the inflated tree by the concrete constructor and fixed for the binding's life;
   * ivRemove below is set the same way.
   */
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivRemove;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UMComplaintUploadImgItemItemInteract mItemInteract;

  @Bindable
  protected UMComplaintUploadImgItemVO mVo;

  protected LayoutUmComplaintFromImageUploadImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg,
      ImageView ivRemove) {
    // The local field count is passed on before the two views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivRemove = ivRemove;
  }

  /**
   * The concrete class decides whether setting this marks anything dirty; getVh below just reads
   * the field.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Same contract as setVh: storage and any rebind are left to the subclass.
   */
  public abstract void setItemInteract(@Nullable UMComplaintUploadImgItemItemInteract itemInteract);

  @Nullable
  public UMComplaintUploadImgItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable UMComplaintUploadImgItemVO vo);

  @Nullable
  public UMComplaintUploadImgItemVO getVo() {
    return mVo;
  }

  @NonNull
  public static LayoutUmComplaintFromImageUploadImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component; with attachToRoot false the parent only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUmComplaintFromImageUploadImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout's resource and returns the binding created for it.
    return ViewDataBinding.<LayoutUmComplaintFromImageUploadImgItemBinding>inflateInternal(inflater, R.layout.layout_um_complaint_from_image_upload_img_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUmComplaintFromImageUploadImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUmComplaintFromImageUploadImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<LayoutUmComplaintFromImageUploadImgItemBinding>inflateInternal(inflater, R.layout.layout_um_complaint_from_image_upload_img_item, null, false, component);
  }

  public static LayoutUmComplaintFromImageUploadImgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUmComplaintFromImageUploadImgItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource id selects which binding the library builds for the view; the result is
    // cast to this type.
    return (LayoutUmComplaintFromImageUploadImgItemBinding)bind(component, view, R.layout.layout_um_complaint_from_image_upload_img_item);
  }
}
