/*
 * Declares the typed view binding for the app_vh_m_img_preview_compare_item layout. It exposes
 * five views: a MotorColorPieView, three TextViews and an ImageView. It also holds three bindable
 * variables: the compare-item value object, its interaction handler and the view holder. Every
 * inflate and bind overload ends in ViewDataBinding with the same layout id, and the short
 * overloads add DataBindingUtil.getDefaultComponent() as the component. The setters are left to a
 * concrete subclass, and the getters only read the stored fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.color.MotorColorPieView;
import com.ralrarix.motorfans.modules.carbarn.display.compare.sub.MImgPreviewCompareItemItemInteract;
import com.ralrarix.motorfans.modules.carbarn.display.compare.sub.MImgPreviewCompareItemVO2;

public abstract class AppVhMImgPreviewCompareItemBinding extends ViewDataBinding {
  @NonNull
  public final MotorColorPieView vColorIV;

  @NonNull
  public final TextView vColorTV;

  @NonNull
  public final TextView vCompareBtn;

  @NonNull
  public final TextView vEmptyTV;

  @NonNull
  public final ImageView vItemIV;

  @Bindable
  protected MImgPreviewCompareItemVO2 mVo;

  @Bindable
  protected MImgPreviewCompareItemItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Views arrive in the order of the parameter list and are stored in final fields, so a binding
   * keeps the same view instances for its whole life.
   */
  protected AppVhMImgPreviewCompareItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotorColorPieView vColorIV,
      TextView vColorTV,
      TextView vCompareBtn,
      TextView vEmptyTV,
      ImageView vItemIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vColorIV = vColorIV;
    this.vColorTV = vColorTV;
    this.vCompareBtn = vCompareBtn;
    this.vEmptyTV = vEmptyTV;
    this.vItemIV = vItemIV;
  }

  public abstract void setVo(@Nullable MImgPreviewCompareItemVO2 vo);

  @Nullable
  public MImgPreviewCompareItemVO2 getVo() {
    // Returns null until a subclass setter has assigned mVo.
    return mVo;
  }

  public abstract void setItemInteract(@Nullable MImgPreviewCompareItemItemInteract itemInteract);

  @Nullable
  public MImgPreviewCompareItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhMImgPreviewCompareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default component in place of an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMImgPreviewCompareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMImgPreviewCompareItemBinding>inflateInternal(inflater, R.layout.app_vh_m_img_preview_compare_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMImgPreviewCompareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMImgPreviewCompareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the new root view is not attached to
    // anything yet.
    return ViewDataBinding.<AppVhMImgPreviewCompareItemBinding>inflateInternal(inflater, R.layout.app_vh_m_img_preview_compare_item, null, false, component);
  }

  public static AppVhMImgPreviewCompareItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMImgPreviewCompareItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view under this layout id, then casts it to
    // this type.
    return (AppVhMImgPreviewCompareItemBinding)bind(component, view, R.layout.app_vh_m_img_preview_compare_item);
  }
}
