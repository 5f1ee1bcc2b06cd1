/*
 * Exposes the three bindable variables of the R.layout.app_vh_carport_style_header_img_more
 * layout: a view holder, a click interaction and a value object. It has no public view fields, and
 * its constructor receives no child views. Values are set through the abstract setters that the
 * concrete binding implements, and the getters return the protected fields directly. The inflate
 * and bind overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id.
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
import com.ralrarix.motorfans.modules.carbarn.widget.CarportStyleHeaderImgMoreItemInteract;
import com.ralrarix.motorfans.modules.carbarn.widget.CarportStyleHeaderImgMoreVO2;

public abstract class AppVhCarportStyleHeaderImgMoreBinding extends ViewDataBinding {
  /**
   * Written only through the concrete setters. The concrete binding reads the interaction when its
   * root is clicked.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected CarportStyleHeaderImgMoreItemInteract mItemInteract;

  @Bindable
  protected CarportStyleHeaderImgMoreVO2 mVo;

  /**
   * Only the root reaches the base class. No child views are passed.
   */
  protected AppVhCarportStyleHeaderImgMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * The concrete implementation also raises a dirty bit and requests a rebind besides storing the
   * value.
   */
  public abstract void setItemInteract(@Nullable CarportStyleHeaderImgMoreItemInteract itemInteract);

  @Nullable
  public CarportStyleHeaderImgMoreItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable CarportStyleHeaderImgMoreVO2 vo);

  @Nullable
  public CarportStyleHeaderImgMoreVO2 getVo() {
    return mVo;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. The default component may be
   * null.
   */
  @NonNull
  public static AppVhCarportStyleHeaderImgMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarportStyleHeaderImgMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhCarportStyleHeaderImgMoreBinding>inflateInternal(inflater, R.layout.app_vh_carport_style_header_img_more, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhCarportStyleHeaderImgMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarportStyleHeaderImgMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhCarportStyleHeaderImgMoreBinding>inflateInternal(inflater, R.layout.app_vh_carport_style_header_img_more, null, false, component);
  }

  /**
   * The view must be the root of this layout for the library to return this binding type.
   */
  public static AppVhCarportStyleHeaderImgMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhCarportStyleHeaderImgMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhCarportStyleHeaderImgMoreBinding)bind(component, view, R.layout.app_vh_carport_style_header_img_more);
  }
}
