/*
 * Binds the app_vh_m_carport_img_preview_tag_item layout and exposes its TextView vItemNameTV. It
 * holds an MCarportImgPreviewTagItemVO2, an MCarportImgPreviewTagItemItemInteract and a
 * DataBindingViewHolder as bindable values. The static factories either inflate that layout or
 * bind a view of it, and the shorter overloads supply DataBindingUtil's default component to the
 * deprecated ones. Values go in through abstract setters implemented by a concrete subclass and
 * come back out unchanged through the getters.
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
import com.ralrarix.motorfans.modules.carbarn.display.compare.view.MCarportImgPreviewTagItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.display.compare.view.MCarportImgPreviewTagItemVO2;

public abstract class AppVhMCarportImgPreviewTagItemBinding extends ViewDataBinding {
  /**
   * The only view held as a field; it is final, non-null and assigned once in the constructor.
   */
  @NonNull
  public final TextView vItemNameTV;

  @Bindable
  protected MCarportImgPreviewTagItemVO2 mVo;

  @Bindable
  protected MCarportImgPreviewTagItemItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  protected AppVhMCarportImgPreviewTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vItemNameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vItemNameTV = vItemNameTV;
  }

  /**
   * Abstract; null is allowed and leaves getVo returning null.
   */
  public abstract void setVo(@Nullable MCarportImgPreviewTagItemVO2 vo);

  @Nullable
  public MCarportImgPreviewTagItemVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable MCarportImgPreviewTagItemItemInteract itemInteract);

  @Nullable
  public MCarportImgPreviewTagItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhMCarportImgPreviewTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent(); when attachToRoot is false, root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMCarportImgPreviewTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMCarportImgPreviewTagItemBinding>inflateInternal(inflater, R.layout.app_vh_m_carport_img_preview_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMCarportImgPreviewTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMCarportImgPreviewTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned getRoot() is free for the caller to add to a
    // container.
    return ViewDataBinding.<AppVhMCarportImgPreviewTagItemBinding>inflateInternal(inflater, R.layout.app_vh_m_carport_img_preview_tag_item, null, false, component);
  }

  /**
   * The view is expected to be the root of an app_vh_m_carport_img_preview_tag_item layout,
   * because the layout id passed on is fixed.
   */
  public static AppVhMCarportImgPreviewTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMCarportImgPreviewTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result of ViewDataBinding.bind to this binding type.
    return (AppVhMCarportImgPreviewTagItemBinding)bind(component, view, R.layout.app_vh_m_carport_img_preview_tag_item);
  }
}
